/*
 * Click handler for the xiaoguo tile; it opens MatchBuildingActivity with the building section's
 * label and a fixed sub-category string.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class XiaoguoVoiceClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    XiaoguoVoiceClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // The isXiaoguotuImageVoiceArray flag gates the launch; when it is false the tile shows
        // the error icon and the tap is ignored.
        if (media.isXiaoguotuImageVoiceArray())
            MatchBuildingActivity.start(detailCallback.infoCallback.fragment.activity, detailCallback.infoCallback.fragment.accountId, "\u697c\u76d8\u6982\u51b5", "\u6548\u679c\u56fe", detailCallback.infoCallback.fragment.consultantHeadPic);
    }
}
