/*
 * Fills each row of the given layout with one SearchBuildingEntity's building name. It writes into
 * the same item_search_area_tv id as the other search adapters, so one row layout can serve all of
 * them.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.SearchBuildingEntity;

import java.util.List;

public class SearchAreaAdapter2 extends BaseQuickAdapter<SearchBuildingEntity, BaseViewHolder> {
    public SearchAreaAdapter2(int layoutResId, @Nullable List<SearchBuildingEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBuildingEntity item) {
        helper.setText(R.id.item_search_area_tv, item.getBuildingName());
    }
}
