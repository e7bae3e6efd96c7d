/*
 * Holds one building video entry as seven String fields, read and written through plain accessors
 * with no logic. buildingId is a String here, unlike the int ids on the building listing entry, so
 * matching the two needs a conversion; for example, Integer.parseInt("12") gives 12.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class VideoInfo implements Serializable {

    private String buildingId;
    private String buildingName;
    private String buildingVideoId;
    /**
     * coverPicture, hmfPosterPic and img are three separate image fields, and none falls back to
     * another when it is null.
     */
    private String coverPicture;
    private String hmfPosterPic;
    private String img;
    private String videoTitle;

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingVideoId() {
        return buildingVideoId;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public String getImg() {
        return img;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingVideoId(String buildingVideoId) {
        this.buildingVideoId = buildingVideoId;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
