/*
 * Maps one page of pre-sale projects through Gson: the page holds paging counters and projects,
 * each project holds a licence and licensed buildings, and each building holds counts and units.
 * SerializedName ties JSON keys to fields whose names often differ, so accessors use the Java
 * names. Every class implements Serializable, so the tree can be written out whole.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProjectPage implements Serializable {
    /**
     * The JSON key is val, but code reaches this list through getBuildingInfos and
     * setBuildingInfos.
     */
    @SerializedName("val")
    private List<ProjectItem> mBuildingInfos;
    /**
     * The paging counters keep their JSON names and are only stored, never checked against each
     * other.
     */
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
     * Returns the stored list itself, so a caller's changes show in this page; null when the
     * source had no val.
     */
    public List<ProjectItem> getBuildingInfos() {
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

    public void setBuildingInfos(List<ProjectItem> buildingInfos) {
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
     * One project, whose JSON keys are partly in snake case.
     */
    public static class ProjectItem implements Serializable {
        /**
         * The key licenseNumberList fills the list behind getLicenseInfos.
         */
        @SerializedName("licenseNumberList")
        private List<LicenseItem> mLicenseInfos;

        /**
         * Read from presale_license_id; a long, so zero when the key is missing.
         */
        @SerializedName("presale_license_id")
        private long preSaleLicenseId;
        @SerializedName("presale_license_number")
        private String presaleLicenseNumber;
        @SerializedName("projectName")
        private String projectName;

        public List<LicenseItem> getLicenseInfos() {
            return mLicenseInfos;
        }

        public long getPreSaleLicenseId() {
            return preSaleLicenseId;
        }

        public String getPresaleLicenseNumber() {
            return presaleLicenseNumber;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setLicenseInfos(List<LicenseItem> licenseInfos) {
            mLicenseInfos = licenseInfos;
        }

        public void setPreSaleLicenseId(long preSaleLicenseId) {
            this.preSaleLicenseId = preSaleLicenseId;
        }

        public void setPresaleLicenseNumber(String presaleLicenseNumber) {
            this.presaleLicenseNumber = presaleLicenseNumber;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        /**
         * One licensed building; its unit list must hold Serializable objects for the whole page
         * to serialize.
         */
        public static class LicenseItem implements Serializable {
            @SerializedName("name")
            private String name;
            @SerializedName("project_building_id")
            private long projectBuildingId;
            /**
             * The key project_base_id lands in projectId, so the accessor name differs from the
             * JSON name.
             */
            @SerializedName("project_base_id")
            private long projectId;
            /**
             * sale_number becomes saleCount; no check keeps it at or below totalNumber.
             */
            @SerializedName("sale_number")
            private int saleCount;
            @SerializedName("total_number")
            private int totalNumber;
            /**
             * unitObject fills a list of the unit type nested in BuildingPage.
             */
            @SerializedName("unitObject")
            private List<BuildingPage.BuildingSummary.UnitInfo> mUnitInfos;

            public String getName() {
                return name;
            }

            public long getProjectBuildingId() {
                return projectBuildingId;
            }

            public long getProjectId() {
                return projectId;
            }

            public int getSaleCount() {
                return saleCount;
            }

            public int getTotalNumber() {
                return totalNumber;
            }

            /**
             * Returns the list itself, not a copy.
             */
            public List<BuildingPage.BuildingSummary.UnitInfo> getUnitInfos() {
                return mUnitInfos;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProjectBuildingId(long projectBuildingId) {
                this.projectBuildingId = projectBuildingId;
            }

            public void setProjectId(long projectId) {
                this.projectId = projectId;
            }

            public void setSaleCount(int saleCount) {
                this.saleCount = saleCount;
            }

            public void setTotalNumber(int totalNumber) {
                this.totalNumber = totalNumber;
            }

            /**
             * Keeps the given list reference as is.
             */
            public void setUnitInfos(List<BuildingPage.BuildingSummary.UnitInfo> unitInfos) {
                mUnitInfos = unitInfos;
            }
        }
    }
}
