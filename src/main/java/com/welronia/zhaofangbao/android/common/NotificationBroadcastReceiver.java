/*
 * Broadcast receiver that only logs a debug line when the action is notification_cancelled; any
 * other action is ignored.
 */
package com.welronia.zhaofangbao.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welronia.common.utils.Logger;

/**
 * 新消息通知被清除时收到 "notification_cancelled"
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_cancelled".equals(intent.getAction())) {
            Logger.logDebug("新消息通知已清除");
        }
    }
}
