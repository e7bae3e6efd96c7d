/*
 * Models one page of building search results in which every value, counters included, is a String,
 * so callers parse numbers themselves. PagedBuildingList holds the paging fields and the val list,
 * and each BuildingInfo holds one building's data behind getters and setters. Most getters return
 * the stored value unchanged. getPrice, getCommentCount and getVisit_num shape their output for
 * display, so what these getters return can differ from what the matching setter stored.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class PagedBuildingList {

    /**
     * Paging values such as currentPage and totalCount are strings; Integer.parseInt on one throws
     * NumberFormatException if it is null or not a whole number, so parse defensively.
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
     * The buildings on this page; the field stays null until setVal is called or a parser fills
     * it, so check it before iterating.
     */
    private List<BuildingInfo> val;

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
     * Returns the stored list itself, so changes the caller makes to it also show up in this
     * object.
     */
    public List<BuildingInfo> getVal() {
        return val;
    }

    /**
     * Setters store the string as given, with no check that it holds a number.
     */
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

    /**
     * Stores the given list by reference, without copying; a later change to that list also
     * changes this page.
     */
    public void setVal(List<BuildingInfo> val) {
        this.val = val;
    }

    /**
     * One building row with every field as a String; ids, counts and flags such as vrOnline or
     * haveVideo need parsing before numeric or boolean use.
     */
    public static class BuildingInfo {
        private String adClickCount;
        private String area;
        private String attentionCount;
        private String buildingFeatureIds;
        /**
         * buildingId is a String here, unlike the int in BuildingPageData and the double in
         * BuildingRef, so comparing ids across these types needs a conversion.
         */
        private String buildingId;
        private String buildingName;
        private String building_house_status;
        private String building_sales_status;
        private String bulid_address;
        private String canton;
        private String cantonId;
        private String commentCount;
        private String enrollClickCount;
        private String favoriteCount;
        private String haveVideo;
        private String hmfPosterPic;
        private String houseStatus;
        private String houseType;
        /**
         * logoPic and logo_pic are two independent fields with their own accessors; setting one
         * leaves the other unchanged.
         */
        private String logoPic;
        private String logo_pic;
        private String managerType;
        private String maxPrice;
        private String merchantId;
        private String minAndMaxArea;
        private String minPrice;
        private String open_date;
        /**
         * Holds the raw price exactly as set; only getPrice applies the placeholder rule.
         */
        private String price;
        private String referencePrice;
        private String salesStatus;
        /**
         * sort and sort_hmf are separate strings; ordering by them as text compares character by
         * character, so "10" sorts before "9".
         */
        private String sort;
        private String sort_hmf;
        private String specialRoomCount;
        private String visit_num;
        private String vrOnline;
        private List<String> featureArr;

        public String getAdClickCount() {
            return adClickCount;
        }

        public String getArea() {
            return area;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getBuilding_house_status() {
            return building_house_status;
        }

        public String getBuilding_sales_status() {
            return building_sales_status;
        }

        public String getBulid_address() {
            return bulid_address;
        }

        public String getCanton() {
            return canton;
        }

        public String getCantonId() {
            return cantonId;
        }

        /**
         * Puts two spaces in front of the stored count for display, e.g. "12" gives "  12"; a null
         * count gives "  null", since string concatenation turns null into the text null.
         */
        public String getCommentCount() {
            return "  "+commentCount;
        }

        public String getEnrollClickCount() {
            return enrollClickCount;
        }

        public String getFavoriteCount() {
            return favoriteCount;
        }

        public String getHaveVideo() {
            return haveVideo;
        }

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public String getHouseType() {
            return houseType;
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

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMinAndMaxArea() {
            return minAndMaxArea;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getOpen_date() {
            return open_date;
        }

        /**
         * Returns the stored price unless it is null, exactly "0" or the text "null", in which
         * case it returns the placeholder "待定" (pending). The null test comes first so that equals
         * is never called on null. The checks are exact string matches: "0" gives "待定", but "0.00"
         * or " 0" are returned unchanged.
         */
        public String getPrice() {
            if (price != null && !price.equals("0") && !price.equals("null"))
                return price;
            return "待定";
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public String getSort() {
            return sort;
        }

        public String getSort_hmf() {
            return sort_hmf;
        }

        public String getSpecialRoomCount() {
            return specialRoomCount;
        }

        /**
         * Uses the same two-space prefix as getCommentCount: "305" gives "  305" and null gives "
         * null", while the field itself stays unpadded.
         */
        public String getVisit_num() {
            return "  "+visit_num;
        }

        public String getVrOnline() {
            return vrOnline;
        }

        /**
         * Returns the stored feature list itself, or null if none was set.
         */
        public List<String> getFeatureArr() {
            return featureArr;
        }

        public void setAdClickCount(String adClickCount) {
            this.adClickCount = adClickCount;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setBuilding_house_status(String building_house_status) {
            this.building_house_status = building_house_status;
        }

        public void setBuilding_sales_status(String building_sales_status) {
            this.building_sales_status = building_sales_status;
        }

        public void setBulid_address(String bulid_address) {
            this.bulid_address = bulid_address;
        }

        public void setCanton(String canton) {
            this.canton = canton;
        }

        public void setCantonId(String cantonId) {
            this.cantonId = cantonId;
        }

        /**
         * Stores the count unpadded; getCommentCount adds the spaces only when the value is read.
         */
        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setEnrollClickCount(String enrollClickCount) {
            this.enrollClickCount = enrollClickCount;
        }

        public void setFavoriteCount(String favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public void setHaveVideo(String haveVideo) {
            this.haveVideo = haveVideo;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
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

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMinAndMaxArea(String minAndMaxArea) {
            this.minAndMaxArea = minAndMaxArea;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        /**
         * Stores any value, including "0" or null; the swap to "待定" happens only in getPrice, so
         * the field keeps what was passed.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSort_hmf(String sort_hmf) {
            this.sort_hmf = sort_hmf;
        }

        public void setSpecialRoomCount(String specialRoomCount) {
            this.specialRoomCount = specialRoomCount;
        }

        /**
         * Stored as given; getVisit_num adds the display padding when the value is read.
         */
        public void setVisit_num(String visit_num) {
            this.visit_num = visit_num;
        }

        public void setVrOnline(String vrOnline) {
            this.vrOnline = vrOnline;
        }

        /**
         * Keeps the caller's list by reference, without copying.
         */
        public void setFeatureArr(List<String> featureArr) {
            this.featureArr = featureArr;
        }
    }
}
