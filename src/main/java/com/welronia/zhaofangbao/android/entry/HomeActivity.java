/*
 * Describes one home-screen activity entry as a Serializable bean of private fields with getters
 * and setters and no logic. The coupon, lottery, fission and group-buy ids are independent
 * Strings, and nothing here requires exactly one of them to be set. Unset Strings stay null, show
 * and releaseHouse default to false, and lastSecond defaults to 0.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class HomeActivity implements Serializable {
    private String id;

    private String type;

    /**
     * 是否展示活动
     */
    private boolean show;

    /**
     * Stored as a plain int with no range check; it keeps whatever value was last set and is never
     * decremented here.
     */
    private int lastSecond;

    /**
     * 活动图片路径
     */
    private String picPath;

    private String title;

    private String url;

    private String iconLocation;

    private String couponId;

    private String lotteryId;

    /**
     * 裂变活动id
     */
    private String fissionId;

    private String groupBuyId;

    /**
     * Kept apart from lotteryId; setting either one leaves the other unchanged.
     */
    private String lotteryTips;

    /**
     * Defaults to false until setReleaseHouse is called; it has no link to show or type.
     */
    private boolean releaseHouse;

    public String getCouponId() {
        return couponId;
    }

    public String getFissionId() {
        return fissionId;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public String getIconLocation() {
        return iconLocation;
    }

    public String getId() {
        return id;
    }

    public int getLastSecond() {
        return lastSecond;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLotteryTips() {
        return lotteryTips;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isReleaseHouse() {
        return releaseHouse;
    }

    public boolean isShow() {
        return show;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setFissionId(String fissionId) {
        this.fissionId = fissionId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setIconLocation(String iconLocation) {
        this.iconLocation = iconLocation;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setReleaseHouse(boolean releaseHouse) {
        this.releaseHouse = releaseHouse;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
