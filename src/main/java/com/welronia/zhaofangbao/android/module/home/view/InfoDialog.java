/*
 * Overrides show() to call TextDialog.showText with a fixed message.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;

/**
 * 申请连麦时排队已满的提示。
 */
public class InfoDialog extends TextDialog {

    public InfoDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        showText("当前连麦人数已满，请稍后再试");
    }
}
