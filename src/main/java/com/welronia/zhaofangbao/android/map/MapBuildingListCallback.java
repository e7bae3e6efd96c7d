/*
 * Shows one building's houses once they load. It opens a list dialog of them, tagged with the
 * activity's current houseType query value, and closing the dialog drops buildingId from the
 * activity's query params.
 */
package com.welronia.zhaofangbao.android.map;

import com.welronia.zhaofangbao.android.map.search.EmptyCallback;
import com.welronia.zhaofangbao.android.map.model.HouseInfo;
import com.welronia.zhaofangbao.android.map.view.MapListDialogFragment;

import java.util.List;

class MapBuildingListCallback extends EmptyCallback<List<HouseInfo>> {
    final MapFindHouseActivity activity;

    MapBuildingListCallback(MapFindHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HouseInfo> houses) {
        // A new dialog is built for each successful load, and it is always shown under the tag
        // house_list.
        new MapListDialogFragment()
            .setDismissListener((dialog -> activity.queryParams.remove("buildingId")))
            .setHouses(houses)
            .setHouseType(activity.queryParams.get("houseType"))
            .show(activity.getSupportFragmentManager(), "house_list");
    }
}
