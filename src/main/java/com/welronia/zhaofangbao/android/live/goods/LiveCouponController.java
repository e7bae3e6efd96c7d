/*
 * Drives the live room's coupon prompt: a floating icon plus an overlay card taken from the
 * activity layout. showCoupon and showCouponFromJson store the coupon id and title and reveal the
 * icon, and the JSON path also raises and shows the card. Click handlers are bound once in the
 * constructor and build a CouponDialog from whatever id the last show call stored, so a show call
 * must come before any tap matters.
 */
package com.welronia.zhaofangbao.android.live.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.CouponInfo;
import com.welronia.zhaofangbao.android.module.home.view.CouponDialog;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;

import com.bumptech.glide.Glide;

public class LiveCouponController {
    private LiveDetailActivity activity;

    private View couponView;
    private ImageView couponIcon;
    /**
     * Public and reassigned on every tap, so it refers only to the most recently created dialog.
     */
    public CouponDialog couponDialog;
    private String couponId;
    private String couponTitle;

    public LiveCouponController(LiveDetailActivity activity, ImageView couponIcon) {
        this.activity = activity;
        this.couponIcon = couponIcon;
        initViews();
    }

    private void initViews() {
        couponView = activity.findViewById(R.id.coupon_view);
        couponIcon.setOnClickListener((View v) -> {
            couponDialog = new CouponDialog(activity);
            couponDialog.setCouponId(couponId);
            activity.dialogs.add(couponDialog);
        });
        couponView.findViewById(R.id.v_cancel).setOnClickListener((View v) -> couponView.setVisibility(View.GONE));
        // Same path as the icon tap, run after hiding the card.
        couponView.findViewById(R.id.coupon_btn).setOnClickListener((View v) -> {
            couponView.setVisibility(View.GONE);

            couponDialog = new CouponDialog(activity);
            couponDialog.setCouponId(couponId);
            activity.dialogs.add(couponDialog);

        });
        // Tapping the card outside its buttons dismisses it, the same as the cancel control.
        couponView.setOnClickListener((v)->{
            couponView.setVisibility(View.GONE);

        });
    }

    public void hideCouponIcon() {
        couponIcon.setVisibility(View.GONE);
    }

    public void loadCouponGif() {
        Glide.with(activity).asGif().load(R.mipmap.btn_zhibo_yhq_gif).into(couponIcon);
    }

    public void showCoupon(String couponId, String couponTitle) {
        this.couponId = couponId;
        this.couponTitle = couponTitle;
        ((TextView) couponView.findViewById(R.id.tv_coupon_title)).setText(couponTitle);
        loadCouponGif();
        couponIcon.setVisibility(View.VISIBLE);
    }

    public void hideCoupon() {
        couponIcon.setVisibility(View.GONE);
        couponView.setVisibility(View.GONE);
    }

    public void loadCouponIcon() {
        Glide.with(activity).load(R.mipmap.btn_zhibo_youhuiquan).into(couponIcon);
    }

    public void showCouponFromJson(String content) {
        CouponInfo couponInfo = new Gson().fromJson(content, CouponInfo.class);
        couponId = couponInfo.getCouponId();
        couponTitle = couponInfo.getTitle();
        couponIcon.setVisibility(View.VISIBLE);
        // A Z of 1005 puts the card above the special-offer entry at 1001 and below the tip
        // overlay at 1111.
        couponView.setZ(1005);
        couponView.setVisibility(View.VISIBLE);
        ((TextView) couponView.findViewById(R.id.tv_coupon_title)).setText(couponTitle);
        loadCouponGif();
    }
}
