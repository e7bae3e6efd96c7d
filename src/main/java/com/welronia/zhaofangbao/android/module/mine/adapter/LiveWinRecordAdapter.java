/*
 * Binds lottery records to list rows. Each row is styled by its lottery status string, and then
 * its text is filled in. The status picks one of four looks: the card background, the status badge
 * image, whether the tv_cash action shows, and the colour of every label. The text fields and the
 * tv_cash click registration are applied afterwards for every row, whatever the status. Callers
 * swap the whole list through replaceItems. The host handles tv_cash taps through the adapter's
 * item-child click listener.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryPage;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.List;

public class LiveWinRecordAdapter extends BaseQuickAdapter<LotteryPage.LotteryRecord, BaseViewHolder> {
    public LiveWinRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LiveWinRecordAdapter(int layoutResId, @Nullable List<LotteryPage.LotteryRecord> data) {
        super(layoutResId, data);
    }

    /**
     * Package-private, so only classes in this package can swap the list. setNewData replaces the
     * whole data set instead of appending, so passing only a next page would drop the rows already
     * shown.
     */
    void replaceItems(List<LotteryPage.LotteryRecord> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryPage.LotteryRecord item) {
        // A null status throws NullPointerException at the switch. A status that matches none of
        // the four cases sets no styles, so the row keeps whatever its reused view last showed.
        String lotteryStatus = item.getLotteryStatus();
        switch (lotteryStatus) {
            // Won: the only status that shows tv_cash, with a gradient banner behind white labels
            // and a lighter time colour.
            case "已中奖":
                //横幅
                helper.setBackgroundRes(R.id.rl_bg,R.drawable.gradient_f66f6f_to_e95151);
                helper.setBackgroundRes(R.id.iv_cash_state,R.mipmap.img_choujiangjilu_zhongjiang);
                //提现
                helper.setVisible(R.id.tv_cash,true);
                helper.setTextColor(R.id.tv_living_room,AppUtils.getColor(R.color.color_fead20));
                helper.setTextColor(R.id.tv_1,AppUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_activity_name,AppUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_2,AppUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_prize_name,AppUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_3,AppUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_prize_num,AppUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_4,AppUtils.getColor(R.color.white));
                helper.setTextColor(R.id.tv_time,AppUtils.getColor(R.color.color_e5e5e5));

                break;
            // Redeemed: white card with dark labels. The room name keeps the same accent colour as
            // a won row, and tv_cash is hidden.
            case "已兑奖":
                helper.setBackgroundRes(R.id.rl_bg,R.drawable.bg_corner_white_8);
                helper.setBackgroundRes(R.id.iv_cash_state,R.mipmap.img_choujiangjilu_yiduihuan);
                //提现
                helper.setVisible(R.id.tv_cash,false);
                helper.setTextColor(R.id.tv_living_room,AppUtils.getColor(R.color.color_fead20));
                helper.setTextColor(R.id.tv_1,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_activity_name,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_2,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_prize_name,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_3,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_prize_num,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_4,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_time,AppUtils.getColor(R.color.a0a3a7));

                break;
            // Not won: grey card, grey room name and dark labels. It matches the 未参与 case below
            // except for the badge image.
            case "未中奖":
                helper.setBackgroundRes(R.id.rl_bg,R.drawable.bg_cornor_f5f5f5_8);
                helper.setBackgroundRes(R.id.iv_cash_state,R.mipmap.img_choujiangjilu_weichouzhong);
                //提现
                helper.setVisible(R.id.tv_cash,false);
                helper.setTextColor(R.id.tv_living_room,AppUtils.getColor(R.color.color_888888));
                helper.setTextColor(R.id.tv_1,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_activity_name,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_2,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_prize_name,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_3,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_prize_num,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_4,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_time,AppUtils.getColor(R.color.a0a3a7));
                break;
            // Not joined: the same styles as the not-won case, with its own badge.
            case "未参与":
                helper.setBackgroundRes(R.id.rl_bg,R.drawable.bg_cornor_f5f5f5_8);
                helper.setBackgroundRes(R.id.iv_cash_state,R.mipmap.img_choujiangjilu_weicanyu);
                //提现
                helper.setVisible(R.id.tv_cash,false);
                helper.setTextColor(R.id.tv_living_room,AppUtils.getColor(R.color.color_888888));
                helper.setTextColor(R.id.tv_1,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_activity_name,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_2,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_prize_name,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_3,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_prize_num,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_4,AppUtils.getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_time,AppUtils.getColor(R.color.a0a3a7));
                break;
        }
        // Text is set after the switch for every status. For example, getNum() of 2 shows "2份",
        // and a live name of Room A shows "#Room A#". A null in either of these prints as "null".
        // The tv_cash click is registered even on rows where it is hidden.
        helper.setText(R.id.tv_activity_name,item.getTitle())
                .setText(R.id.tv_prize_name,item.getName())
                .setText(R.id.tv_prize_num,item.getNum()+"份")
                .setText(R.id.tv_living_room,"#"+item.getLiveName()+"#")
                .setText(R.id.tv_time,item.getDrawTime())
                .addOnClickListener(R.id.tv_cash);

    }
}
