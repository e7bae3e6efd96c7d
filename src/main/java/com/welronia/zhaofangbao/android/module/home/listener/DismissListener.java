/*
 * Callback with a single no-argument onDismiss method returning nothing.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

public interface DismissListener {

    void onDismiss();
}
