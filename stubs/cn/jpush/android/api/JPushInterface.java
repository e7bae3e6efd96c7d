// Stand-in for the JPush SDK: JPushInterface (keeps alias and tags; there is no push server).
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 别名与标签只保存在内存中, 没有推送服务器, 也就没有操作结果回调 (JPushMessageReceiver) 与推送;
 * 推送的广播只会来自测试自己发出的 Intent (使用下面的 action 与 extra 名)。
 */
public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static boolean debugMode;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean enable) {
        // Only stores the flag; no logging is switched on, unlike the SDK, where debug mode turns
        // on its log output.
        debugMode = enable;
    }

    public static synchronized void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> values) {
        tags = values == null ? Collections.<String>emptySet() : new LinkedHashSet<>(values);
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(notificationId);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }
}
