/*
 * Wraps a public list of house entries. salePrice is the only numeric field, a double. Area, unit
 * price and layout stay strings, and features is a list of strings.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseListResponse2 {
    public List<HouseReportItem> val;

    public static class HouseReportItem {
        public String id;
        public String pic;
        public String houseName;
        public String layout;
        public String houseArea;
        public String orientation;
        public String cantonName;
        public String estateName;
        public String houseUnitPrice;
        public double salePrice;
        public List<String> features;
    }
}
