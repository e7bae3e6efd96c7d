/*
 * Holds one page of a building list as public fields: paging counters at the top and the listed
 * buildings in val. There is no logic; callers read the fields directly.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class BuildingPage2 {

    public int totalCount;
    public int currentPage;
    public int page;
    public int pageCount;
    public int pageSize;
    public int skip;
    public int offset;
    public int rows;

    /**
     * Null when the source has no val entry, since the field has no initialiser.
     */
    public List<BuildingItem> val;

    public static class BuildingItem {
        public long adClickCount;
        public long attentionCount;
        public String buildingArea;
        public List<String> buildingFeatures;
        public int buildingId;
        public String buildingName;
        public String bulid_address;
        public String businessCircle;
        public String canton;
        public long cantonId;
        public String commentCount;
        public long enrollClickCount;
        public String haveVideo;
        public String hmfPosterPic;
        public String logoPic;
        public long merchantId;
        public String price;
        /**
         * Starts as an empty string, so an item built without this value shows blank text rather
         * than null.
         */
        public String minAndMaxArea = "";
        public String salesStatus;
        public String visit_num;

    }
}
