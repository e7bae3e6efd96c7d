/*
 * Lists one floor's rooms under an index string. Each nested room keeps its price, area and status
 * as strings.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class FloorGroup {
    private String index;
    private List<FloorRoom> resultList;

    @Data
    public static class FloorRoom {
        private String roomId;
        private String roomName;
        private String thisPrice;
        private String presale_price;
        private String building_area;
        private String house_status;
    }
}
