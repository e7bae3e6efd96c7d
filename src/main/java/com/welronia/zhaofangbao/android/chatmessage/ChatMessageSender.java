/*
 * Builds Hyphenate chat messages for the conversation whose target id is the host activity's
 * intent extra "id", and stamps each one with the sender's profile values from GlobalSPUtils. It
 * sends each message through the EMClient chat manager and appends it to ChatUserActivity on the
 * main thread. Both send methods register a status callback before sending. Each also posts the
 * append right after sendMessage returns, without waiting for delivery.
 */
package com.welronia.zhaofangbao.android.chatmessage;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;

import app.prefs.GlobalSPUtils;

public class ChatMessageSender {

    /**
     * Supplies the recipient id through its intent and the analyst fields copied into image
     * messages; the posted runnables call back into it after sending.
     */
    private ChatUserActivity chatActivity;

    public ChatMessageSender(ChatUserActivity activity) {
        this.chatActivity = activity;
    }

    public void sendImage(Uri uri) {
        // 向当前会话对象发送图片消息
        final EMMessage message = EMMessage.createImageSendMessage(uri, false, chatActivity.getIntent().getStringExtra
                ("id"));

        // Values are read from persisted preferences at send time, so they reflect the login state
        // at that moment.
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        message.setAttribute("TIME", System.currentTimeMillis());
        message.setAttribute("analyseName", chatActivity.analyseName);
        message.setAttribute("analystHead", chatActivity.analystHead);


        // Success posts an append to the main thread; errors and progress are only logged.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                App.getMainHandler().post(() -> chatActivity.appendMessage(message));
            }

            @Override
            public void onError(int i, String s) {
                Logger.logError("======shibai");
            }

            @Override
            public void onProgress(int i, String s) {
                Logger.logError("======fasongzhong");
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Runs regardless of the callback, so the message shows up while it is still uploading and
        // even if sending later fails.
        App.getMainHandler().post(() -> chatActivity.appendMessage(message));
    }

    /**
     * 发送位置
     */
    public void sendLocation(double latitude, double longitude, String imagePath, String locationAddress, String
            locationImageUrl) {
        // No TIME or analyst attributes are added here; the address text and the map image URL
        // travel as custom attributes instead.
        final EMMessage message = EMMessage.createLocationSendMessage(longitude, latitude, imagePath, chatActivity
                .getIntent().getStringExtra("id"));
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));

        message.setAttribute("imgSrc", locationImageUrl);
        message.setAttribute("locationName", locationAddress);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Logger.logDebug("发送定位成功");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                Logger.logDebug("发送定位失败");
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        App.getMainHandler().post(() -> chatActivity.appendMessage(message));
    }
}
