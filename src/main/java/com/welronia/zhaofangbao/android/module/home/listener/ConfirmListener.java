/*
 * Callback receiving a confirmed key and value as two strings.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

public interface ConfirmListener {

    void onConfirm(String key, String value);
}
