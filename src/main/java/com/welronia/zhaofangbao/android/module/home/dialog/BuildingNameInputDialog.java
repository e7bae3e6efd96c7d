/*
 * Collects a building name through a text field with confirm and cancel buttons. Confirm with an
 * empty field shows a toast and keeps the dialog open; otherwise the current text goes to
 * InputListener.onInput while the dialog stays shown, so closing it after a valid entry is left to
 * the listener. Cancel only dismisses, with no callback. Two input filters run on every edit: the
 * first discards characters outside a fixed set, then a length filter caps the field at ten
 * characters.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;


import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 补填小区名dialog
 */

public class BuildingNameInputDialog extends Dialog {
    private EditText nameInput;
    private TextView cancelView;
    private TextView confirmView;

    private InputListener callback;

    public BuildingNameInputDialog(Context context) {

        super(context, R.style.mdialog);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.common_dialog_edittext, null);

        nameInput = (EditText) contentView.findViewById(R.id.dialog_edittext);

        cancelView = (TextView) contentView.findViewById(R.id.dialog_cancel);

        confirmView = (TextView) contentView.findViewById(R.id.dialog_query);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameInput.getText().toString().isEmpty()){
                    // The context is cast to Activity here, so the dialog must be built with an
                    // Activity context for this toast to work.
                    app.notice.ToastUtils.showToast((Activity) context, "请填写小区名");

                    return;
                }
                callback.onInput(nameInput.getText().toString());
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(contentView);

        nameInput.setFilters(new InputFilter[] {

                new InputFilter() {
                    Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                               int dstart, int dend) {

                        // find() scans the whole inserted chunk: if any character lies outside
                        // letters, digits, the CJK ideograph range and underscore, returning empty
                        // drops the entire chunk, not just that character; pasting "ab c" inserts
                        // nothing because of the space, while typing "abc" returns null and keeps
                        // it.
                        Matcher matcher = pattern.matcher(source);
                        if (!matcher.find()) {
                            return null;
                        } else {
                            return "";
                        }
                    }
                },
                new InputFilter.LengthFilter(10)});
    }

    @Override
    public void dismiss() {
        View currentFocus = getCurrentFocus();
        if(currentFocus instanceof TextView){
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }
    //对外公开回调监听器
    public interface InputListener {
        void onInput(String str);
    }

    //设置回调监听器
    public void setCallback(InputListener callback) {
        this.callback = callback;
    }
}
