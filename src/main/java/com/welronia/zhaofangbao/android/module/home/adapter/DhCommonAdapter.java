/*
 * CommonAdapter preset to exchange mode, so claimable rows read "立即兑换".
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

/**
 * 楼盘页的兑换券列表
 */
public class DhCommonAdapter extends CommonAdapter {

    public DhCommonAdapter(int layoutResId) {
        super(layoutResId);
        exchangeMode = true;
    }
}
