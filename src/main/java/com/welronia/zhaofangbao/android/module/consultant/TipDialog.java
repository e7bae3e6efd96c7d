/*
 * Shows a given message in a simple dialog whose one button dismisses it.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public class TipDialog extends Dialog {

    private TipListener listener;

    public TipDialog(@NonNull Context context, String message, boolean show) {
        super(context, R.style.mdialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_consultant_tip, null);
        // The button is found by the id cancel, although its variable is named ok, and clicking it
        // only calls dismiss().
        TextView ok = (TextView) view.findViewById(R.id.cancel);
        TextView title = (TextView) view.findViewById(R.id.title);
        // The message is shown in the view with the id title.
        title.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    public interface TipListener {
        void onConfirm();
    }
}
