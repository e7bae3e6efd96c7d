/*
 * Sends page-visit analytics events and measures how long a page stays open, using one shared
 * start time. Each enter method sends a "_count" event and resets the start time. Each report
 * method sends the elapsed time, formatted as HH:mm:ss, under a "_duration" event. recordEnter and
 * reportDuration pick the page kind from the last kind entered. trackEntry and
 * reportTitledDuration serve pages whose event ids come from JSON, and trackEntry saves those ids
 * in global preferences. An enter or reset call has to come before a report, or the elapsed time
 * is measured from the wrong baseline.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.entry.TitleInfo;

import app.prefs.GlobalSPUtils;
import app.analytics.AnalyticsAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class StayTimeTracker {
    /**
     * The elapsedRealtime() baseline that every page kind shares, so entering any page restarts
     * timing for all of them. It starts at 0, so a report made before any enter or reset measures
     * time since device boot.
     */
    private static long stayStartMillis;
    /**
     * The page kind last entered: 1 information list, 2 QA list, 3 building circle, 4 baike list.
     * The live list does not set it, and 0 (the start value) matches no case.
     */
    private static int currentPageType;

    public static void sendEvent(Context context, String eventType, Map<String, String> map) {
        AnalyticsAgent.trackEvent(context, eventType, map);
    }

    public static void resetStartTime() {
        stayStartMillis = SystemClock.elapsedRealtime();
    }
    /**
     * The label count=count is a fixed marker. Only the event name tells one page from another.
     */
    public static void recordInformationListEnter(Context context) {
        HashMap<String, String> labels = new HashMap<>();
        labels.put("count", "count");
        sendEvent(context, "InformationList_count", labels);
        stayStartMillis = SystemClock.elapsedRealtime();
        currentPageType = 1;
    }

    public static void reportInformationListDuration(Context context) {
        long stayTimeInMillisecond = SystemClock.elapsedRealtime() - stayStartMillis;
        String formatted = formatDuration(stayTimeInMillisecond);
        HashMap<String, String> map = new HashMap<>();
        map.put("stay_duration", formatted);
        sendEvent(context, "InformationList_duration", map);
    }

    /**
     * Restarts the timer but leaves currentPageType unchanged, so recordEnter and reportDuration
     * still act on the page kind entered before.
     */
    public static void recordLiveListEnter(Context context) {
        HashMap<String, String> labels = new HashMap<>();
        labels.put("count", "count");
        sendEvent(context, "LiveList_count", labels);
        stayStartMillis = SystemClock.elapsedRealtime();
    }

    public static void reportLiveListDuration(Context context) {
        long stayTimeInMillisecond = SystemClock.elapsedRealtime() - stayStartMillis;
        String formatted = formatDuration(stayTimeInMillisecond);
        HashMap<String, String> map = new HashMap<>();
        map.put("stay_duration", formatted);
        sendEvent(context, "LiveList_duration", map);
    }

    public static void recordQaListEnter(Context context) {
        HashMap<String, String> labels = new HashMap<>();
        labels.put("count", "count");
        sendEvent(context, "QAList_count", labels);
        stayStartMillis = SystemClock.elapsedRealtime();
        currentPageType = 2;
    }

    public static void reportQaListDuration(Context context) {
        long stayTimeInMillisecond = SystemClock.elapsedRealtime() - stayStartMillis;
        String formatted = formatDuration(stayTimeInMillisecond);
        HashMap<String, String> map = new HashMap<>();
        map.put("stay_duration", formatted);
        sendEvent(context, "QAList_duration", map);
    }

    public static void reportBaikeListDuration(Context context) {
        long stayTimeInMillisecond = SystemClock.elapsedRealtime() - stayStartMillis;
        String formatted = formatDuration(stayTimeInMillisecond);
        HashMap<String, String> map = new HashMap<>();
        map.put("stay_duration", formatted);
        sendEvent(context, "BaikeList_duration", map);
    }

    public static void recordBaikeListEnter(Context context) {
        HashMap<String, String> labels = new HashMap<>();
        labels.put("count", "count");
        sendEvent(context, "BaikeList_count", labels);
        stayStartMillis = SystemClock.elapsedRealtime();
        currentPageType = 4;
    }

    /**
     * Replays the enter method for the last page kind, which re-sends the count event and restarts
     * timing. With kind 0 it does nothing.
     */
    public static void recordEnter(Context context) {
        switch (currentPageType) {
            case 1:
                recordInformationListEnter(context);
                break;
            case 2:
                recordQaListEnter(context);
                break;
            case 3:
                recordBuildingCircleEnter(context);
                break;
            case 4:
                recordBaikeListEnter(context);
                break;
            default:
        }
    }

    /**
     * Sends the duration event for the last page kind entered. With kind 0 it sends nothing.
     */
    public static void reportDuration(Context context) {
        switch (currentPageType) {
            case 1:
                reportInformationListDuration(context);
                break;
            case 2:
                reportQaListDuration(context);
                break;
            case 3:
                reportBuildingCircleDuration(context);
                break;
            case 4:
                reportBaikeListDuration(context);
                break;
            default:
        }
    }

    /**
     * Uses the application instance as context, for callers that have no Context of their own.
     */
    public static void sendEventWithApp(String eventType, Map<String, String> map) {
        AnalyticsAgent.trackEvent(App.getInstance(), eventType, map);
    }
    public static void recordBuildingCircleEnter(Context context) {
        HashMap<String, String> labels = new HashMap<>();
        labels.put("count", "count");
        sendEvent(context, "BuildingCircle_count", labels);
        stayStartMillis = SystemClock.elapsedRealtime();
        currentPageType = 3;
    }

    public static void reportBuildingCircleDuration(Context context) {
        long stayTimeInMillisecond = SystemClock.elapsedRealtime() - stayStartMillis;
        String formatted = formatDuration(stayTimeInMillisecond);
        HashMap<String, String> map = new HashMap<>();
        map.put("stay_duration", formatted);
        sendEvent(context, "BuildingCircle_duration", map);
    }

    /**
     * Treats the milliseconds as an instant past the epoch and formats it in GMT, so the hour
     * field wraps every 24 hours. 3,725,000 ms gives 01:02:05, and 90,000,000 ms (25 h) gives
     * 01:00:00. If formatting throws, the result is a single space.
     */
    public static String formatDuration(long duration) {
        SimpleDateFormat simpleDateFormat;
        String formatted = " ";
        try {
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            // Setting GMT keeps the device's zone offset out of the hour field.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            formatted = simpleDateFormat.format(new Date(duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static void trackEntry(Context context, String title) {
        Gson gson = new Gson();
        // Gson throws on malformed JSON, and that exception is not caught here. A null result ends
        // the method without storing or sending anything.
        TitleInfo titleInfo = gson.fromJson(title, TitleInfo.class);
        if (titleInfo == null) {
            return;
        }
        String countId = titleInfo.getCountId();
        String durationId = titleInfo.getDurationId();
        String pageTitle = titleInfo.getTitle();
        // Nothing is stored or sent unless a count id is present. The duration id and title are
        // looked at only inside this branch.
        if (!StringUtils.isBlank(countId)) {
            GlobalSPUtils.setString("event_id_count", countId);
            // The timer restarts only when a duration id is given, so a page without one leaves
            // the shared start time unchanged.
            if (!StringUtils.isBlank(durationId)) {
                GlobalSPUtils.setString("event_id_duration", durationId);
                StayTimeTracker.resetStartTime();
            }
            Map<String, String> labels = new HashMap<>();
            // A non-blank title becomes the event label and is also stored. Otherwise the fixed
            // count=count label is used.
            if (!StringUtils.isBlank(pageTitle)) {
                GlobalSPUtils.setString("event_id_title", pageTitle);
                labels.put("title", pageTitle);
            } else {
                labels.put("count", "count");
            }
            StayTimeTracker.sendEvent(context, countId, labels);
        }
    }

    public static void reportTitledDuration(Context context, String durationEventId, String pageTitle) {
        // Measures from the last reset of the shared start time, which trackEntry, an enter method
        // or restartTimer sets. The title label is added only when it is not blank.
        long stayDuration = SystemClock.elapsedRealtime() - stayStartMillis;
        String formatted = formatDuration(stayDuration);
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtils.isBlank(pageTitle)) {
            map.put("title", pageTitle);
        }
        map.put("stay_duration", formatted);
        StayTimeTracker.sendEvent(context, durationEventId, map);
    }

    /**
     * Does the same as resetStartTime.
     */
    public static void restartTimer() {
        stayStartMillis = SystemClock.elapsedRealtime();
    }

}
