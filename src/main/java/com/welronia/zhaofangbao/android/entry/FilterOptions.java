/*
 * Plain holder with one public List<IdNameItem> per filter category and no logic; any list not
 * filled in stays null, so callers must check before iterating.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 楼盘筛选可选项
 */

public class FilterOptions {
    public List<IdNameItem> cantons;
    public List<IdNameItem> loopLines;
    public List<IdNameItem> metros;
    public List<IdNameItem> nearBy;
    //  总价
    public List<IdNameItem> totalPrice;
    public List<IdNameItem> roomAreas;
    public List<IdNameItem> openDates;
    public List<IdNameItem> prices;
    //  售卖状态
    public List<IdNameItem> salesStatus;
    public List<IdNameItem> sort;
    public List<IdNameItem> openDateList;
    public List<IdNameItem> featureId;
    public List<IdNameItem> managerTypes;
    //  户型
    public List<IdNameItem> houseTypes;
}
