/*
 * Models one page of house search results: paging counters and the data list of HouseInfo rows.
 * Each row holds its room layout, prices, area and address, plus a list of display tags. Every
 * field is public, with no accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 房间搜索列表
 */
public class HouseListPage {
    public int currentPage;
    public int totalCount;
    public int pageSize;
    public int pageCount;
    public List<HouseInfo> data;

    public static class HouseInfo {
        public int id;
        public int building_id;

        public String name;
        public int toilet_num;//卫生间数量
        public String floor;
        /**
         * Only total_money is numeric; the other price fields are strings, so callers must parse
         * them before doing arithmetic.
         */
        public double total_money;
        public String purchase_price;
        public String totalPrice;
        public String totalPurchasePrice;
        public String buyout_price;
        public String distribution;//分销
        public String save_money;
        public String HouseType;//户型
        public String room_name;//户型中文名称
        public int bedroom_num;//卧室数量
        public int living_room_num;//客厅数量
        public String coverPicture;
        public String room_decoration;//装修
        public String room_area;//面积
        public String bulid_address;
        public String description;
        public String tag_name;
        public List<SpecialTag> specialTags;

        public static class SpecialTag {
            public String showvalue;
        }
    }
}
