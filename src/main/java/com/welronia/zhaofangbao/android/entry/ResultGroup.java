/*
 * Groups RoomInfo entries under a string index, and RoomInfo itself is a flat record for one room
 * listing. Each RoomInfo carries id-and-name pairs for loudong, unit, floor and room, a status,
 * and several price-related values, all as strings, so no number parsing or arithmetic happens
 * here. The isTitleView flag lets one list mix title entries with room entries, and code that
 * shows the list has to check it for every element. Nothing links the levels together: ids and
 * names are stored exactly as set, with no check that a unit belongs to the loudong it is stored
 * with.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class ResultGroup {

    /**
     * No format is enforced on the index; grouping or sorting by it compares raw strings.
     */
    private String index;

    /**
     * Held by reference and null until set; the getter hands out this same list.
     */
    private List<RoomInfo> resultList;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<RoomInfo> getResultList() {
        return resultList;
    }

    public void setResultList(List<RoomInfo> resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested class, so instances can be built and passed around without a ResultGroup.
     */
    public static class RoomInfo {

        /**
         * A string, so ordering rooms by it compares text: "10" sorts before "9".
         */
        private String num;// 房间序号
        /**
         * Each level is stored as an id plus a display name; the pair is kept together by
         * convention only, and nothing updates one when the other changes.
         */
        private String loudongId;
        private String loudongName;

        private String unitId;
        private String unitName;

        private String floorId;
        private String floorName;

        private String roomId;
        private String roomName;

        private String house_status;

        /**
         * Kept as text like the other money and area values, so display code must parse it before
         * doing any maths.
         */
        private String presale_price;//单价

        private String building_area;//面积

        /**
         * Defaults to false, so only entries explicitly marked with setTitleView(true) are treated
         * as title items; every other entry counts as a room.
         */
        private boolean isTitleView = false; //是否是标题项

        private String monthlyPayments;//月供

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getLoudongId() {
            return loudongId;
        }

        public void setLoudongId(String loudongId) {
            this.loudongId = loudongId;
        }

        public String getLoudongName() {
            return loudongName;
        }

        public void setLoudongName(String loudongName) {
            this.loudongName = loudongName;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getHouse_status() {
            return house_status;
        }

        public void setHouse_status(String house_status) {
            this.house_status = house_status;
        }

        public String getPresale_price() {
            return presale_price;
        }

        public void setPresale_price(String presale_price) {
            this.presale_price = presale_price;
        }

        public String getBuilding_area() {
            return building_area;
        }

        public void setBuilding_area(String building_area) {
            this.building_area = building_area;
        }

        public boolean isTitleView() {
            return isTitleView;
        }

        /**
         * Assigns without "this." because the parameter name differs from the field name.
         */
        public void setTitleView(boolean titleView) {
            isTitleView = titleView;
        }

        public String getMonthlyPayments() {
            return monthlyPayments;
        }

        public void setMonthlyPayments(String monthlyPayments) {
            this.monthlyPayments = monthlyPayments;
        }

        /**
         * These fields are declared after the methods above but belong to the same instance;
         * declaration order has no effect on them.
         */
        private String premium;//溢价
        private String downPayment;//首付
        private String thisPrice;
        private String avgPrice;//均价
        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public String getThisPrice() {
            return thisPrice;
        }

        public void setThisPrice(String thisPrice) {
            this.thisPrice = thisPrice;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }


    }


}
