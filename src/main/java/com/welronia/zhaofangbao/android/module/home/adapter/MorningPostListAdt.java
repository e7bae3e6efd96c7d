/*
 * Binds morning post items into list rows through BaseQuickAdapter, showing each item's news date.
 * The row at adapter position 0 gets one set of background, text color and icon resources (the
 * white text and the _white icons), and every other row gets the other set. The whole list is
 * swapped through refreshList or the constructors.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.MorningPostInfo;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.List;

public class MorningPostListAdt  extends BaseQuickAdapter<MorningPostInfo.MorningPostItem, BaseViewHolder> {

    public MorningPostListAdt(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Package-private; replaces the adapter's whole data list through setNewData rather than
     * merging into it.
     */
    void refreshList(List<MorningPostInfo.MorningPostItem> items) {
        setNewData(items);
    }

    public MorningPostListAdt(int layoutResId, @Nullable List<MorningPostInfo.MorningPostItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MorningPostInfo.MorningPostItem item) {

        helper.setText(R.id.tv_mp_time, item.getNewsDate());

        // Both branches set the same six views because holders are recycled: a holder that last
        // showed the first row must lose that styling when rebound elsewhere. A holder with no
        // position (-1) takes the else styling.
        if(helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.ll_pre_sale, R.drawable.bg_cornor_orange10);
            helper.setTextColor(R.id.tv_1, AppUtils.getColor(R.color.white));
            helper.setTextColor(R.id.tv_mp_time, AppUtils.getColor(R.color.white));
            helper.setImageResource(R.id.iv_mp, R.mipmap.icon_lishi_morning_white);
            helper.setImageResource(R.id.iv_right, R.mipmap.icon_list_qianwang_white);
            helper.setBackgroundRes(R.id.iv_line, R.drawable.white_background);
        } else {
            helper.setBackgroundRes(R.id.ll_pre_sale, R.drawable.bg_cornor_write10);
            helper.setTextColor(R.id.tv_1, AppUtils.getColor(R.color.color_black_bg));
            helper.setTextColor(R.id.tv_mp_time, AppUtils.getColor(R.color.color_black_bg));
            helper.setImageResource(R.id.iv_mp, R.mipmap.icon_lishi_morning_orange);
            helper.setImageResource(R.id.iv_right, R.mipmap.icon_list_qianwang_gray);
            helper.setBackgroundRes(R.id.iv_line, R.drawable.gray_background);

        }
    }
}
