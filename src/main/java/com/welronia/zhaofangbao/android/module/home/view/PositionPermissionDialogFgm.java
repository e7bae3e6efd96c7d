/*
 * Shows a modal dialog with OK and No buttons and runs a supplied action when OK is tapped.
 * newInstance gives an instance with empty arguments, and setCallback returns the same dialog, so
 * the two can be chained before it is shown. The dialog cannot be cancelled by touching outside it
 * or by the back key, so only its buttons close it.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.DialogInterface;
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

public class PositionPermissionDialogFgm extends DialogFragment implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // No always dismisses. OK runs the callback and then dismisses, but when no callback is
        // set it does nothing and the dialog stays open.
        switch (v.getId()) {
            case R.id.tv_no:
                PositionPermissionDialogFgm.this.dismiss();
                break;
            case R.id.tv_ok:
                if (callback != null) {
                    callback.run();
                    PositionPermissionDialogFgm.this.dismiss();
                }
                break;

        }
    }

    public static PositionPermissionDialogFgm newInstance() {
        PositionPermissionDialogFgm fgm = new PositionPermissionDialogFgm();
        Bundle args = new Bundle();
        // Attaches an empty argument bundle; no values are passed in.
        fgm.setArguments(args);
        return fgm;
    }

    private ActionCallback callback;
    private TextView okView;
    private TextView noView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Frameless style with CommonMiddleDialogStyle as its theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }

    public PositionPermissionDialogFgm setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true for back presses so the dialog is not dismissed by them; all other
                // keys are left to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        View root = inflater.inflate(R.layout.dialog_fgm_position_permission, container, false);
        bindViews(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void bindViews(View root) {

        // Both buttons go to onClick, which tells them apart by view id.
        okView = root.findViewById(R.id.tv_ok);
        okView.setOnClickListener(this);
        noView = root.findViewById(R.id.tv_no);
        noView.setOnClickListener(this);


    }


}
