/*
 * One item in a points-exchange list. Quantities and the currency cost are kept as strings, so a
 * caller must parse them before comparing or doing arithmetic. Only onlineStatus is a boolean, and
 * it reads false until it is set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class PointsExchangeItem implements Serializable {


    /**
     * countExchange : 已兑
     * needCurrency : 所需宝币
     * onlineStatus : 是否上架
     * picUrl : 图片地址
     * startNum : 起兑数量
     */

    private String countExchange;
    /**
     * The id is a string, so compare it with equals rather than by number.
     */
    private String id;
    private String name;
    private String needCurrency;
    private boolean onlineStatus;
    private String picUrl;
    private String startNum;

    public String getCountExchange() {
        return countExchange;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNeedCurrency() {
        return needCurrency;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getStartNum() {
        return startNum;
    }

    /**
     * The boolean accessor uses the is prefix, so its bean property name is onlineStatus.
     */
    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setCountExchange(String countExchange) {
        this.countExchange = countExchange;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedCurrency(String needCurrency) {
        this.needCurrency = needCurrency;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStartNum(String startNum) {
        this.startNum = startNum;
    }
}
