/*
 * Binds one coupon write-off record into a list row through BaseQuickAdapter's convert callback,
 * which runs once for each shown position. convert first shows or hides the coupon block by
 * write-off type. It then fills the spaced code, time, user name and phone, and sets title,
 * description and validity only when they are non-blank. Last, it picks one of three value layouts
 * by coupon type. refreshData swaps the whole list through setNewData.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponRecordPage;

import java.util.List;

/**
 * 核销记录adapter
 */
public class WriteOffRecordAdt extends BaseQuickAdapter<CouponRecordPage.CouponRecord, BaseViewHolder> {
    public WriteOffRecordAdt(int layoutResId) {
        super(layoutResId);
    }

    public WriteOffRecordAdt(int layoutResId, @Nullable List<CouponRecordPage.CouponRecord> data) {
        super(layoutResId, data);
    }

    /**
     * Package-private, so only code in this package can call it; the given list replaces the
     * current records instead of being appended.
     */
    void refreshData(List<CouponRecordPage.CouponRecord> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponRecordPage.CouponRecord item) {
        // Any exception not guarded against below silently ends binding for
        // this row. Views not yet set keep whatever a recycled row left in them.
        try {
            //核销类型
            switch (StringUtils.nullToEmpty(item.getHeXiaoType())) {
                // A null type matches no case. Types outside these cases leave cl_coupon as the
                // previous bind set it.
                case "coupon":
                case "specialCoupon":
                    // In this library setGone with true makes the view VISIBLE and with false
                    // makes it GONE, so both coupon kinds show cl_coupon and specialActive removes
                    // it from the layout.
                    helper.setGone(R.id.cl_coupon, true);
                    break;
                case "specialActive":
                    helper.setGone(R.id.cl_coupon, false);
                    break;
                default:
                    break;
            }

            //核销券码
            String subCouponCodeStr = StringUtils.nullToEmpty(item.getSubCouponCode()).replaceAll("(.{4})", "$1\t\t");
            // Two tabs follow each full group of four characters, e.g. "12345678" becomes 1234,
            // two tabs, 5678, two tabs, and "123456" becomes 1234, two tabs, 56; a null code shows
            // as empty.
            helper.setText(R.id.tv_write_off_barcode, subCouponCodeStr)
                    //核销时间
                    .setText(R.id.tv_write_off_time, item.getHeXiaoTime())
                    //用户名
                    .setText(R.id.tv_user_name, item.getNickName())
                    //手机号
                    .setText(R.id.tv_phone_number, item.getPhone());

            //优惠券名称
            if (!StringUtils.isBlank(item.getTitle())) {
                // A blank title skips the update, so a recycled row keeps the previous record's
                // title; the description and validity below behave the same way.
                helper.setText(R.id.tv_coupon_title, item.getTitle());
            }
            //优惠券描述
            if (!StringUtils.isBlank(item.getCouponDescribe())) {
                helper.setText(R.id.tv_coupon_desc, item.getCouponDescribe());
            }
            //优惠券有效期
            if (!StringUtils.isBlank(item.getUseStart()) && !StringUtils.isBlank(item.getUseEnd())) {
                // Runs only when both ends are non-blank; every '-' in each end becomes '.', and
                // the two ends are joined by " - ".
                helper.setText(R.id.tv_coupon_time, "" + item.getUseStart().replace("-", ".") + " - " + item.getUseEnd().replace("-", "."));
            }

            //优惠券金额
            String reduceMoney = StringUtils.nullToEmpty(item.getReduceMoney());
            //优惠券类型
            switch (StringUtils.nullToEmpty(item.getCouponType())) {
                //兑换
                case "DUI_HUAN":
                    //使用限制
                    helper.setText(R.id.tv_restriction, item.getExchangeUseThreshold());
                    // setVisible hides with INVISIBLE, so the hidden blocks still take up their
                    // space; exchange coupons show only v_item_1 and no amount.
                    helper.setVisible(R.id.v_item_1, true);
                    helper.setVisible(R.id.ll_item_2, false);
                    helper.setVisible(R.id.ll_item_3, false);
                    break;
                //代金
                case "DAI_JIN":
                    //使用限制
                    helper.setText(R.id.tv_restriction, item.getUseThreshold());
                    helper.setVisible(R.id.ll_item_2, true);
                    helper.setVisible(R.id.v_item_1, false);
                    helper.setVisible(R.id.ll_item_3, false);
                    TextView tv_money = (TextView) helper.getView(R.id.tv_money);
                    // Amounts longer than four characters are drawn at 26sp instead of 32sp, e.g.
                    // "12345" gets 26sp and "9999" keeps 32sp; a decimal point counts toward the
                    // length.
                    if (reduceMoney.length() > 4) {
                        tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
                    } else {
                        tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f);
                    }
                    tv_money.setText(reduceMoney);

                    break;
                //折扣
                case "ZHE_KOU":
                    //使用限制
                    helper.setText(R.id.tv_restriction, item.getUseThreshold());
                    helper.setVisible(R.id.ll_item_3, true);
                    helper.setVisible(R.id.v_item_1, false);
                    helper.setVisible(R.id.ll_item_2, false);
                    // Discount coupons write the same reduceMoney value into their own tv_money3
                    // view, sized by the same length rule.
                    TextView tv_money3 = (TextView) helper.getView(R.id.tv_money3);
                    if (reduceMoney.length() > 4) {
                        tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
                    } else {
                        tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f);
                    }
                    tv_money3.setText(reduceMoney);
                    // Any other coupon type sets no restriction text and leaves all three blocks
                    // as the recycled row had them.
                    break;
            }

        } catch (Exception ex) {
            //防止崩溃
        }

    }
}
