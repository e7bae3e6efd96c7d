/*
 * Shows the same register-housekeeper layout as a non-cancelable, transparent dialog moved 100 dp
 * up, but here the enter button just dismisses it. It works as an acknowledge-only tip with no
 * caller callback.
 */
package com.welronia.zhaofangbao.android.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

/**
 * 管家提示, 点击确认关闭
 */
public class RegisterHousekeeperTipDialog extends Dialog {

    public RegisterHousekeeperTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.getAttributes().y = AppUtils.dpToPx(-100);
        setContentView(R.layout.dialog_register_housekeeper);
        // The lambda captures this dialog, so the caller does not need to supply a listener.
        findViewById(R.id.tv_enter).setOnClickListener(v -> dismiss());
        setCancelable(false);
    }

}
