/*
 * Carries one user's profile together with the analyst tied to that user, as flat fields with
 * getters and setters and no logic of its own. Every field is a String except the float hmfStar
 * and the int userId. Those two read as 0 when never set rather than null, so callers can't tell
 * an unset value from a real zero. Because the class is Serializable, all the fields travel
 * together when an instance is serialized.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class AnalystProfile implements Serializable {
    private String affiliatedAnalyst;
    private String analystChatAccount;
    private String analystHeadUrl;
    private String analystId;
    /**
     * Kept apart from analystChatAccount, so the user's own account and the analyst's account can
     * differ. Neither setter touches the other field.
     */
    private String chatAccount;
    private String companyName;
    private String headImg;
    /**
     * A float, so a fractional value such as 4.5 is kept. It starts at 0.0 until setHmfStar is
     * called.
     */
    private float hmfStar;
    private String mobile;
    private String orgName;
    /**
     * A primitive int, unlike the String analystId, so an absent value reads as 0 instead of null.
     */
    private int userId;
    private String userName;
    private String userType;

    public String getAffiliatedAnalyst() {
        return this.affiliatedAnalyst;
    }

    public String getAnalystChatAccount() {
        return this.analystChatAccount;
    }

    public String getAnalystHeadUrl() {
        return this.analystHeadUrl;
    }

    public String getAnalystId() {
        return this.analystId;
    }

    public String getChatAccount() {
        return this.chatAccount;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public float getHmfStar() {
        return this.hmfStar;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setAffiliatedAnalyst(String affiliatedAnalyst) {
        this.affiliatedAnalyst = affiliatedAnalyst;
    }

    public void setAnalystChatAccount(String analystChatAccount) {
        this.analystChatAccount = analystChatAccount;
    }

    public void setAnalystHeadUrl(String analystHeadUrl) {
        this.analystHeadUrl = analystHeadUrl;
    }

    public void setAnalystId(String analystId) {
        this.analystId = analystId;
    }

    public void setChatAccount(String chatAccount) {
        this.chatAccount = chatAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHmfStar(float hmfStar) {
        this.hmfStar = hmfStar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
