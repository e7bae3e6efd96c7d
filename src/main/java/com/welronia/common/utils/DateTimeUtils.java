/*
 * Handles minute-precision time strings in yyyy-MM-dd HH:mm form and uses them to throttle ad
 * display. shouldShowAd reads a stored last-shown time from GlobalSPUtils, adds the interval with
 * addHours, and compares the result with getCurrentTime through compareTime. When the interval has
 * passed, it writes the current time back. Each method builds its own SimpleDateFormat, so no
 * formatter state is shared.
 */
package com.welronia.common.utils;

import app.prefs.GlobalSPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 获取日期，时间工具类
 */
public class DateTimeUtils {

    /**
     * @param time1
     * @param time2
     * @return 负数：time1小于time2等于0：两端时间相等 正数：time1大于time2
     */
    public static int compareTime(String time1, String time2) {
        Logger.logInfo("timeCompare---" + time1 + "---" + time2);
        String pattern = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        // Parsing stops at the first failure. If time1 is bad, neither calendar is set and both
        // hold roughly the current moment; the stack trace is printed and a result is still
        // returned.
        try {
            c1.setTime(sdf.parse(time1));
            c2.setTime(sdf.parse(time2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Logger.logInfo("timeCompare1---" + c1.toString());
        Logger.logInfo("timeCompare2---" + c2.toString());
        // Calendar.compareTo orders by instant, so 10:00 against 09:59 on the same day gives a
        // positive result.
        return c1.compareTo(c2);
    }

    /**
     * 获取当前的时间
     *
     * @return
     */
    public static String getCurrentTime() {
        String pattern = "yyyy-MM-dd HH:mm";
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String time1 = sdf.format(date);
        return time1;
    }

    /**
     * 给一个日期加上小时
     *
     * @param time
     */
    public static String addHours(String time, int hours) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // format accepts the long as a Number of milliseconds. 09:30 plus 2 gives 11:30, and 23:00
        // plus 2 rolls to 01:00 on the next day. hours times 3,600,000 is int arithmetic, which
        // wraps once hours exceeds 596. A parse failure leaves date null, and getTime then throws
        // NullPointerException.
        return formatter.format(date.getTime() + hours * 60 * 60 * 1000);
    }

    /**
     * 判断距离上次展示广告是否已超过指定小时数，是则记录当前时间（给首页和新房列表使用）
     *
     * @param hours 间隔小时数
     * @param type  0表示首页；1表示新房
     */
    public static boolean shouldShowAd(int hours, int type) {
        // Types 0 and 1 use separate stored keys; any other type returns false without touching
        // storage. An empty stored value counts as due. If the last show was 09:00 with hours 3, a
        // call at 11:59 returns false; from 12:00 on it stores the current time and returns true.
        if (type == 0) {
            if (GlobalSPUtils.getString("HOME_TIME_GUANGGAO").equals("") ||
                    DateTimeUtils.compareTime(DateTimeUtils.getCurrentTime(), DateTimeUtils.addHours(GlobalSPUtils.getString("HOME_TIME_GUANGGAO"), hours)) >= 0) {
                //将当前时间存储下来
                GlobalSPUtils.setString("HOME_TIME_GUANGGAO", DateTimeUtils.getCurrentTime());
                return true;
            }
        } else if (type == 1) {
            if (GlobalSPUtils.getString("NEWS_HOUSE_TIME_GUANGGAO").equals("") ||
                    DateTimeUtils.compareTime(DateTimeUtils.getCurrentTime(), DateTimeUtils.addHours(GlobalSPUtils.getString("NEWS_HOUSE_TIME_GUANGGAO"), hours)) >= 0) {
                GlobalSPUtils.setString("NEWS_HOUSE_TIME_GUANGGAO", DateTimeUtils.getCurrentTime());
                return true;

            }
        }
        return false;
    }

    /**
     * 获取精确到秒的当前时间毫秒数
     * @return
     */
    public static String getCurrentTimeMillisString(){
        // Formatting to whole seconds and parsing back drops the milliseconds, so the returned
        // value always ends in 000.
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date();
        String strTime = sdf.format(currentTime);
        Date date = null;
        try {
            date = sdf.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date.getTime());
    }

}
