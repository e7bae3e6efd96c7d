/*
 * News feed entry whose getters, setters, equals and hashCode are generated by Lombok's @Data, and
 * which reports a fixed item type to a multi-type list adapter.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false makes the generated equals and hashCode compare only fields declared here, so
 * entries that differ only in inherited state count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HomeNews extends HomeFeedItem implements Serializable, MultiItemEntity {

    //是否包含视频标志
    private boolean containsVideo;
    //新闻作者姓名
    private String author;
    //封面图与正文图片组合显示方式
    private int coverMapType;
    private String newsId;
    //来源
    private String origin;
    //发布时间
    private String publishTime;
    private String summaryImageUrl;
    //新闻Tag
    private String tagName;
    private String title;
    private List<String> summaryImageUrlList;

    /**
     * Written by hand, so a field added to the class must also be added here to appear in the
     * output.
     */
    @Override
    public String toString() {
        return "HomeNewsBean(containsVideo=" + isContainsVideo() + ", author=" + getAuthor() + ", coverMapType="
                + getCoverMapType() + ", newsId=" + getNewsId() + ", origin=" + getOrigin() + ", publishTime="
                + getPublishTime() + ", summaryImageUrl=" + getSummaryImageUrl() + ", tagName=" + getTagName()
                + ", title=" + getTitle() + ", summaryImageUrlList=" + getSummaryImageUrlList() + ")";
    }

    /**
     * Every HomeNews returns 0, so an adapter that picks layouts by item type renders all news
     * entries the same way.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
