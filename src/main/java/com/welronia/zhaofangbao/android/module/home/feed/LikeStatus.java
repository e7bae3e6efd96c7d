/*
 * Holds a like count and a like status as two Strings that are set and read independently, with no
 * parsing, so a count such as "12" stays text.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class LikeStatus implements Serializable {

    private String likeNum;
    private String likeStatus;

    public String getLikeNum() {
        return likeNum;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }
}
