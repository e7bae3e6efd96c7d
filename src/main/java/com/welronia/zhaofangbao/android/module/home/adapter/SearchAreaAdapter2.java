/*
 * Lists building search results from BuildingRef, writing getBuildingName into the same row text
 * view the other search adapters use.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingRef;

import java.util.List;

public class SearchAreaAdapter2 extends BaseQuickAdapter<BuildingRef, BaseViewHolder> {

    public SearchAreaAdapter2(int layoutResId, @Nullable List<BuildingRef> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingRef item) {
        // Sharing item_search_area_tv lets all three search adapters reuse one row layout.
        helper.setText(R.id.item_search_area_tv, item.getBuildingName());

    }
}
