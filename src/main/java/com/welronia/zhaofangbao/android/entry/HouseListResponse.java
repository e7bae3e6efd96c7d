/*
 * Wraps a public list of building entries in val. Every entry field is a string except featureArr,
 * which is a list of strings, so status, type and open date arrive as text.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseListResponse {
    public List<HouseItem> val;

    public static class HouseItem {
        public String buildingId;
        public String buildingName;
        public String logoPic;
        public String price;
        public String salesStatus;
        public String managerType;
        public String canton;
        public String bulid_address;
        public String open_date;
        public String commentCount;
        public String visit_num;
        public List<String> featureArr;
    }
}
