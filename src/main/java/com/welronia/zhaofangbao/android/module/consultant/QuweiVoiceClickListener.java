/*
 * Click handler for the matching voice bubble; it plays quweiTop's audio through the fragment's
 * shared player.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;

class QuweiVoiceClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    QuweiVoiceClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // There is no flag check here. Id 1 tells this clip apart from the building bubble's id 2.
        detailCallback.infoCallback.fragment.playVoice(detailCallback.infoCallback.fragment.matchingVoice, media.getQuweiTop().getVoiceUrl(), "1");

    }
}
