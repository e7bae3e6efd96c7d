/*
 * Holds one page of results as plain int counters plus a list of VoiceItem entries, each carrying
 * text fields and a modify flag. Every accessor only reads or writes its own field, so nothing
 * keeps the counters consistent with one another or with the list size, and whoever fills the
 * object must supply all of them.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class PageResult4 {


    /**
     * Primitive ints default to 0, so a counter that was never set cannot be told apart from a
     * real zero.
     */
    private int pageSize;
    private int currentPage;
    private int page;


    /**
     * None of these is derived here, so changing pageSize or totalCount leaves pageCount, offset
     * and skip as they were until those are set too.
     */
    private int pageCount;
    private int offset;
    private int skip;
    private int rows;
    private int totalCount;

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

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * object.
     */
    public List<VoiceItem> getVal() {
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

    public void setVal(List<VoiceItem> val) {
        this.val = val;
    }

    /**
     * Stays null until setVal is called, so callers iterating getVal must handle null.
     */
    private List<VoiceItem> val;


    public static class VoiceItem {
        private String buildingSellingId;

        public String getBuildingSellingId() {
            return buildingSellingId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        /**
         * The boolean accessor uses the is prefix, so bean-style tools see the property as modify.
         */
        public boolean isModify() {
            return modify;
        }

        public void setBuildingSellingId(String buildingSellingId) {
            this.buildingSellingId = buildingSellingId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        private String coverUrl;
        private boolean modify;
        private String title;
        /**
         * The duration is kept as text, so any arithmetic on it needs parsing first.
         */
        private String voiceTime;
        private String voiceUrl;

    }
}
