// Stand-in for the Umeng push SDK: MessageHandler (a clicked push message opens the app).
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.PushMessage;

/** 点击推送消息的默认处理: 打开应用 (应用没有设置自己的点击处理) */
public class MessageHandler {
    private static MessageHandler instance;
    private final Context context;

    private MessageHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MessageHandler getInstance(Context context) {
        if (instance == null) instance = new MessageHandler(context);
        return instance;
    }

    public void processMessage(PushMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
