/*
 * Carries one page of building listings: paging counters sit beside a list of BuildingInfo
 * entries. Every accessor only stores or returns its field, with no checks, conversion or derived
 * values. Nothing keeps the counters consistent with each other or with the list size, so readers
 * see whatever the caller set. The nested BuildingInfo must be Serializable too, because the
 * page's list holds those entries and Java serialization walks into them. Until a setter runs, the
 * int fields read 0 and the list reads null.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes that value, and bytes written under the earlier shape then fail to
 * deserialize.
 */
public class BuildingPage implements Serializable{

    /**
     * currentPage, page, offset and skip are independent ints and none is computed from another,
     * so a page number and an offset set by different code can disagree.
     */
    private int currentPage;
    private int offset;
    private int page;
    private int pageCount;
    private int pageSize;
    private int rows;
    private int skip;
    /**
     * totalCount is not checked against the list or against pageSize. With pageSize 10 and
     * totalCount 25, pageCount is not derived as 3; it keeps whatever was set, or 0.
     */
    private int totalCount;
    /**
     * This stays null until setVal is called, so readers of getVal must handle null as well as an
     * empty list.
     */
    private List<BuildingInfo> val;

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
     * Returns the stored list itself rather than a copy, so changes made through the returned
     * reference show up in this page.
     */
    public List<BuildingInfo> getVal() {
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

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list also
     * change this page.
     */
    public void setVal(List<BuildingInfo> val) {
        this.val = val;
    }

    /**
     * Because the class is static, it holds no reference to an enclosing BuildingPage and can be
     * created and serialized on its own.
     */
    public static class BuildingInfo implements Serializable{

        private int adClickCount;
        private String area;
        private String buildingFeatureIds;
        /**
         * buildingId and id are two separate int fields with separate accessors, and nothing here
         * ties one to the other.
         */
        private int buildingId;
        private String buildingName;
        /**
         * The snake_case fields (building_house_status, bulid_address, logo_pic, open_date,
         * price_type, sort_hmf, visit_num) sit beside camelCase fields such as houseStatus and
         * salesStatus. Each is stored independently, so setting one leaves the others unchanged.
         */
        private String building_house_status;
        private String building_sales_status;
        private String bulid_address;
        private String businessCircle;
        private String canton;
        private int cantonId;
        private int commentCount;
        private int enrollClickCount;
        private int favoriteCount;
        /**
         * haveVideo is an int, not a boolean, and this class reads no meaning into its value.
         */
        private int haveVideo;
        private String hmfPosterPic;
        private String houseStatus;
        private String houseType;
        private int id;
        private String logoPic;
        /**
         * logoPic and logo_pic are distinct fields. setLogoPic does not touch logo_pic, so code
         * that reads one accessor does not see a value set through the other.
         */
        private String logo_pic;
        private String managerType;
        /**
         * Prices come in two forms: maxPrice and minPrice as doubles, and price as a String. None
         * is derived from another, so setting price to "5000" leaves minPrice at 0.0 unless it is
         * set too.
         */
        private double maxPrice;
        /**
         * merchantId is a double, unlike the int buildingId, cantonId and id, so code that needs
         * it as an integer must convert it; for example, casting 42.0 to int gives 42.
         */
        private double merchantId;
        private String minAndMaxArea;
        private double minPrice;
        private String name;
        /**
         * open_date is kept as a String, so no date parsing or validation happens here.
         */
        private String open_date;
        private String price;
        private String price_type;
        private String salesStatus;
        private double sort_hmf;
        private double specialRoomCount;
        private String type;
        private int visit_num;
        private double vrOnline;
        /**
         * featureArr is a list and buildingFeatureIds is a String. Neither is parsed from the
         * other or kept in step with it, and featureArr is null until setFeatureArr runs.
         */
        private List<String> featureArr;

        public int getAdClickCount() {
            return adClickCount;
        }

        public String getArea() {
            return area;
        }

        public String getBuildingFeatureIds() {
            return buildingFeatureIds;
        }

        public int getBuildingId() {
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

        public String getBusinessCircle() {
            return businessCircle;
        }

        public String getCanton() {
            return canton;
        }

        public int getCantonId() {
            return cantonId;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getEnrollClickCount() {
            return enrollClickCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public int getHaveVideo() {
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

        public int getId() {
            return id;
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

        public double getMaxPrice() {
            return maxPrice;
        }

        public double getMerchantId() {
            return merchantId;
        }

        public String getMinAndMaxArea() {
            return minAndMaxArea;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public String getName() {
            return name;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public double getSort_hmf() {
            return sort_hmf;
        }

        public double getSpecialRoomCount() {
            return specialRoomCount;
        }

        public String getType() {
            return type;
        }

        public int getVisit_num() {
            return visit_num;
        }

        public double getVrOnline() {
            return vrOnline;
        }

        public void setAdClickCount(int adClickCount) {
            this.adClickCount = adClickCount;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBuildingFeatureIds(String buildingFeatureIds) {
            this.buildingFeatureIds = buildingFeatureIds;
        }

        public void setBuildingId(int buildingId) {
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

        public void setBusinessCircle(String businessCircle) {
            this.businessCircle = businessCircle;
        }

        public void setCanton(String canton) {
            this.canton = canton;
        }

        public void setCantonId(int cantonId) {
            this.cantonId = cantonId;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setEnrollClickCount(int enrollClickCount) {
            this.enrollClickCount = enrollClickCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public void setHaveVideo(int haveVideo) {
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

        public void setId(int id) {
            this.id = id;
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

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMerchantId(double merchantId) {
            this.merchantId = merchantId;
        }

        public void setMinAndMaxArea(String minAndMaxArea) {
            this.minAndMaxArea = minAndMaxArea;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public void setSort_hmf(double sort_hmf) {
            this.sort_hmf = sort_hmf;
        }

        public void setSpecialRoomCount(double specialRoomCount) {
            this.specialRoomCount = specialRoomCount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
        }

        public void setVrOnline(double vrOnline) {
            this.vrOnline = vrOnline;
        }

        public List<String> getFeatureArr() {
            return featureArr;
        }

        public void setFeatureArr(List<String> featureArr) {
            this.featureArr = featureArr;
        }
    }
}
