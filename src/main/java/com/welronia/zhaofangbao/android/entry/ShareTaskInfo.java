/*
 * Serializable container pairing a ShareInfo with a TaskDetail; both nested types are also
 * Serializable, so the object and its parts can be written out together. ShareInfo keeps only a
 * currency string and a creation time. TaskDetail holds a house listing's address, layout,
 * orientation, area and prices, together with several currency amounts and an invite limit. Every
 * leaf field is a String stored and returned unchanged, and each nested reference is null until
 * its setter runs.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

/**
 * 任务信息
 */
public class ShareTaskInfo implements Serializable {

    //分享人信息
    private ShareInfo share;
    /**
     * ShareInfo must be Serializable because it is a field of a Serializable class; otherwise,
     * writing a ShareTaskInfo with a non-null share through ObjectOutputStream throws
     * NotSerializableException.
     */
    public static class ShareInfo implements Serializable{
        private String currency;
        private String createTime;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }

    /**
     * Its getter and setter spell the type as ShareTaskInfo.TaskDetail, which names the same
     * nested type as TaskDetail.
     */
    private TaskDetail task;
    /**
     * TaskDetail is Serializable for the same reason as ShareInfo: a non-null task of a
     * non-serializable type would make serialization of the outer object fail.
     */
    public static class TaskDetail implements Serializable{
        private String address;
        private String buildingId;
        private String cantonName;
        private String endTime;
        private String estateName;

        private String layout;
        /**
         * orientation and orientationName are stored separately; setting one leaves the other
         * untouched.
         */
        private String orientation;
        /**
         * price and salePrice are independent text fields; neither is computed from the other.
         */
        private String price;
        private String houseArea;
        private String salePrice;
        private String shareHouseCurrency;
        private String title;
        private String type;

        private String fissionId;
        private String orientationName;
        /**
         * newUserHouseCurrency, oldUserHouseCurrency and nUserHouseCurrency are three distinct
         * fields. The accessors for nUserHouseCurrency are getnUserHouseCurrency and
         * setnUserHouseCurrency, with a lowercase n, so a search for getNUserHouseCurrency will
         * not find them.
         */
        private String newUserHouseCurrency;
        private String oldUserHouseCurrency;
        private String nUserHouseCurrency;
        /**
         * invitePeopleLimit is text, so comparing it with a count requires parsing:
         * Integer.parseInt("5") gives 5, while null or non-digit text throws
         * NumberFormatException.
         */
        private String invitePeopleLimit;
        private String hmfPosterPic;

        public String getFissionId() {
            return fissionId;
        }

        public void setFissionId(String fissionId) {
            this.fissionId = fissionId;
        }

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public String getInvitePeopleLimit() {
            return invitePeopleLimit;
        }

        public void setInvitePeopleLimit(String invitePeopleLimit) {
            this.invitePeopleLimit = invitePeopleLimit;
        }

        public String getOrientationName() {
            return orientationName;
        }

        public void setOrientationName(String orientationName) {
            this.orientationName = orientationName;
        }

        public String getNewUserHouseCurrency() {
            return newUserHouseCurrency;
        }

        public void setNewUserHouseCurrency(String newUserHouseCurrency) {
            this.newUserHouseCurrency = newUserHouseCurrency;
        }

        public String getOldUserHouseCurrency() {
            return oldUserHouseCurrency;
        }

        public void setOldUserHouseCurrency(String oldUserHouseCurrency) {
            this.oldUserHouseCurrency = oldUserHouseCurrency;
        }

        public String getnUserHouseCurrency() {
            return nUserHouseCurrency;
        }

        public void setnUserHouseCurrency(String nUserHouseCurrency) {
            this.nUserHouseCurrency = nUserHouseCurrency;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getCantonName() {
            return cantonName;
        }

        public void setCantonName(String cantonName) {
            this.cantonName = cantonName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getShareHouseCurrency() {
            return shareHouseCurrency;
        }

        public void setShareHouseCurrency(String shareHouseCurrency) {
            this.shareHouseCurrency = shareHouseCurrency;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public ShareInfo getShare() {
        return share;
    }

    public ShareTaskInfo.TaskDetail getTask() {
        return task;
    }

    public void setShare(ShareInfo share) {
        this.share = share;
    }

    public void setTask(ShareTaskInfo.TaskDetail task) {
        this.task = task;
    }
}
