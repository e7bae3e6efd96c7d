/*
 * Click handler for the yiyuan tile; it opens MatchBuildingActivity with the matching section's
 * label and a fixed sub-category string.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class HospitalClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    HospitalClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // With the yiyuan flag false the tap does nothing, in line with the error icon shown on
        // that tile.
        if (media.isYiyuanImageVoiceArray())
            MatchBuildingActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "\u914d\u5957\u4ecb\u7ecd", "\u533b\u9662", detailCallback.infoCallback.fragment.consultantHeadPic);
    }
}
