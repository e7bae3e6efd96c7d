/*
 * Holds one member's profile as plain mutable values: account and contact strings, a nested
 * Building record and a nested ViewAndLike record. Every scalar, counts and levels included, is
 * kept as a String, so callers parse numbers themselves. Accessors only read and write fields.
 * getWechat is the one getter that turns a missing value into an empty string; every other getter
 * passes null through.
 */
package com.welronia.zhaofangbao.android.entry;

public class MemberProfile {

    private String accountId;
    /**
     * Nested record kept alongside the flat buildingId and buildingName strings. The setters do
     * not keep them in step, so each must be set separately.
     */
    private Building building;
    private String buildingId;
    private String buildingName;
    private String chatAccount;
    /**
     * Kept as a String like every field here, so any arithmetic on it needs a parse that handles
     * null and non-numeric text.
     */
    private String daySum;
    private String headPic;
    private String id;
    private String memberLevel;
    private String sumIntegral;
    private String userPhone;
    private String username;
    /**
     * Null until setViewAndLike is called, and getViewAndLike returns it unchanged, so callers
     * check for null before reading its values.
     */
    private ViewAndLike viewAndLike;
    private String wechat;

    public String getAccountId() {
        return accountId;
    }

    public Building getBuilding() {
        return building;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getChatAccount() {
        return chatAccount;
    }

    public String getDaySum() {
        return daySum;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getId() {
        return id;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getSumIntegral() {
        return sumIntegral;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUsername() {
        return username;
    }

    public ViewAndLike getViewAndLike() {
        return viewAndLike;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBuilding(Building building) {
        this.building = building;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setChatAccount(String chatAccount) {
        this.chatAccount = chatAccount;
    }

    public void setDaySum(String daySum) {
        this.daySum = daySum;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setSumIntegral(String sumIntegral) {
        this.sumIntegral = sumIntegral;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setViewAndLike(ViewAndLike viewAndLike) {
        this.viewAndLike = viewAndLike;
    }

    /**
     * Maps null to an empty string so text views and string concatenation never see null. The
     * setter still stores null as given.
     */
    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Plain holder for building details. Fields and accessors keep their snake_case spelling, so
     * renaming a field also means renaming its getter and setter.
     */
    public static class Building {

        private String bulid_address;
        private String name;
        private String logo_pic;
        /**
         * A String with no unit or format enforced here.
         */
        private String price;
        private String id;
        private String features;

        public String getBulid_address() {
            return bulid_address;
        }

        public String getName() {
            return name;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public String getFeatures() {
            return features;
        }

        public void setBulid_address(String bulid_address) {
            this.bulid_address = bulid_address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogo_pic(String logo_pic) {
            this.logo_pic = logo_pic;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFeatures(String features) {
            this.features = features;
        }
    }

    /**
     * Plain holder for view and like values. islike, likeCount and pageView are all Strings, so a
     * missing value shows up as null rather than as zero.
     */
    public static class ViewAndLike {

        private String islike;
        private String likeCount;
        private String pageView;

        public String getIslike() {
            return islike;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getPageView() {
            return pageView;
        }

        public void setIslike(String islike) {
            this.islike = islike;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }
    }

}
