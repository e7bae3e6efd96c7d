/*
 * Simple dialog that shows a body text set through showText and closes from its confirm button.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public class TextDialog extends Dialog{
    private String text;

    public TextDialog(Context context){
        super(context, R.style.mdialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_rule, null));
        // The confirm button cancels, so any cancel listener runs as well as dismiss.
        findViewById(R.id.tv_enter).setOnClickListener(view -> cancel());
        ((TextView)findViewById(R.id.tv_body)).setText(text);
    }

    /**
     * onCreate runs only on the first show, so the body text is set again after each show.
     */
    public void showText(String text){
        // Stored so that onCreate, which runs inside the first show, can apply it.
        this.text = text;
        super.show();
        ((TextView)findViewById(R.id.tv_body)).setText(text);
    }
}
