/*
 * Holds one page of building listings: paging counters on the outer object and a val list of
 * BuildingPageItem entries. Every paging counter is a String, so any arithmetic on them needs
 * parsing first. Each item has its own id plus a buildingId and an evaluatingId, a list of feature
 * strings, and address, cover-image and time text. No method validates or derives a value; each
 * getter returns exactly what its setter stored.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class BuildingPageResult {

    /**
     * Paging values are text; for example, comparing currentPage "3" with pageCount "3" as numbers
     * needs Integer.parseInt on both, and a null or empty value throws NumberFormatException.
     */
    private String currentPage;
    private String offset;
    private String page;
    private String pageCount;
    private String pageSize;
    private String rows;
    private String skip;
    private String totalCount;
    private List<BuildingPageItem> val;

    public static class BuildingPageItem {

        /**
         * The feature list is stored and returned by reference, not copied, so edits a caller
         * makes to the returned list show up in this item.
         */
        private List<String> buildingFeatures;
        private String buildingId;
        private String bulid_address;
        private String coverImage;
        private String createTime;
        private String evaluatingId;
        private String id;
        private String isTop;
        private String title;
        private String topTime;

        public List<String> getBuildingFeatures() {
            return buildingFeatures;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getBulid_address() {
            return bulid_address;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEvaluatingId() {
            return evaluatingId;
        }

        public String getId() {
            return id;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getTitle() {
            return title;
        }

        public String getTopTime() {
            return topTime;
        }

        /**
         * isIsTop and getIsTop both return the same isTop String, so the two always agree.
         */
        public String isIsTop() {
            return isTop;
        }

        public void setBuildingFeatures(List<String> buildingFeatures) {
            this.buildingFeatures = buildingFeatures;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBulid_address(String bulid_address) {
            this.bulid_address = bulid_address;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEvaluatingId(String evaluatingId) {
            this.evaluatingId = evaluatingId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopTime(String topTime) {
            this.topTime = topTime;
        }
    }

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

    /**
     * getVal returns the stored list itself, or null if setVal was never called, so callers that
     * iterate it must check for null.
     */
    public List<BuildingPageItem> getVal() {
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

    public void setVal(List<BuildingPageItem> val) {
        this.val = val;
    }
}
