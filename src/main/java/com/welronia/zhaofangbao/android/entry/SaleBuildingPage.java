/*
 * Holds one page of buildings on sale as public fields: the same paging counters as the other page
 * types, with the items in val.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class SaleBuildingPage {

    public int totalCount;
    public int currentPage;
    public int page;
    public int pageCount;
    public int pageSize;
    public int skip;
    public int offset;
    public int rows;


    public List<SaleBuildingItem> val;


    public static class SaleBuildingItem {

        public int id;
        public String name;
        public String logoPic;
        public String cantonName;
        public String businessCircle;
        public int visitNum;
        public String salesStatus;

        public String managerType;
        public int attentionCount;
        /**
         * Feature ids arrive as one string here, not a list as in BuildingPage2's items.
         */
        public String buildingFeatureIds;
        public String price;
        public String features;
        public int favoriteCount;

    }
}
