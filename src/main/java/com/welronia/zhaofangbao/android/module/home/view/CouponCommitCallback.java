/*
 * Handles the reply to the coupon claim that CouponCommitDialog submits. A result code from the
 * server picks a toast and a play mode for the hosting LiveDetailActivity, and the dialog is then
 * dismissed. An error only shows a toast and leaves the dialog open, so the user can correct the
 * input and submit again.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.error.ErrorHandler;

class CouponCommitCallback extends ApiCallback<String> {

    /**
     * The dialog that submitted the claim; its context is cast to LiveDetailActivity on every
     * success path except code "1".
     */
    final CouponCommitDialog dialog;

    CouponCommitCallback(CouponCommitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String data) {
        // Maps the server's result code "1".."6" to 0..5
        int state = -1;
        switch (data) {
            case "1":
                state = 0;
                break;
            case "2":
                state = 1;
                break;
            case "3":
                state = 2;
                break;
            case "4":
                state = 3;
                break;
            case "5":
                state = 4;
                break;
            case "6":
                state = 5;
                break;
        }
        // Codes "2" to "4" set play mode 1; "5", "6" and any unknown value set play mode 0; code
        // "1" only shows the toast and leaves the mode alone. For example, "4" becomes state 3,
        // which shows the sold-out toast and then calls switchPlayMode(1).
        switch (state) {
            case 0:
                ToastUtils.showLayoutToast("领取成功\n请在“我的-优惠券”中查看");
                break;
            case 1:
                ToastUtils.showLayoutToast("领取成功\n请在“我的-优惠券”中查看");
                ((LiveDetailActivity) dialog.context).switchPlayMode(1);
                break;
            case 2:
                ToastUtils.showLayoutToast("领取次数达到上限");
                ((LiveDetailActivity) dialog.context).switchPlayMode(1);
                break;
            case 3:
                ToastUtils.showLayoutToast("该优惠券已被领完");
                ((LiveDetailActivity) dialog.context).switchPlayMode(1);
                break;
            case 4:
                ToastUtils.showLayoutToast("该优惠券活动已过期");
                ((LiveDetailActivity) dialog.context).switchPlayMode(0);
                break;
            case 5:
                ToastUtils.showLayoutToast("该优惠券已停止发放");
                ((LiveDetailActivity) dialog.context).switchPlayMode(0);
                break;
            default:
                ((LiveDetailActivity) dialog.context).switchPlayMode(0);
                break;
        }
        // Runs for every result code, and through the dialog's dismiss it also hides the keyboard
        // and unregisters from the event bus.
        dialog.dismiss();
    }

    @Override
    public void onError(ErrorHandler.ApiException e) {
        // Keeps only the text after the last colon, so "code:reason" shows "reason"; a message
        // without a colon is shown whole.
        String[] message = e.getMessage().split(":");
        ToastUtils.showLayoutToast(message[message.length - 1]);
    }
}
