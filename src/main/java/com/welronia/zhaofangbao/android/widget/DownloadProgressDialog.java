/*
 * Non-cancelable dialog at five-sixths of the screen width that is shown as soon as it is
 * constructed and tracks an update download. updateProgress and postCompleted post messages to a
 * Handler on the constructing thread. That Handler updates the title, the percent text and the
 * bar, so callers may be on a worker thread.
 */
package com.welronia.zhaofangbao.android.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public class DownloadProgressDialog extends Dialog {

    private TextView titleText;

    private TextView percentText;

    private ProgressBar progressBar;

    private int maxProgress = 100;

    private int lastProgress = 0;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {// 更新进度条
                    showProgress(msg.arg1);
                    break;
                }
                case 2: {// 下载完成
                    showCompleted((String) msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    public DownloadProgressDialog(@NonNull Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_down_progressbar, null);
        bindViews(contentView);
        setContentView(contentView);
        setCancelable(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, a 1080 px wide screen gives a 900 px dialog.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels * 5 / 6;
        getWindow().setAttributes(layoutParams);
        // Constructing the dialog displays it; callers need no separate show.
        show();
    }

    private void showCompleted(String installPath) {
        titleText.setText("更新下载完成");
        percentText.setText("100%");
        progressBar.setProgress(100);
    }

    private void showProgress(int progress) {
        titleText.setText("更新下载中...");
        percentText.setText(progress + "%");
        progressBar.setProgress(progress);
    }

    private void bindViews(View contentView) {
        titleText = (TextView) contentView.findViewById(R.id.down_text_instructions);
        percentText = (TextView) contentView.findViewById(R.id.down_text_progress);
        progressBar = (ProgressBar) contentView.findViewById(R.id.down_progress);

        titleText.setText("更新下载中...");
        percentText.setText("0%");
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    public void updateProgress(int progress) {
        // Converts raw progress to a percent, for example 1000 of 4000 gives 25. Only rising
        // values are posted, which limits updates to at most one per percent.
        int p = (int) (((double) progress / maxProgress) * 100D);
        if (lastProgress < p) {
            lastProgress = p;
            handler.sendMessage(handler.obtainMessage(1, p, 100));
        }
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void postCompleted(String installPath) {
        handler.sendMessage(handler.obtainMessage(2, installPath));
    }
}
