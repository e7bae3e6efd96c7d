/*
 * Lists building search results from paged BuildingSummary entries, writing each building name
 * into the shared search row text view.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPageResult2;

import java.util.List;

public class SearchAreaAdapter3 extends BaseQuickAdapter<BuildingPageResult2.BuildingSummary, BaseViewHolder> {

    public SearchAreaAdapter3(int layoutResId, @Nullable List<BuildingPageResult2.BuildingSummary> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingPageResult2.BuildingSummary item) {
        // Only the name is bound, so each row shows a single line of text whatever other summary
        // fields exist.
        helper.setText(R.id.item_search_area_tv, item.getBuildingName());

    }
}
