/*
 * Shows the user-offline alert as a plain Dialog kept in one static slot tied to its owning
 * context, with confirm and cancel buttons reported to an optional listener. getInstance returns
 * the stored dialog while the same context is passed, and builds a new one otherwise. onCreate
 * inflates the layout and points both buttons at onClick, which dismisses the dialog and notifies
 * the listener.
 */
package com.welronia.zhaofangbao.android.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.welronia.common.base.BaseDialogFragment;
import com.welronia.zhaofangbao.android.R;

public class UserOfflineDialog extends Dialog implements View.OnClickListener{

    private static UserOfflineDialog instance;
    private View contentView;
    private BaseDialogFragment.DialogActionListener listener;
    private Context ownerContext;

    private UserOfflineDialog(@NonNull Context context){
        super(context);
        ownerContext = context;
    }

    /**
     * The single instance keeps the context from its latest creation. A call with another context
     * replaces it with a dialog bound to that context.
     */
    public static UserOfflineDialog getInstance(Context context){
        // Contexts are compared by reference, so two different Activity objects always get
        // separate dialogs, even when they are of the same class.
        if (instance == null || instance.ownerContext != context) {
            synchronized (UserOfflineDialog.class) {
                if (instance == null || instance.ownerContext != context) {
                    instance = new UserOfflineDialog(context);
                    instance.setCancelable(false);
                }
            }
        }
        return instance;
    }

    @Override
    public void onClick(View v) {
        // Confirm calls onConfirm before dismiss; cancel dismisses first and then calls onCancel.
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

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Makes the dialog non-cancelable at creation time as well as in getInstance.
        setCancelable(false);
        contentView = getLayoutInflater().inflate(R.layout.dialog_common_alter_user_offline, null);
        contentView.findViewById(R.id.dialog_common_alter_offline_no).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_common_alter_offline_yes).setOnClickListener(this);
        setContentView(contentView);
    }

    public UserOfflineDialog setListener(BaseDialogFragment.DialogActionListener listener) {
        this.listener = listener;
        return this;
    }
}
