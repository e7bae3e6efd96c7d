/*
 * Holds a summary of one house listing in public mutable fields, with no accessors, conversion or
 * checks.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseSummary {
    public String area;
    public String price;
    public String name;
    public List<String> featureArr;
    /**
     * The price bounds are ints that default to 0 when absent, while price and referencePrice are
     * text; nothing keeps these fields consistent.
     */
    public int maxPrice;
    public int minPrice;
    public String managerType;
    public String referencePrice;
    public String businessCircle;
    public String houseType;
    public String houseStatus;
    public int enrollClickCount;
    public int vrOnline;

    public int specialRoomCount;
    public int id;
    public String canton;
    public int favoriteCount;
    public String cantonId;
    public int merchant_id;
    public String bulid_address;
    public int adClickCount;
    public int attentionCount;
    public String buildingFeatureIds;
    public String logoPic;
    public String logo_pic;
    public String salesStatus;
    public int visit_num;
    public String building_sales_status;//楼盘在售状态
}
