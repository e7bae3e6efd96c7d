/*
 * Dialog for entering a phrase of 1 to 15 characters, limited to ASCII letters, digits, underscore
 * and CJK ideographs, which is passed to a PhraseListener on confirm. Confirm does not dismiss, so
 * the listener or caller must close the dialog. Cancel only dismisses and never calls the
 * listener.
 */
package com.welronia.zhaofangbao.android.module.consultant;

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

import app.notice.ToastUtils;

import com.welronia.zhaofangbao.android.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhraseDialog extends Dialog {

    private TextView cancelView;
    private TextView queryView;
    private PhraseListener listener;
    private EditText input;

    public PhraseDialog(final Context context) {
        super(context, R.style.mdialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_language, null);
        input = (EditText) root.findViewById(R.id.dialog_edittext);
        cancelView = (TextView)root.findViewById(R.id.dialog_cancel);
        queryView = (TextView)root.findViewById(R.id.dialog_query);
        queryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty text with a toast. setListener must have been called, because the
                // listener is used without a null check.
                if (input.getText().toString().length()<1) {
                    ToastUtils.showToast((Activity) context,"常用语最少1个字");
                    return;
                }
                listener.onResult(input.getText().toString());
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        input.setFilters(new InputFilter[]{
                new InputFilter() {
                    // Matches any single character other than a letter, a digit, an underscore or
                    // a character in the range U+4E00 to U+9FA5.
                    Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                        Matcher matcher = pattern.matcher(source);
                        // Each edit is judged as a whole: if the inserted text contains even one
                        // disallowed character, all of it is dropped. Pasting "ab c" inserts
                        // nothing because of the space, while returning null keeps the text as
                        // typed.
                        if (!matcher.find()) {
                            return null;
                        } else {
                            return "";
                        }

                    }
                },
                new InputFilter.LengthFilter(15)
        });
    }

    @Override
    public void dismiss() {
        View focusView = getCurrentFocus();
        if(focusView instanceof TextView) {
            InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(),0);
        }
        super.dismiss();
    }

    public void setListener(PhraseListener listener) {
        this.listener = listener;
    }

    public interface PhraseListener {
        void onResult(String value);
    }
}
