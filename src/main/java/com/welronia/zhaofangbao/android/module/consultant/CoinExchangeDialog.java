/*
 * Asks for a coin amount no larger than a given balance and reports it to an ExchangeListener: the
 * entered text on confirm, or an empty string on cancel. setListener must be called before either
 * button is pressed, because both buttons call the listener directly. Both buttons dismiss the
 * dialog before reporting, and dismiss() also hides the soft keyboard.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.notice.ToastUtils;

import com.welronia.zhaofangbao.android.R;

public class CoinExchangeDialog extends Dialog {
    private TextView typeView;
    private TextView cancelView;
    private TextView queryView;
    private EditText input;
    private ExchangeListener listener;

    public CoinExchangeDialog(Context context, int surCoin) {
        super(context, R.style.mdialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_exchange, null);
        input = (EditText) root.findViewById(R.id.dialog_edittext);
        cancelView = (TextView)root.findViewById(R.id.dialog_cancel);
        queryView = (TextView)root.findViewById(R.id.dialog_query);
        typeView = (TextView) root.findViewById(R.id.dialog_type);
        queryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input.getText().toString().isEmpty()){
                    ToastUtils.showToast((Activity) context,"请输入金币数额");
                    return;
                }
                // Rejects amounts above surCoin and an amount of zero. With surCoin 50, "60" and
                // "0" show an error toast and keep the dialog open, while "30" passes.
                if (Integer.parseInt(input.getText().toString())>surCoin||Integer.parseInt(input.getText().toString())==0){
                    ToastUtils.showToast((Activity) context,"请输入正确的金币数额");
                    return;
                }
                if (Integer.parseInt(input.getText().toString())>surCoin){
                    ToastUtils.showToast((Activity) context,"当前至多可兑换"+surCoin+"金币");
                    return;
                }
                dismiss();
                // The listener receives the raw text, not the parsed number.
                listener.onResult(input.getText().toString());
            }
        });
        typeView.setText("当前至多可兑换"+surCoin+"金币");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // An empty string tells the listener that the user cancelled.
                listener.onResult("");
            }
        });

        setContentView(root);

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the focused field still has its
        // window token. An EditText counts as a TextView in this check.
        View focusView = getCurrentFocus();
        if(focusView instanceof TextView) {
            InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(),0);
        }
        super.dismiss();
    }

    public void setListener(ExchangeListener listener) {
        this.listener = listener;
    }

    public interface ExchangeListener {
        void onResult(String value);
    }
}
