/*
 * Holds one page of live rooms with int paging counters and a list of nested LiveRoom records, as
 * a bean whose setters store values unchanged. Both classes implement Serializable, so a page and
 * its rooms can be serialized together.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class LivePage implements Serializable {

    /**
     * The int counters default to 0 and are not checked against each other or against the size of
     * val. For example, totalCount 0 can sit beside a non-empty list if that is what was set.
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
     * Null until setVal runs; getVal returns the same list object, so edits made through it change
     * this page.
     */
    private List<LiveRoom> val;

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

    public List<LiveRoom> getVal() {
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

    public void setVal(List<LiveRoom> val) {
        this.val = val;
    }

    /**
     * All five fields are Strings, liveFlagStatus and liveId included, so comparisons are by
     * string content. The class must stay Serializable because serializing the outer page also
     * serializes each list element.
     */
    public static class LiveRoom implements Serializable{

        private String chatRoom;
        private String imageUrl;
        private String liveFlagStatus;
        private String liveId;
        private String title;

        public String getChatRoom() {
            return chatRoom;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLiveFlagStatus() {
            return liveFlagStatus;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getTitle() {
            return title;
        }

        public void setChatRoom(String chatRoom) {
            this.chatRoom = chatRoom;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLiveFlagStatus(String liveFlagStatus) {
            this.liveFlagStatus = liveFlagStatus;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
