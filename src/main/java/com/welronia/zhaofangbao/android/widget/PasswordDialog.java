/*
 * Dialog asking for a password. The confirm button rejects empty input with a toast; otherwise it
 * dismisses the dialog and passes the text to the listener. dismiss is overridden to hide the soft
 * keyboard first.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import app.notice.ToastUtils;

/**
 * 密码输入对话框
 */

public class PasswordDialog extends Dialog{

    private final TextView passwordInput;
    private PasswordListener listener;

    public PasswordDialog(final Context context) {
        super(context, R.style.mdialog);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_broadcast_pwd, null);
        TextView cancel = (TextView) contentView.findViewById(R.id.dialog_cancel);
        passwordInput = (TextView) contentView.findViewById(R.id.title);
        TextView query = (TextView) contentView.findViewById(R.id.dialog_query);

        // Requires a listener to be set and the context to be an Activity, since both are used
        // without checks.
        query.setOnClickListener(v -> {
            if (passwordInput.getText().toString().isEmpty()) {
                ToastUtils.showToast((Activity) context, "请输入密码");
                return;
            }
            // Dismissing first hides the keyboard before the listener acts on the password.
            dismiss();
            listener.onPasswordEntered(passwordInput.getText().toString());
        });

        cancel.setOnClickListener(v -> dismiss());
        setContentView(contentView);

    }

    @Override
    public void dismiss() {
        View currentFocus = getCurrentFocus();
        // The keyboard is hidden only when the focused view is a TextView, which covers the text
        // input fields.
        if (currentFocus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void setOnPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }
}
