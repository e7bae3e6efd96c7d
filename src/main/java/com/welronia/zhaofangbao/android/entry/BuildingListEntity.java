/*
 * The outer class has no fields; only its nested Lombok BuildingItem holds buildingName.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

public class BuildingListEntity {

    @Data
    public static class BuildingItem {
        private String buildingName;
    }
}
