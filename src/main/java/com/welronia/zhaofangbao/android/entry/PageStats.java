/*
 * Holds two Serializable String counters, likeCount and pageView, with getters and setters; both
 * stay null until set and are never parsed here.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class PageStats implements Serializable {
    private String likeCount;
    private String pageView;

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }
}
