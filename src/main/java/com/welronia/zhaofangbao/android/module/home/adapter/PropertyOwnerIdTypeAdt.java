/*
 * Shows each identity document type's name in a plain BaseQuickAdapter list.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.IdTypeItem;

import java.util.List;

public class PropertyOwnerIdTypeAdt extends BaseQuickAdapter<IdTypeItem, BaseViewHolder> {


    public PropertyOwnerIdTypeAdt(int layoutResId, @Nullable List<IdTypeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdTypeItem item) {

        // The row holds only the type's name; any other field of the item is not shown.
        helper.setText(R.id.tv_id_type, item.getName());
    }
}
