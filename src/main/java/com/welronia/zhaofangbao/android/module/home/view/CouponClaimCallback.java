/*
 * Reports the result of a coupon claim made from a ClaimCouponDialog: both paths first hide the
 * loading dialog on the owner's activity, then show a toast, and only success closes the dialog.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

class CouponClaimCallback extends ApiCallback<String> {
    final ClaimCouponDialog owner;

    CouponClaimCallback(ClaimCouponDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        owner.activity.dismissLoadingDialog();
        if (e.getMessage() != null) {
            // Shows the text after the last colon, so "E1:limit reached" shows "limit reached"; a
            // message without a colon is shown whole.
            String[] arr = e.getMessage().split(":");
            ToastUtils.showLayoutToast(arr[arr.length - 1]);
        }
    }

    @Override
    public void onSuccess(String data) {
        owner.activity.dismissLoadingDialog();
        // Codes other than "1" to "6" show no toast, and a null result throws here.
        switch (data) {
            case "1":
            case "2":
                ToastUtils.showLayoutToast("领取成功\n请在“我的-优惠券”中查看");
                break;
            case "3":
                ToastUtils.showLayoutToast("领取次数达到上限");
                break;
            case "4":
                ToastUtils.showLayoutToast("该优惠券已被领完");
                break;
            case "5":
                ToastUtils.showLayoutToast("该优惠券活动已过期");
                break;
            case "6":
                ToastUtils.showLayoutToast("该优惠券已停止发放");
                break;
        }
        owner.dismiss();
    }
}
