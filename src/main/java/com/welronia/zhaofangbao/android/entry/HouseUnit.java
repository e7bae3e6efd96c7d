/*
 * Mutable record of one house unit, with public fields for areas, room counts, decoration,
 * orientation, rent and sale prices, floor and building details. It has no accessors, so callers
 * read and write the fields directly.
 */
package com.welronia.zhaofangbao.android.entry;

public class HouseUnit {
    public int id;
    public float houseArea;
    public int bedroomNum;//卧室数
    public int hallNum;//大厅数
    public int bathroomNum;//卫生间数量
    public String decoration;//装修情况
    public String decorationName;
    public String orientation;
    public String orientationName;//朝向
    public String roomName;//房号
    public float rentPrice;//租金
    public float salePrice;//售价
    public int unitId;
    /**
     * Paired with elevatorNum below: elevatorNum 2 and householdNum 4 describe two elevators for
     * four households.
     */
    public int householdNum;//梯户比：户
    public int elevatorNum; // 梯户比梯
    public String totalFloor; // 总楼层
    public String floorName; // 楼层
    public String unitName;
    public String loudongYear;
    public float buildingArea;//建筑面积
    public float usableArea;//使用面积
    public float handselArea;//套内面积
    public String loudongStructure;
    public String loudongName;
}
