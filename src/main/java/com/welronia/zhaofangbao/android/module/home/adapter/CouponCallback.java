/*
 * Handles the reply to a coupon request for one row of LiveSpecialCouponAdapter. A result code of
 * 1 passes the stored adapter and position to LiveSpecialCouponAdapter.openCoupon. Every other
 * code, and any request error, only shows a toast.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.home.feed.CouponResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

class CouponCallback extends ApiCallback<CouponResult> {
    final LiveSpecialCouponAdapter adapter;
    final int position;

    CouponCallback(LiveSpecialCouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showLayoutToast("跳转失败,请稍后再试!");
    }

    @Override
    public void onSuccess(CouponResult data) {
        // Codes 0 and 2 each have their own message. Any code other than 0, 1 or 2 falls to the
        // default branch and gets the not-found message.
        switch (data.getResult()) {
            case 0:
                ToastUtils.showLayoutToast("对不起，该优惠券已售罄");
                break;
            case 1:
                LiveSpecialCouponAdapter.openCoupon(adapter, position);
                break;
            case 2:
                ToastUtils.showLayoutToast("对不起，该优惠券已被下架!");
                break;
            default:
                ToastUtils.showLayoutToast("对不起，该优惠券不存在");
                break;

        }
    }
}
