/*
 * Click handler for the building voice bubble; it plays shapanTop's audio through the fragment's
 * shared player.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class ShapanVoiceClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    ShapanVoiceClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // There is no flag check here. Id 2 tells this clip apart from the matching bubble's id 1.
        detailCallback.infoCallback.fragment.playVoice(detailCallback.infoCallback.fragment.buildingVoice, media.getShapanTop().getVoiceUrl(), "2");

    }
}
