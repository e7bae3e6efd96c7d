/*
 * Holds share content as a Serializable bean: title, content, shop url, wechat fields, group image
 * and name, sign count and reward text, each with a getter and setter. Every field starts null
 * except signNumber, which starts as "0".
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    private String title;
    private String content;
    private String shopUrl;
    private String wechat;
    private String wechatImg;

    /**
     * wechatGroupImg is declared further down; Java lets methods use a field declared later in the
     * class.
     */
    public String getWechatGroupImg() {
        return wechatGroupImg;
    }

    public void setWechatGroupImg(String wechatGroupImg) {
        this.wechatGroupImg = wechatGroupImg;
    }

    private String wechatGroupImg;
    private String wechatGroupName;
    /**
     * 签约单数
     */
    private String signNumber = "0";
    private String rewardContent;

    public String getContent() {
        return content;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getSignNumber() {
        return signNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWechatGroupName() {
        return wechatGroupName;
    }

    public String getWechatImg() {
        return wechatImg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    /**
     * Replaces the "0" default unconditionally. After setSignNumber(null), getSignNumber returns
     * null, so callers that relied on the default no longer get it.
     */
    public void setSignNumber(String signNumber) {
        this.signNumber = signNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechatGroupName(String wechatGroupName) {
        this.wechatGroupName = wechatGroupName;
    }

    public void setWechatImg(String wechatImg) {
        this.wechatImg = wechatImg;
    }
}
