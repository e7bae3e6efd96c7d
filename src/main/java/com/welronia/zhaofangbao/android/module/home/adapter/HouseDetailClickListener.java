/*
 * Dialog button listener that reads a comma-separated String tag from the view and opens the
 * new-house detail screen from the adapter's activity, tagged with the source "live" and the
 * adapter's live id.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

class HouseDetailClickListener implements DialogInterface.OnClickListener {
    final LiveInfoPageAdapter adapter;
    final View view;

    HouseDetailClickListener(LiveInfoPageAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            String tag = (String) view.getTag();
            if (tag != null) {
                // For a tag "12,34", the first value is "12" and the second is "34". A tag with no
                // comma gives a one-element array, so an empty string is passed as the second
                // value.
                String[] tag1 = tag.split(",");
                if(tag1 != null){
                    NewHouseDetailActivity.startAsOpener(adapter.activity, tag1[0], tag1.length > 1 ? tag1[1] : "", "live",  adapter.liveId);

                }
            }
        } catch (Exception e){
            Logger.logError("-=-,q1Exception:" + e);

        }
    }
}
