/*
 * Live-room list of special coupons. The constructor builds the list with pull-to-refresh and
 * load-more turned off. setData requests the coupons for a live id and shows the dialog; the list
 * and the empty view are filled when the response arrives.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.SpecialCouponDialogBinding;
import com.welronia.zhaofangbao.android.entry.CouponEntry;
import com.welronia.zhaofangbao.android.entry.LiveSpecialCoupon;
import com.welronia.zhaofangbao.android.module.home.adapter.LiveSpecialCouponAdapter;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间特价券列表。setData 传入直播 id，加载后弹出；没有券时显示空视图。
 */
public class CouponDialog2 extends Dialog {
    private final SpecialCouponDialogBinding binding;
    private final LiveSpecialCouponAdapter adapter;

    public CouponDialog2(Context context) {
        super(context, R.style.couponDialog);
        binding = SpecialCouponDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        adapter = new LiveSpecialCouponAdapter(context, this);
        binding.xrvSpecialCoupon.setLayoutManager(new LinearLayoutManager(context));
        // Both gestures are off because the list is filled once per setData call and has no
        // paging.
        binding.xrvSpecialCoupon.setPullRefreshEnabled(false);
        binding.xrvSpecialCoupon.setLoadingMoreEnabled(false);
        binding.xrvSpecialCoupon.setAdapter(adapter);
        binding.vCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * show() is called right after subscribing rather than in onSuccess, so whether the list is
     * filled before it appears depends on when the request completes.
     */
    public void setData(String liveId) {
        ApiClient.getInstance().getLiveSpecialCouponList(liveId)
                .subscribe(new ApiCallback<List<LiveSpecialCoupon>>() {
                    @Override
                    public void onSuccess(List<LiveSpecialCoupon> coupons) {
                        // The explicit CouponEntry element type widens the List<LiveSpecialCoupon>
                        // into a new list of the type the adapter accepts; the copy is also
                        // separate from the response list.
                        adapter.setCoupons(new ArrayList<CouponEntry>(coupons));
                        // The empty view shows for an empty list and hides otherwise; the adapter
                        // is updated in both cases.
                        binding.llEmpty.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        show();
    }
}
