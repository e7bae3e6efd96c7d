/*
 * Holds one group's id, image, introduction, title and type as strings, with plain getters and
 * setters and no checks. It implements Serializable, so a whole entry can be written out with Java
 * serialization.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class GroupEntry implements Serializable {
    private String groupId;
    private  String groupImg;
    private  String groupIntroduce;
    private  String groupTitle;
    private String groupType;

    /**
     * Each getter returns the field as last set, or null if nothing set it.
     */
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
}
