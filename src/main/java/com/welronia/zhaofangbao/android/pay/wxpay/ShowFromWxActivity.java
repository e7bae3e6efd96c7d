/*
 * Shows the title, message and optional thumbnail from the intent extras as an alert dialog. The
 * activity finishes when the dialog is confirmed or cancelled.
 */
package com.welronia.zhaofangbao.android.pay.wxpay;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welronia.zhaofangbao.android.R;

/**
 * 展示微信传来的消息: 标题、内容和缩略图, 确定后关闭
 */
public class ShowFromWxActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_from_wx);

        String title = getIntent().getStringExtra("showmsg_title");
        String message = getIntent().getStringExtra("showmsg_message");
        byte[] thumbData = getIntent().getByteArrayExtra("showmsg_thumb_data");

        // Both the button and cancelling the dialog (back key or outside touch) finish the
        // activity, so it never stays open without the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish());
        // 没有缩略图时不显示图标
        if (thumbData != null && thumbData.length > 0) {
            // Decodes the bytes into a bitmap at full size and uses it as the dialog icon.
            builder.setIcon(new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length)));
        }
        builder.show();
    }
}
