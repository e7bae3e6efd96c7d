/*
 * A serializable building entry. It adds only buildingId and exposes logo_pic, name, showDate,
 * showStatus and showTime, which are stored in ActivityBase. It matches BuildingBanner except that
 * it has no poster picture field.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class BuildingEntry extends ActivityBase implements Serializable {
    private String buildingId;

    public String getBuildingId() {
        return buildingId;
    }

    /**
     * The field logo_pic is declared in ActivityBase. This getter and setLogo_pic both depend on
     * that name.
     */
    public String getLogo_pic() {
        return logo_pic;
    }

    public String getName() {
        return name;
    }

    public String getShowDate() {
        return showDate;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setLogo_pic(String logo_pic) {
        this.logo_pic = logo_pic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }
}
