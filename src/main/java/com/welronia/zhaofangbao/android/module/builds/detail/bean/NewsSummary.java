/*
 * Carries the same news fields as NewsArticle except summaryImageUrl, author and origin, as a
 * plain serializable object; it does not implement MultiItemEntity and has no item type method.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

public class NewsSummary implements Serializable {


    /**
     * Only stored and returned here; nothing in this class turns it or coverMapType into a layout
     * choice.
     */
    private boolean containsVideo;

    private int coverMapType;

    private String newsId;

    /**
     * Kept as text, with no date parsing.
     */
    private String publishTime;

    /**
     * Null until set, and shared by reference rather than copied.
     */
    private List<String> summaryImageUrlList;

    private String tagName;

    private String title;

    public int getCoverMapType() {
        return coverMapType;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public List<String> getSummaryImageUrlList() {
        return summaryImageUrlList;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isContainsVideo() {
        return containsVideo;
    }

    public void setContainsVideo(boolean containsVideo) {
        this.containsVideo = containsVideo;
    }

    public void setCoverMapType(int coverMapType) {
        this.coverMapType = coverMapType;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSummaryImageUrlList(List<String> summaryImageUrlList) {
        this.summaryImageUrlList = summaryImageUrlList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
