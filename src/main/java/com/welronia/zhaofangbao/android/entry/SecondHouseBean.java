/*
 * Public-field entry for one listed house. Room counts, area and unit price are ints, salePrice
 * stays a string, and two booleans hold the assessment and verification flags.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class SecondHouseBean {
    public String id;
    public String houseName;
    public String estateName;
    public String cantonName;
    public String houseImageUrl;
    public int bedroom;
    public int hall;
    public int toilet;
    public int houseArea;
    public String orientationName;
    public String salePrice;
    public int houseUnitPrice;
    public boolean needAssessment;
    public boolean verifyStatus;
    public List<String> featureList;
}
