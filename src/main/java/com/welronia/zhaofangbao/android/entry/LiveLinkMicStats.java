/*
 * Holds link-mic figures named num, sum, min, max and average, plus a title and a liveFlagStatus.
 * Every value is a String with a plain getter and setter. The class keeps no relation between the
 * figures: each is stored as it was set, and nothing here computes one from another.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class LiveLinkMicStats implements Serializable {
    /**
     * Stored, not derived. With linkMicSum "30" and linkMicNum "3", this field still holds
     * whatever was set, which need not be "10".
     */
    private String linkMicAverage;
    /**
     * Nothing checks that linkMicMin is at most linkMicMax; both are free text.
     */
    private String linkMicMax;
    private String linkMicMin;
    private String linkMicNum;
    private String linkMicSum;
    private String liveFlagStatus;
    private String title;

    public String getLinkMicAverage() {
        return this.linkMicAverage;
    }

    public String getLinkMicMax() {
        return this.linkMicMax;
    }

    public String getLinkMicMin() {
        return this.linkMicMin;
    }

    public String getLinkMicNum() {
        return this.linkMicNum;
    }

    public String getLinkMicSum() {
        return this.linkMicSum;
    }

    public String getLiveFlagStatus() {
        return this.liveFlagStatus;
    }

    public String getTitle() {
        return this.title;
    }

    public void setLinkMicAverage(String linkMicAverage) {
        this.linkMicAverage = linkMicAverage;
    }

    public void setLinkMicMax(String linkMicMax) {
        this.linkMicMax = linkMicMax;
    }

    public void setLinkMicMin(String linkMicMin) {
        this.linkMicMin = linkMicMin;
    }

    public void setLinkMicNum(String linkMicNum) {
        this.linkMicNum = linkMicNum;
    }

    public void setLinkMicSum(String linkMicSum) {
        this.linkMicSum = linkMicSum;
    }

    public void setLiveFlagStatus(String liveFlagStatus) {
        this.liveFlagStatus = liveFlagStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
