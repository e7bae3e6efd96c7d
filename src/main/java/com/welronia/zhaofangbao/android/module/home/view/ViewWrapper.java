/*
 * Abstract base holding one public View, also exposed through getView.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.view.View;

public abstract class ViewWrapper {
    public View view;

    public View getView() {
        return view;
    }
}
