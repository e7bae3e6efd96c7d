/*
 * Lombok data class that pairs an id string with a feature string.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class HouseFeature {
    private String id;
    private String feature;
}
