/*
 * Models a comment list result: a total count plus a list of Comment objects, each with author
 * details, text, time and its own list of CommentImage entries. Comment and CommentImage are
 * inner, non-static classes, so each instance belongs to a CommentList and serializing one writes
 * that CommentList too. All values are stored and returned as given, with lists shared by
 * reference.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

public class CommentList implements Serializable {

    /**
     * Set independently of val, so it is not recomputed from val.size() and the two may hold
     * different numbers.
     */
    private int totalCount;

    /**
     * Package-private rather than private, so classes in this package can read or replace it
     * without going through the accessors.
     */
    List<Comment> val;

    public int getTotalCount() {
        return totalCount;
    }

    public List<Comment> getVal() {
        return val;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setVal(List<Comment> val) {
        this.val = val;
    }

    /**
     * Every field is a String or a list that stays null until set; neither addTime nor any other
     * value is parsed here.
     */
    public class Comment implements Serializable {

        private String accountId;

        private String addTime;

        private String agentName;

        private String buildIngName;

        private String buildingId;

        private String chatAccount;

        private String content;

        private String headPicUrl;

        private String id;

        /**
         * Null until setImgList runs; iterating it unchecked then throws NullPointerException,
         * while an empty list just yields no images.
         */
        private List<CommentImage> imgList;

        private String phone;

        private String title;

        private String userType;

        public String getAccountId() {
            return accountId;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getBuildIngName() {
            return buildIngName;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getChatAccount() {
            return chatAccount;
        }

        public String getContent() {
            return content;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getId() {
            return id;
        }

        public List<CommentImage> getImgList() {
            return imgList;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public String getUserType() {
            return userType;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setBuildIngName(String buildIngName) {
            this.buildIngName = buildIngName;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setChatAccount(String chatAccount) {
            this.chatAccount = chatAccount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgList(List<CommentImage> imgList) {
            this.imgList = imgList;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * Declared beside Comment rather than inside it, so it is created from a CommentList as
     * commentList.new CommentImage(), not from a Comment.
     */
    public class CommentImage implements Serializable {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
