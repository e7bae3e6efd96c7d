/*
 * A choice dialog with online, offline and cancel actions. Online reports onShow and offline
 * reports onHide to the listener given through setStateListener, and each then closes the dialog.
 * Cancel or a tap on the outer area closes without calling the listener.
 */
package com.welronia.zhaofangbao.android.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.listener.VisibilityListener;

/**
 * 上线下线提示框
 */
public class OnlineOfflineDialogFgm extends DialogFragment implements View.OnClickListener {
    /**
     * Optional; while it is null, the online and offline buttons do nothing and the dialog stays
     * open.
     */
    private VisibilityListener stateListener;

    public static OnlineOfflineDialogFgm newInstance(String state) {
        OnlineOfflineDialogFgm dialogFgm = new OnlineOfflineDialogFgm();
        Bundle args = new Bundle();
        args.putString("state", state);
        dialogFgm.setArguments(args);
        return dialogFgm;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public OnlineOfflineDialogFgm setStateListener(VisibilityListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_online:

                if (stateListener != null) {
                    stateListener.onShow();
                    dismiss();
                }
                break;
            case R.id.tv_change_offline:

                if (stateListener != null) {
                    stateListener.onHide();
                    dismiss();
                }
                break;
            // Cancel and the outer area share one branch, which closes without notifying the
            // listener.
            case R.id.tv_cancel:
            case R.id.rl_outside:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.JoinGroupDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All four views use this class as their click listener, and onClick tells them apart by
        // view id.
        View rootView = inflater.inflate(R.layout.common_dialog_online_offline, container, false);
        TextView okButton = (TextView) rootView.findViewById(R.id.tv_change_online);
        TextView canelButton = (TextView) rootView.findViewById(R.id.tv_change_offline);
        TextView cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        RelativeLayout outsideView = (RelativeLayout) rootView.findViewById(R.id.rl_outside);
        okButton.setOnClickListener(this);
        canelButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        outsideView.setOnClickListener(this);
        return rootView;
    }
}
