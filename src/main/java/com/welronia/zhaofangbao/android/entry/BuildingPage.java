/*
 * Models one page of a building listing as decoded with Gson: the outer class holds the paging
 * counters and the page's buildings, and each building holds its units. @SerializedName ties each
 * annotated field to a JSON key, so a Java field can be renamed freely, but changing a key string
 * leaves that field at its default after decoding. All three classes are Serializable, so a whole
 * page and its nested types can be written with Java serialization; a nested type without
 * Serializable would make that fail at run time.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘分页数据
 */
public class BuildingPage implements Serializable {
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
     * The JSON array under val lands here; if the key is absent Gson leaves the field null, so
     * getBuildingInfos can return null rather than an empty list.
     */
    @SerializedName("val")
    private List<BuildingSummary> mBuildingInfos;

    public List<BuildingSummary> getBuildingInfos() {
        return mBuildingInfos;
    }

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

    public void setBuildingInfos(List<BuildingSummary> buildingInfos) {
        mBuildingInfos = buildingInfos;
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
     * One building of the page; the JSON key name maps to buildingName and project_base_id maps to
     * projectId, so the Java names differ from the keys.
     */
    public static class BuildingSummary implements Serializable {
        @SerializedName("presale_license_number")
        private String presaleLicenseNumber;
        @SerializedName("project_building_id")
        private long projectBuildingId;
        @SerializedName("project_base_id")
        private long projectId;
        @SerializedName("total_number")
        private int totalNumber;
        /**
         * The units of this building, from the unitObject array; null when that key is missing.
         */
        @SerializedName("unitObject")
        private List<UnitInfo> mUnitInfos;
        @SerializedName("name")
        private String buildingName;
        /**
         * These two public fields carry no annotation, so Gson matches them by their own names,
         * projectName and sale_number, and no getters or setters wrap them.
         */
        public String projectName;
        public int sale_number;

        public String getBuildingName() {
            return buildingName;
        }

        public String getPresaleLicenseNumber() {
            return presaleLicenseNumber;
        }

        public long getProjectBuildingId() {
            return projectBuildingId;
        }

        public long getProjectId() {
            return projectId;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public List<UnitInfo> getUnitInfos() {
            return mUnitInfos;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setPresaleLicenseNumber(String presaleLicenseNumber) {
            this.presaleLicenseNumber = presaleLicenseNumber;
        }

        public void setProjectBuildingId(long projectBuildingId) {
            this.projectBuildingId = projectBuildingId;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setUnitInfos(List<UnitInfo> unitInfos) {
            mUnitInfos = unitInfos;
        }

        /**
         * One unit of a building; its unitId is an int, while the building and project ids above
         * are long.
         */
        public static class UnitInfo implements Serializable {
            @SerializedName("project_unit_id")
            private int unitId;
            @SerializedName("unit_name")
            private String unitName;

            public int getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitId(int unitId) {
                this.unitId = unitId;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}
