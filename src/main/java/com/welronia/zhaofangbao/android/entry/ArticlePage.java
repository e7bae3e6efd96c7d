/*
 * Models one page of an article list: paging counters plus a val list of ArticleItem rows, each
 * holding a title, a picture, a time and flag strings. Every value, the counters included, is a
 * string, so callers parse them before doing any arithmetic. Only getReadNum adds logic, putting
 * "0" in place of a missing read count. Every other getter returns its field as stored, null
 * included.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class ArticlePage {
    /**
     * The paging values stay as text. For example, a totalCount of "25" must be parsed before it
     * is compared with pageSize.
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
     * Null until setVal is called. getVal hands back this same list reference, so edits through it
     * change this page.
     */
    private List<ArticleItem> val;

    /**
     * One article row. Its flags isHot, isTheEssence and isTop are strings, so how true and false
     * are encoded is left to the caller.
     */
    public static class ArticleItem {
        private String id;
        private String isHot;
        private String isTheEssence;
        private String isTop;
        private String readNum;
        private String showPic;
        private String times;
        private String title;
        private String viewNum;

        public String getId() {
            return this.id;
        }

        public String getIsHot() {
            return this.isHot;
        }

        public String getIsTheEssence() {
            return this.isTheEssence;
        }

        public String getIsTop() {
            return this.isTop;
        }

        // A missing read count is shown as "0"
        public String getReadNum() {
            String readNum = this.readNum;
            // Only null is replaced: an empty string passes through unchanged, and "12" comes back
            // as "12".
            return readNum == null ? "0" : readNum;
        }

        public String getShowPic() {
            return this.showPic;
        }

        public String getTimes() {
            return this.times;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Unlike getReadNum, no default is applied here, so a missing view count comes back as
         * null.
         */
        public String getViewNum() {
            return this.viewNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setIsTheEssence(String isTheEssence) {
            this.isTheEssence = isTheEssence;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setReadNum(String readNum) {
            this.readNum = readNum;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }
    }

    public String getCurrentPage() {
        return this.currentPage;
    }

    public String getOffset() {
        return this.offset;
    }

    public String getPage() {
        return this.page;
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getRows() {
        return this.rows;
    }

    public String getSkip() {
        return this.skip;
    }

    public String getTotalCount() {
        return this.totalCount;
    }

    public List<ArticleItem> getVal() {
        return this.val;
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

    public void setVal(List<ArticleItem> val) {
        this.val = val;
    }
}
