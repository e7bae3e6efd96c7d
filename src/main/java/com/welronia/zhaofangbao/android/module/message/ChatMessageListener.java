/*
 * Receives chat SDK callbacks and republishes them as AppEvents on the shared event bus. It raises
 * a status-bar notification while the app is in the background and broadcasts each received batch
 * to ChatNotifyReceiver. Command messages are dispatched on the main thread by action name: group
 * updates, group notices kept in preferences, recalls, and voice-chat start or end for the page in
 * App.liveDetailActivity. Recalls are forwarded by chat type, while delivery and read receipts are
 * only logged.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.NotificationBroadcastReceiver;
import com.welronia.zhaofangbao.android.module.message.bean.GroupNotice;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息监听器
 */
public class ChatMessageListener implements EMMessageListener {

    /**
     * Each message is dispatched by chat type. One-to-one messages are posted on the calling
     * thread, while group messages are posted via the main handler. After the loop the whole batch
     * is broadcast once, even if every notification was suppressed.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EMMessage.ChatType chatType = message.getChatType();
            // 私聊消息
            if (chatType == EMMessage.ChatType.Chat) {
                // 单条会话页面
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.UPDATE_COTENT, message));
            }
            // 群组消息
            if (chatType == EMMessage.ChatType.GroupChat) {
                // 更新消息列表
                App.getMainHandler().post(() -> {
                    // A group message sends two events in this order: a list refresh with payload
                    // true, then the group update carrying the message.
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.UPDATE_COTENT, true));
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.UPDATE_GROUP_COTENT, message));
                });
            }

            // 通知
            if (App.inBackground) {
                // The type test uses the batch's first message on every pass, while the
                // suppression check uses the current message's recipient. Each message that passes
                // calls showNotification, so a batch of three unsuppressed messages posts the same
                // notification three times.
                EMMessage lastMsg = messages.get(0);
                if (lastMsg.getChatType() == EMMessage.ChatType.Chat || lastMsg.getChatType() == EMMessage.ChatType.GroupChat) {
                    // A stored true flag under the recipient's id suppresses the notification for
                    // this message.
                    if(GlobalSPUtils.getBoolean(message.getTo()))
                        continue;
                    // app在后台时,显示通知栏
                    showNotification();
                }
            }
        }

        // 广播通知
        Intent intent = new Intent();
        intent.setAction("com.welronia.guestmgr.app.broadcast_onmessagereceived");
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes one,
        // which compiles because EMMessage is Parcelable.
        intent.putParcelableArrayListExtra("EXTRA", new ArrayList<>(messages));
        //在 android 8.0 以上的后台服务调用接收器需要指定接收器，否则会报错
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The receiver is named by a class-name string, so moving or renaming
            // ChatNotifyReceiver means updating this string.
            intent.setComponent(new ComponentName(App.getInstance().getApplicationContext(), "com.welronia.zhaofangbao.android.module.message.ChatNotifyReceiver"));
        }
        App.getInstance().sendBroadcast(intent);

    }

    //显示通知栏
    public void showNotification() {
        // The notification and its intents need only a Context: the application, since in the
        // background ActivityStack may be empty (MainActivity is not on it).
        Context activity = App.getInstance();
        NotificationManager mNM = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // 用于规定跳转的activity
        Intent intent = new Intent(activity, MainActivity.class);

        intent.putExtra("position", 4);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses the matching pending intent and refreshes
        // its extras instead of creating a new one per message.
        PendingIntent contentIntent = PendingIntent.getActivity(activity, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent buttonIntent = new Intent(activity, NotificationBroadcastReceiver.class);
        buttonIntent.setAction("notification_cancelled");
        // FLAG_ONE_SHOT lets this delete broadcast be sent only once, when the user clears the
        // notification.
        PendingIntent intent_no = PendingIntent.getBroadcast(activity, 0, buttonIntent, PendingIntent.FLAG_ONE_SHOT);

        Notification.Builder builder = new Notification.Builder(activity)
          .setSmallIcon(R.drawable.app_icon)
          .setLargeIcon(BitmapFactory.decodeResource(AppUtils.getResources(), R.drawable.app_icon))
          .setContentTitle("找房豹")
          .setContentText("收到一条新消息")//通知内容
          .setAutoCancel(true)
          .setContentInfo("收到一条新消息")
          .setContentIntent(contentIntent)//跳转
          .setDeleteIntent(intent_no)//状态栏清除消息时的动作
          .setAutoCancel(true)//自动取消
          .setOngoing(false)
          .setWhen(System.currentTimeMillis())//控制时间
        ;
        // From Android 8.0 a notification needs a channel. Channel "1" is created on every call,
        // and creating a channel whose id already exists does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            String channelId = "1";
            NotificationChannel channel = new NotificationChannel(channelId, "message", NotificationManager.IMPORTANCE_DEFAULT);
            mNM.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        // The fixed id 1 makes each call replace the previous message notification, so they never
        // stack.
        mNM.notify(1, notification);

    }

    //指示收到透传消息后调用
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        Logger.logError("-=-,收到透传消息");
        // The whole batch is handled in one Runnable on the main thread, since it posts bus events
        // and calls into the live page's controller.
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // 透传消息
                for (EMMessage message : messages) {
                    try {
                        EMCmdMessageBody body = (EMCmdMessageBody) message
                          .getBody();
                        String action = body.action();
                        // Actions not listed here pass through the switch with no effect.
                        switch (action) {
                            // A group rename posts the specific name event first, then the general
                            // CHAT_GROUP_CMD that the other group actions also post.
                            case "updateGroupName":

                                EventBusProvider.getEventBus()
                                  .post(
                                    new AppEvent(AppEvent.EventType.CHAT_GROUP_CMD_UPDATE_NAME,
                                      message
                                      ));
                                EventBusProvider.getEventBus()
                                  .post(
                                    new AppEvent(AppEvent.EventType.CHAT_GROUP_CMD,
                                      message
                                      ));
                                break;
                            case "updateGroupAnnouncement":
                            case "joinGroup":

                                EventBusProvider.getEventBus()
                                  .post(
                                    new AppEvent(AppEvent.EventType.CHAT_GROUP_CMD,
                                      message
                                      ));
                                break;
                            case "groupNotice":
                                // The group-notice record is read, changed and written back as
                                // JSON in preferences under "groupNotice". When nothing is stored,
                                // Gson returns null and a fresh GroupNotice is used. The recipient
                                // id is added to it before the whole object is saved.
                                String json = GlobalSPUtils.getString("groupNotice");
                                Gson gson = new Gson();
                                GroupNotice gn = gson.fromJson(json,
                                  GroupNotice.class);

                                if (gn == null) {
                                    gn = new GroupNotice();
                                }

                                gn.getGroupIds().add(message.getTo());
                                GlobalSPUtils.setString("groupNotice", gson.toJson(gn));

                                EventBusProvider.getEventBus()
                                  .post(
                                    new AppEvent(AppEvent.EventType.CHAT_GROUP_CMD,
                                      message
                                      ));
                                break;
                            // Only group recall commands are forwarded; one-to-one and chat-room
                            // recalls are dropped here.
                            case "recall":
                                switch (message.getChatType()) {
                                    case Chat:
                                        break;
                                    case GroupChat:

                                        EventBusProvider.getEventBus()
                                          .post(
                                            new AppEvent(AppEvent.EventType.CHAT_GROUP_CMD,
                                              message
                                              ));
                                        break;
                                    case ChatRoom:
                                        break;
                                }
                                break;

                            // 接收连麦
                            case "VOICE_CHAT":
                                // getStringAttribute throws HyphenateException when the attribute
                                // is absent. The catch below then skips only this message.
                                String liveId = message.getStringAttribute("liveId");

                                String chatToName = message.getFrom();
                                String name = message.getStringAttribute("conferenceName");
                                String pwd = message.getStringAttribute("conferencePwd");

                                // The invite is acted on only if a live page is open on the same
                                // live id named in the message; otherwise it is dropped.
                                if (App.liveDetailActivity != null && App.liveDetailActivity.liveId.equals(liveId)) {
                                    App.liveDetailActivity.statusController.joinConference(chatToName, name, pwd);
                                }
                                break;
                            // 挂断连麦
                            case "END_VOICE_CHAT":
                                // The live id is read before the bus post, so a message without it
                                // throws and posts nothing.
                                String endedLiveId = message.getStringAttribute("liveId");
                                // END_VOICE_CHAT goes out on the bus whenever the live id was
                                // read, even with no matching page. Only the controller call below
                                // is limited to the page with the same live id.
                                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.END_VOICE_CHAT, ""));

                                if (App.liveDetailActivity != null && App.liveDetailActivity.liveId.equals(endedLiveId)) {
                                    App.liveDetailActivity.statusController.endVoiceChat();
                                }
                                break;
                        }
                    } catch (HyphenateException e) {
                        // A HyphenateException skips only the current message; the rest of the
                        // batch is still processed.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Status changes of single messages are not handled.
     */
    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }


    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        Logger.logError("-=-,收到已送达回执");
    }


    @Override
    public void onMessageRead(List<EMMessage> messages) {
        Logger.logError("-=-,收到已读回执");
    }

    /**
     * Recalls are sent on the calling thread, not via the main handler. One-to-one recalls become
     * CHAT_CMD, group recalls become GROUP_RECALL_CMD, and chat-room recalls are ignored.
     */
    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        Logger.logError("-=-,消息被撤回");
        for (EMMessage message : messages) {
            switch (message.getChatType()) {
                case Chat:
                    EventBusProvider.getEventBus().post(
                      new AppEvent(AppEvent.EventType.CHAT_CMD,
                        message
                        ));
                    break;
                case GroupChat:

                    EventBusProvider.getEventBus()
                      .post(
                        new AppEvent(AppEvent.EventType.GROUP_RECALL_CMD,
                          message
                          ));
                    break;
                case ChatRoom:
                    break;
            }
        }

    }
}
