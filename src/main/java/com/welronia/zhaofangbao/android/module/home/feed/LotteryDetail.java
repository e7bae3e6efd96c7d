/*
 * Holds one lottery's details as strings. Several getters wrap the stored value for display.
 * lastSecond is kept as a string and read in two ways: getLastSecond gives formatted text and
 * getMillis gives a millisecond count. Both go through isInteger first, so non-numeric or null
 * values take a fallback path instead of being parsed.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import com.welronia.zhaofangbao.android.utils.AppUtils;
import java.io.Serializable;
import java.util.regex.Pattern;

public class LotteryDetail implements Serializable {


    /**
     * joinNum : 参与人数
     * lastSecond : 距离抽奖剩余时间秒
     * lotteryTips : 定时信息
     * name : 抽奖主题
     * rules : 抽奖规则 富文本
     * winnerNum : 获奖人数
     */

    private String joinNum;
    private String lastSecond;
    private String lotteryTips;
    private String name;
    private String rules;
    private String winnerNum;

    public String getJoinNum() {
        // Wraps the raw count, so "12" becomes "已有12人参与". A null count becomes "已有null人参与".
        return "已有" + joinNum + "人参与";
    }

    /**
     * A value that matches isInteger is parsed and passed to AppUtils.formatDuration. Anything
     * else, including null, is returned exactly as stored.
     */
    public String getLastSecond() {

        if (isInteger(lastSecond)) {
            return AppUtils.formatDuration(Integer.parseInt(lastSecond));
        } else {
            return lastSecond;
        }
    }

    public String getLotteryTips() {
        return lotteryTips;
    }

    /**
     * "90" yields 90000. A null, empty or non-matching value yields 0.
     */
    public long getMillis() {
        if (isInteger(lastSecond)) {
            // Multiplying by 1000L makes the arithmetic long, so a seconds count near the int
            // limit does not wrap.
            return Integer.parseInt(lastSecond) * 1000L;
        }
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getRules() {
        return rules;
    }

    public String getWinnerNum() {
        // "3" becomes "共3个中奖名额". A null count shows as "null".
        return "共" + winnerNum + "个中奖名额";
    }

    public boolean isInteger(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        // The pattern accepts an optional leading sign followed by digits. It is compiled again on
        // each call.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setLastSecond(String lastSecond) {
        this.lastSecond = lastSecond;
    }

    public void setLotteryTips(String lotteryTips) {
        this.lotteryTips = lotteryTips;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setWinnerNum(String winnerNum) {
        this.winnerNum = winnerNum;
    }
}
