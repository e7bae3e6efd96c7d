/*
 * Date helpers built around millisecond timestamps (often passed as decimal strings), shared
 * SimpleDateFormat constants and the current time. The range labels feed two round-trip methods.
 * getDateRangeOf turns a label into a start and end yyyy-MM-dd pair. toRangeKey maps a pair back
 * to a label, or to a start~end string that getDateRangeOf's default branch splits again. Day
 * tests such as isToday and isYesterday work by truncating timestamps to local midnight with
 * getStartOfDayMillis. The formatter constants are shared static SimpleDateFormat instances, which
 * hold parse state, so calls from several threads must not overlap.
 */
package com.welronia.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    public static final String DATE_FORMAT_MONTH_DAY = "MM/dd";

    public static final String TODAY = "今日";
    public static final String THIS_WEEK = "本周";
    public static final String THIS_MONTH = "本月";
    public static final String ALL = "全部";
    public static final String LAST_7_DAYS = "最近7天";
    public static final String LAST_30_DAYS = "最近30天";
    public static final String LAST_HALF_YEAR = "最近半年";
    public static final String LAST_YEAR = "最近1年";
    public static final String CUSTOM = "自定义";

    /**
     * Labels for fixed calendar periods; CUSTOM appears in this list and in the recent-range list
     * below.
     */
    public static final List<String> DATE_RANGE_TYPES = Arrays.asList(TODAY, THIS_WEEK, THIS_MONTH, ALL, CUSTOM);

    public static final List<String> RECENT_RANGE_TYPES = Arrays.asList(LAST_7_DAYS, LAST_30_DAYS, LAST_HALF_YEAR, LAST_YEAR, CUSTOM);

    public static final SimpleDateFormat DATETIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Same pattern and locale as DATETIME_FORMAT, held in a separate instance.
     */
    public static final SimpleDateFormat DATETIME_FORMAT_ALT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat MINUTE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat TIME_12H_FORMAT = new SimpleDateFormat("a h:mm", Locale.CHINA);

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static final SimpleDateFormat MONTH_DAY_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat HOUR_MINUTE_FORMAT = new SimpleDateFormat("HH:mm", Locale.CHINA);

    /**
     * Throwing keeps the class from being instantiated, even through reflection.
     */
    private DateUtils() {
        throw new AssertionError();
    }

    /**
     * Has no members, and the compiler discards it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RangeType {
    }

    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    /**
     * MM-dd HH:mm
     *
     * @param str
     * @return
     */
    public static String toShortDateTime(String str) {
        // Expects yyyy-MM-dd HH:mm:ss input; an unparseable string comes back unchanged through
        // reformatDate.
        return reformatDate(str, DATETIME_FORMAT, MONTH_DAY_TIME_FORMAT);
    }

    /**
     * 毫秒值转日期
     *
     * @param millis
     * @return
     */
    public static Date parseMillisToDate(String millis) {
        Date date;
        try {
            // Any failure, including null or non-numeric text, returns null.
            long time = Long.parseLong(millis);
            date = new Date(time);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    /**
     * 获取当前的日
     *
     * @return
     */
    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前的月
     *
     * @return
     */
    public static int getMonth() {
        // Calendar.MONTH is zero-based, so January reads 0 and is returned as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取日期通过Calendar
     *
     * @param millisSeconds
     * @return
     */
    public static Calendar getCalendar(long millisSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisSeconds);
        return calendar;
    }

    /**
     * 获取当前日期的毫秒值
     *
     * @return
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前日期的日期格式字符串
     */
    public static String getCurrentDateTime() {
        return formatDateTime(getCurrentTimeMillis());
    }

    /**
     * 获取当前的年
     *
     * @return
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取本月的第一天
     */

    public static Date getFirstDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        // Adding zero months changes nothing. Only the day is reset, so the time of day stays at
        // the current moment.
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }



    /**
     * 获取上个月同一时刻的时间
     */
    public static String getPreviousMonthDateTime(){
        Calendar c;
        c = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int month = c.get(Calendar.MONTH);
        // Adding -1 month crosses into the previous year in January and clamps the day to the
        // length of the previous month.
        c.add(Calendar.MONTH, -1);
        return formatter.format(c.getTime());
    }
    /**
     * 获取本月的最后一天
     *
     * @return
     */
    public static Date getLastDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        // getActualMaximum gives this month's length, for example 29 in a leap-year February. The
        // time of day is left as now.
        int day = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal.getTime();
    }

    /**
     * 获取本周第一天日期
     */
    public static Date getFirstDayOfWeek() {
        Calendar c = new GregorianCalendar();
        // Monday is made the week start before DAY_OF_WEEK is set, so the week is resolved
        // Monday-first. Hours, minutes and seconds are zeroed, but milliseconds keep their current
        // value.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return c.getTime();
    }

    /**
     * 获取今天结束的毫秒值
     *
     * @return
     */
    public static long getEndOfToday() {
        // Sets 23:59:59.999 of today; isYesterday measures back from this instant.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 返回当天的零点毫秒数
     *
     * @return
     */
    public static long getTodayStartMillis() {
        long time = System.currentTimeMillis();
        // The time goes through a decimal string because getStartOfDayMillis takes a String.
        return DateUtils.getStartOfDayMillis(time + "");
    }

    /**
     * xx:xx:xx
     *
     * @param millis
     * @return
     */
    public static String formatDuration(long millis) {

        StringBuffer sb = new StringBuffer();

        // Splits milliseconds into days, hours, minutes and seconds. The last three are each
        // padded to two digits, and days appear only when nonzero. 90,061,000 ms is 1 day, 1 h, 1
        // min and 1 s and prints 1天01:01:01; 59,000 prints 00:00:59.
        long second = millis / 1000;
        long minuteCnt = second / 60;
        long hourCnt = minuteCnt / 60;
        long dayCnt = hourCnt / 24;

        if (dayCnt > 0) {
            sb.append(dayCnt).append("天");
        }
        // The remainders are taken only after dayCnt has been computed from the full hour count,
        // so each larger unit absorbs the overflow of the smaller one.
        hourCnt %= 24;
        if (hourCnt > 9) {
            sb.append(hourCnt);
            sb.append(":");
        } else {
            sb.append(0);
            sb.append(hourCnt);
            sb.append(":");
        }

        minuteCnt %= 60;
        if (minuteCnt > 9) {
            sb.append(minuteCnt);
            sb.append(":");
        } else {
            sb.append(0);
            sb.append(minuteCnt);
            sb.append(":");
        }
        second %= 60;
        if (second > 9) {
            sb.append(second);
        } else {
            sb.append(0);
            sb.append(second);
        }

        return sb.toString();
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(long millis) {
        return formatWith(millis, DATE_FORMAT);
    }

    /**
     * 如果是今天，则为12小时制，如 上午 9:30
     * 其他则为 yyyy-MM-dd HH:mm
     *
     * @param millis
     * @return
     */
    public static String formatSmart(long millis) {
        String today = DATE_FORMAT.format(new Date());
        String anotherDay = formatWith(millis, MINUTE_FORMAT);

        // Treats a time as today when its yyyy-MM-dd HH:mm text contains today's yyyy-MM-dd
        // string, which happens only when the date part matches.
        if (anotherDay.contains(today)) {
            return formatWith(millis, TIME_12H_FORMAT);
        } else {
            return anotherDay;
        }
    }

    /**
     * 解析成日历
     *
     * @return
     */
    public static Calendar parseCalendar(String timeMillis) {
        long millis;
        try {
            // Non-numeric text, and null (for which parseLong also throws NumberFormatException),
            // return null.
            millis = Long.parseLong(timeMillis);
        } catch (NumberFormatException e) {
            return null;
        }
        return getCalendar(millis);
    }

    /**
     * 根据区间类型获取起止日期
     *
     * @param type
     * @return
     */
    public static String[] getDateRangeOf(String type) {
        String[] arr = new String[2];
        // A switch on a String throws NullPointerException when type is null.
        switch (type) {
            case TODAY:
                arr[0] = formatNow(DateUtils.DATE_FORMAT);
                arr[1] = formatNow(DateUtils.DATE_FORMAT);
                break;
            case THIS_WEEK:
                long startWeek = getFirstDayOfWeek().getTime();
                arr[0] = formatWith(startWeek, DATE_FORMAT);
                // The end is the start plus six 24-hour days, which lands on Sunday; both ends are
                // formatted to dates only.
                arr[1] = formatWith(startWeek + (DateUtils.MILLIS_IN_DAY * 6), DATE_FORMAT);
                break;
            case THIS_MONTH:
                long firstDayOfMonth = getFirstDayOfMonth().getTime();
                long lastDayOfMonth = getLastDayOfMonth().getTime();
                arr[0] = formatWith(firstDayOfMonth, DATE_FORMAT);
                arr[1] = formatWith(lastDayOfMonth, DATE_FORMAT);
                break;
            case ALL:
                // Two empty strings, which toRangeKey maps back to ALL.
                arr[0] = "";
                arr[1] = "";
                break;
            case LAST_7_DAYS:
                // Recent ranges end yesterday. They start 7 days, one calendar month, six months
                // or one year before today. On the 15th, LAST_7_DAYS spans the 8th to the 14th,
                // and LAST_30_DAYS follows the previous month's length rather than a fixed 30
                // days.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, -7);
                arr[0] = DateUtils.DATE_FORMAT.format(cal.getTime());

                Calendar cal1 = Calendar.getInstance();
                cal1.add(Calendar.DATE, -1);
                arr[1] = DateUtils.DATE_FORMAT.format(cal1.getTime());
                break;
            case LAST_30_DAYS:

                Calendar c = Calendar.getInstance();
                //过去一个月
                c.add(Calendar.MONTH, -1);
                arr[0] = DateUtils.DATE_FORMAT.format(c.getTime());

                Calendar c1 = Calendar.getInstance();
                c1.add(Calendar.DATE, -1);
                arr[1] = DateUtils.DATE_FORMAT.format(c1.getTime());
                break;
            case LAST_HALF_YEAR:

                Calendar cal3 = Calendar.getInstance();
                cal3.add(Calendar.MONTH, -6);
                arr[0] = DATE_FORMAT.format(cal3.getTime());

                Calendar cal4 = Calendar.getInstance();
                cal4.add(Calendar.DATE, -1);
                arr[1] = DATE_FORMAT.format(cal4.getTime());
                break;
            case LAST_YEAR:
                Calendar cal5 = Calendar.getInstance();
                cal5.add(Calendar.YEAR, -1);
                arr[0] = DATE_FORMAT.format(cal5.getTime());

                Calendar cal6 = Calendar.getInstance();
                cal6.add(Calendar.DATE, -1);
                arr[1] = DATE_FORMAT.format(cal6.getTime());
                break;
            default:
                try {
                    // Any other value is treated as a custom start~end pair and split, and the
                    // split array replaces arr. A value without a tilde gives a one-element array.
                    arr = type.split("~");
                } catch (Exception e) {
                    e.printStackTrace();
                    arr[1] = "";
                    arr[0] = "";
                }
                break;
        }
        return arr;
    }

    /**
     * 日期与时间格式
     */
    public static String formatDateTime(long millis) {
        return formatWith(millis, DATETIME_FORMAT);
    }

    /**
     * 获取传入毫秒数的零点毫秒数
     *
     * @param timeMillis
     * @return
     */
    public static long getStartOfDayMillis(String timeMillis) {
        Calendar calendar = Calendar.getInstance();
        // Zeroes the time fields in the default time zone. Non-numeric text throws
        // NumberFormatException to the caller.
        long currentTimeMillis = Long.parseLong(timeMillis);
        calendar.setTimeInMillis(currentTimeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 判断是否昨天
     *
     * @param timeMillis
     * @return
     */
    public static boolean isYesterday(String timeMillis) {
        //不是今天
        if (!isToday(timeMillis)) {
            long endOfToday = getEndOfToday();
            // Measures from the end of today: a time on yesterday lies more than 24 h and less
            // than 48 h before 23:59:59.999. Yesterday at 10:00 is about 38 h back and returns
            // true. Exactly 23:59:59.999 yesterday is exactly 24 h back and returns false.
            long time = endOfToday - Long.parseLong(timeMillis);

            return time > MILLIS_IN_DAY && time < MILLIS_IN_DAY * 2;
        }
        return false;
    }

    /**
     * 是否同一日期
     *
     * @param dateString1
     * @param dateString2
     * @return
     */
    public static boolean isSameDay(String dateString1, String dateString2) {
        // Both arguments are millisecond strings; non-numeric input throws NumberFormatException.
        return getStartOfDayMillis(dateString1) == getStartOfDayMillis(dateString2);
    }

    /**
     * 获取当前季度的月份范围
     */
    public static int[] getQuarterMonthRange() {
        int[] range = new int[2];
        int startQuarter = 7;
        int endQuater = 9;
        // Months 1-3, 4-6, 7-9 and 10-12 map to their quarter's bounds, so November gives {10,
        // 12}. getMonth is read again for each test.
        if ((1 <= getMonth()) && (3 >= getMonth())) {
            startQuarter = 1;
            endQuater = 3;
        } else if ((4 <= getMonth()) && (6 >= getMonth())) {

            startQuarter = 4;
            endQuater = 6;
        } else {
            if ((7 <= getMonth()) && (9 >= getMonth())) {

                startQuarter = 7;
                endQuater = 9;
            } else {

                startQuarter = 10;
                endQuater = 12;
            }
        }

        range[0] = startQuarter;
        range[1] = endQuater;
        return range;
    }

    /**
     * 判断是否为今天
     *
     * @param dateString
     * @return
     */
    public static boolean isToday(String dateString) {
        // The current time becomes a string so that isSameDay's String arguments can be reused.
        String now = "" + Calendar.getInstance().getTimeInMillis();
        //与当前日期处于同一天
        return isSameDay(now, dateString);
    }

    public static String getNowMinuteString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date());
    }

    /**
     * 86,400,000. The call sites multiply it by at most 6, giving 518,400,000, which still fits in
     * an int.
     */
    public static final int MILLIS_IN_DAY = 24 * 60 * 60 * 1000;

    /**
     * 按照指定格式格式化日期
     *
     * @param str
     * @param fromFormat
     * @param toFormat
     * @return
     */
    public static String reformatDate(String str, SimpleDateFormat fromFormat, SimpleDateFormat toFormat) {

        String s = null;

        try {

            // SimpleDateFormat is lenient by default. With DATE_FORMAT on both sides, this pads a
            // single-digit month or day to two digits. On a parse failure the input is returned
            // unchanged, which looks the same as an input that needed no change.
            Date date = fromFormat.parse(str);
            s = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s != null ? s : str;
    }

    /**
     * 按照指定格式格式化日期
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        // A null date gives null; the pattern is compiled again on every call.
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.format(date);
        }
        return null;
    }

    /**
     * 把毫秒值转换成制定格式的日期
     *
     * @param millis
     * @param pattern
     * @return
     */
    public static String formatMillisString(String millis, String pattern) {
        // Non-numeric millis text yields null through parseMillisToDate.
        return formatDateWithPattern(parseMillisToDate(millis), pattern);

    }

    /**
     * 把固定格式的日期变成毫秒值
     *
     * @param str
     * @param format
     * @return
     */
    public static long parseToMillis(String str, SimpleDateFormat format) {
        long millis;
        try {
            Date date = format.parse(str);
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns the current time rather than an error.
            return System.currentTimeMillis();
        }
        return millis;
    }

    public static String formatWith(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatNow(SimpleDateFormat format) {
        return formatWith(getCurrentTimeMillis(), format);
    }

    /**
     * 两个时间相差是否在五分钟内
     *
     * @param millis1
     * @param millis2
     * @return
     */
    public static boolean isWithinFiveMinutes(long millis1, long millis2) {
        // Strictly under 300,000 ms in either order; exactly five minutes apart returns false.
        return Math.abs(millis1 - millis2) < (5 * 60 * 1000);
    }

    /**
     * 获取当前所在半年的月份范围
     *
     * @return
     */
    public static int[] getHalfYearMonthRange() {
        int[] range = new int[2];

        int startHalfYear = 1;
        int endHalfYear = 6;

        // Months 1-6 give {1, 6}, and months 7-12 give {7, 12}.
        if (getMonth() <= 6) {
            startHalfYear = 1;
            endHalfYear = 6;
        } else {
            startHalfYear = 7;
            endHalfYear = 12;
        }

        range[0] = startHalfYear;
        range[1] = endHalfYear;

        return range;
    }

    /**
     * 根据选择的时间区间匹配区间类型标志
     */
    public static String toRangeKey(String[] dateRanges) {
        // A null array or an empty end on either side maps to ALL.
        if (dateRanges == null || "".equals(dateRanges[0]) || "".equals(dateRanges[1])) {
            return ALL;
        }

        // dateRanges1 is a view backed by the same array. Each get reads a slot before that slot
        // is overwritten, and the caller's array receives the normalized dates.
        List<String> dateRanges1 = Arrays.asList(dateRanges);

        dateRanges[0] = reformatDate(dateRanges1.get(0), DATE_FORMAT, DATE_FORMAT);

        dateRanges[1] = reformatDate(dateRanges1.get(1), DATE_FORMAT, DATE_FORMAT);

        //选择的区间为今天
        if (dateRanges[0].equals(formatNow(DATE_FORMAT)) && dateRanges[1].equals(formatNow(DATE_FORMAT))) {
            return TODAY;
        }

        //获取本周时间区间
        long startWeek = DateUtils.getFirstDayOfWeek().getTime();
        if (dateRanges[0].equals(formatWith(startWeek, DATE_FORMAT)) && dateRanges[1].equals(formatWith(startWeek + (DateUtils.MILLIS_IN_DAY * 6), DATE_FORMAT))) {
            return THIS_WEEK;
        }

        //获取本月时间区间
        long firstDayOfMonth = DateUtils.getFirstDayOfMonth().getTime();
        long lastDayOfMonth = DateUtils.getLastDayOfMonth().getTime();
        if (dateRanges[0].equals(formatWith(firstDayOfMonth, DATE_FORMAT)) && dateRanges[1].equals(formatWith(lastDayOfMonth, DATE_FORMAT))) {
            return THIS_MONTH;
        }

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);

        Calendar sevenDay = Calendar.getInstance();
        sevenDay.add(Calendar.DATE, -7);

        Calendar monthAgo = Calendar.getInstance();
        //过去一个月
        monthAgo.add(Calendar.MONTH, -1);

        Calendar halfYearAgo = Calendar.getInstance();
        //过去半年
        halfYearAgo.add(Calendar.MONTH, -6);

        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);

        // Recent labels need the end to be yesterday and the start to equal the same offsets
        // getDateRangeOf uses. A pair produced there therefore maps back to its label on the same
        // day.
        if (DATE_FORMAT.format(yesterday.getTime()).equals(dateRanges[1])) {
            //选择的时间区间为最近七天
            if (dateRanges[0].equals(DATE_FORMAT.format(sevenDay.getTime()))) {
                return LAST_7_DAYS;
            }

            if (dateRanges[0].equals(DATE_FORMAT.format(monthAgo.getTime()))) {
                return LAST_30_DAYS;
            }

            if (dateRanges[0].equals(DATE_FORMAT.format(yearAgo.getTime()))) {
                return LAST_YEAR;
            }

            if (dateRanges[0].equals(DATE_FORMAT.format(halfYearAgo.getTime()))) {
                return LAST_HALF_YEAR;
            }
        }

        // Anything unmatched becomes start~end, the form getDateRangeOf splits in its default
        // branch.
        return dateRanges[0] + "~" + dateRanges[1];
    }
}
