/*
 * Callback pair notified on show and on hide, with no arguments.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

public interface VisibilityListener {

    void onShow();

    void onHide();
}
