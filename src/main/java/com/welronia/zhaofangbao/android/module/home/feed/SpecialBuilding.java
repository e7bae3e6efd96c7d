/*
 * Serializable record of ten string fields describing a building offer, each stored and returned
 * exactly as given. Amounts such as money and discountMoney are strings, so no arithmetic or
 * formatting happens here and any parsing is up to the caller.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape and any field
 * change breaks loading of copies serialized before it.
 */
public class SpecialBuilding implements Serializable {

    private String appUrl;
    private String area;
    private String buildingName;
    private String buildingSelling;
    private String discountMoney;
    private String imgUrl;
    /**
     * The underscore is kept in getMerchant_id and setMerchant_id, so JavaBeans-style
     * introspection sees a property named merchant_id, not merchantId; renaming it changes the
     * name any such binding expects.
     */
    private String merchant_id;
    private String money;
    private String name;
    private String specialId;

    public String getAppUrl() {
        return appUrl;
    }

    public String getArea() {
        return area;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingSelling() {
        return buildingSelling;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingSelling(String buildingSelling) {
        this.buildingSelling = buildingSelling;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }
}
