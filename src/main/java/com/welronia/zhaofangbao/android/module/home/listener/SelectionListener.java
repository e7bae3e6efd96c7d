/*
 * Callback reporting a selected value together with its key string.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

public interface SelectionListener {
    void onSelected(String value, String key);
}
