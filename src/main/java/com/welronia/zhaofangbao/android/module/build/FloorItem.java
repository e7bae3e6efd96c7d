/*
 * Lombok data class for one floor name. PanelAdapter appends 层 to it to label a row.
 */
package com.welronia.zhaofangbao.android.module.build;

import lombok.Data;

@Data
public class FloorItem {
    private String floorName;
}
