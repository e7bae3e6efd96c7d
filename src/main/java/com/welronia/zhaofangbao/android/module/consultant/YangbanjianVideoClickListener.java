/*
 * Click handler for the yangban video tile; it opens VideoActivity for the fragment's account with
 * a fixed label string.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class YangbanjianVideoClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    YangbanjianVideoClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // Only a true isYangbanjianArray flag starts the activity; otherwise the tile shows the
        // error icon and ignores taps.
        if (media.isYangbanjianArray())
            VideoActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "\u6837\u677f\u95f4\u89c6\u9891");
    }
}
