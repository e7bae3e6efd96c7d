/*
 * Recycler adapter that binds each pre-sale item to three text views: the name, the pre-sale
 * license number and the getLicenseate value. Callers replace the whole list through updateItems.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PreSaleList;

import java.util.List;

public class LatestPreSaleAdapter extends BaseQuickAdapter<PreSaleList.PreSaleItem, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PreSaleList.PreSaleItem item) {
        helper.setText(R.id.tv_pre_sale_info, item.getName());
        helper.setText(R.id.pre_sale_num_tv, item.getPresaleLicenseNumber());
        helper.setText(R.id.tv_time,item.getLicenseate());
    }

    /**
     * Package-private refresh entry point. It delegates to the inherited setNewData() with the new list.
     */
    void updateItems(List<PreSaleList.PreSaleItem> data) {
        setNewData(data);
    }

    /**
     * The layout id is inflated for every row, and no initial list is given.
     */
    public LatestPreSaleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The given list, which may be null, becomes the initial data.
     */
    public LatestPreSaleAdapter(int layoutResId, @Nullable List<PreSaleList.PreSaleItem> data) {
        super(layoutResId, data);
    }
}
