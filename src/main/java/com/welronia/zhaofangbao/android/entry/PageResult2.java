/*
 * Wraps one page of building results in eight integer paging counters and a list of BuildingInfo
 * entries. All values are stored as given: nothing computes pageCount from totalCount and
 * pageSize, or checks that the counters agree with each other or with the list's size. The outer
 * class and BuildingInfo both implement Serializable, so a whole page can be written with Java
 * serialization only as long as every field reachable from it is serializable too. The class
 * declares no serialVersionUID, so Java derives one from the class shape, and adding or removing
 * fields breaks reading copies serialized before the change.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 分页返回
 */
public class PageResult2 implements Serializable {

    /**
     * These counters default to 0, so a value that was never set cannot be told apart from an
     * explicit zero.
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
     * Returned by reference from getVal(), so a caller that edits the list also changes this page;
     * it is null until setVal runs.
     */
    private List<BuildingInfo> val;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<BuildingInfo> getVal() {
        return val;
    }

    public void setVal(List<BuildingInfo> val) {
        this.val = val;
    }

    /**
     * Has to implement Serializable because it is stored in val; without it, serializing a
     * PageResult2 that has a non-empty list would throw NotSerializableException.
     */
    public static class BuildingInfo implements Serializable {
        private String buildingId;
        private String buildingFeatureIds;
        /**
         * Price is kept as text, so any formatting or unit in the value is preserved and no
         * arithmetic is done here.
         */
        private String price;
        private String salesStatus;
        private String buildingName;
        private String bulid_address;
        private String managerType;
        private String logoPic;
        private String price_type;
        /**
         * Kept as an int even though getVisit_num() returns a String; the two types differ by
         * design of the accessors below.
         */
        private int visit_num;
        private int haveVideo;
        /**
         * A separate field from logoPic; setting one never changes the other, so code that reads a
         * logo must read the same field that was filled.
         */
        private String logo_pic;
        private String hmfPosterPic;

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public void setLogo_pic(String logo_pic) {
            this.logo_pic = logo_pic;
        }

        /**
         * Independent of salesStatus; the two status fields are never synchronized.
         */
        private String building_sales_status;

        private List<String> featureArr;//标签

        public String getBuilding_sales_status() {
            return building_sales_status;
        }

        public void setBuilding_sales_status(String building_sales_status) {
            this.building_sales_status = building_sales_status;
        }

        public int getHaveVideo() {
            return haveVideo;
        }

        /**
         * Converts by string concatenation, so 128 becomes "128" and a count that was never set
         * reads as "0", never null. The setter takes an int, so the getter and setter do not have
         * matching types.
         */
        public String getVisit_num() {
            return visit_num+"";
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
        }

        public void setHaveVideo(int haveVideo) {
            this.haveVideo = haveVideo;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBulid_address() {
            return bulid_address;
        }

        public void setBulid_address(String bulid_address) {
            this.bulid_address = bulid_address;
        }

        public String getManagerType() {
            return managerType;
        }

        public void setManagerType(String managerType) {
            this.managerType = managerType;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public List<String> getFeatureArr() {
            return featureArr;
        }

        public void setFeatureArr(List<String> featureArr) {
            this.featureArr = featureArr;
        }
    }
}
