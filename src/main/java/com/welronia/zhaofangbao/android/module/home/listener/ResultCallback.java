/*
 * Callback delivering a result as three strings: params, message and key.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

/**
 * 返回结果后的事件回调
 */
public interface ResultCallback {
    void onResult(String params, String message, String key);
}
