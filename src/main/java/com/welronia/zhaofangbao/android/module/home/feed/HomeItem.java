/*
 * Flat serializable feed entry that holds every field any of five entry kinds may carry, and
 * converts itself into a typed ActivityBase object in getBean. The type string picks the kind and
 * maps to a small index. The index picks which subclass is built and which of these fields are
 * copied onto it; the rest are left out. The result then gets the same type string, so callers can
 * still tell the kinds apart after conversion. Setters must fill type, and the fields that kind
 * reads, before getBean runs.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

/**
 * Serializable so whole entries can go through Java serialization; getBean reads its fields at
 * call time, so setters called afterwards do not change a bean already built.
 */
public class HomeItem implements Serializable {

    private String appUrl;
    private String buildingId;
    private String estateName;
    private String hmfPosterPic;
    private String houseImageUrl;
    private String imgUrl;
    private String logo_pic;
    private String mid;
    private String money;
    private String name;
    private String pushId;
    private String secondHandHouseId;
    private String smallUrl;
    private String specialId;
    /**
     * Must be non-null before getBean, because a switch on a null String throws
     * NullPointerException; only the five strings listed there yield a result.
     */
    private String type;

    public String getAppUrl() {
        return appUrl;
    }

    // Builds the bean matching this item's type; unknown types give null
    public ActivityBase getBean() {
        // Character.MAX_VALUE matches no case below, so any type string not listed falls to default
        // and yields null.
        char typeIndex = Character.MAX_VALUE;
        // Declared without a value; every branch of the second switch assigns it, so the compiler
        // accepts its use after the switch.
        ActivityBase buildingBean;
        switch (type) {
            case "liveShowWares":
                typeIndex =0;
                break;
            case "liveShowBuilding":
                typeIndex =1;
                break;
            case "liveSpecialRelated":
                typeIndex =2;
                break;
            case "liveSecondHandHouse":
                typeIndex =3;
                break;
            case "liveSecondHandClassify":
                typeIndex =4;
                break;
        }
        // Maps the index to a subclass; for example type "liveSpecialRelated" gives index 2, which
        // builds a SpecialItem with appUrl, imgUrl, mid, name and smallUrl copied and nothing
        // else.
        switch (typeIndex) {
            case 0:
                // Index 0 copies only appUrl, imgUrl, money and smallUrl; name, id and the house
                // fields are not carried over.
                ActivityBanner banner = new ActivityBanner();
                banner.setAppUrl(getAppUrl());
                banner.setImgUrl(getImgUrl());
                banner.setMoney(getMoney());
                banner.setSmallUrl(getSmallUrl());
                buildingBean = banner;
                break;
            case 1:
                // Index 1 takes the logo, building id, name and poster picture, the only branch
                // that reads logo_pic, buildingId or hmfPosterPic.
                BuildingBanner buildingBanner = new BuildingBanner();
                buildingBanner.setLogo_pic(getLogo_pic());
                buildingBanner.setBuildingId(getBuildingId());
                buildingBanner.setName(getName());
                buildingBanner.setHmfPosterPic(getHmfPosterPic());
                buildingBean = buildingBanner;
                break;
            case 2:
                SpecialItem item = new SpecialItem();
                item.setAppUrl(getAppUrl());
                item.setImgUrl(getImgUrl());
                item.setMid(getMid());
                item.setName(getName());
                item.setSmallUrl(getSmallUrl());
                buildingBean = item;
                break;
            case 3:
                // Indexes 3 and 4 build the same BuildingEntry with the same fields written
                // straight onto ActivityBase fields; only the type string set after the switch
                // tells them apart.
                ActivityBase houseEntry = new BuildingEntry();
                houseEntry.estateName = getEstateName();
                houseEntry.secondHandHouseId = getSecondHandHouseId();
                houseEntry.houseImageUrl = getHouseImageUrl();
                houseEntry.pushId = getPushId();
                houseEntry.name = getName();
                houseEntry.pushId = getPushId();
                buildingBean = houseEntry;
                break;
            case 4:
                ActivityBase classifyEntry = new BuildingEntry();
                classifyEntry.estateName = getEstateName();
                classifyEntry.secondHandHouseId = getSecondHandHouseId();
                classifyEntry.houseImageUrl = getHouseImageUrl();
                classifyEntry.pushId = getPushId();
                classifyEntry.name = getName();
                classifyEntry.pushId = getPushId();
                buildingBean = classifyEntry;
                break;
            default:
                buildingBean = null;
                break;
        }
        // Skipped on the default path, so an unknown type returns null rather than failing here.
        if (null != buildingBean)
            buildingBean.setType(type);
        return buildingBean;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public String getHouseImageUrl() {
        return houseImageUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLogo_pic() {
        return logo_pic;
    }

    public String getMid() {
        return mid;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPushId() {
        return pushId;
    }

    public String getSecondHandHouseId() {
        return secondHandHouseId;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getType() {
        return type;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public void setHouseImageUrl(String houseImageUrl) {
        this.houseImageUrl = houseImageUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLogo_pic(String logo_pic) {
        this.logo_pic = logo_pic;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSecondHandHouseId(String secondHandHouseId) {
        this.secondHandHouseId = secondHandHouseId;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setType(String type) {
        this.type = type;
    }


}
