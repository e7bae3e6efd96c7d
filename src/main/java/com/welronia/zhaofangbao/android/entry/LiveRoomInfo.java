/*
 * Holds the state of one live room as a serializable bean: stream and page URLs, host details,
 * counters kept as strings, and several boolean flags. Values only pass in and out through
 * accessors; none is derived, validated or converted, so a field that was never set reads as null,
 * or as false for the primitive flags.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

/**
 * 直播房间信息
 */
public class LiveRoomInfo implements Serializable {

    /**
     * Capitalised field, reached only through getLiveStatus and setLiveStatus; the setter assigns
     * it without a this. qualifier because its parameter name differs in case.
     */
    private String LiveStatus;
    private String videoUrl;
    private String url;
    private String type;
    /**
     * peopleCount and liveHeatNumber are strings, so they are stored as given and are never
     * counted or incremented here.
     */
    private String peopleCount;
    private String chatRoom;
    private String playPath;
    private String analystId;
    /**
     * Also capitalised; setH5url assigns to it directly since its parameter h5url differs in case.
     */
    private String H5url;
    private String nickName;
    private String imageUrl;
    private String headUrl;
    private boolean invitationStatus;
    private boolean replayStatus;
    private boolean trailerStatus;
    private String trailerVideoId;
    private String invitationName;
    private String videoPath;
    private String backgroundImg;
    private String liveHeatNumber;
    /**
     * Boxed Long, so it can be null when unset; a caller that unboxes getSecondsDelta into a long
     * will then get NullPointerException.
     */
    private Long secondsDelta;
    private String fissionId;
    private String banType;

    public boolean isAnalystStatus() {
        return analystStatus;
    }

    public void setAnalystStatus(boolean analystStatus) {
        this.analystStatus = analystStatus;
    }

    /**
     * Declared after its own accessors, which Java allows; position in the class has no effect on
     * behaviour.
     */
    private boolean analystStatus;

    /**
     * Explicitly false, matching the default of the other primitive flags; setDestroy writes it
     * directly since the parameter name destroy differs from the field name.
     */
    private boolean isDestroy = false;

    public boolean isDestroy() {
        return isDestroy;
    }

    public void setDestroy(boolean destroy) {
        isDestroy = destroy;
    }

    public String getAnalystId() {
        return analystId;
    }

    public void setAnalystId(String analystId) {
        this.analystId = analystId;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getBanType() {
        return banType;
    }

    public void setBanType(String banType) {
        this.banType = banType;
    }

    public String getChatRoom() {
        return chatRoom;
    }

    public void setChatRoom(String chatRoom) {
        this.chatRoom = chatRoom;
    }

    public String getFissionId() {
        return fissionId;
    }

    public void setFissionId(String fissionId) {
        this.fissionId = fissionId;
    }

    public String getH5url() {
        return H5url;
    }

    public void setH5url(String h5url) {
        H5url = h5url;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInvitationName() {
        return invitationName;
    }

    public void setInvitationName(String invitationName) {
        this.invitationName = invitationName;
    }

    public String getLiveHeatNumber() {
        return liveHeatNumber;
    }

    public void setLiveHeatNumber(String liveHeatNumber) {
        this.liveHeatNumber = liveHeatNumber;
    }

    public String getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        LiveStatus = liveStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    /**
     * getReplayStatus and isReplayStatus both return the same replayStatus field, so either can be
     * used; only setReplayStatus changes it.
     */
    public boolean getReplayStatus() {
        return replayStatus;
    }

    public void setReplayStatus(boolean replayStatus) {
        this.replayStatus = replayStatus;
    }

    public Long getSecondsDelta() {
        return secondsDelta;
    }

    public void setSecondsDelta(Long secondsDelta) {
        this.secondsDelta = secondsDelta;
    }

    public String getTrailerVideoId() {
        return trailerVideoId;
    }

    public void setTrailerVideoId(String trailerVideoId) {
        this.trailerVideoId = trailerVideoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Primitive flag accessors; unlike secondsDelta these can never be null, so an absent value
     * cannot be told apart from false.
     */
    public boolean isInvitationStatus() {
        return invitationStatus;
    }

    public void setInvitationStatus(boolean invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    public boolean isReplayStatus() {
        return replayStatus;
    }

    public boolean isTrailerStatus() {
        return trailerStatus;
    }

    public void setTrailerStatus(boolean trailerStatus) {
        this.trailerStatus = trailerStatus;
    }
}
