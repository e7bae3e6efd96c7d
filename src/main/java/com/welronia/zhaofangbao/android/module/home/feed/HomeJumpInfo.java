/*
 * Carries ten String fields, each with a getter that returns what its setter stored; there is no
 * logic, validation or derived value. Every field, ids included, is text and stays null until set,
 * so callers must null-check and parse any numeric meaning themselves. All fields are Strings,
 * which are serializable, so an instance can be written with Java serialization as is.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class HomeJumpInfo implements Serializable {

    private String buildingId;
    private String groupBuyId;
    private String hmfPosterPic;
    /**
     * isNeedPassword is a String, not a boolean, so tests on it are text comparisons.
     */
    private String isNeedPassword;
    private String liveId;
    private String roomId;
    private String source;
    private String sourceId;
    private String title;
    private String type;

    public String getBuildingId() {
        return buildingId;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public String getIsNeedPassword() {
        return isNeedPassword;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public void setIsNeedPassword(String isNeedPassword) {
        this.isNeedPassword = isNeedPassword;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
