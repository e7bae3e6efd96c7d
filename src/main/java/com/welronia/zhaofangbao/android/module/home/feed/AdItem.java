/*
 * Serializable holder for one ad entry, with seven String fields and one int, each read and
 * written only through its own getter and setter with no checks or derived values.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class AdItem implements Serializable {

    private String appUrl;
    private String id;
    private String imgUrl;
    /**
     * Money is kept as a String, so its text reaches callers exactly as set and is never parsed
     * here.
     */
    private String money;
    private String name;
    private String pushId;
    private String smallUrl;
    /**
     * A primitive int, so an instance that never had setSpeak called reads 0 rather than null.
     */
    private int speak;

    public String getAppUrl() {
        return appUrl;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPushId() {
        return pushId;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public int getSpeak() {
        return speak;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSpeak(int speak) {
        this.speak = speak;
    }
}
