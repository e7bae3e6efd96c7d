/*
 * Static aliases that forward to Logger. e and error log at error level, i and info at info level,
 * and d, debug, log and print all at debug level, so every call ends up under Logger's one tag.
 */
package com.welronia.common.utils;

/**
 * 旧版日志工具，输出交给 Logger。
 */
public class LogUtils {

    public static void e(Object msg) {
        Logger.logError(msg);
    }

    public static void error(Object msg) {
        Logger.logError(msg);
    }

    public static void i(Object msg) {
        Logger.logInfo(msg);
    }

    public static void info(Object msg) {
        Logger.logInfo(msg);
    }

    public static void d(Object msg) {
        Logger.logDebug(msg);
    }

    public static void debug(Object msg) {
        Logger.logDebug(msg);
    }

    public static void log(Object msg) {
        Logger.logDebug(msg);
    }

    public static void print(Object msg) {
        Logger.logDebug(msg);
    }
}
