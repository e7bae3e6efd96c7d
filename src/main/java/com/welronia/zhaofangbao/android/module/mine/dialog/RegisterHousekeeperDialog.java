/*
 * Builds a non-cancelable dialog that shows the register-housekeeper layout on a transparent
 * window moved 100 dp up, and passes taps on its enter button to the listener given at
 * construction. The dialog does not dismiss itself on that tap, so the listener must close it if
 * needed.
 */
package com.welronia.zhaofangbao.android.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

/**
 * 成为管家
 */
public class RegisterHousekeeperDialog extends Dialog {

    private final View.OnClickListener enterListener;

    public RegisterHousekeeperDialog(@NonNull Context context, View.OnClickListener enterListener) {
        super(context);
        this.enterListener = enterListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // dpToPx(-100) gives a negative pixel offset, which moves the window up from its gravity
        // position.
        dialogWindow.getAttributes().y = AppUtils.dpToPx(-100);

        setContentView(R.layout.dialog_register_housekeeper);
        findViewById(R.id.tv_enter).setOnClickListener(enterListener);
        setCancelable(false);
    }

}
