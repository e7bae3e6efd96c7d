/*
 * Serializable, so instances can be put into an Intent or Bundle as extras. Only type is private
 * behind a getter and setter; showStatus and showTime are ints that read 0 until they are
 * assigned.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

/**
 * 直播间浮层活动的公共字段，ActivityBanner、BuildingBanner、SpecialItem 等直接读写。
 */
public class ActivityBase implements Serializable {
    public String name;
    public String imgUrl;
    public String money;
    public String logo_pic;
    public String estateName;
    public String houseImageUrl;
    public String secondHandHouseId;
    public String pushId;
    public String showDate;
    public int showStatus;
    public int showTime;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
