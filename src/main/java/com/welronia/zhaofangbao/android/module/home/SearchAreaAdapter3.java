/*
 * Fills each row of the given layout with the building name of one
 * BuildingListEntity.BuildingItem. It writes into the item_search_area_tv id, the same text view
 * the other search-area adapters fill.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingListEntity;

import java.util.List;

public class SearchAreaAdapter3 extends BaseQuickAdapter<BuildingListEntity.BuildingItem, BaseViewHolder> {
    public SearchAreaAdapter3(int layoutResId, @Nullable List<BuildingListEntity.BuildingItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingListEntity.BuildingItem item) {
        helper.setText(R.id.item_search_area_tv, item.getBuildingName());
    }
}
