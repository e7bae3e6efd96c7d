/*
 * Writes messages to Android Log at error, info or debug level. error, info, debug and log are
 * aliases for the three log methods.
 */
package com.welronia.common.utils;

import android.util.Log;

/**
 * 日志输出，统一使用一个TAG。
 */
public class Logger {
    private static final String TAG = "zhaofangbao";

    public static void logError(Object msg) {
        // String.valueOf turns null into "null" instead of throwing, so any object, null included,
        // can be logged.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logInfo(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logDebug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(Object msg) {
        logError(msg);
    }

    public static void info(Object msg) {
        logInfo(msg);
    }

    public static void debug(Object msg) {
        logDebug(msg);
    }

    public static void log(Object msg) {
        logDebug(msg);
    }
}
