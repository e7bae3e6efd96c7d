/*
 * Coupon list adapter for a building page. convert fills the title, amount, description and
 * validity range, and enables the claim button only for status "0". Its label depends on the
 * couponMode and exchangeMode flags set by the caller or a subclass. Tapping the button calls
 * claim: when CityManager is not initialized it opens the login screen, otherwise it posts the
 * claim and, on any successful response, shows a toast and asks the page to reload via
 * RefreshListener.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponBean;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.prefs.CityManager;
import api.ApiClient;

import java.util.List;

/**
 * 楼盘的代金券、折扣券、兑换券列表。状态为 "0" 的券可以领取，领取后通过 RefreshListener 让页面重新加载。
 */
public class CommonAdapter extends BaseQuickAdapter<CouponBean.Coupon, BaseViewHolder> {
    /**
     * 代金券、折扣券的列表页
     */
    public boolean couponMode;
    /**
     * 兑换券的列表页
     */
    public boolean exchangeMode;
    /**
     * Optional; when null, the list is not refreshed after a claim.
     */
    private RefreshListener refreshListener;

    public interface RefreshListener {
        void onRefresh();
    }

    public CommonAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CommonAdapter(int layoutResId, List<CouponBean.Coupon> data) {
        super(layoutResId, data);
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.Coupon item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, item.getReduceMoney())
                .setText(R.id.tv_describe, item.getCouponDescribe())
                .setText(R.id.tv_time, item.getUseStart() + " 至 " + item.getUseEnd());
        TextView getButton = helper.getView(R.id.tv_get);
        // Status "0" is claimable, "1" is already claimed, and any other value shows as not
        // claimable.
        boolean claimable = "0".equals(item.getStatus());
        getButton.setEnabled(claimable);
        if (claimable) {
            // exchangeMode is checked first, so it wins if both flags are set; with neither set
            // the label is "领取".
            getButton.setText(exchangeMode ? "立即兑换" : couponMode ? "立即领取" : "领取");
        } else {
            getButton.setText("1".equals(item.getStatus()) ? "已领取" : "不可领取");
        }
        // Set on every row, but a disabled button does not deliver taps, so only claimable rows
        // call claim.
        getButton.setOnClickListener(v -> claim(item));
    }

    private void claim(CouponBean.Coupon item) {
        // When this flag is false, the user is sent to login and no request is made.
        if (!CityManager.getInstance().initialized) {
            mContext.startActivity(new Intent(mContext, UserLoginActivity.class));
            return;
        }
        // The claim is tagged with source "building"; the other optional arguments are passed as
        // null.
        ApiClient.getInstance().claimCoupon(item.getId(), null, null, null, null, "building", null)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String code) {
                        // 1、2 都是领取成功，其余为不能领取
                        ToastUtils.showLayoutToast("1".equals(code) || "2".equals(code) ? "领取成功\n请在“我的-优惠券”中查看" : "该优惠券暂不能领取");
                        // Refreshes after every success callback, even when the code says the
                        // coupon could not be claimed.
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                });
    }
}
