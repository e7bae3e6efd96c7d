/*
 * Callback with one method, onValue, receiving a single key string.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

public interface ValueListener {

    void onValue(String key);

}
