/*
 * Callback with one no-argument method, onComplete, that returns nothing.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

public interface CompleteListener {
    void onComplete();
}
