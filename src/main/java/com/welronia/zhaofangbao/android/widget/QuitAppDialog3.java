/*
 * Builds a two-button dialog on BaseDialogFragment2 from the common_appointment layout and gives
 * dialog_cancel and dialog_query a color_base ripple. onClick reports one of the buttons to a
 * DialogActionListener that the caller sets through setCallback.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welronia.common.base.BaseDialogFragment2;
import com.welronia.zhaofangbao.android.R;

public class QuitAppDialog3 extends BaseDialogFragment2 {

    private DialogActionListener callback;

    public static QuitAppDialog3 newInstance() {
        return new QuitAppDialog3();
    }

    public QuitAppDialog3 setCallback(DialogActionListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.common_appointment, null);
        setRippleBackground(rootView.findViewById(R.id.dialog_cancel),
                getActivity().getResources().getColor(R.color.color_base));
        setRippleBackground(rootView.findViewById(R.id.dialog_query),
                getActivity().getResources().getColor(R.color.color_base));
        dialog.setContentView(rootView);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        // A tap on dialog_cancel calls onConfirm without dismissing, so the callback decides what
        // happens next. Every other id just dismisses, and onCancel is never called from this
        // class.
        if (v.getId() == R.id.dialog_cancel) {
            callback.onConfirm();
        } else {
            dismiss();
        }
    }

}
