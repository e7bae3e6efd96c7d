/*
 * Yes/no dialog that shows a title and reports "1" for the confirm button and "" for the cancel
 * button to a ConfirmListener. The two-argument constructor keeps the layout's button texts and
 * dismisses before reporting. The four-argument constructor sets custom button texts and leaves
 * the dialog open, so its listener or caller must dismiss it. setListener must run before any
 * button is pressed.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public class ConfirmDialog extends Dialog {

    private TextView titleView;
    private TextView cancelView;
    private TextView queryView;
    private ConfirmListener listener;

    public ConfirmDialog(Context context, String title) {
        super(context, R.style.mdialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_buildingname, null);

        cancelView = (TextView)root.findViewById(R.id.dialog_cancel);
        titleView = (TextView)root.findViewById(R.id.title);
        queryView = (TextView)root.findViewById(R.id.dialog_query);
        queryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss() has already run, so the keyboard is hidden before the listener sees
                // the result.
                listener.onResult("1");
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onResult("");
            }
        });
        titleView.setText(title);

        setContentView(root);
    }

    @Override
    public void dismiss() {
        // If a text view holds focus, hides the soft keyboard while that view still has a window
        // token, then dismisses.
        View focusView = getCurrentFocus();
        if(focusView instanceof TextView) {
            InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(),0);
        }
        super.dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public ConfirmDialog(Context context, String title, String btnCancel, String btnTrue) {
        super(context, R.style.mdialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_buildingname, null);

        cancelView = (TextView)root.findViewById(R.id.dialog_cancel);
        titleView = (TextView)root.findViewById(R.id.title);
        queryView = (TextView)root.findViewById(R.id.dialog_query);
        // These texts replace the button labels defined in the layout.
        queryView.setText(btnTrue);
        cancelView.setText(btnCancel);
        queryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so with the dialog still open, each further click
                // fires the listener again.
                listener.onResult("1");
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult("");
            }
        });
        titleView.setText(title);

        setContentView(root);
    }

    public interface ConfirmListener {
        void onResult(String value);
    }
}
