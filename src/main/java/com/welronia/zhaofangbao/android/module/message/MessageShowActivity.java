/*
 * Displays one message string, passed in the launch intent under the key message, beneath a title
 * bar.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

/**
 * 消息展示
 */
public class MessageShowActivity extends BaseTitleBarActivity {

    /**
     * Puts the text under "message", the key initData reads back.
     */
    public static void launch(Activity ctx, String message) {
        Intent intent = new Intent(ctx, MessageShowActivity.class);
        intent.putExtra("message", message);
        ctx.startActivity(intent);
    }

    @BindView(R.id.text_message)
    TextView messageTv;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.message_detail, -1, R.drawable.nav_back, -1);

        messageTv.setText(getIntent().getStringExtra("message"));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_show;
    }
}
