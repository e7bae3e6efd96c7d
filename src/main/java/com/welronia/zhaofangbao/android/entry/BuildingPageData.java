/*
 * Holds a page of building list items as public fields: paging counters plus the val list. Each
 * item is a MultiItemEntity, so a multi-type adapter from BaseRecyclerViewAdapterHelper can choose
 * a layout from getItemType. Fields are read and written directly, with no accessors or checks.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BuildingPageData {

    public int totalCount;
    public int offset;
    public int page;
    public int currentPage;
    public int skip;
    public int rows;
    public int pageSize;
    public int pageCount;
    public List<BuildingListItem> val;

    public static class BuildingListItem implements MultiItemEntity {

        public int id;
        public String name;
        public String businessCircle;
        /**
         * merchant_id and merchantId, like logo_pic and logoPic or name and buildingName, are
         * separate fields; each holds only what is written to it under that exact name.
         */
        public int merchant_id;
        public int merchantId;
        public String bulid_address;
        public String building_house_status;
        public String building_sales_status;
        public String minAndMaxArea;
        public String logo_pic;
        public String referencePrice;
        public int vrOnline;
        public String price;
        public String open_date;
        public int favoriteCount;
        public String commentCount;
        public int sort;
        public String visit_num;
        public String hmfPosterPic;
        public String salesStatus;
        public String houseType;
        public int enrollClickCount;
        public int adClickCount;
        public String minPrice;
        public String maxPrice;
        public String logoPic;
        public String managerType;
        public String buildingFeatureIds;
        public String houseStatus;
        public int attentionCount;
        public String haveVideo;
        public int buildingId;
        public int sort_hmf;
        public int cantonId;
        public String canton;
        public int specialRoomCount;
        public String area;
        public String buildingName;

        /**
         * adapter类型区分
         */
        private int itemType;

        public List<String> featureArr;

        /**
         * Returns itemType, which nothing in this class assigns, so it stays at the int default 0
         * unless it is written from outside, for example by reflection.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }


}
