/*
 * Receives chat broadcasts for three actions: new messages, a tap on the chat notification, and a
 * changed message. New messages post a badge event, go to every registered listener and, when the
 * stored setting allows it, produce a notification that chatNotifier builds from this instance's
 * messages field. A tap either asks an open MainActivity to refresh its chat list or opens the app
 * on its message page. The listener list is static, so registrations are shared by every receiver
 * instance.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notify.NotificationHelper;
import app.event.AppEvent;
import app.prefs.GlobalSPUtils;
import app.util.AppUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.welronia.common.utils.ChatUtil;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChatNotifyReceiver extends BroadcastReceiver {

    /**
     * Set by each new-messages broadcast and read by chatNotifier. onReceive returns before show()
     * when the value is null, so the notifier never sees it empty of a list.
     */
    private List<EMMessage> messages;
    // Copy-on-write: a dispatch iterates over a snapshot, so listeners added or removed during it
    // do not disturb it.
    private static final List<MessageListeners.MessageListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Every callback reads the messages field, so it reflects only the latest broadcast on this
     * instance.
     */
    private NotificationHelper.EmptyNotificationConfig chatNotifier = new NotificationHelper.EmptyNotificationConfig() {

        @Override
        public String getTicker(int notifyId) {
            return "新消息:聊天";
        }

        @Override
        public String getContent(int notifyId) {
            StringBuilder sb = new StringBuilder();
            // A single message shows its sender and body. Several messages show only a count: 3
            // messages give 收到3条消息.
            if (messages.size() == 1) {
                EMMessage message = messages.get(0);
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    // Only received messages get a sender prefix, and a missing NAME attribute
                    // falls back to the default. Sent messages show only the body.
                    String name = message.getStringAttribute("NAME", "游客");
                    sb.append(name);
                    sb.append("：");
                }
                if (message.getType() == EMMessage.Type.IMAGE) {
                    sb.append("[图片]");
                } else if (message.getType() == EMMessage.Type.TXT) {
                    if (message.getBody() != null) {
                        // TXT messages are cast to EMTextMessageBody to read the text.
                        sb.append(((EMTextMessageBody) message.getBody()).getMessage());
                    }
                } else {
                    sb.append("[其它]");
                }
            } else {
                sb.append("收到").append(messages.size()).append("条消息");
            }
            return sb.toString();
        }

        @Override
        public int getNotifyId(int notifyId) {
            // A single message takes the first four characters of its id as an int. This throws if
            // the id is shorter than four characters or those characters are not digits. Batches
            // of several messages all use -1.
            return messages.size() == 1 ? Integer.parseInt(messages.get(0).getMsgId().substring(0, 4)) : -1;
        }

        @Override
        public PendingIntent getPendingIntent(int notificationId, int requestCode) {
            Intent intent = new Intent("com.welronia.guestmgr.app.BROADCAST_ON_CHATNOTIFY_CLICK");
            // 8.0 起隐式广播到不了清单里的接收器，与 ChatMessageListener 一样指明接收器
            intent.setClass(App.getInstance(), ChatNotifyReceiver.class);
            // The message type always comes from the first message, even when the batch holds
            // several.
            intent.putExtra("MSG_FROM_TYPE", ChatUtil.getMessageType(messages.get(0)));
            // FLAG_UPDATE_CURRENT writes the new extras into any matching pending intent, so a tap
            // carries the latest message type.
            return PendingIntent.getBroadcast(App.getInstance(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

    };

    /**
     * Removes every registered listener.
     */
    public static synchronized void clearListeners(MessageListeners.MessageListener l) {
        listeners.clear();
    }

    public static synchronized void removeListener(MessageListeners.MessageListener l) {
        listeners.remove(l);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored.
        if (intent == null) return;
        if ("com.welronia.guestmgr.app.broadcast_onmessagereceived".equals(intent.getAction())) {
            // Posted before the extra is read, so the badge updates even when no messages arrive.
            AppEvent appEvent = new AppEvent(AppEvent.EventType.UPDATE_BADGE_ITEM_COUNT, 0);
            EventBus.getDefault().post(appEvent);
            messages = intent.getParcelableArrayListExtra("EXTRA");
            // With no message list, handling stops after the badge event: no dispatch and no
            // notification.
            if (messages == null) return;
            dispatchMessagesReceived(messages);
            // A notification appears only when the stored value equals "0" (unset counts as "0").
            // Even then it is skipped when the app is in the foreground with MainActivity on top.
            String str = GlobalSPUtils.getString("0", "0");
            if (str.equals("0")) {
                if (AppUtils.isAppInForeground(context) && ClickUtils.hasTopActivity(context)) {
                    if (ClickUtils.getTopActivityName(context).equals("com.welronia.zhaofangbao.android.MainActivity")) {
                        Logger.logDebug("intent-ttt = " + intent.getAction());
                    } else {
                        NotificationHelper.getInstance().show(chatNotifier);
                    }
                } else {
                    NotificationHelper.getInstance().show(chatNotifier);
                }
            }
        } else if ("com.welronia.guestmgr.app.BROADCAST_ON_CHATNOTIFY_CLICK".equals(intent.getAction())) {
            // 点击消息提示
            if (AppUtils.isAppInForeground(context)) {
                // When MainActivity is already on top, only a refresh broadcast is sent and no
                // activity is started.
                if (ClickUtils.hasTopActivity(context)
                        && ClickUtils.getTopActivityName(context).equals("com.welronia.zhaofangbao.android.MainActivity")) {
                    context.sendBroadcast(new Intent("com.welronia.guestmgr.app.BROADCAST_UPDATE_CHAT_LIST"));
                    return;
                }
                //跳转到app首页
                String msgFromType = intent.getStringExtra("MSG_FROM_TYPE");
                Intent mainIntent = new Intent(context, MainActivity.class);
                // A receiver context has no task of its own, so NEW_TASK is needed to start an
                // activity from it.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.putExtra("MSG_FROM_TYPE", msgFromType);
                AppEvent appEvent = new AppEvent(AppEvent.EventType.JUMP_TO_MSG, 0);
                EventBus.getDefault().post(appEvent);
                context.startActivity(mainIntent);
            } else {
                // In the background the app is relaunched through its launcher intent, marked to
                // jump to the message fragment. If there is no launcher entry, the tap does
                // nothing.
                Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (appIntent == null) return;
                appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                appIntent.putExtra("jump_from_Activity", "jump_to_MsgFragment");
                context.startActivity(appIntent);
            }
        } else if ("com.welronia.guestmgr.app.broadcast_onmessagechanged".equals(intent.getAction())) {
            // The changed message is dispatched with null as the second argument. If the extra is
            // missing, the message itself is null too.
            dispatchMessageChanged((EMMessage) intent.getParcelableExtra("EXTRA"));
        }

    }

    /**
     * The contains-then-add check runs under the class lock, so concurrent calls cannot register
     * the same listener twice. A duplicate add is ignored.
     */
    public static synchronized void addListener(MessageListeners.MessageListener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    private void dispatchMessagesReceived(List<EMMessage> messages) {
        if (listeners.size() < 1) return;
        for (MessageListeners.MessageListener l : listeners) {
            l.onMessageReceived(messages);
        }
    }

    /**
     * Every listener receives the same message object in registration order.
     */
    private void dispatchMessageChanged(EMMessage message) {
        if (listeners.size() < 1) return;
        for (MessageListeners.MessageListener l : listeners) {
            l.onMessageChanged(message, null);
        }
    }

}
