/*
 * Shows morning-post entries in a BaseQuickAdapter. Each row displays its news date. The row at
 * adapter position 0 gets an orange background with white text and white icons; every other row
 * gets a light background with dark text. Both branches set the same six properties, because a
 * recycled holder keeps whatever its previous bind left behind.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.MorningPostInfo;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.List;

public class SeeHouseGroupAdt extends BaseQuickAdapter<MorningPostInfo.MorningPostItem, BaseViewHolder> {

    public SeeHouseGroupAdt(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the whole data set through setNewData rather than appending to it.
     */
    void addItems(List<MorningPostInfo.MorningPostItem> items) {
        setNewData(items);
    }

    public SeeHouseGroupAdt(int layoutResId, @Nullable List<MorningPostInfo.MorningPostItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MorningPostInfo.MorningPostItem item) {
        helper.setText(R.id.tv_mp_time, item.getNewsDate());
        // Logs the adapter position on every bind.
        Logger.logDebug("helper.getAdapterPosition():"+helper.getAdapterPosition());
        // the first item is highlighted
        if (helper.getAdapterPosition()==0){
            // The test uses the adapter position, not the item's index in the data list.
            helper.setBackgroundRes(R.id.ll_pre_sale, R.drawable.bg_cornor_orange10);
            helper.setTextColor(R.id.tv_1, AppUtils.getColor(R.color.white));
            helper.setTextColor(R.id.tv_mp_time, AppUtils.getColor(R.color.white));
            helper.setImageResource(R.id.iv_mp, R.mipmap.icon_lishi_morning_white);
            helper.setImageResource(R.id.iv_right, R.mipmap.icon_list_qianwang_white);
            helper.setBackgroundRes(R.id.iv_line, R.drawable.white_background);
        }else {
            // Resets every property the highlighted branch changed, so a recycled first row does
            // not stay orange.
            helper.setBackgroundRes(R.id.ll_pre_sale, R.drawable.bg_cornor_write10);
            helper.setTextColor(R.id.tv_1,AppUtils.getColor(R.color.color_black_bg));
            helper.setTextColor(R.id.tv_mp_time, AppUtils.getColor(R.color.color_black_bg));
            helper.setImageResource(R.id.iv_mp, R.mipmap.icon_lishi_morning_orange);
            helper.setImageResource(R.id.iv_right, R.mipmap.icon_list_qianwang_gray);
            helper.setBackgroundRes(R.id.iv_line, R.drawable.gray_background);
        }
    }
}
