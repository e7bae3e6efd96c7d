/*
 * Carrier for home page content that groups three sections, an ActivityBanner, a BuildingBanner
 * and a SpecialItem, behind plain getters and setters.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

/**
 * Java serialization of this object also writes each non-null section, so those section types must
 * themselves be serializable.
 */
public class HomePageData implements Serializable {
    private ActivityBanner shopWaresMap;

    public ActivityBanner getShopWaresMap() {
        return shopWaresMap;
    }

    private BuildingBanner showBuilding;

    private SpecialItem specialRelatedMap;

    public BuildingBanner getShowBuilding() {
        return showBuilding;
    }


    public SpecialItem getSpecialRelatedMap() {
        return specialRelatedMap;
    }

    public void setShopWaresMap(ActivityBanner shopWaresMap) {
        this.shopWaresMap = shopWaresMap;
    }

    public void setShowBuilding(BuildingBanner showBuilding) {
        this.showBuilding = showBuilding;
    }

    public void setSpecialRelatedMap(SpecialItem specialRelatedMap) {
        this.specialRelatedMap = specialRelatedMap;
    }
}
