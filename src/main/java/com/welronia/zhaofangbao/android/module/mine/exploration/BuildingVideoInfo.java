/*
 * Serializable holder for a building video's id, image and url, with plain getters and setters, so
 * it can be written with Java serialization, for example into an Android Bundle.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import java.io.Serializable;

public class BuildingVideoInfo implements Serializable {
    private String buildingVideoId;
    private String img;
    private String url;
    public String getBuildingVideoId() {
        return buildingVideoId;
    }

    public void setBuildingVideoId(String buildingVideoId) {
        this.buildingVideoId = buildingVideoId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
