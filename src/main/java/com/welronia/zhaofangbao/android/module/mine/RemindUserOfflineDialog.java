/*
 * Dialog fragment that asks for confirmation. Tapping the yes button calls the optional callback's
 * onConfirm and dismisses, and any other click only dismisses. newInstance and setCallback chain,
 * so a caller can build and configure it in one expression.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welronia.common.base.BaseDialogFragment;
import com.welronia.zhaofangbao.android.R;

public class RemindUserOfflineDialog extends BaseDialogFragment {

    private DialogActionListener callback;

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // inflater, contentView and dialog are fields not declared here; the inflated layout is
        // attached to the existing dialog.
        contentView = inflater.inflate(R.layout.dialog_common_alter_user_offline, null);
        // Both buttons get the same ripple color from color_base.
        setRippleBackground(contentView.findViewById(R.id.dialog_common_alter_offline_no), getActivity().getResources().getColor(R.color.color_base));
        setRippleBackground(contentView.findViewById(R.id.dialog_common_alter_offline_yes), getActivity().getResources().getColor(R.color.color_base));

        dialog.setContentView(contentView);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_common_alter_offline_yes) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    public static RemindUserOfflineDialog newInstance() {
        return new RemindUserOfflineDialog();
    }

    /**
     * Returns this for chaining; with no callback, a confirm just dismisses.
     */
    public RemindUserOfflineDialog setCallback(DialogActionListener callback) {
        this.callback = callback;
        return this;
    }

}
