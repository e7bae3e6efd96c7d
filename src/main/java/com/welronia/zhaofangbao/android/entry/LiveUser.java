/*
 * Carries one live-session user record as Serializable String fields with paired getters and
 * setters. Every count-like value, including turnOnNum, applicationNum, refuseNum and
 * linkMicAverage, is kept as a String. Callers must parse these values themselves and handle null
 * or non-numeric text. The class does no conversion or validation.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class LiveUser implements Serializable {

    private String nickName;
    private String accountId;
    private String turnOnNum;
    /**
     * No averaging happens here; the value is stored and returned exactly as set.
     */
    private String linkMicAverage;
    private String applicationNum;
    private String headPic;
    private String refuseNum;

    public String getAccountId() {
        return accountId;
    }

    public String getApplicationNum() {
        return applicationNum;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getLinkMicAverage() {
        return linkMicAverage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRefuseNum() {
        return refuseNum;
    }

    public String getTurnOnNum() {
        return turnOnNum;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setApplicationNum(String applicationNum) {
        this.applicationNum = applicationNum;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setLinkMicAverage(String linkMicAverage) {
        this.linkMicAverage = linkMicAverage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRefuseNum(String refuseNum) {
        this.refuseNum = refuseNum;
    }

    public void setTurnOnNum(String turnOnNum) {
        this.turnOnNum = turnOnNum;
    }
}
