/*
 * Builds a two-button dialog on BaseDialogFragment2 from the common_dialog_buildingname2 layout.
 * Both buttons are forwarded to a DialogActionListener that the caller supplies through the
 * chained setCallback.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welronia.common.base.BaseDialogFragment2;
import com.welronia.zhaofangbao.android.R;

public class QuitAppDialog2 extends BaseDialogFragment2 {

    private DialogActionListener callback;

    public static QuitAppDialog2 newInstance() {
        return new QuitAppDialog2();
    }

    public QuitAppDialog2 setCallback(DialogActionListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.common_dialog_buildingname2, null);
        setRippleBackground(rootView.findViewById(R.id.dialog_cancel),
                getActivity().getResources().getColor(R.color.color_base));
        setRippleBackground(rootView.findViewById(R.id.dialog_query),
                getActivity().getResources().getColor(R.color.color_base));
        dialog.setContentView(rootView);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        // dialog_query maps to onConfirm and any other id maps to onCancel. Neither path dismisses
        // here, so closing the dialog is left to the callback, and a callback must be set before
        // any tap.
        if (v.getId() == R.id.dialog_query) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }

}
