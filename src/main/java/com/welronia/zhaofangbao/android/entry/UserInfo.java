/*
 * Stores one user's profile and session values in a Serializable bean, with mostly plain getters
 * and setters. getName is the only accessor with logic: it returns the stored name when one is
 * present and otherwise the string GlobalSPUtils.getString returns for key "name". Two accessor
 * pairs, getWeblMAccount/setWeblMAccount and getWebIMAccount/setWebIMAccount, read and write the
 * same webIMAccount field, so either pair sees changes made through the other. toString prints
 * only some of the fields, and under the label "UserBean".
 */
package com.welronia.zhaofangbao.android.entry;

import app.prefs.GlobalSPUtils;

import java.io.Serializable;

/**
 * 用户信息JavaBean
 */
public class UserInfo implements Serializable {

    /**
     * id is an int that defaults to 0, so an instance built with the no-argument constructor
     * reports id 0 and getStrId() "0".
     */
    private int id;// id
    private String headImg;// 头像路径
    private String mobile;// 手机号
    private String sessionId;
    private String loginType;//登录类型
    private String name;//用户名
    private String isUpdateNickName;//是否修改过昵称
    private String userType;//用户身份
    private String token;
    private String webIMAccount;
    private String nickNameValidity;// 昵称修改有效期

    private String status;

    private String content;

    private String xinFaState;

    private String analystHead;

    private String analyseName;

    private String introduce;

    public String getAnalyseName() {
        return analyseName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setAnalyseName(String analyseName) {
        this.analyseName = analyseName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getXinFaState() {
        return xinFaState;
    }

    public void setXinFaState(String xinFaState) {
        this.xinFaState = xinFaState;
    }

    public String getAnalystHead() {
        return analystHead;
    }

    public void setAnalystHead(String analystHead) {
        this.analystHead = analystHead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getToken() {
        return token;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Leaves every field at its default: null strings and id 0.
     */
    public UserInfo() {

    }

    public void setNickNameValidity(String nickNameValidity) {
        this.nickNameValidity = nickNameValidity;
    }

    /**
     * Six of the seven parameters are Strings, and name comes before sessionId, so swapped
     * arguments still compile; check the order at each call.
     */
    public UserInfo(int id, String headImg, String mobile, String name, String sessionId, String loginType, String token) {
        super();
        this.id = id;
        this.headImg = headImg;
        this.mobile = mobile;
        this.name = name;
        this.sessionId = sessionId;
        this.loginType = loginType;
        this.token = token;
    }

    /**
     * Same field as getWebIMAccount below; the two pairs of accessors are interchangeable.
     */
    public String getWeblMAccount() {
        return webIMAccount;
    }

    public void setWeblMAccount(String webIMAccount) {
        this.webIMAccount = webIMAccount;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setIsUpdateNickName(String isUpdateNickName) {
        this.isUpdateNickName = isUpdateNickName;
    }

    public String getIsUpdateNickName() {
        return isUpdateNickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The fallback runs for both null and "", so setName("") does not clear the name a caller
     * sees: with name empty and "name" stored under the GlobalSPUtils key, that stored value is
     * returned. The stored field itself is never changed here.
     */
    public String getName() {
        if (name == null || "".equals(name)) {
            return GlobalSPUtils.getString("name");
        } else {
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getNickNameValidity() {
        return nickNameValidity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLoginType() {
        return loginType;
    }

    /**
     * String form of the int id by concatenation: id 42 gives "42".
     */
    public String getStrId() {
        return id + "";
    }

    public String getWebIMAccount() {
        return this.webIMAccount;
    }

    public void setWebIMAccount(String webIMAccount) {
        this.webIMAccount = webIMAccount;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Reads the name field directly rather than through getName, so an empty name shows as '' here
     * even when getName would return the GlobalSPUtils value; token, userType and the later fields
     * are not printed.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id=" + id +
                ", headImg='" + headImg + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", loginType='" + loginType + '\'' +
                '}';
    }
}
