/*
 * Adapter for the building page's coupon list; the constructor hands the row layout and the coupon
 * list straight to CommonAdapter.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import com.welronia.zhaofangbao.android.entry.CouponBean;

import java.util.List;

/**
 * 楼盘页的代金券列表
 */
public class YhCommonAdapter extends CommonAdapter {

    public YhCommonAdapter(int layoutResId, List<CouponBean.Coupon> data) {
        super(layoutResId, data);
    }
}
