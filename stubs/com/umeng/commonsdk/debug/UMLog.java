// Stand-in for the Umeng common SDK: UMLog (debug log to logcat).
package com.umeng.commonsdk.debug;

import android.util.Log;

public class UMLog {
    /** type 0 debug, 1 info, 2 warn, 3 error */
    public static void mutlInfo(String tag, int type, String[] lines) {
        int priority = type == 3 ? Log.ERROR : type == 2 ? Log.WARN : type == 1 ? Log.INFO : Log.DEBUG;
        for (String line : lines) {
            Log.println(priority, tag, String.valueOf(line));
        }
    }
}
