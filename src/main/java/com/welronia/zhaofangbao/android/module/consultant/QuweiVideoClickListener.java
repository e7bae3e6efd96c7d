/*
 * Click handler for the quwei video tile; it opens VideoActivity for the fragment's account with a
 * fixed label string.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class QuweiVideoClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    QuweiVideoClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // Only a true quwei flag starts the activity; otherwise the tile shows the error icon and
        // ignores taps.
        if (media.isQuweiArray())
            VideoActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "\u533a\u4f4d\u89c6\u9891");
    }
}
