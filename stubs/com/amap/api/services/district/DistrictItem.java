// Stand-in for the AMap search SDK: DistrictItem.
package com.amap.api.services.district;

import java.util.ArrayList;

public class DistrictItem {
    private final ArrayList<DistrictItem> subDistrict = new ArrayList<>();

    public ArrayList<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
