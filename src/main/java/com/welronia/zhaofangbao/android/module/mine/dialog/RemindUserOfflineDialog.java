/*
 * Presents the user-offline alert as a process-wide singleton dialog fragment with confirm and
 * cancel buttons, and reports the choice to an optional DialogActionListener. newInstance hands
 * out the shared instance and setListener chains on it. createDialog inflates the layout into the
 * base class's dialog. onDestroy clears the static slot, so the next call builds a fresh fragment.
 * onClick routes by view id.
 */
package com.welronia.zhaofangbao.android.module.mine.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welronia.common.base.BaseDialogFragment;
import com.welronia.zhaofangbao.android.R;

public class RemindUserOfflineDialog extends BaseDialogFragment {

    @SuppressLint("StaticFieldLeak")
    private static RemindUserOfflineDialog instance;

    /**
     * Optional; while it is null, both buttons only dismiss.
     */
    private DialogActionListener listener;

    /**
     * One instance is shared across the process. The first call creates it and makes it
     * non-cancelable. Later calls return the same object until it is destroyed, so any listener set
     * earlier stays until it is replaced or the dialog is destroyed.
     */
    public static RemindUserOfflineDialog newInstance() {
        if (instance == null) {
            synchronized (RemindUserOfflineDialog.class) {
                if (instance == null) {
                    instance = new RemindUserOfflineDialog();
                    instance.setCancelable(false);
                }
            }
        }
        return instance;
    }

    public RemindUserOfflineDialog setListener(DialogActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (RemindUserOfflineDialog.class) {
            // Clears the slot only if it still points at this fragment, so destroying an old
            // instance cannot null out a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_common_alter_user_offline, null);
        // Both buttons get a ripple in the base colour; the resource lookup needs the fragment to
        // be attached to an activity.
        setRippleBackground(rootView.findViewById(R.id.dialog_common_alter_offline_no), getActivity().getResources().getColor(R.color.color_base));
        setRippleBackground(rootView.findViewById(R.id.dialog_common_alter_offline_yes), getActivity().getResources().getColor(R.color.color_base));
        dialog.setContentView(rootView);
        return dialog;
    }
    @Override
    public void onClick(View v) {
        // Confirm notifies first and then dismisses; cancel, below, dismisses first and then
        // notifies.
        if (v.getId() == R.id.dialog_common_alter_offline_yes) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
        if (v.getId() == R.id.dialog_common_alter_offline_no) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
