/*
 * Serializable news list entry that also implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, whose multi-type adapters call getItemType to pick a
 * layout for each row. The type comes from containsVideo and coverMapType; the other fields are
 * plain accessors.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class NewsArticle implements MultiItemEntity, Serializable {


    private boolean containsVideo;

    /**
     * Used as the item type directly whenever containsVideo is false, so its values share one
     * number space with the video type 3.
     */
    private int coverMapType;

    private String newsId;

    private String publishTime;

    /**
     * summaryImageUrl and summaryImageUrlList are set separately, so neither is derived from the
     * other.
     */
    private String summaryImageUrl;

    private List<String> summaryImageUrlList;

    private String tagName;

    private String title;

    private String author;

    private String origin;

    public String getAuthor() {
        return author;
    }

    public int getCoverMapType() {
        return coverMapType;
    }

    /**
     * containsVideo wins over coverMapType: with containsVideo true and coverMapType 1 the result
     * is 3, with containsVideo false and coverMapType 1 it is 1, and an unset coverMapType gives
     * 0.
     */
    @Override
    public int getItemType() {
        if (containsVideo) {
            return 3;// 视频
        } else {
            return coverMapType;
        }

    }

    public String getNewsId() {
        return newsId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSummaryImageUrl() {
        return summaryImageUrl;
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

    public void setAuthor(String author) {
        this.author = author;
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

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSummaryImageUrl(String summaryImageUrl) {
        this.summaryImageUrl = summaryImageUrl;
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
