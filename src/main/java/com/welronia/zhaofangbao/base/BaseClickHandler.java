/*
 * Click hooks for subclasses to override; neither method does anything here.
 */
package com.welronia.zhaofangbao.base;

import android.view.View;

public class BaseClickHandler {

    /**
     * item 点击事件
     */
    public void onClick(View view) {

    }

    /**
     * 点击事件 内部实现
     */
    public void handleClick() {

    }
}
