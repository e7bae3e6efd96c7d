/*
 * Binds coin change records to rows, showing title, time and amount text. The amount is coloured
 * by a sign flag carried on the record, not by parsing the amount.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyPage;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.List;

public class MyCoinsAdt extends BaseQuickAdapter<CurrencyPage.CurrencyRecord, BaseViewHolder> {
    public MyCoinsAdt(int layoutResId, @Nullable List<CurrencyPage.CurrencyRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyPage.CurrencyRecord item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getGetOrDeductTime());
        String houseCurrencyFlag = item.getHouseCurrencyFlag();
        // A null flag throws NullPointerException. A flag other than "negative" or "positive"
        // gets the layout's own colour back.
        switch (houseCurrencyFlag) {
            case "negative":
                //负数
                helper.setTextColor(R.id.tv_change, AppUtils.getColor(R.color.color_bcbcbc));
                break;
            //正数
            case "positive":
                helper.setTextColor(R.id.tv_change, AppUtils.getColor(R.color.color_f17100));
                break;
            // Any other non-null flag gets color_yellow1. So every row that passes the switch sets
            // a colour, and a reused row never keeps an old one.
            default:
                helper.setTextColor(R.id.tv_change, AppUtils.getColor(R.color.color_yellow1));
                break;
        }
        // The amount is shown exactly as the record gives it. The flag only picks the colour and
        // adds no sign of its own.
        helper.setText(R.id.tv_change,item.getHouseCurrency());
    }
}
