/*
 * Models a paged response whose val is a single RankingData rather than a list. String paging
 * counters wrap one ranking, which has a name, an image, a house flag and a list of RankingItem
 * rows. Each RankingItem describes a building entry with features, address, score and release
 * status as strings or booleans. Only getEvaluatingId changes its value on the way out. The
 * isDelete field is reachable through two getter names and two setter names, so a mapper using
 * either naming convention reaches the same value.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class PageInfo {
    /**
     * The counters are strings here, so a currentPage of "3" must be parsed before any arithmetic.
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
     * Unlike ArticlePage, val holds one RankingData object, not a list of rows. It stays null
     * until setVal runs.
     */
    private RankingData val;

    public String getCurrentPage() {
        return this.currentPage;
    }

    public String getOffset() {
        return this.offset;
    }

    public String getPage() {
        return this.page;
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getRows() {
        return this.rows;
    }

    public String getSkip() {
        return this.skip;
    }

    public String getTotalCount() {
        return this.totalCount;
    }

    public RankingData getVal() {
        return this.val;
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

    public void setVal(RankingData rankingData) {
        this.val = rankingData;
    }

    /**
     * One named ranking. nameOfList and listImg describe it, house is a boolean flag, and
     * rankingList holds the ranked rows.
     */
    public static class RankingData {
        /**
         * The boolean getter is isHouse, so bean-style introspection sees the property as house.
         */
        private boolean house;
        private String listImg;
        private String nameOfList;
        /**
         * Null until set. getRankingList returns this same list, so a caller iterating it must
         * handle null first.
         */
        private List<RankingItem> rankingList;

        /**
         * One ranked building. listRanking and score are strings, so ordering them as text would
         * put "10" before "9".
         */
        public static class RankingItem {
            /**
             * Features arrive as a list of strings and stay null until setBuildingFeatures is
             * called.
             */
            private List<String> buildingFeatures;
            private String buildingId;
            private String buildingName;
            private String bulid_address;
            private String coverImage;
            private String createTime;
            private String evaluatingId;
            private String hmfPosterPic;
            private String houseType;
            private String id;
            /**
             * This is the single backing field for isDelete() and isIsDelete(), and also for
             * setDelete and setIsDelete. A mapper expecting either the delete or the isDelete
             * property name therefore reads and writes the same value.
             */
            private boolean isDelete;
            private String linkDevelopment;
            private String listId;
            private String listRanking;
            private String reason;
            private String releaseStatus;
            private String score;

            public List<String> getBuildingFeatures() {
                return this.buildingFeatures;
            }

            public String getBuildingId() {
                return this.buildingId;
            }

            public String getBuildingName() {
                return this.buildingName;
            }

            /**
             * The getter and setter keep the underscore spelling of the field, so bean
             * introspection names the property bulid_address.
             */
            public String getBulid_address() {
                return this.bulid_address;
            }

            public String getCoverImage() {
                return this.coverImage;
            }

            public String getCreateTime() {
                return this.createTime;
            }

            // A missing id or the literal text "null" is returned as an empty string
            public String getEvaluatingId() {
                String evaluatingId = this.evaluatingId;
                // The null check runs first, so equals is never called on a null reference. The
                // comparison is exact and case-sensitive, so "NULL" passes through, and "88" comes
                // back as "88".
                return (evaluatingId == null || evaluatingId.equals("null")) ? "" : this.evaluatingId;
            }

            public String getHmfPosterPic() {
                return this.hmfPosterPic;
            }

            public String getHouseType() {
                return this.houseType;
            }

            public String getId() {
                return this.id;
            }

            public String getLinkDevelopment() {
                return this.linkDevelopment;
            }

            public String getListId() {
                return this.listId;
            }

            public String getListRanking() {
                return this.listRanking;
            }

            public String getReason() {
                return this.reason;
            }

            public String getReleaseStatus() {
                return this.releaseStatus;
            }

            /**
             * The score is text; a value such as "8.5" needs parsing before any numeric
             * comparison.
             */
            public String getScore() {
                return this.score;
            }

            public boolean isDelete() {
                return this.isDelete;
            }

            /**
             * A second accessor over the same field, so it always returns exactly what isDelete()
             * returns.
             */
            public boolean isIsDelete() {
                return this.isDelete;
            }

            public void setBuildingFeatures(List<String> buildingFeatures) {
                this.buildingFeatures = buildingFeatures;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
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

            /**
             * Writes the same field as setIsDelete, so whichever of the two setters runs last
             * decides the value.
             */
            public void setDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public void setEvaluatingId(String evaluatingId) {
                this.evaluatingId = evaluatingId;
            }

            public void setHmfPosterPic(String hmfPosterPic) {
                this.hmfPosterPic = hmfPosterPic;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public void setLinkDevelopment(String linkDevelopment) {
                this.linkDevelopment = linkDevelopment;
            }

            public void setListId(String listId) {
                this.listId = listId;
            }

            public void setListRanking(String listRanking) {
                this.listRanking = listRanking;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setReleaseStatus(String releaseStatus) {
                this.releaseStatus = releaseStatus;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public String getListImg() {
            return this.listImg;
        }

        public String getNameOfList() {
            return this.nameOfList;
        }

        public List<RankingItem> getRankingList() {
            return this.rankingList;
        }

        public boolean isHouse() {
            return this.house;
        }

        public void setHouse(boolean house) {
            this.house = house;
        }

        public void setListImg(String listImg) {
            this.listImg = listImg;
        }

        public void setNameOfList(String nameOfList) {
            this.nameOfList = nameOfList;
        }

        public void setRankingList(List<RankingItem> rankingList) {
            this.rankingList = rankingList;
        }
    }
}
