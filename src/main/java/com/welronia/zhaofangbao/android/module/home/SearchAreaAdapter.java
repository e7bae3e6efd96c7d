/*
 * Fills each row of the given layout with one AreaEntity's name, written into the
 * item_search_area_tv text view; that id must exist in the row layout.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.AreaEntity;

import java.util.List;

public class SearchAreaAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {
    public SearchAreaAdapter(int layoutResId, @Nullable List<AreaEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        helper.setText(R.id.item_search_area_tv, item.name);
    }
}
