/*
 * Shows a confirmation dialog that the user can leave only through its two buttons, and runs an
 * ActionCallback when tv_ok is tapped. The caller attaches the callback with the chained
 * setListener. onCreateView locks the dialog against cancelling, inflates the layout and wires
 * both buttons to onClick.
 */
package com.welronia.zhaofangbao.android.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;

public class RefuseCallConfirmDialogFgm extends DialogFragment implements View.OnClickListener {

    /**
     * Runs only on tv_ok. When it is null, tv_ok neither runs anything nor closes the dialog,
     * which leaves tv_no as the only exit.
     */
    private ActionCallback listener;

    @SuppressWarnings("unused")
    public static RefuseCallConfirmDialogFgm newInstance() {
        RefuseCallConfirmDialogFgm fgm = new RefuseCallConfirmDialogFgm();
        return fgm;
    }

    public RefuseCallConfirmDialogFgm setListener(ActionCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_ok:
                if (listener != null) {
                    listener.run();
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the dialog receives its content view,
        // because window features cannot be requested after that. The key listener swallows back
        // presses, and together with the two cancel flags this keeps the dialog open until a
        // button is tapped.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        View dialogView = inflater.inflate(R.layout.dialog_fgm_refuse_call_confirm, container, false);

        setClickListeners(dialogView);
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setClickListeners(View dialogView) {
        TextView tvOk = dialogView.findViewById(R.id.tv_ok);
        TextView tvNo = dialogView.findViewById(R.id.tv_no);
        tvOk.setOnClickListener(this);
        tvNo.setOnClickListener(this);
    }
}
