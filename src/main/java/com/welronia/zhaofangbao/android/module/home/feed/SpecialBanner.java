/*
 * Adds appUrl, mid, smallUrl and specialId to the fields inherited from ActivityBase, and exposes
 * both sets through plain getters and setters. imgUrl, money, name and showDate are not declared
 * here, so these accessors read and write the superclass fields directly. Those fields must stay
 * visible to this class for it to compile. SpecialItem declares the same members; the two types
 * are related only through ActivityBase.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class SpecialBanner extends ActivityBase implements Serializable{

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
