/*
 * Public-field holder for one page of listings: int paging counters, and items with int room
 * counts and double area and price. Unset numbers read 0, and an unset val reads null.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseListingPage {

    public int currentPage;
    public int offset;
    public int page;
    public int pageCount;
    public int pageSize;
    public int rows;
    public int skip;
    public int totalCount;
    public List<HouseListingItem> val;

    public static class HouseListingItem {

        public int bedroom;
        public String businessName;
        public String cantonName;
        public String coverImage;
        public int hall;
        public double houseArea;
        public int id;
        public String rentalMode;
        public double salePrice;
        public String title;
        public String type;
    }
}
