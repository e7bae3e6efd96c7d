/*
 * Live-room coupon card that stays hidden until setCouponId's request, made with this activity's
 * liveId, succeeds; it then fills the card and shows itself. The enter button swaps this card for
 * a CouponCommitDialog, which is registered in the activity's dialogs list.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.CouponDaijinBinding;
import com.welronia.zhaofangbao.android.entry.Coupon2;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;

import api.ApiClient;

/**
 * 直播间优惠券卡片。setCouponId 加载这张券（带直播 id）后弹出，点领取转到 CouponCommitDialog 填写领取信息。
 */
public class CouponDialog extends Dialog {
    private final LiveDetailActivity activity;
    private final CouponDaijinBinding binding;

    /**
     * The binding is inflated in the constructor, so the views exist before any setCouponId call;
     * outside taps close the card.
     */
    public CouponDialog(LiveDetailActivity activity) {
        super(activity, R.style.couponDialog);
        this.activity = activity;
        binding = CouponDaijinBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
    }

    /**
     * Nothing is shown if the request fails or returns null. Calling it again on the same dialog
     * overwrites the fields with the new coupon.
     */
    public void setCouponId(String couponId) {
        ApiClient.getInstance().getCouponDetail(couponId, activity.liveId).subscribe(new ApiCallback<Coupon2>() {
            @Override
            public void onSuccess(Coupon2 coupon) {
                // Skips the update when the activity is finishing, since showing a dialog on a
                // finishing activity can fail with a window error.
                if (coupon == null || activity.isFinishing()) {
                    return;
                }
                binding.couponTitleText.setText(coupon.getTitle());
                binding.couponDescText.setText(coupon.getCouponDescribe());
                binding.moneyText.setText(coupon.getCouponPrice());
                binding.reduceMoneyText.setText(coupon.getReduceMoney());
                binding.limitText.setText(coupon.getUseThreshold());
                // Joined as useStart + " - " + useEnd; string concatenation turns a null value
                // into the text "null".
                binding.timeText.setText(coupon.getUseStart() + " - " + coupon.getUseEnd());
                binding.getNumText.setText(coupon.getReceivedNumber());
                binding.sumNumText.setText(coupon.getSendNumber());
                binding.xianGouText.setText(coupon.getLimitNum());
                // The listener is set again on each load and captures this coupon, so the commit
                // dialog gets the coupon currently on the card.
                binding.enterButton.setOnClickListener(v -> {
                    dismiss();
                    CouponCommitDialog commitDialog = new CouponCommitDialog(activity, coupon);
                    // Added to the activity's dialogs list before it is shown; this card itself is
                    // not added there.
                    activity.dialogs.add(commitDialog);
                    commitDialog.show();
                });
                // Shown only after every field is filled, so the user does not see an empty card.
                show();
            }
        });
    }
}
