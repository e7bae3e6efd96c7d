/*
 * Lombok wrapper that exposes one HomePageData value through newHouseList accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class HomeNewHouseData {
    private HomePageData newHouseList;
}
