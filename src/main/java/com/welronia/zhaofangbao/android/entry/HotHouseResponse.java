/*
 * Wraps a list of building entries in val. Each entry stores its price, comment count and visit
 * count as strings and its features as a list of strings, with Lombok accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class HotHouseResponse {
    private List<HotHouse> val;

    @Data
    public static class HotHouse {
        private String buildingId;
        private String buildingName;
        private String logoPic;
        private String bulid_address;
        private String price;
        private String commentCount;
        private String visit_num;
        private List<String> featureArr;
    }
}
