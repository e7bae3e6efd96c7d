/*
 * Click handler for the jiaotong tile; it opens MatchBuildingActivity with the matching section's
 * label and the jiaotong sub-category.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class JiaotongVoiceClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    JiaotongVoiceClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the jiaotong flag is false, when the tile shows the error icon.
        if (media.isJiaotongImageVoiceArray())
            MatchBuildingActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "配套介绍", "交通", detailCallback.infoCallback.fragment.consultantHeadPic);
    }
}
