/*
 * Static hooks for page resume, page pause and custom events; each only writes one log line, and
 * the page hooks tag it with the context class's simple name.
 */
package app.analytics;

import android.content.Context;

import com.welronia.common.utils.Logger;

import java.util.Map;

/**
 * 统计入口：页面进入/离开与自定义事件。统计SDK不随应用打包，只写日志。
 */
public class AnalyticsAgent {

    public static void onResume(Context context) {
        Logger.logDebug("page resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Logger.logDebug("page pause:" + context.getClass().getSimpleName());
    }

    public static void trackEvent(Context context, String eventType, Map<String, String> params) {
        // params is printed with Map.toString, so a null map is logged as the text null.
        Logger.logInfo("event " + eventType + ":" + params);
    }
}
