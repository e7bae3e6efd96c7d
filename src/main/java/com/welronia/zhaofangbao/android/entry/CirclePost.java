/*
 * Describes one post: the author's identity and contact strings, its text and images, a publish
 * time and an optional embedded BuildingInfo, with no logic beyond assignment. Images can arrive
 * both as the single img string and as the imgArray list, and nothing here keeps the two in step.
 * The post and its nested BuildingInfo both implement Serializable, so the building is serialized
 * along with the post.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.ArrayList;

public class CirclePost implements Serializable {

    private String accountId;
    /**
     * Null until setBuilding is called; buildingId is a separate field, not derived from
     * building.getId(), so the two can disagree.
     */
    private BuildingInfo building;
    private String buildingId;
    private String chatAccount;
    private String content;
    private String headPic;
    private String hmfPosterPic;
    private String houseCircleId;
    private String img;
    private String name;
    private String nickName;

    private String phone;
    private String publishTime;
    /**
     * Declared as ArrayList rather than List, so setImgArray accepts only ArrayList instances; the
     * getter returns the same list object, not a copy.
     */
    private ArrayList<String> imgArray;

    public ArrayList<String> getImgArray() { return imgArray; }

    /**
     * Defaults to false; its accessors are isType() and the two setType overloads, so as a bean
     * property it is named type, not isType.
     */
    private boolean isType;
    public String getAccountId() {
        return accountId;
    }

    public BuildingInfo getBuilding() {
        return building;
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

    public String getHeadPic() {
        return headPic;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public String getHouseCircleId() {
        return houseCircleId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public boolean isType() {
        return isType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBuilding(BuildingInfo building) {
        this.building = building;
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

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public void setHouseCircleId(String houseCircleId) {
        this.houseCircleId = houseCircleId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgArray(ArrayList<String> imgArray) { this.imgArray = imgArray; }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setType(boolean type) {
        isType = type;
    }

    /**
     * Overload for a boxed value: the assignment unboxes it, so passing null throws
     * NullPointerException instead of clearing the flag.
     */
    public void setType(Boolean type) {
        isType = type;
    }

    /**
     * Building summary embedded in a post; price is kept as a String, and the underscore field
     * names bulid_address and logo_pic are matched exactly by their getters and setters.
     */
    public static class BuildingInfo implements Serializable {

        private String bulid_address;
        private String features;
        private String id;
        private String logo_pic;
        private String name;
        private String price;

        public String getBulid_address() {
            return bulid_address;
        }

        public String getFeatures() {
            return features;
        }

        public String getId() {
            return id;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public void setBulid_address(String bulid_address) {
            this.bulid_address = bulid_address;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo_pic(String logo_pic) {
            this.logo_pic = logo_pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
