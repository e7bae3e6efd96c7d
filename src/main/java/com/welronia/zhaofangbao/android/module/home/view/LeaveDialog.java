/*
 * Two-button confirmation: cancel only closes the dialog, while confirm closes it and finishes the
 * live activity. Outside taps are ignored, so leaving needs an explicit choice.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.os.Bundle;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;

/**
 * 语音连麦中退出直播间的确认。确认后关闭直播页，连麦在 onDestroy 里挂断。
 */
public class LeaveDialog extends Dialog {
    private final LiveDetailActivity activity;

    public LeaveDialog(LiveDetailActivity activity) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leave_dialog);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_enter).setOnClickListener(v -> {
            // Dismissed before the activity finishes, so the dialog's window is not left attached
            // to a finishing activity.
            dismiss();
            activity.finish();
        });
    }
}
