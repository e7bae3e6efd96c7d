/*
 * Serializable page of news articles: eight int paging counters and the list of nested NewsArticle
 * entries. Each article reports an item type that a multi-type list adapter can use to choose a
 * row layout, with the video type taking priority over the cover layout. The page class itself is
 * not a list item; only its articles are.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class NewsPage implements Serializable {
    /**
     * All eight counters are independent ints defaulting to 0; no code here derives one from
     * another, such as skip from page and pageSize.
     */
    private int currentPage;
    private int offset;
    private int page;
    private int pageCount;
    private int pageSize;
    private int rows;
    private int skip;
    private int totalCount;
    /**
     * Same reference in and out; an unset list reads null rather than empty.
     */
    private List<NewsArticle> val;


    public int getCurrentPage() {
        return currentPage;
    }

    public int getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRows() {
        return rows;
    }

    public int getSkip() {
        return skip;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<NewsArticle> getVal() {
        return val;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setVal(List<NewsArticle> val) {
        this.val = val;
    }

    /**
     * Static nested article; it implements MultiItemEntity for the adapter and Serializable so it
     * can be written along with its page.
     */
    public static class NewsArticle implements MultiItemEntity,Serializable {
        private String author;
        private boolean containsVideo;
        /**
         * Used as the item type when the article has no video, so its values share a number space
         * with the fixed video type 3.
         */
        private int coverMapType;
        private int newsId;
        private String origin;
        private String publishTime;
        private String summaryImageUrl;
        /**
         * Holds several image addresses alongside the single summaryImageUrl; both are set and
         * returned as given, with no link kept between them.
         */
        private List<String> summaryImageUrlList;
        private String tagName;
        private String title;

        public String getAuthor() {
            return author;
        }

        public int getCoverMapType() {
            return coverMapType;
        }

        @Override
        public int getItemType() {
            // Video wins over cover layout: containsVideo true with coverMapType 2 gives 3, while
            // containsVideo false with coverMapType 2 gives 2. A coverMapType of 3 without video
            // is thus reported the same as a video article.
            return containsVideo?3:coverMapType;
        }

        public int getNewsId() {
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

        public void setNewsId(int newsId) {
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
}
