/*
 * Holds one group's details as seven String fields behind plain getters and setters, with no
 * validation or derived values. It implements Serializable and every field is a String, so an
 * instance can be written out and read back whole with Java serialization.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String groupId;
    private String groupImg;
    private String groupIntroduce;
    private String groupTitle;
    private String groupType;
    /**
     * isJoin and verifyType are raw strings; nothing here converts them to booleans or enums, so
     * compare them as text.
     */
    private String isJoin;
    private String verifyType;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setGroupIntroduce(String groupIntroduce) {
        this.groupIntroduce = groupIntroduce;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }
}
