/*
 * Special-offer room list for a scanned order, where each item is expected as a Gson-parsed Map
 * and only the sincerity deposit is shown.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;

import java.util.List;
import java.util.Map;

/**
 * 核销特价房源的房源列表。条目是 ScanOrderDetail.specialHouseInfo 的元素，Gson 解析成 Map。
 */
public class TejiaDetailAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public TejiaDetailAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A non-Map item or a missing key gives null, which is shown as an empty amount, e.g.
        // "预定诚意金: 元".
        Object price = item instanceof Map ? ((Map) item).get("specialHouseSincerityPrice") : null;
        helper.setText(R.id.tv_price, "预定诚意金: " + (price == null ? "" : price) + "元");
    }
}
