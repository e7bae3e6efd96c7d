/*
 * Click handler for the paopan tile; it opens VideoActivity for the fragment's account with a
 * fixed label string.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class PaopanVideoClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    PaopanVideoClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // A false paopan flag leaves the tap with no effect, matching the error icon on that tile.
        if (media.isPaopanArray())
            VideoActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "\u8dd1\u76d8\u89c6\u9891");
    }
}
