/*
 * Claims a coupon through the API and uses the dialog to report the outcome. The dialog appears
 * only once the server answers, with its title set from the result code or the error message.
 * Closing it by either button reloads the owning activity's coupon list.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;

import api.ApiClient;

/**
 * 点优惠券卡片直接领取，领取结果在弹窗里显示；关闭时刷新优惠券列表。
 */
public class ReceiveCouponDialog extends Dialog {
    private final CouponListActivity activity;

    public ReceiveCouponDialog(CouponListActivity activity) {
        super(activity, R.style.couponDialog);
        this.activity = activity;
        setContentView(R.layout.coupon_dialog);
        // Both the confirm button and the cancel area only close the dialog; the reload happens in
        // dismiss.
        findViewById(R.id.coupon_btn).setOnClickListener(v -> dismiss());
        findViewById(R.id.v_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void dismiss() {
        // Reloading inside dismiss makes every close path that goes through dismiss refresh the
        // list, not only the buttons.
        super.dismiss();
        activity.loadCoupons();
    }

    public void claim(String couponId) {
        // Only the coupon id and the literal "home" are sent; every other argument is null.
        ApiClient.getInstance()
                .claimCoupon(couponId, null, null, null, null, "home", null)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String code) {
                        // Codes "1" and "2" both count as success, and any code not listed falls
                        // to the default message.
                        switch (code) {
                            case "1":
                            case "2":
                                show("领取成功\n请在“我的-优惠券”中查看");
                                break;
                            case "3":
                                show("领取次数达到上限");
                                break;
                            case "4":
                                show("该优惠券已被领完");
                                break;
                            case "5":
                                show("该优惠券活动已过期");
                                break;
                            default:
                                show("该优惠券已停止发放");
                                break;
                        }
                    }
                });
    }

    /**
     * The title is set before Dialog.show() runs, so the text is already in place when the dialog
     * appears.
     */
    private void show(String message) {
        ((TextView) findViewById(R.id.tv_coupon_title)).setText(message);
        show();
    }
}
