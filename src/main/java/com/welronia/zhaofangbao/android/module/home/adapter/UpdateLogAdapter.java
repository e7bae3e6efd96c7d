/*
 * Lists plain strings with BaseQuickAdapter, writing each string into the tv_name text view of the
 * layout given to the constructor.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;

import java.util.List;

public class UpdateLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpdateLogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }

}
