package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.MorningPostInfo;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.List;

/**
 * Morning-post history list. The row at adapter position 0 gets the orange/white style and every
 * other row gets the white/gray style.
 */
public class SeeHouseGroupAdt extends BaseQuickAdapter<MorningPostInfo.MorningPostItem, BaseViewHolder> {

    public SeeHouseGroupAdt(int layoutResId) {
        super(layoutResId);
    }

    void addItems(List<MorningPostInfo.MorningPostItem> items) {
        a(items);
    }

    public SeeHouseGroupAdt(int layoutResId, @Nullable List<MorningPostInfo.MorningPostItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MorningPostInfo.MorningPostItem item) {
        helper.a(R.id.tv_mp_time, item.getNewsDate());
        Logger.logDebug((Object) ("helper.getAdapterPosition():"+helper.getAdapterPosition()));
        // the first item is highlighted
        if (helper.getAdapterPosition()==0){
            helper.b(R.id.ll_pre_sale, R.drawable.bg_cornor_orange10);
            helper.g(R.id.tv_1, AppUtils.getColor(R.color.white));
            helper.g(R.id.tv_mp_time, AppUtils.getColor(R.color.white));
            helper.c(R.id.iv_mp, R.mipmap.icon_lishi_morning_white);
            helper.c(R.id.iv_right, R.mipmap.icon_list_qianwang_white);
            helper.b(R.id.iv_line, R.drawable.white_background);
        }else {
            helper.b(R.id.ll_pre_sale, R.drawable.bg_cornor_write10);
            helper.g(R.id.tv_1,AppUtils.getColor(R.color.color_black_bg));
            helper.g(R.id.tv_mp_time, AppUtils.getColor(R.color.color_black_bg));
            helper.c(R.id.iv_mp, R.mipmap.icon_lishi_morning_orange);
            helper.c(R.id.iv_right, R.mipmap.icon_list_qianwang_gray);
            helper.b(R.id.iv_line, R.drawable.gray_background);
        }
    }
}
