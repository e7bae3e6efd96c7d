/*
 * Builds one loading dialog per helper the first time it is needed and reuses it on later show
 * calls, changing only its text. The dialog and binding are created together, so binding is set
 * whenever dialog is. dismiss and isShowing work even if the dialog was never created.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.DialogProgressBinding;

/**
 * 加载中对话框：show 显示默认文字，showWithMessage 显示指定文字，dismiss 关闭。
 * 所在Activity已结束时不显示。
 */
public class LoadingDialogHelper {
    private static final String DEFAULT_MESSAGE = "加载中...";
    private final Context context;
    /**
     * Null until the first show. It is kept so repeated show calls reuse one window instead of
     * stacking dialogs.
     */
    private Dialog dialog;
    private DialogProgressBinding binding;

    public LoadingDialogHelper(Context context) {
        this.context = context;
    }

    public void show() {
        showWithMessage(DEFAULT_MESSAGE);
    }

    public void showWithMessage(String message) {
        // Showing a window for a finishing activity can throw, so the call is dropped. Contexts
        // that are not an Activity are not checked.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context, R.style.ProgressDialogStyle);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
        }
        // A null or empty message falls back to the default text, e.g. showWithMessage("") shows
        // "加载中...".
        binding.loadingMsg.setText(StringUtils.isEmpty(message) ? DEFAULT_MESSAGE : message);
        // If the dialog is already visible, only its text changes.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
