/*
 * Lombok @Data response with two lists, resultList of BuildingItem and zeroList of RoomItem; both
 * item types are keyed by roomId and hold all their values as strings.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class BuildingListResponse {
    private List<BuildingItem> resultList;
    private List<RoomItem> zeroList;

    @Data
    public static class BuildingItem {
        private String roomId;
        private String unitName;
        private String num;
        private String floorName;
        private String thisPrice;
        private String building_area;
        private String premium;
        private String downPayment;
        private String monthlyPayments;
        private String house_status;
    }

    /**
     * RoomItem shares roomId, floorName, thisPrice, building_area and house_status with
     * BuildingItem, and adds roomName and presale_price.
     */
    @Data
    public static class RoomItem {
        private String roomId;
        private String roomName;
        private String floorName;
        private String thisPrice;
        private String presale_price;
        private String building_area;
        private String house_status;
    }
}
