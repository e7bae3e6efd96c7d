/*
 * Shows a frameless dialog offering two choices and reports the chosen one to a ValueListener as a
 * fixed code string. A caller builds it with newInstance, attaches the listener with the chained
 * setListener, and then shows it. onCreateView routes the four tappable views to the single
 * onClick handler, and onStart stretches the dialog window to fill the screen.
 */
package com.welronia.zhaofangbao.android.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.listener.ValueListener;

public class PropertyTypeDialogFgm extends DialogFragment implements View.OnClickListener {

    /**
     * Receives the selection. When it is null, taps on either choice do nothing and the dialog
     * stays open, while cancel and the outside area still close it.
     */
    private ValueListener listener;

    @SuppressWarnings("unused")
    public static PropertyTypeDialogFgm newInstance() {
        PropertyTypeDialogFgm fgm = new PropertyTypeDialogFgm();
        Bundle args = new Bundle();
        fgm.setArguments(args);
        return fgm;
    }

    public PropertyTypeDialogFgm setListener(ValueListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Both rl_outside and tv_cancel dismiss without notifying the listener, so the caller gets
        // no value when the user backs out.
        switch (view.getId()) {
            case R.id.rl_outside:
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.rl_type1:
                if (listener != null) {
                    // The listener is called before dismiss, so it runs while the dialog is still
                    // showing.
                    listener.onValue("01");
                    dismiss();
                }
                break;
            case R.id.rl_type2:
                if (listener != null) {
                    listener.onValue("02");
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.JoinGroupDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.common_dialog_property_type, container, false);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        RelativeLayout rlType1 = dialogView.findViewById(R.id.rl_type1);
        RelativeLayout rlType2 = dialogView.findViewById(R.id.rl_type2);
        RelativeLayout rlOutSide = dialogView.findViewById(R.id.rl_outside);

        tvCancel.setOnClickListener(this);
        rlType1.setOnClickListener(this);
        rlType2.setOnClickListener(this);
        rlOutSide.setOnClickListener(this);

        return dialogView;

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and its window can both be null, so each is checked before the layout is set.
        // MATCH_PARENT on both axes makes the window cover the whole screen instead of wrapping
        // the inflated content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
