/*
 * Holds one video entry together with its like state, all as Strings. The accessors store and
 * return values unchanged, except getLikeNum, which substitutes a label for a missing or zero
 * count. As a result, setLikeNum followed by getLikeNum does not always return what was set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import com.welronia.common.utils.StringUtils;

import java.io.Serializable;

public class VideoLikeInfo implements Serializable{

    private String buildingId;
    private String buildingName;
    private String buildingVideoId;
    private String hmfPosterPic;
    private String img;
    private String isLike;
    private String likeNum;
    private String url;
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

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public String getImg() {
        return img;
    }

    public String getIsLike() {
        return isLike;
    }

    // Shows the "like" label instead of an empty or zero count
    public String getLikeNum() {
        // Only the exact text "0" counts as zero. "12" is returned as is, while "0" and any value
        // StringUtils.isEmpty treats as empty give the label. "00" or " 0" pass through unchanged.
        if(!StringUtils.isEmpty(likeNum) && !"0".equals(likeNum)) {
            return likeNum;
        }
        return "点赞";
    }

    public String getUrl() {
        return url;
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

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(String likeNum) {
        // The raw value is kept, including "0", so only getLikeNum applies the label.
        this.likeNum = likeNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
