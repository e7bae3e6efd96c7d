/*
 * Bottom-sheet style dialog that resizes its window each time content is set.
 */
package com.welronia.common.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welronia.zhaofangbao.android.R;

/**
 * 分享面板的容器：从屏幕底部弹出、占满屏幕宽度，内容由调用方 setContentView。
 */
public class ShareDialog extends Dialog {

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.bottomDialog);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // The window settings follow super.setContentView and run on each call; clearing the decor
        // padding lets the content reach both screen edges at full width.
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
