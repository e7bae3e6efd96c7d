/*
 * Mutable record for one rental listing whose public fields are read and written directly, with no
 * accessors. Area is a float and rentPrice an int, and the nested HousePic gives each picture an
 * int id, a path and an int sortType.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseDetail {
    public String houseName;
    public String orientation;
    public String houseTypeHall;
    public String houseTypeRoom;
    public String houseTypeWei;
    public float area;
    public String floor;
    public String totalFloor;
    public String linkman;
    public String linkmanWay;
    public String description;
    public String buildingId;
    public String buildingName;
    public String rentalMode;//出租类型
    public String payMode;
    public String fitment;
    public int rentPrice;
    public int id;

    public List<HousePic> housePics;
    public List<SelectableOption> houseConfigs;

    public static class HousePic {
        public int sortType;
        public int id;
        public String path;
    }
}
