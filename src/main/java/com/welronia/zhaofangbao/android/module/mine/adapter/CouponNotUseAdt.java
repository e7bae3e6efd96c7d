/*
 * Binds unused coupons with a separate layout per item type, so each row's structure comes from
 * its type rather than from switching visibility. convert only fills the fields for that type.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponPageData.CouponItem;

import java.util.List;

public class CouponNotUseAdt extends BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder> {
    //用于刷新数据
    void replaceData(List<CouponItem> data) {
        // setNewData swaps in the given list and redraws all rows.
        setNewData(data);
    }

    public CouponNotUseAdt(List<CouponItem> data) {
        // Types 0, 1 and 2 map to three layouts, and BaseMultiItemQuickAdapter picks one for each
        // row from the item's getItemType.
        super(data);
        addItemType(0, R.layout.coupon_item_layout_oneone);
        addItemType(1, R.layout.coupon_item_layout_twotwo);
        addItemType(2, R.layout.coupon_item_layout_threethree);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItem item) {
        helper.setText(R.id.tv_coupon_title, item.getTitle());
        helper.setText(R.id.tv_coupon_desc, item.getCouponDescribe());
        // Dates are shown with dots in place of hyphens and joined as "start - end".
        helper.setText(R.id.tv_coupon_time, item.getUseStart().replace("-", ".") + " - " + item.getUseEnd().replace("-", "."));
        String reduceMoney = item.getReduceMoney();
        switch (item.getItemType()) {
            case 0:
                // Type 0 sets only the exchange threshold and never reads reduceMoney, so a null
                // amount does no harm for this type.
                helper.setText(R.id.tv_restriction, item.getExchangeUseThreshold());
                break;
            case 1:
                helper.setText(R.id.tv_restriction, item.getUseThreshold());
                TextView tv_money = helper.getView(R.id.tv_money);
                // Amounts longer than four characters drop from 32sp to 26sp, so 12345 gets 26sp
                // and 500 gets 32sp.
                if (reduceMoney.length() > 4) {
                    tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                } else {
                    tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                }
                tv_money.setText(reduceMoney);
                break;
            case 2:
                helper.setText(R.id.tv_restriction, item.getUseThreshold());
                TextView tv_money3 = helper.getView(R.id.tv_money3);
                if (reduceMoney.length() > 4) {
                    tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                } else {
                    tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                }
                tv_money3.setText(reduceMoney);
                break;
        }

    }
}
