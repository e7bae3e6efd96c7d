/*
 * Builds a non-cancelable confirmation dialog for leaving the housekeeper role, shown on a
 * transparent window moved 100 dp up. Its enter and cancel buttons call the two listeners given at
 * construction. Neither tap dismisses the dialog here, so each listener decides whether to close
 * it.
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
 * 退出管家
 */
public class UnregisterHousekeeperDialog extends Dialog {

    private final View.OnClickListener enterListener;

    private final View.OnClickListener cancelListener;

    public UnregisterHousekeeperDialog(@NonNull Context context, View.OnClickListener enterListener, View.OnClickListener cancelListener) {
        super(context);
        this.enterListener = enterListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.getAttributes().y = AppUtils.dpToPx(-100);

        setContentView(R.layout.dialog_unregister_housekeeper);
        findViewById(R.id.tv_enter).setOnClickListener(enterListener);
        findViewById(R.id.tv_cancel).setOnClickListener(cancelListener);
        // With cancel turned off, back presses and outside taps leave the dialog open, so the user
        // has to answer with a button.
        setCancelable(false);
    }

}
