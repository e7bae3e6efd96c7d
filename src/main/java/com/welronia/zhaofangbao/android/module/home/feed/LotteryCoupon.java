/*
 * Holds the timer state of a coupon lottery. lastSecond is an int count of seconds and is returned
 * raw, not formatted. Next to it are lotteryFlag, the scheduled task's lotteryId, the couponId, a
 * title and a tips string. Every accessor reads or writes its field directly.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class LotteryCoupon implements Serializable {

    /**
     * lastSecond : 定时剩余时长
     * lotteryId : 定时执行任务id
     * couponId : 优惠券id
     * lotteryTips : 抽奖未开始，距离开始时间
     */

    private int lastSecond;
    /**
     * Has no documented meaning in this class. It reads false until setLotteryFlag is called.
     */
    private boolean lotteryFlag;
    private String lotteryId;
    private String couponId;
    private String title;
    private String lotteryTips;

    public String getCouponId() {
        return couponId;
    }

    /**
     * Returns the int exactly as it was set. No conversion to milliseconds or to text happens
     * here.
     */
    public int getLastSecond() {
        return lastSecond;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLotteryTips() {
        return lotteryTips;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLotteryFlag() {
        return lotteryFlag;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setLastSecond(int lastSecond) {
        this.lastSecond = lastSecond;
    }

    public void setLotteryFlag(boolean lotteryFlag) {
        this.lotteryFlag = lotteryFlag;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryTips(String lotteryTips) {
        this.lotteryTips = lotteryTips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
