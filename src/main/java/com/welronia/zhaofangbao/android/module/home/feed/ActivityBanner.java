/*
 * A serializable banner record. It declares only the two URL strings, appUrl and smallUrl. The
 * other getters and setters read and write imgUrl, money, showDate, showStatus and showTime, which
 * are declared in ActivityBase. Those values are therefore stored in the superclass fields.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class ActivityBanner extends ActivityBase implements Serializable {
    private String appUrl;
    private String smallUrl;

    public String getAppUrl() {
        return appUrl;
    }

    /**
     * imgUrl is not declared in this class. Both this getter and setImgUrl depend on the field
     * that ActivityBase supplies, so renaming or retyping it there breaks both.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getMoney() {
        return money;
    }

    public String getShowDate() {
        return showDate;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }
}
