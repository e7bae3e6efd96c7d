/*
 * Lists building search results from the BuildingInfo type, one name per row.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo;

import java.util.List;

public class SearchAreaAdapter extends BaseQuickAdapter<BuildingInfo, BaseViewHolder> {

    public SearchAreaAdapter(int layoutResId, @Nullable List<BuildingInfo > data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingInfo item) {
        // Reads the public name field directly; the sibling search adapters read names through
        // getters.
        helper.setText(R.id.item_search_area_tv, item.name);

    }
}
