/*
 * One page of house listings plus paging counters. Each HouseListing is a public-field record
 * holding a listing's names, features, picture, area, price, layout counts and location.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class PageResult implements Serializable {
    public static class HouseListing implements Serializable {
        public String id;
        public String estateName;
        public String houseName;
        public List<String> features;
        public String pic;
        public double houseArea;
        public double salePrice;
        /**
         * The unit price is an int while salePrice is a double, so this field cannot hold a
         * fractional unit price.
         */
        public int houseUnitPrice; // 单价
        public String layout;
        public int hall; // 厅
        public int bedroom; // 卧
        public int toilet; // 卫
        public String orientation;
        public String cantonName;
        public String businessCircle;
    }

    public int totalCount;
    public int pageCount;
    public int currentPage;
    public int offset;
    public int skip;
    public int pageSize;
    public int page;
    public int rows;
    public List<HouseListing> val;
}
