/*
 * One home section with a top picture, a title, a show picture, an isWanke string and a list of
 * BuildingCard entries. Each card is a building summary with price, comment count, address, code
 * name, sales status and feature tags. Unlike the HomeData types, neither class implements
 * Serializable, so as they stand neither can go through Java serialization.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HomeSection {

    private String topPic;
    private String titleName;
    private List<BuildingCard> list;
    private String showPic;
    /**
     * isWanke is a String, not a boolean, so callers must compare its text rather than test a
     * flag.
     */
    private String isWanke;

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic( String topPic ) {
        this.topPic = topPic;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName( String titleName ) {
        this.titleName = titleName;
    }

    public List<BuildingCard> getList() {
        return list;
    }

    public void setList( List<BuildingCard> list ) {
        this.list = list;
    }

    public String getShowPic() {
        return showPic;
    }

    public void setShowPic( String showPic ) {
        this.showPic = showPic;
    }

    public String getIsWanke() {
        return isWanke;
    }

    public void setIsWanke( String isWanke ) {
        this.isWanke = isWanke;
    }

    public static class BuildingCard {

        private String buildingId;
        /**
         * commentCount is a double, so a count of 12 is held as 12.0 and needs a cast, e.g. (int)
         * getCommentCount(), to display as a whole number.
         */
        private double commentCount;
        private String name;
        private String logoPic;
        private double price;
        /**
         * The field and its accessors keep the spelling bulid_address, so getBulid_address and
         * setBulid_address must be called as written.
         */
        private String bulid_address;
        private String codeName;
        private String salesStatus;
        /**
         * Stays null until setBuildingFeatures is called; the setter keeps the given list itself,
         * so later changes to that list show here.
         */
        private List<String> buildingFeatures;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId( String buildingId ) {
            this.buildingId = buildingId;
        }

        public double getCommentCount() {
            return commentCount;
        }

        public void setCommentCount( double commentCount ) {
            this.commentCount = commentCount;
        }

        public String getName() {
            return name;
        }

        public void setName( String name ) {
            this.name = name;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic( String logoPic ) {
            this.logoPic = logoPic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice( double price ) {
            this.price = price;
        }

        public String getBulid_address() {
            return bulid_address;
        }

        public void setBulid_address( String bulid_address ) {
            this.bulid_address = bulid_address;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName( String codeName ) {
            this.codeName = codeName;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus( String salesStatus ) {
            this.salesStatus = salesStatus;
        }

        public List<String> getBuildingFeatures() {
            return buildingFeatures;
        }

        public void setBuildingFeatures( List<String> buildingFeatures ) {
            this.buildingFeatures = buildingFeatures;
        }
    }
}
