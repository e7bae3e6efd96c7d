/*
 * Click handler for the overview cover; it opens an image pager on the media's single zonglan
 * image.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;

import java.util.ArrayList;

class ZonglanClickListener implements View.OnClickListener {
    final BuildingDetailCallback detailCallback;
    final HouseMediaInfo media;

    ZonglanClickListener(BuildingDetailCallback buildingDetailCallback, HouseMediaInfo houseMediaInfo) {
        detailCallback = buildingDetailCallback;
        media = houseMediaInfo;
    }

    @Override
    public void onClick(View v) {
        // The pager gets a one-element list and starts at index 0, whether or not that image
        // loaded in the cover.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(media.getZonglanImage());
        ImagePagerLauncher.showImagePager(detailCallback.infoCallback.fragment.getActivity(), imageUrls, 0);
    }
}
