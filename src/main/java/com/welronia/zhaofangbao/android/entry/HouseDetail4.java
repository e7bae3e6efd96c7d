/*
 * Public-field holder for one listing's details, with no methods. Many attributes come in pairs, a
 * field and a matching ...Name field such as orientation with orientationName, and nothing here
 * keeps each pair in step.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * @desc 二手房源详情
 */

public class HouseDetail4 {

    public String auditingStatus;
    public String houseName;
    public String houseArea;
    /**
     * Room counts are ints, so an unset count reads as 0 rather than null.
     */
    public int bedroom;
    public int hall;
    public int toilet;
    public String houseImageUrl;
    public List<String> featureList;
    public String equityOwner;
    public String equityOwnerName;
    public String guarantyType;
    public String guarantyTypeName;
    /**
     * houseUnitPrice is an int while salePrice is a String, so the two cannot be combined without
     * parsing.
     */
    public int houseUnitPrice;
    public String salePrice;
    public boolean verifyStatus;
    public long createTime;
    public String dist;
    public String eName;
    public String cantonName;
    public String buildingAddress;
    public String transactionOwnership;
    public String transactionOwnershipName;
    public String houseUsage;
    public String houseUsageName;
    public String housingYears;
    public String housingYearsName;
    public String orientation;
    public String orientationName;
    public long discretionaryPassTime;
    public String discretionaryStatus;
    public String seeHouseTime;
    public String seeHouseTimeName;
    public String doorNo;
    public boolean needAssessment;
    public String unit;
    public String buildingNo;
    public String buildingId;
    public String estateName;
    public String cityCode;
    public String dataSources;
    public String coverImage;
    public int id;
    public String decoration;
    public String decorationName;
}
