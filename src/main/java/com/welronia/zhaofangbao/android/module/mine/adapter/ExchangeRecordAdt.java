/*
 * Shows each points exchange record as a row of its name, the time the points were gained or
 * deducted, and the amount changed, all taken straight from the item without formatting.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.ExchangeRecordPage.ExchangeRecordItem;

import java.util.List;

public class ExchangeRecordAdt extends BaseQuickAdapter<ExchangeRecordItem, BaseViewHolder> {

    public ExchangeRecordAdt(int layoutResId, @Nullable List<ExchangeRecordItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordItem item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, item.getGetOrDeductTime());
        helper.setText(R.id.tv_change, item.getCurrency());
    }
}
