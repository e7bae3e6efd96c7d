/*
 * Shows a modal two-button dialog whose title and button labels come from the constructor, which
 * inflates the layout, fills it and wires both buttons before any show call. Each button first
 * dismisses, which also hides the soft keyboard, and then reports one string to the
 * ConfirmListener: "1" for confirm, an empty string for cancel. The listener has to be set through
 * setCallback before either button can be tapped, because both handlers call it directly.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public class BuildingNameConfirmDialog extends Dialog {
    private TextView cancelView;
    private TextView confirmView;
    private TextView titleView;

    private ConfirmListener callback;

    public BuildingNameConfirmDialog(Context context, String title, String cancel, String sure) {

        super(context, R.style.mdialog);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.common_dialog_buildingname, null);

        cancelView = (TextView) contentView.findViewById(R.id.dialog_cancel);
        cancelView.setText(cancel);

        titleView = (TextView) contentView.findViewById(R.id.title);

        confirmView = (TextView) contentView.findViewById(R.id.dialog_query);
        confirmView.setText(sure);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回 确定
                dismiss();
                callback.onConfirm("1");
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回 取消
                dismiss();
                callback.onConfirm("");
            }
        });

        titleView.setText(title);

        setContentView(contentView);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden only when the focused view is a TextView (EditText included),
        // using that view's window token, before the normal dismissal runs.
        View currentFocus = getCurrentFocus();
        if(currentFocus instanceof TextView){
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    //对外公开回调监听器
    public interface ConfirmListener {
        void onConfirm(String str);
    }

    //设置回调监听器
    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }
}
