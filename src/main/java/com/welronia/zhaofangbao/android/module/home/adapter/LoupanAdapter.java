/*
 * Consumption coupon list for a building page. Each row shows the title, room details, price and
 * validity. The buy button is registered as a child click, so the page handles it through the
 * adapter's item-child click listener rather than here.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ConsumptionCouponBean;

import java.util.List;

/**
 * 楼盘消费券（购房券）列表。报名按钮 tv_buy 交给页面的 OnItemChildClickListener 处理。
 */
public class LoupanAdapter<T extends ConsumptionCouponBean.ConsumptionCoupon> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LoupanAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LoupanAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Joins the fields with two spaces, e.g. house type "3室", room "1-301" and area 89 give
        // "3室  1-301  89㎡".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_house, item.getHouseType() + "  " + item.getRoomNumber() + "  " + item.getRoomSquare() + "㎡")
                .setText(R.id.tv_price, "总价 " + item.getTotalPrice() + "  立减 " + item.getReduceMoney())
                .setText(R.id.tv_time, item.getUseStart() + " 至 " + item.getUseEnd())
                .addOnClickListener(R.id.tv_buy);
    }
}
