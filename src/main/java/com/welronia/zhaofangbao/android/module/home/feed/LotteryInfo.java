/*
 * A serializable lottery timer record. It holds lastSecond as an int, the id of the scheduled
 * task, and a tips string. Unlike LotteryDetail, it does no formatting or conversion: each getter
 * returns its field as set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class LotteryInfo implements Serializable {

    /**
     * lastSecond : 定时
     * lotteryId : 定时加入异步执行任务id
     * lotteryTips : 抽奖剩余时间
     */

    private int lastSecond;
    private String lotteryId;
    private String lotteryTips;

    public int getLastSecond() {
        return lastSecond;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLotteryTips() {
        return lotteryTips;
    }

    public void setLastSecond(int lastSecond) {
        this.lastSecond = lastSecond;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryTips(String lotteryTips) {
        this.lotteryTips = lotteryTips;
    }
}
