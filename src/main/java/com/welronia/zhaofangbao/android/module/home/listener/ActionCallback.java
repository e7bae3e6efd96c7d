/*
 * Callback interface with a single no-argument run method returning nothing.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

public interface ActionCallback {

    void run();
}
