/*
 * Three nested Lombok levels: a unit holds floors, each floor holds houses, and each house carries
 * an int roomId, a name and a status string.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class UnitInfo {
    private List<FloorInfo> floors;

    @Data
    public static class FloorInfo {
        private String floorName;
        private List<HouseInfo> houseList;

        @Data
        public static class HouseInfo {
            private int roomId;
            private String roomName;
            private String houseStatus;
        }
    }
}
