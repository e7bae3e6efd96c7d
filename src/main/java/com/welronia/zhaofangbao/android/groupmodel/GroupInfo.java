/*
 * Serializable holder of two strings, a group image and a group type, with plain getters and
 * setters; both are null until set.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    private String groupImg;
    private String groupType;

    public String getGroupImg() {
        return groupImg;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
