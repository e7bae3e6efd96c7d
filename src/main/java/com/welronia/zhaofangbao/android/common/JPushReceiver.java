/*
 * Routes JPush broadcasts for a running app. It reads the custom extras JSON and takes its "type",
 * then acts only when the broadcast reports a notification being opened. Types in
 * MY_RECEIVER_TYPES are skipped entirely. In the foreground it clears just the tapped
 * notification, and if the message list is already on top it posts an event instead of opening a
 * page. In the background it opens the page for the type and then clears every notification. Any
 * other action passes the checks and does nothing.
 */
package com.welronia.zhaofangbao.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.welronia.common.utils.AppUtils;
import com.welronia.zhaofangbao.android.module.consultant.AppointmentUserActivity;
import com.welronia.zhaofangbao.android.module.message.HouseOrSystemMsgActivity;

import app.event.AppEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {


    /**
     * ANSWER_MESSAGE and the two TOPIC types below route to MSG_TYPE_INTERACTION.
     * AGENT_HOUSE_VERIFY is tested nowhere here, so it falls to MSG_TYPE_SYSTEM.
     */
    public static final String TYPE_AGENT_HOUSE_VERIFY = "AGENT_HOUSE_VERIFY";//审核
    public static final String TYPE_ANSWER_MESSAGE = "ANSWER_MESSAGE";//被回复
    public static final String TYPE_TOPIC_ONE_MESSAGE = "TOPIC_ONE_MESSAGE";//话题一级评论
    public static final String TYPE_TOPIC_TWO_MESSAGE = "TOPIC_TWO_MESSAGE";//话题二级评论

    /**
     * These six types, the same set in both branches, open MSG_TYPE_BUILDING. COMPLAIN_REJECT and
     * COMPLAIN_SURE are not among them, so they get MSG_TYPE_SYSTEM.
     */
    public static final String TYPE_OFFLINE_SECONDHAND_HOUSE = "OFFLINE_SECONDHAND_HOUSE";
    public static final String TYPE_AUDITING_REFUSED = "AUDITING_REFUSED";
    public static final String TYPE_INVITE_OWNER = "INVITE_OWNER";
    public static final String TYPE_VISIT_OWNER = "VISIT_OWNER";//来访
    public static final String TYPE_DOWNLINE_SECONDHAND_HOUSE = "DOWNLINE_SECONDHAND_HOUSE";//下线
    public static final String TYPE_TIPOFF_REJECT = "TIPOFF_REJECT";//被驳回
    public static final String TYPE_COMPLAIN_REJECT = "COMPLAIN_REJECT";
    public static final String TYPE_COMPLAIN_SURE = "COMPLAIN_SURE";

    /**
     * The types MyReceiver opens a page for. It gets the same opened-notification broadcast, so
     * this receiver leaves them to it.
     */
    private static final List<String> MY_RECEIVER_TYPES = Arrays.asList("NOTICEBAR_LIVEREMIND", "NOTICEBAR_ZFBNEWS",
            "NOTICEBAR_MORNINGNEWS", "HOUSEKEEPER_NO_PASS", "HOUSEKEEPER_PASS", "SECOND_HOUSE_REFUND_PASS",
            "SECOND_HOUSE_REFUND_NO_PASS", "FINAL_PROGRESS", "packer_get_order", "WAIT_PAY", "house_manager_get_order",
            "SECOND_COMPLETE", "manager_get_order_customer", "packer_get_order_customer", "trader_get_order_customer",
            "financial_servicer_get_order_c", "COMPLETE_ORDER", "financial_servicer_get_order",
            "HOUSEMANAGER_ORDER_PAY_COMPLETE", "manager_get_order", "trader_get_order", "CUTCURRENCY");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every later step reads the action and the extras, so a broadcast missing either is
        // dropped.
        if (context == null || intent == null || intent.getAction() == null || intent.getExtras() == null) {
            return;
        }
        // When the app is not running, this receiver neither opens a page nor clears
        // notifications.
        if (!AppUtils.isAppRunning(context)) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // EXTRA_EXTRA carries the custom JSON sent with the push; without it there is no type to
        // route on.
        String jsonString = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (jsonString == null) {
            return;
        }

        // Stays empty if the JSON is malformed or has no "type", because getString throws
        // JSONException. An empty type is in no list, so it is routed to MSG_TYPE_SYSTEM.
        String messageType = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            messageType = jsonObject.getString("type");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // MyReceiver 打开页面的类型由它打开，这里不再送到系统消息
        if (MY_RECEIVER_TYPES.contains(messageType)) {
            return;
        }


        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            if (AppUtils.isAppInForeground(context)) {
                // Only the tapped notification is removed here; the background branch below clears
                // all of them.
                int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                JPushInterface.clearNotificationById(context, notificationId);
                // Compares the full class name of the top activity. When the list screen is
                // already showing, it posts REFRESH_TAB_CHOSEN with true rather than being started
                // again.
                if (AppUtils.getTopActivityName(context).equals("com.welronia.zhaofangbao.android.module.message.HouseOrSystemMsgActivity")) {
                    EventBus.getDefault().post(new AppEvent<>(AppEvent.EventType.REFRESH_TAB_CHOSEN, true));
                } else {
                    // Routing matches the background branch with the interaction test negated. For
                    // example, "VISIT_OWNER" is not an interaction type and is not
                    // RESERVATION_HOUSE, but it is in the building set, so it opens
                    // MSG_TYPE_BUILDING.
                    if (!messageType.equals(TYPE_ANSWER_MESSAGE) && !messageType.equals(TYPE_TOPIC_ONE_MESSAGE) && !messageType.equals(TYPE_TOPIC_TWO_MESSAGE)) {
                        if (messageType.equals("RESERVATION_HOUSE")) {
                            // RESERVATION_HOUSE has no constant, but it opens the appointment
                            // screen in both branches.
                            AppointmentUserActivity.startAsNewTask(context);
                        } else {
                            HouseOrSystemMsgActivity.start(context,
                                    messageType.equals(TYPE_OFFLINE_SECONDHAND_HOUSE)
                                            || messageType.equals(TYPE_AUDITING_REFUSED)
                                            || messageType.equals(TYPE_INVITE_OWNER)
                                            || messageType.equals(TYPE_VISIT_OWNER)
                                            || messageType.equals(TYPE_TIPOFF_REJECT)
                                            || messageType.equals(TYPE_DOWNLINE_SECONDHAND_HOUSE)
                                            ? HouseOrSystemMsgActivity.MSG_TYPE_BUILDING : HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM);
                        }
                    } else {
                        HouseOrSystemMsgActivity.start(context, HouseOrSystemMsgActivity.MSG_TYPE_INTERACTION);
                    }
                }
            } else {
                if (messageType.equals(TYPE_ANSWER_MESSAGE) || messageType.equals(TYPE_TOPIC_ONE_MESSAGE) || messageType.equals(TYPE_TOPIC_TWO_MESSAGE)) {
                    HouseOrSystemMsgActivity.start(context, HouseOrSystemMsgActivity.MSG_TYPE_INTERACTION);
                } else {
                    if (messageType.equals("RESERVATION_HOUSE")) {
                        AppointmentUserActivity.startAsNewTask(context);
                    } else {
                        HouseOrSystemMsgActivity.start(context,
                                messageType.equals(TYPE_OFFLINE_SECONDHAND_HOUSE)
                                        || messageType.equals(TYPE_AUDITING_REFUSED)
                                        || messageType.equals(TYPE_INVITE_OWNER)
                                        || messageType.equals(TYPE_VISIT_OWNER)
                                        || messageType.equals(TYPE_TIPOFF_REJECT)
                                        || messageType.equals(TYPE_DOWNLINE_SECONDHAND_HOUSE)
                                        ? HouseOrSystemMsgActivity.MSG_TYPE_BUILDING : HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM);
                    }
                }

                // Wrapped so that any exception from clearing is only logged, after the page has
                // already been started.
                try {
                    JPushInterface.clearAllNotifications(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
