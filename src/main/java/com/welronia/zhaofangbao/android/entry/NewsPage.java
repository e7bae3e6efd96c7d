/*
 * Carries one page of news: eight paging values as Strings, plus the NewsItem list in val, each
 * behind a plain getter and setter. NewsItem implements MultiItemEntity, so a multi-type list
 * adapter can call getItemType to pick a row layout. That result comes from containsVideo and
 * coverMapType, the only fields whose values the code reads.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class NewsPage {
    /**
     * Paging values are Strings and must be parsed before arithmetic; an unset one stays null.
     */
    private String currentPage;
    private String offset;
    private String page;
    private String pageCount;
    private String pageSize;
    private String rows;
    private String skip;
    private String totalCount;
    /**
     * Items of this page in order; null until setVal is called.
     */
    private List<NewsItem> val;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getOffset() {
        return offset;
    }

    public String getPage() {
        return page;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRows() {
        return rows;
    }

    public String getSkip() {
        return skip;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<NewsItem> getVal() {
        return val;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setVal(List<NewsItem> val) {
        this.val = val;
    }

    public static class NewsItem implements MultiItemEntity {
        private String author;
        private String containsVideo;
        private String coverMapType;
        private String newsId;
        private String origin;
        private String publishTime;
        private String summaryImageUrl;
        /**
         * summaryImageUrl and summaryImageUrlList are independent; setting one leaves the other
         * unchanged.
         */
        private List<String> summaryImageUrlList;
        private String tagName;
        private String title;

        public String getAuthor() {
            return author;
        }


        public String getCoverMapType() {
            return coverMapType;
        }

        // Items with video use type 3; otherwise the cover map type is the item type
        @Override
        public int getItemType() {
            // Only the exact, case-sensitive text "false" takes the first branch, and "False",
            // "true", "" or any other value gives 3. containsVideo must be set, since equals on
            // null throws NullPointerException. coverMapType must then be a decimal integer: "2"
            // gives 2, while null or "abc" throws NumberFormatException. A cover map type of "3"
            // yields the same value as a video item.
            if (containsVideo.equals("false") ) {
                return Integer.parseInt(coverMapType);
            }else{
                return 3;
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

        /**
         * Returns the raw String despite the is- prefix, so compare the text rather than expecting
         * a boolean; getItemType treats anything but "false" as video.
         */
        public String isContainsVideo() {
            return containsVideo;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContainsVideo(String containsVideo) {
            this.containsVideo = containsVideo;
        }

        public void setCoverMapType(String coverMapType) {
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
}
