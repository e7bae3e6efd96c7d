/*
 * Shows the user-agreement consent dialog from an inflated layout and turns two bracketed titles
 * in its message into tappable, colored links. Every tap, whether on the cancel or agree button or
 * on either link, goes to the single ActionListener as an int code. setListener must be called
 * before the dialog is shown. The listener is the only channel back to the caller, so the dialog
 * itself never closes on a button tap.
 */
package com.welronia.zhaofangbao.android;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 用户协议
 */

public class AgreementDialog extends Dialog {
    /**
     * Receives every action code; it is read only when a click happens, so it can be set after
     * construction but before any tap.
     */
    private ActionListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.mdialog);

        // Inflated with a null parent, so the root's layout params come from setContentView below
        // rather than from a container.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_argeement, null);

        final TextView content = root.findViewById(R.id.content);
        TextView cancel = root.findViewById(R.id.cancel);
        TextView commit = root.findViewById(R.id.commit);

        setContentView(root);

        // Span offsets below are character indices into this exact string, so any change to the
        // wording must move them too.
        SpannableString text = new SpannableString("你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");

        // Range [4,10) covers 《用户协议》: 你0 可1 阅2 读3 《4 … 》9, so both brackets are included and the
        // end index is exclusive.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onAction(2);
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Range [11,17) covers 《隐私政策》, starting just after 和 at index 10.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onAction(3);
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Color spans are laid over the same ranges as the click spans, so each link is tinted as
        // well as tappable.
        text.setSpan(createAgreementSpan(context), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setSpan(createPrivacySpan(context), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setText(text);

        // 让文本可点击
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // The buttons send 0 and 1 and the links send 2 and 3; the caller decides whether to
        // dismiss.
        cancel.setOnClickListener(v -> listener.onAction(0));
        commit.setOnClickListener(v -> listener.onAction(1));
    }

    @Override
    public void dismiss() {
        // Before closing, hides the soft keyboard if the focused view is a TextView, which
        // includes edit fields.
        View target = getCurrentFocus();
        if (target instanceof TextView) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(target.getWindowToken(),0);
        }
        super.dismiss();
    }

    @NonNull
    private ForegroundColorSpan createAgreementSpan(Context context) {
        return new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF890B));
    }

    @NonNull
    private ForegroundColorSpan createPrivacySpan(Context context) {
        return new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF890B));
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        /**
         * @param action 0 取消，1 同意，2 用户协议, 3 隐私政策
         */
        void onAction(int action);
    }
}
