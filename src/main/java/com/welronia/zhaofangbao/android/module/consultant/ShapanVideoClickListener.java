/*
 * Click handler for the shapan video tile; it opens VideoActivity for the fragment's account with
 * a fixed label string.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class ShapanVideoClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    ShapanVideoClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // Only a true shapan flag starts the activity; otherwise the tile shows the error icon and
        // ignores taps.
        if (media.isShapanArray())
            VideoActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "\u6c99\u76d8\u89c6\u9891");
    }
}
