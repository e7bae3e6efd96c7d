/*
 * Serializable holder for three lists of BuildingItem, one for each of new, rental and second-hand
 * houses. The query screen reads and writes it as one JSON object, so any list can be null unless
 * the JSON it came from contains that key.
 */
package com.welronia.zhaofangbao.android.module.builds.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：按房源类型（新房、出租房、二手房）分类的楼盘列表
 */

public class HouseCategories implements Serializable {
    //新房
    private List<BuildingItem> newHouse;

    public List<BuildingItem> getNewHouse() {
        return newHouse;
    }

    //出租房
    private List<BuildingItem> rentHouse;

    public List<BuildingItem> getRentHouse() {
        return rentHouse;
    }

    //二手房
    private List<BuildingItem> secondHouse;

    public List<BuildingItem> getSecondHouse() {
        return secondHouse;
    }

    public void setNewHouse(List<BuildingItem> newHouse) {
        this.newHouse = newHouse;
    }

    public void setRentHouse(List<BuildingItem> rentHouse) {
        this.rentHouse = rentHouse;
    }

    public void setSecondHouse(List<BuildingItem> secondHouse) {
        this.secondHouse = secondHouse;
    }
}
