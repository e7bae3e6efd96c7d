/*
 * Models a paged response. A top-level code and info string sit beside a PageData body. PageData
 * carries paging counters and the item list val, a list of NewsItem entries holding an id and a
 * date string. Every level implements Serializable, so the whole tree can be serialized as long as
 * the List implementation stored in val is serializable too. The class does no validation and no
 * arithmetic on the counters: they hold whatever the setters were given.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class ApiResult implements Serializable {

    private String code;
    private PageData data;
    private String info;

    public String getCode() {
        return code;
    }

    public PageData getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(PageData data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Declared static so it can be created without an enclosing ApiResult instance. A no-argument
     * construction of the nested type needs that.
     */
    public static class PageData implements Serializable {

        private int currentPage;
        private int offset;
        private int page;
        private int pageCount;
        private int pageSize;
        private int rows;
        private int skip;
        private int totalCount;
        /**
         * Stays null until setVal is called. getVal hands back this same reference, so a caller
         * that changes the list changes this page's contents.
         */
        private List<NewsItem> val;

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

        public List<NewsItem> getVal() {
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

        public void setVal(List<NewsItem> val) {
            this.val = val;
        }

        /**
         * Static for the same reason as PageData. newsDate is kept as the raw string and never
         * parsed.
         */
        public static class NewsItem implements Serializable {

            private int id;
            private String newsDate;

            public int getId() {
                return id;
            }

            public String getNewsDate() {
                return newsDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNewsDate(String newsDate) {
                this.newsDate = newsDate;
            }
        }
    }
}
