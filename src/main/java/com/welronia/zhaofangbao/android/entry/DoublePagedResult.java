/*
 * Holds one page of building details, with every paging counter and numeric building field typed
 * as double. The outer object keeps currentPage, pageCount, totalCount and related counters
 * alongside a val list of BuildingDetail entries. Each entry mixes double counts and ids with
 * String names, statuses and prices. Accessors store and return values unchanged, so any
 * conversion happens at the caller.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 带有分页信息的结果。
 */
public class DoublePagedResult  {

    /**
     * Counters are doubles, so a page number prints as "1.0" unless cast; for example, (int) 2.0
     * gives 2. Comparing them with == is exact only while the values are whole numbers.
     */
    private double currentPage;
    private double offset;
    private double page;
    private double pageCount;
    private double pageSize;
    private double rows;
    private double skip;
    /**
     * A double holds whole numbers exactly up to 2^53, so counts survive a cast to long, and
     * survive a cast to int as long as they stay within the int range.
     */
    private double totalCount;
    private List<BuildingDetail> val;

    public static class BuildingDetail {

        private double attentionCount;
        private String buildingFeatureIds;
        /**
         * buildingId is a double, so String.valueOf on an id of 123 gives "123.0"; callers that
         * need "123" as a key should cast to long first.
         */
        private double buildingId;
        private String buildingName;
        private String building_sales_status;
        private String canton;
        private double favoriteCount;
        private String houseStatus;
        /**
         * logoPic and logo_pic are separate fields with separate accessors; setting one leaves the
         * other null, so a reader may need to check both.
         */
        private String logoPic;
        private String logo_pic;
        private String managerType;
        private double merchantId;
        /**
         * price and referencePrice are independent text fields; neither is derived from the other.
         */
        private String price;
        private String referencePrice;
        private String salesStatus;
        private String selling;
        private double visit_num;
        /**
         * featureArr is stored and returned by reference, not copied, so edits a caller makes show
         * up in this entry.
         */
        private List<String> featureArr;

        public double getAttentionCount() {
            return attentionCount;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public double getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getBuilding_sales_status() {
            return building_sales_status;
        }

        public String getCanton() {
            return canton;
        }

        public double getFavoriteCount() {
            return favoriteCount;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getManagerType() {
            return managerType;
        }

        public double getMerchantId() {
            return merchantId;
        }

        public String getPrice() {
            return price;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public String getSelling() {
            return selling;
        }

        public double getVisit_num() {
            return visit_num;
        }

        public List<String> getFeatureArr() {
            return featureArr;
        }

        public void setAttentionCount(double attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public void setBuildingId(double buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setBuilding_sales_status(String building_sales_status) {
            this.building_sales_status = building_sales_status;
        }

        public void setCanton(String canton) {
            this.canton = canton;
        }

        public void setFavoriteCount(double favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public void setLogo_pic(String logo_pic) {
            this.logo_pic = logo_pic;
        }

        public void setManagerType(String managerType) {
            this.managerType = managerType;
        }

        public void setMerchantId(double merchantId) {
            this.merchantId = merchantId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public void setSelling(String selling) {
            this.selling = selling;
        }

        public void setVisit_num(double visit_num) {
            this.visit_num = visit_num;
        }

        public void setFeatureArr(List<String> featureArr) {
            this.featureArr = featureArr;
        }
    }

    public double getCurrentPage() {
        return currentPage;
    }

    public double getOffset() {
        return offset;
    }

    public double getPage() {
        return page;
    }

    public double getPageCount() {
        return pageCount;
    }

    public double getPageSize() {
        return pageSize;
    }

    public double getRows() {
        return rows;
    }

    public double getSkip() {
        return skip;
    }

    public double getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the stored list itself, or null if setVal was never called.
     */
    public List<BuildingDetail> getVal() {
        return val;
    }

    public void setCurrentPage(double currentPage) {
        this.currentPage = currentPage;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setPage(double page) {
        this.page = page;
    }

    public void setPageCount(double pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(double pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(double rows) {
        this.rows = rows;
    }

    public void setSkip(double skip) {
        this.skip = skip;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public void setVal(List<BuildingDetail> val) {
        this.val = val;
    }
}
