/*
 * Groups the option lists for a house search filter, one list of IdNamePair per filter category.
 * The fields are public with no accessors or defaults, so each list is null until assigned and
 * callers must check for null before iterating.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 搜索相关类
 */
public class HouseFilterOptions {

    public List<IdNamePair> cantonsList;//片区

    public List<IdNamePair> metrosList; // 地铁线路

    public List<IdNamePair> loopLinesList; // 环线

    public List<IdNamePair> pricesList; // 售价

    public List<IdNamePair> structureTypeList; // 类型

    public List<IdNamePair> roomAreasList; // 面积

    public List<IdNamePair> orientationList; // 朝向

    public List<IdNamePair> decorationList; // 装修

    public List<IdNamePair> houseTypesList; // 房屋

    public List<IdNamePair> constructionTimeList; // 建筑时间

    public List<IdNamePair> nearbyList; // 附近

    /**
     * No label is given for this list or the next; they follow the same IdNamePair shape as the
     * commented lists above.
     */
    public List<IdNamePair> featureList;

    public List<IdNamePair> hasElevatorList;
}
