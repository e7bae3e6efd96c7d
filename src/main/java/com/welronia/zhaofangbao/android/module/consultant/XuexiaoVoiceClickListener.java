/*
 * Click handler for the school tile; it opens MatchBuildingActivity with the matching section's
 * label and a fixed sub-category string.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class XuexiaoVoiceClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    XuexiaoVoiceClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // The isXuexiaoImageVoiceArray flag gates the launch; when it is false the tile shows the
        // error icon and the tap is ignored.
        if (media.isXuexiaoImageVoiceArray())
            MatchBuildingActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "\u914d\u5957\u4ecb\u7ecd", "\u5b66\u6821", detailCallback.infoCallback.fragment.consultantHeadPic);
    }
}
