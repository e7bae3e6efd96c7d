/*
 * Wraps a public list of building entries in val. Here buildingId is an int, while it is a string
 * in the other building lists. Price and counts stay strings.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseListBean {
    public List<HouseItemBean> val;

    public static class HouseItemBean {
        public int buildingId;
        public String buildingName;
        public String logoPic;
        public String canton;
        public String bulid_address;
        public String price;
        public String commentCount;
        public String visit_num;
        public List<String> buildingFeatures;
    }
}
