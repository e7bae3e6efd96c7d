/*
 * Lombok data class that holds only a building name string.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class SearchBuildingEntity {
    private String buildingName;
}
