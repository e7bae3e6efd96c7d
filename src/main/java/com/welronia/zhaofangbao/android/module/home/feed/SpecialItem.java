/*
 * Adds appUrl, mid, smallUrl and specialId to what ActivityBase provides, and exposes everything
 * through plain getters and setters with no logic. imgUrl, money, name and showDate belong to the
 * superclass, so the accessors here reach those fields directly and depend on their staying
 * visible. SpecialBanner has the same members, and a change to one class is not carried over to
 * the other.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class SpecialItem extends ActivityBase implements Serializable {

    private String appUrl;
    private String mid;
    private String smallUrl;
    private String specialId;

    public String getAppUrl() {
        return appUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMid() {
        return mid;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getShowDate() {
        return showDate;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }
}
