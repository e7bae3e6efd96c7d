/*
 * Builds a two-button confirmation dialog on BaseDialogFragment from the common_dialog_alter_quit
 * layout. onClick maps taps to a DialogActionListener that the caller supplies through the chained
 * setCallback.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welronia.common.base.BaseDialogFragment;
import com.welronia.zhaofangbao.android.R;

public class QuitAppDialog extends BaseDialogFragment {

    private DialogActionListener callback;

    public static QuitAppDialog newInstance() {
        return new QuitAppDialog();
    }

    public QuitAppDialog setCallback(DialogActionListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // Both buttons get a ripple background tinted with color_base before the view is placed in
        // the dialog.
        rootView = inflater.inflate(R.layout.common_dialog_alter_quit, null);
        setRippleBackground(rootView.findViewById(R.id.dialog_common_alter_quit_no),
                getActivity().getResources().getColor(R.color.color_base));
        setRippleBackground(rootView.findViewById(R.id.dialog_common_alter_quit_yes),
                getActivity().getResources().getColor(R.color.color_base));
        dialog.setContentView(rootView);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The yes button calls onConfirm and leaves dismissing to the callback, and it simply
        // closes the dialog when no callback is set. Every other view id closes the dialog.
        if (id == R.id.dialog_common_alter_quit_yes) {
            if (callback != null) {
                callback.onConfirm();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }


}
