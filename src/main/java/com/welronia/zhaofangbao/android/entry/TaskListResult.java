/*
 * Models a task list response: an img string and a list of TaskItem rows. Each TaskItem is a wide
 * record of strings in which many id fields, among them QAId, baikeId, buildingId, liveId, newsId
 * and secondHandId, sit beside type and status. This lets one row shape hold several kinds of
 * reference. Both classes are Serializable, and every getter returns its field as stored, null
 * when unset.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class TaskListResult implements Serializable {
    /**
     * Null until setImg is called, then returned unchanged.
     */
    private String img;
    /**
     * getTaskList returns this reference, so edits made through it change this result. It stays
     * null until set.
     */
    private List<TaskItem> taskList;

    /**
     * Every value is a string, counts and prices included. For example, a salePrice of "120" and a
     * houseArea of "89.5" both need parsing before any arithmetic.
     */
    public static class TaskItem implements Serializable {
        /**
         * The field name starts with two capitals, so the accessors are getQAId and setQAId. Bean
         * introspection leaves a leading capital pair as is, which makes the property name QAId.
         */
        private String QAId;
        private String address;
        private String baikeId;
        private String brandPavilionId;
        private String buildingId;
        private String cantonName;
        private String chatRoomId;
        /**
         * The end time stays as text; nothing here parses it or checks it against any other time.
         */
        private String endTime;
        private String estateName;
        private String fissionId;
        private String hmfPosterPic;
        private String houseArea;
        /**
         * A limit held as text, so a value such as "5" must be parsed before it can be compared
         * with a count.
         */
        private String invitePeopleLimit;
        private String layout;
        private String liveId;
        private String newUserHouseCurrency;
        /**
         * newUserHouseCurrency, oldUserHouseCurrency and shareHouseCurrency are three separate
         * strings. Nothing here relates them or sums them.
         */
        private String newsId;
        private String oldUserHouseCurrency;
        /**
         * orientation and orientationName are stored apart, and nothing here keeps the two
         * consistent.
         */
        private String orientation;
        private String orientationName;
        private String password;
        private String price;
        /**
         * The underscore spelling carries through to getPrice_type and setPrice_type, so the
         * property is named price_type.
         */
        private String price_type;
        private String salePrice;
        private String secondHandId;
        private String shareHouseCurrency;
        /**
         * status and type are free strings; no fixed set of values is checked here.
         */
        private String status;
        private String title;
        private String type;

        public String getAddress() {
            return this.address;
        }

        public String getBaikeId() {
            return this.baikeId;
        }

        public String getBrandPavilionId() {
            return this.brandPavilionId;
        }

        public String getBuildingId() {
            return this.buildingId;
        }

        public String getCantonName() {
            return this.cantonName;
        }

        public String getChatRoomId() {
            return this.chatRoomId;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getEstateName() {
            return this.estateName;
        }

        public String getFissionId() {
            return this.fissionId;
        }

        public String getHmfPosterPic() {
            return this.hmfPosterPic;
        }

        public String getHouseArea() {
            return this.houseArea;
        }

        public String getInvitePeopleLimit() {
            return this.invitePeopleLimit;
        }

        public String getLayout() {
            return this.layout;
        }

        public String getLiveId() {
            return this.liveId;
        }

        public String getNewUserHouseCurrency() {
            return this.newUserHouseCurrency;
        }

        public String getNewsId() {
            return this.newsId;
        }

        public String getOldUserHouseCurrency() {
            return this.oldUserHouseCurrency;
        }

        public String getOrientation() {
            return this.orientation;
        }

        public String getOrientationName() {
            return this.orientationName;
        }

        public String getPassword() {
            return this.password;
        }

        public String getPrice() {
            return this.price;
        }

        public String getPrice_type() {
            return this.price_type;
        }

        public String getQAId() {
            return this.QAId;
        }

        public String getSalePrice() {
            return this.salePrice;
        }

        public String getSecondHandId() {
            return this.secondHandId;
        }

        public String getShareHouseCurrency() {
            return this.shareHouseCurrency;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBaikeId(String baikeId) {
            this.baikeId = baikeId;
        }

        public void setBrandPavilionId(String brandPavilionId) {
            this.brandPavilionId = brandPavilionId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setCantonName(String cantonName) {
            this.cantonName = cantonName;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public void setFissionId(String fissionId) {
            this.fissionId = fissionId;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public void setInvitePeopleLimit(String invitePeopleLimit) {
            this.invitePeopleLimit = invitePeopleLimit;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setNewUserHouseCurrency(String newUserHouseCurrency) {
            this.newUserHouseCurrency = newUserHouseCurrency;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setOldUserHouseCurrency(String oldUserHouseCurrency) {
            this.oldUserHouseCurrency = oldUserHouseCurrency;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public void setOrientationName(String orientationName) {
            this.orientationName = orientationName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        /**
         * The parameter is spelled qaId, but it is assigned to the capitalised field QAId that
         * getQAId reads.
         */
        public void setQAId(String qaId) {
            this.QAId = qaId;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSecondHandId(String secondHandId) {
            this.secondHandId = secondHandId;
        }

        public void setShareHouseCurrency(String shareHouseCurrency) {
            this.shareHouseCurrency = shareHouseCurrency;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public String getImg() {
        return this.img;
    }

    public List<TaskItem> getTaskList() {
        return this.taskList;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTaskList(List<TaskItem> taskList) {
        this.taskList = taskList;
    }
}
