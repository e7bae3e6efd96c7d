/*
 * Plain serializable data holder for one group record: a city code, group name, group number,
 * numeric id, an image string and an update time, each read and written only through its matching
 * getter and setter with no checks or conversion.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    private String cityCode;
    private String groupName;
    private String groupNum;
    /**
     * The primitive fields default to 0 when never set, whereas the String fields default to null.
     */
    private int id;
    private String twoBarCodesImage;
    private long updateTime;

    public String getCityCode() {
        return cityCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public int getId() {
        return id;
    }

    public String getTwoBarCodesImage() {
        return twoBarCodesImage;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTwoBarCodesImage(String twoBarCodesImage) {
        this.twoBarCodesImage = twoBarCodesImage;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
