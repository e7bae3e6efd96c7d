/*
 * Serializable user profile holding a name, phone values, head picture, WeChat id and image, an
 * introduction, member level, chat account, counters and a nested BuildingInfo. The building
 * appears twice: as the buildingId and buildingName fields and as the building object. Nothing
 * here keeps the two in step, so a caller that sets one must set the other. BuildingInfo is static
 * and Serializable, which the profile needs for Java serialization because it holds a BuildingInfo
 * in a field.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class UserProfile2 implements Serializable{

    private String userName;
    private String userPhone;
    /**
     * userPhoneShow is a separate string from userPhone. No masking or formatting happens here, so
     * whatever fills this field decides what it shows.
     */
    private String userPhoneShow;
    private String headPic;
    private String wechat;
    private String wechatImg;
    private String introduce;
    private String memberLevel;
    private String memberLevelName;
    private String chatAccount;
    /**
     * buildingId is an int while BuildingInfo.id is a String, so comparing them needs a
     * conversion, e.g. String.valueOf(getBuildingId()).equals(getBuilding().getId()), after
     * checking that getBuilding() is not null.
     */
    private int buildingId;
    private String buildingName;
    private int consultantLike;
    /**
     * pointsDetail is an int while sumIntegral is a String, so a total like 120 arrives as text
     * and needs Integer.parseInt before any arithmetic.
     */
    private int pointsDetail;
    private String sumIntegral;
    private String hmfPosterPic;
    /**
     * checkStatus is a bare int with no named constants in this class, and it reads 0 until set.
     */
    private int checkStatus;
    /**
     * Null until setBuilding is called, so callers must check it before reading the building's
     * fields.
     */
    private BuildingInfo building;

    public String getUserName() {
        return userName;
    }

    public void setUserName( String userName ) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone( String userPhone ) {
        this.userPhone = userPhone;
    }

    public String getUserPhoneShow() {
        return userPhoneShow;
    }

    public void setUserPhoneShow( String userPhoneShow ) {
        this.userPhoneShow = userPhoneShow;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic( String headPic ) {
        this.headPic = headPic;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat( String wechat ) {
        this.wechat = wechat;
    }

    public String getWechatImg() {
        return wechatImg;
    }

    public void setWechatImg( String wechatImg ) {
        this.wechatImg = wechatImg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce( String introduce ) {
        this.introduce = introduce;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel( String memberLevel ) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName( String memberLevelName ) {
        this.memberLevelName = memberLevelName;
    }

    public String getChatAccount() {
        return chatAccount;
    }

    public void setChatAccount( String chatAccount ) {
        this.chatAccount = chatAccount;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId( int buildingId ) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName( String buildingName ) {
        this.buildingName = buildingName;
    }

    public int getConsultantLike() {
        return consultantLike;
    }

    public void setConsultantLike( int consultantLike ) {
        this.consultantLike = consultantLike;
    }

    public int getPointsDetail() {
        return pointsDetail;
    }

    public void setPointsDetail( int pointsDetail ) {
        this.pointsDetail = pointsDetail;
    }

    public String getSumIntegral() {
        return sumIntegral;
    }

    public void setSumIntegral( String sumIntegral ) {
        this.sumIntegral = sumIntegral;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public void setHmfPosterPic( String hmfPosterPic ) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus( int checkStatus ) {
        this.checkStatus = checkStatus;
    }

    public BuildingInfo getBuilding() {
        return building;
    }

    public void setBuilding( BuildingInfo building ) {
        this.building = building;
    }

    /**
     * Building summary in which every value is a String, price and features included. Numbers
     * therefore need parsing, and features is a single string rather than a list.
     */
    public static class BuildingInfo implements Serializable {

        private String id;
        private String name;
        private String price;
        /**
         * The field and accessor names keep the snake_case spellings bulid_address and logo_pic,
         * so getBulid_address and getLogo_pic must be called as written.
         */
        private String bulid_address;
        private String features;
        private String logo_pic;

        public String getId() {
            return id;
        }

        public void setId( String id ) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName( String name ) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice( String price ) {
            this.price = price;
        }

        public String getBulid_address() {
            return bulid_address;
        }

        public void setBulid_address( String bulid_address ) {
            this.bulid_address = bulid_address;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures( String features ) {
            this.features = features;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public void setLogo_pic( String logo_pic ) {
            this.logo_pic = logo_pic;
        }
    }
}
