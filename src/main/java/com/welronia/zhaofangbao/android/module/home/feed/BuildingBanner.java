/*
 * A serializable poster banner for a building. It declares buildingId and hmfPosterPic. Its
 * remaining accessors read and write logo_pic, name, showDate, showStatus and showTime, which are
 * declared in ActivityBase. It shares that superclass with BuildingEntry, which exposes the same
 * inherited fields but has no poster picture.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class BuildingBanner extends ActivityBase implements Serializable {
    private String buildingId;
    private String hmfPosterPic;

    public String getBuildingId() {
        return buildingId;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    /**
     * The getter keeps the field's underscore, so bean-style property lookup sees the name
     * logo_pic rather than logoPic.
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

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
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
