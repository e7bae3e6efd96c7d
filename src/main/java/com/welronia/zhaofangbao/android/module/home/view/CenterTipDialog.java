/*
 * Shows a centered confirmation dialog over a LiveDetailActivity. The cancel button closes it. The
 * confirm button runs the caller's listener as given, so the dialog stays open unless that
 * listener dismisses it.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

public class CenterTipDialog extends Dialog {
    private final View.OnClickListener confirmListener;

    private LiveDetailActivity activity;

    public CenterTipDialog(@NonNull LiveDetailActivity context, View.OnClickListener confirmListener) {
        super(context, R.style.centerDialog);
        this.activity = context;
        this.confirmListener = confirmListener;
    }

    private void bindButtons() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterTipDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_enter).setOnClickListener(confirmListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Width is the screen width less 100dp; on a 1080px-wide screen at density 3 that is 1080
        // - 300 = 780px.
        attributes.width = DisplayUtil.getScreenWidth(activity) - AppUtils.dpToPx(100);
        this.getWindow().setAttributes(attributes);
        this.setContentView(R.layout.cancel_tip_dialog);
        // Outside touches are ignored, but the back key can still cancel, since setCancelable is
        // left unchanged.
        this.setCanceledOnTouchOutside(false);
        bindButtons();
    }
}
