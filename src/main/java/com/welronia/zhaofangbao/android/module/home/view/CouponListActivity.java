/*
 * A full-screen activity that loads the coupon list from the API into a paged view and lets the
 * user share whichever coupon is on screen. onCreate sets a white status bar, with dark icons from
 * Android M onward, inflates the layout, and then builds the pager before starting the request, so
 * the success callback always finds the adapter. The fetched list is copied both into couponBeans
 * and into the adapter's own list. Sharing indexes couponBeans with the pager's current page, so
 * the two copies must stay in the same order.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.adapter.CouponListAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.CouponInfo2;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity3 {
    /**
     * Activity-side copy of the coupons, indexed by the current page when sharing.
     */
    private final List<CouponInfo2> couponBeans = new ArrayList<>();

    private ViewPager viewPager;
    private CouponListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(0xffffffff);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_coupon_list);
        // The activity is registered with App only when App.liveDetailActivity exists and its
        // isResumeSkipped flag is false.
        if (App.liveDetailActivity != null && !App.liveDetailActivity.isResumeSkipped) {
            App.addActivity(this);
        }
        initPager();
        loadCoupons();
        initListeners();
    }

    private void initListeners() {
        findViewById(R.id.iv_share_btn).setOnClickListener(view->shareCoupon());
        findViewById(R.id.iv_back).setOnClickListener(view->finish());
    }

    private void initPager() {
        viewPager = (ViewPager) findViewById(R.id.vp_coupon);
        adapter = new CouponListAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(AppUtils.dpToPx(8));
    }

    private void shareCoupon() {
        // Before the list arrives, or when it came back empty, the share button does nothing.
        if (couponBeans.isEmpty()) {
            return;
        }
        // The title, the description and a link ending in the coupon id all come from the coupon
        // on the current page, and a cropped screenshot of this screen is attached.
        ShareUtils.shareResourceImage(this, couponBeans.get(viewPager.getCurrentItem()).getTitle(), couponBeans.get(viewPager.getCurrentItem()).getCouponDescribe(),
                AppConstants.H5_BASE_URL + "/news/getCoupon/" + couponBeans.get(viewPager.getCurrentItem()).getCouponId(),
                R.mipmap.img_fenxiang_pengyouquan, "packageB/homeCouponList", "YOUR_MINI_PROGRAM_ID", BitmapUtils.captureScreenCropped(this));
    }

    public void loadCoupons() {
        ApiClient.getInstance().getCouponList()
                .subscribe(new ApiCallback<List<CouponInfo2>>() {
                    @Override
                    public void onSuccess(List<CouponInfo2> couponBeen) {
                        // Replaces the list rather than appending to it, so a repeated load still
                        // leaves one copy of each coupon.
                        couponBeans.clear();
                        couponBeans.addAll(couponBeen);
                        adapter.getCoupons().clear();
                        adapter.getCoupons().addAll(couponBeen);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors only print the stack trace; the pager keeps whatever it already
                        // showed.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Launches this screen from the given activity, passing id as a string extra under the key
     * bean.
     */
    public static void start(Activity from, String id) {
        Intent intent = new Intent(from, CouponListActivity.class);
        intent.putExtra("bean", id);
        from.startActivity(intent);
    }
}
