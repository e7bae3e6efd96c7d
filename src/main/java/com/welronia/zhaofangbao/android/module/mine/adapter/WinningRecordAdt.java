/*
 * Renders lottery records as cards whose look follows each record's status text. convert first
 * maps the status string to a code from 0 to 3, or -1 for any other text. It then picks the card
 * background, status image, cash-button visibility and text colours for that code before writing
 * the record's fields. Taps on the cash button reach the hosting screen through the adapter's
 * child-click listener.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LotteryPage;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.List;

public class WinningRecordAdt extends BaseQuickAdapter<LotteryPage.LotteryRecord, BaseViewHolder> {

    /**
     * Starts with no rows; data arrives later through setRecords.
     */
    public WinningRecordAdt(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the whole data set; BaseQuickAdapter turns a null list into an empty one.
     */
    void setRecords(List<LotteryPage.LotteryRecord> records) {
        this.setNewData(records);
    }

    public WinningRecordAdt(int layoutResId, @Nullable List<LotteryPage.LotteryRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryPage.LotteryRecord item) {
        // The status must match one of the four Chinese labels exactly; any other text, including
        // different spacing, falls to -1.
        String lotteryStatus = item.getLotteryStatus();
        // Codes: 0 prize won, 1 prize redeemed, 2 not won, 3 did not take part.
        int status = -1;
        switch (lotteryStatus) {
            case "已中奖":
                status = 0;
                break;
            case "已兑奖":
                status = 1;
                break;
            case "未中奖":
                status = 2;
                break;
            case "未参与":
                status = 3;
                break;
            default:
                status = -1;
                break;
        }
        // Only code 0 uses the red gradient card with white text. Code 1 uses a white card, while
        // codes 2 and 3 share a grey card and differ only in their status image. Codes 2 and 3
        // also grey out the live-room name, which stays gold for codes 0 and 1.
        switch (status) {
            case 0:     //已中奖
                // setGone(id, true) makes the cash button visible, so only a won prize offers the
                // cash exchange; the other three codes hide the button.
                helper.setBackgroundRes(R.id.rl_bg, R.drawable.gradient_f66f6f_to_e95151)
                        .setBackgroundRes(R.id.iv_cash_state, R.mipmap.img_choujiangjilu_zhongjiang)
                        .setGone(R.id.tv_cash, true) //兑换现金按钮
                        .setTextColor(R.id.tv_living_room, AppUtils.getColor(R.color.color_fead20))
                        .setTextColor(R.id.tv_1, AppUtils.getColor(R.color.white))
                        .setTextColor(R.id.tv_activity_name, AppUtils.getColor(R.color.white))    //活动名称
                        .setTextColor(R.id.tv_2, AppUtils.getColor(R.color.white))
                        .setTextColor(R.id.tv_prize_name, AppUtils.getColor(R.color.white))
                        .setTextColor(R.id.tv_3, AppUtils.getColor(R.color.white))
                        .setTextColor(R.id.tv_prize_num, AppUtils.getColor(R.color.white))
                        .setTextColor(R.id.tv_4, AppUtils.getColor(R.color.white))
                        .setTextColor(R.id.tv_time, AppUtils.getColor(R.color.color_e5e5e5))
                ;
                break;
            case 1:     //已兑奖
                helper.setBackgroundRes(R.id.rl_bg, R.drawable.bg_corner_white_8)
                        .setBackgroundRes(R.id.iv_cash_state, R.mipmap.img_choujiangjilu_yiduihuan)
                        .setGone(R.id.tv_cash, false) //兑换现金按钮
                        .setTextColor(R.id.tv_living_room, AppUtils.getColor(R.color.color_fead20))
                        .setTextColor(R.id.tv_1, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_activity_name, AppUtils.getColor(R.color.color_333333))    //活动名称
                        .setTextColor(R.id.tv_2, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_prize_name, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_3, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_prize_num, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_4, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_time, AppUtils.getColor(R.color.a0a3a7));
                ;
                break;
            case 2:     //未中奖
                helper.setBackgroundRes(R.id.rl_bg, R.drawable.bg_cornor_f5f5f5_8)
                        .setBackgroundRes(R.id.iv_cash_state, R.mipmap.img_choujiangjilu_weichouzhong)
                        .setGone(R.id.tv_cash, false) //兑换现金按钮
                        .setTextColor(R.id.tv_living_room, AppUtils.getColor(R.color.color_888888))
                        .setTextColor(R.id.tv_1, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_activity_name, AppUtils.getColor(R.color.color_333333))    //活动名称
                        .setTextColor(R.id.tv_2, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_prize_name, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_3, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_prize_num, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_4, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_time, AppUtils.getColor(R.color.a0a3a7));
                ;
                break;
            case 3:     //未参与
                helper.setBackgroundRes(R.id.rl_bg, R.drawable.bg_cornor_f5f5f5_8)
                        .setBackgroundRes(R.id.iv_cash_state, R.mipmap.img_choujiangjilu_weicanyu)
                        .setGone(R.id.tv_cash, false) //兑换现金按钮
                        .setTextColor(R.id.tv_living_room, AppUtils.getColor(R.color.color_888888))
                        .setTextColor(R.id.tv_1, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_activity_name, AppUtils.getColor(R.color.color_333333))    //活动名称
                        .setTextColor(R.id.tv_2, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_prize_name, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_3, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_prize_num, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_4, AppUtils.getColor(R.color.color_333333))
                        .setTextColor(R.id.tv_time, AppUtils.getColor(R.color.a0a3a7));
                ;
                break;
            // For -1 no style is applied, so the row keeps whatever backgrounds, colours and
            // button visibility its recycled view last had.
            default:
        }
        // Text is written for every status, after the styling. The quantity gets the 份 suffix, and
        // the live-room name is wrapped as " #name#".
        helper.setText(R.id.tv_activity_name, item.getTitle())
                .setText(R.id.tv_prize_name, item.getName())
                .setText(R.id.tv_prize_num, item.getNum() + "份")
                .setText(R.id.tv_living_room, " #" + item.getLiveName() + "#")
                .setText(R.id.tv_time, item.getDrawTime())
                .addOnClickListener(R.id.tv_cash)    //设置兑换现金点击事件
        ;
    }
}
