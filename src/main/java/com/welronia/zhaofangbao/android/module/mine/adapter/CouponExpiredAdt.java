/*
 * Binds expired coupons into one shared layout and picks the visible block by item type. Type 0
 * shows v_item_1 with the exchange threshold. Types 1 and 2 show ll_item_2 or ll_item_3 with the
 * use threshold and the reduced amount.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponPageData.CouponItem;

import java.util.List;

public class CouponExpiredAdt extends BaseQuickAdapter<CouponItem, BaseViewHolder> {
    public CouponExpiredAdt(int layoutResId) {
        super(layoutResId);
    }

    public CouponExpiredAdt(int layoutResId, @Nullable List<CouponItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItem item) {
        helper.setText(R.id.tv_coupon_title, item.getTitle());
        helper.setText(R.id.tv_coupon_desc, item.getCouponDescribe());
        // Each hyphen in the start and end strings becomes a dot, and the two are joined with " -
        // "; a null start or end throws.
        helper.setText(R.id.tv_coupon_time, item.getUseStart().replace("-", ".") + " - " + item.getUseEnd().replace("-", "."));
        String reduceMoney = item.getReduceMoney();
        // setVisible hides with INVISIBLE, so hidden blocks still take up their space. An item
        // type other than 0 to 2 leaves the blocks as a recycled row last set them.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_restriction, item.getExchangeUseThreshold());
                helper.setVisible(R.id.v_item_1, true);
                helper.setVisible(R.id.v_item_1, true);
                helper.setVisible(R.id.ll_item_2, false);
                helper.setVisible(R.id.ll_item_3, false);
                break;
            case 1:
                helper.setText(R.id.tv_restriction, item.getUseThreshold());
                helper.setVisible(R.id.ll_item_2, true);
                helper.setVisible(R.id.v_item_1, false);
                helper.setVisible(R.id.ll_item_3, false);
                TextView tv_money = helper.getView(R.id.tv_money);
                // The amount font shrinks for long values: 12345 (five characters) gets 26sp,
                // while 100 (three) gets 32sp; a null amount throws on this line.
                if (reduceMoney.length() > 4) {
                    tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                } else {
                    tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                }
                tv_money.setText(reduceMoney);
                break;
            case 2:
                helper.setText(R.id.tv_restriction, item.getUseThreshold());
                helper.setVisible(R.id.ll_item_3, true);
                helper.setVisible(R.id.v_item_1, false);
                helper.setVisible(R.id.ll_item_2, false);
                // Type 2 sizes its own money view, tv_money3, by the same four-character rule.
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
