/*
 * Serializable group entry of seven string fields; every setter stores its value as given, while
 * three getters reshape values on read, so displayed text can differ from what is stored.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class HomeGroup implements Serializable {

    private String groupId;
    private String groupTitle;
    private String groupType;
    private String img;
    private String longScreen;
    private String showMsgNum;
    private String title;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Substitutes an empty string when no title was set, so callers can put the result straight
     * into text without a null check.
     */
    public String getGroupTitle() {
        if (groupTitle == null) {
            return "";
        }
        return groupTitle;
    }

    /**
     * Translates the three known type codes into Chinese labels; any other code comes back
     * unchanged, so a new code shows up as its raw text.
     */
    public String getGroupType() {
        switch (groupType) {
            case "building":
                return "楼盘群";
            case "owner":
                return "业主群";
            case "area":
                return "区域群";
            default:
                return groupType;
        }
    }

    public String getImg() {
        return img;
    }

    public String getLongScreen() {
        return longScreen;
    }

    /**
     * Appends a fixed suffix to the stored count, so "12" reads back as "12讨论"; the setter keeps
     * the bare value.
     */
    public String getShowMsgNum() {
        return showMsgNum + "讨论";
    }

    public String getTitle() {
        return title;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLongScreen(String longScreen) {
        this.longScreen = longScreen;
    }

    public void setShowMsgNum(String showMsgNum) {
        this.showMsgNum = showMsgNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
