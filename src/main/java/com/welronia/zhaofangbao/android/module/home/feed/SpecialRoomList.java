/*
 * Serializable named list of room offers: the outer object pairs a name with a list of
 * SpecialRoomItem, and each item is a flat record of 15 string fields. Nothing is computed; every
 * getter returns the stored reference and every setter replaces it. Prices, amounts and
 * identifiers are all strings, so numeric handling is left to callers.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class SpecialRoomList implements Serializable {

    /**
     * Stays null until setList is called, so a missing list and an empty list look different to
     * callers and each needs its own check.
     */
    private List<SpecialRoomItem> list;
    private String name;

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * object.
     */
    public List<SpecialRoomItem> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<SpecialRoomItem> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Static nested and Serializable, so items can exist without an outer SpecialRoomList and the
     * whole structure serializes through list.
     */
    public static class SpecialRoomItem implements Serializable {

        private String buildingSelling;
        private String appUrl;
        /**
         * specialRoomRecordPrice and specialRoomFixedPrice are separate string prices; the class
         * keeps them independent and derives neither from the other or from discountMoney.
         */
        private String specialRoomRecordPrice;
        private String discountMoney;
        private String area;
        /**
         * smallUrl and imgUrl are stored side by side with no link between them; either may be
         * null while the other is set.
         */
        private String smallUrl;
        private String imgUrl;
        private String name;
        private String speak;
        private String specialRoomLayout;
        private String specialId;
        private String specialRoomNo;
        /**
         * mid and pushId are opaque strings here; nothing in the class reads, checks or formats
         * them.
         */
        private String mid;
        private String pushId;
        private String specialRoomFixedPrice;

        public String getBuildingSelling() {
            return buildingSelling;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getSpecialRoomRecordPrice() {
            return specialRoomRecordPrice;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getArea() {
            return area;
        }

        public String getSmallUrl() {
            return smallUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getSpeak() {
            return speak;
        }

        public String getSpecialRoomLayout() {
            return specialRoomLayout;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialRoomNo() {
            return specialRoomNo;
        }

        public String getMid() {
            return mid;
        }

        public String getPushId() {
            return pushId;
        }

        public String getSpecialRoomFixedPrice() {
            return specialRoomFixedPrice;
        }

        public void setBuildingSelling(String buildingSelling) {
            this.buildingSelling = buildingSelling;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setSpecialRoomRecordPrice(String specialRoomRecordPrice) {
            this.specialRoomRecordPrice = specialRoomRecordPrice;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setSmallUrl(String smallUrl) {
            this.smallUrl = smallUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpeak(String speak) {
            this.speak = speak;
        }

        public void setSpecialRoomLayout(String specialRoomLayout) {
            this.specialRoomLayout = specialRoomLayout;
        }

        public void setSpecialId(String specialId) {
            this.specialId = specialId;
        }

        public void setSpecialRoomNo(String specialRoomNo) {
            this.specialRoomNo = specialRoomNo;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public void setSpecialRoomFixedPrice(String specialRoomFixedPrice) {
            this.specialRoomFixedPrice = specialRoomFixedPrice;
        }
    }
}
