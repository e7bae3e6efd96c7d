/*
 * Maps one page of a JSON listing of properties on sale using Gson key annotations: the page
 * counters land in ints and the val array becomes a list of PropertyInfo. Each PropertyInfo holds
 * a building id, licence date, logo, name, presale licence id and number, and project id.
 * Accessors only store and return values; no paging figure is computed here.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 在售楼盘数据
 */
public class PropertyPageData {

    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("offset")
    private int offset;
    @SerializedName("page")
    private int page;
    @SerializedName("pageCount")
    private int pageCount;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("rows")
    private int rows;
    @SerializedName("skip")
    private int skip;
    @SerializedName("totalCount")
    private int totalCount;
    /**
     * The JSON key val is bound to mPropertyInfoList, so the JSON and Java names differ; a missing
     * or null val leaves the list null rather than empty.
     */
    @SerializedName("val")
    private List<PropertyInfo> mPropertyInfoList;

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

    public List<PropertyInfo> getPropertyInfoList() {
        return mPropertyInfoList;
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

    public void setPropertyInfoList(List<PropertyInfo> propertyInfoList) {
        mPropertyInfoList = propertyInfoList;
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
     * Static, so each list element can be created without an enclosing PropertyPageData instance.
     */
    public static class PropertyInfo {

        @SerializedName("building_id")
        private String building_id;
        /**
         * JSON key license_date feeds the field licenseate, reached through getLicenseate and
         * setLicenseate; the date stays a raw string.
         */
        @SerializedName("license_date")
        private String licenseate;
        @SerializedName("logo_pic")
        private String logoPic;
        @SerializedName("name")
        private String name;
        /**
         * presaleLicenseId and projectBaseId are primitive longs, so when their key is absent they
         * keep 0, which cannot be told apart from a real 0; building_id by contrast is a String
         * and stays null.
         */
        @SerializedName("presale_license_id")
        private long presaleLicenseId;
        @SerializedName("presale_license_number")
        private String presaleLicenseNumber;
        @SerializedName("project_base_id")
        private long projectBaseId;

        public String getBuilding_id() {
            return building_id;
        }

        public String getLicenseate() {
            return licenseate;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public String getName() {
            return name;
        }

        public long getPresaleLicenseId() {
            return presaleLicenseId;
        }

        public String getPresaleLicenseNumber() {
            return presaleLicenseNumber;
        }

        public long getProjectBaseId() {
            return projectBaseId;
        }

        public void setBuilding_id(String building_id) {
            this.building_id = building_id;
        }

        public void setLicenseate(String licenseate) {
            this.licenseate = licenseate;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPresaleLicenseId(long presaleLicenseId) {
            this.presaleLicenseId = presaleLicenseId;
        }

        public void setPresaleLicenseNumber(String presaleLicenseNumber) {
            this.presaleLicenseNumber = presaleLicenseNumber;
        }

        public void setProjectBaseId(long projectBaseId) {
            this.projectBaseId = projectBaseId;
        }
    }

}
