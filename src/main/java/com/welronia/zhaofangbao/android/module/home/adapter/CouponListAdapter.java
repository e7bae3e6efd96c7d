/*
 * Backs a ViewPager of coupon cards for CouponListActivity, with one page per CouponInfo2 in the
 * list. instantiateItem picks a layout by coupon type and fills in the texts. It then hands the
 * card to applyCouponStyle, which colours the claim button by type and sets its text and click
 * behaviour by status. A claim goes straight through receiveCoupon when the coupon has no
 * threshold, or through ClaimCouponDialog when it has one; receiveCoupon calls ApiClient and then
 * asks the activity to reload. setCoupons replaces the list, and the pager redraws only after the
 * caller notifies it.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.CouponInfo2;
import com.welronia.zhaofangbao.android.module.home.view.ClaimCouponDialog;
import com.welronia.zhaofangbao.android.module.home.view.CouponListActivity;
import com.welronia.zhaofangbao.android.module.home.view.ReceiveCouponDialog;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.prefs.CityManager;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends PagerAdapter {
    private final CouponListActivity activity;
    /**
     * Starts empty, so getCount is 0 until setCoupons supplies data. setCoupons stores the
     * caller's list reference and getCoupons hands the same reference back.
     */
    private List<CouponInfo2> coupons = new ArrayList<>();

    public CouponListAdapter(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object that instantiateItem returns is the inflated view itself, so it can be
        // removed from the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged.
        // After a reload, the cards therefore show the new statuses instead of the old ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches instantiateItem, which uses the view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate;
        // DAI_JIN and ZHE_KOU each have their own layout and show the use threshold and
        // getReduceMoney. Any other type code falls to the gift layout, which shows the exchange
        // threshold and no amount.
        switch (coupons.get(position).getCouponType()) {
            case "DAI_JIN":
                inflate = View.inflate(activity, R.layout.item_coupon_list_dj, null);
                TextView tv_use_rule = inflate.findViewById(R.id.tv_use_rule);
                // The threshold is wrapped in Chinese quotation marks, so a threshold X is shown
                // as “X”.
                tv_use_rule.setText("“" + coupons.get(position).getUseThreshold() + "”");
                TextView tv_dj = inflate.findViewById(R.id.tv_dj);
                tv_dj.setText(coupons.get(position).getReduceMoney());
                break;
            case "ZHE_KOU":
                inflate = View.inflate(activity, R.layout.item_coupon_list_zk, null);
                TextView tv_use_rule1 = inflate.findViewById(R.id.tv_use_rule);
                tv_use_rule1.setText("“" + coupons.get(position).getUseThreshold() + "”");
                TextView tv_zk = inflate.findViewById(R.id.tv_zk);
                tv_zk.setText(coupons.get(position).getReduceMoney());
                break;
            default:
                inflate = View.inflate(activity, R.layout.item_coupon_list_lp, null);
                TextView tv_use_rule2 = inflate.findViewById(R.id.tv_use_rule);
                tv_use_rule2.setText("“" + coupons.get(position).getExchangeUseThreshold() + "”");
                break;
        }
        TextView tv_btn = inflate.findViewById(R.id.tv_btn);
        final View rl_coupon_bg = inflate.findViewById(R.id.rl_coupon_bg);
        // findViewById returns null when the chosen layout has no v_lp view, and applyCouponStyle
        // checks for that before using it.
        View v_lp=inflate.findViewById(R.id.v_lp);

        applyCouponStyle(coupons.get(position), tv_btn, rl_coupon_bg,v_lp);

        // The coupon is looked up by position when the card is tapped, not when the card is built.
        // The tap is ignored unless ClickUtils.isValidClick() returns true.
        rl_coupon_bg.setOnClickListener(v -> {
            if (ClickUtils.isValidClick()) {
                ReceiveCouponDialog dialog = new ReceiveCouponDialog(activity);
                dialog.setCancelable(false);
                dialog.claim(coupons.get(position).getCouponId());
            }
        });
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(coupons.get(position).getTitle());
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        tv_name.setText(coupons.get(position).getCouponDescribe());
        TextView tv_time = inflate.findViewById(R.id.tv_time);
        tv_time.setText(coupons.get(position).getValidDate());
        TextView tv_num = inflate.findViewById(R.id.tv_num);
        tv_num.setText(coupons.get(position).getReceivedNumber());
        TextView tv_sum = inflate.findViewById(R.id.tv_sum);
        // Together with tv_num this reads as the received count followed by the total sent. For
        // example, received 12 and sent 100 show "12" and then "张丨共100".
        tv_sum.setText("张丨共" + coupons.get(position).getSendNumber());
        container.addView(inflate);
        return inflate;
    }

    /**
     * Colours come in pairs for each type. left is the opaque colour and right is the same RGB
     * with alpha 0x4D (77/255, about 30%), e.g. #F09155 and #4DF09155. Only status 0 gets a click
     * listener. Statuses 1, 4, 5 and 7 show a faded label; 2, 3 and 6 grey the whole card and hide
     * the button. Any other status leaves the button as it was inflated.
     */
    private void applyCouponStyle(CouponInfo2 item, TextView tv_btn, View bg, View v_lp) {
        int left;
        int right;
        switch (item.getCouponType()) {
            case "DAI_JIN":
                left = Color.parseColor("#F09155");
                right = Color.parseColor("#4DF09155");
                break;
            case "ZHE_KOU":
                left = Color.parseColor("#71CAC8");
                right = Color.parseColor("#4D71CAC8");
                break;
            default:
                left = Color.parseColor("#F17100");
                right = Color.parseColor("#4DF17100");
                break;
        }
        switch (item.getCouponStatus()) {
            case 0:
                tv_btn.setOnClickListener(v -> {
                    // When CityManager's initialized flag is false, the tap opens
                    // UserLoginActivity and claims nothing.
                    if (!CityManager.getInstance().initialized) {
                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                        return;
                    }
                    // Coupons without a threshold are claimed at once, while coupons with one go
                    // through ClaimCouponDialog instead.
                    if (!item.isGetThreshold()) {
                        receiveCoupon(item);
                    } else  {
                        new ClaimCouponDialog(activity, item).show();
                    }
                });
                tv_btn.setBackgroundResource(R.drawable.bg_white_8);
                tv_btn.setTextColor(left);
                tv_btn.setText("领取");
                break;
            case 1:
                tv_btn.setBackgroundResource(R.drawable.bg_white_8_4d);
                tv_btn.setTextColor(right);
                tv_btn.setText("已领取");
                break;
            case 2:
            case 3:
            case 6:
                bg.setBackgroundResource(R.drawable.bg_bcbcbc_16);
                // INVISIBLE rather than GONE keeps the button's space, so the rest of the card
                // does not shift.
                tv_btn.setVisibility(View.INVISIBLE);
                if (v_lp != null) {
                    v_lp.setBackgroundResource(R.mipmap.img_youhuiquan_lipin_shixiao);
                }
                break;
            case 4:
                tv_btn.setBackgroundResource(R.drawable.bg_white_8_4d);
                tv_btn.setTextColor(right);
                tv_btn.setText("已使用");
                break;
            case 5:// 已作废
                tv_btn.setBackgroundResource(R.drawable.bg_white_8_4d);
                tv_btn.setTextColor(right);
                tv_btn.setText("已作废");
                break;
            case 7: //未开始
                tv_btn.setBackgroundResource(R.drawable.bg_white_8_4d);
                // Unlike the other faded states, the not-started label uses white text instead of
                // the faded type colour.
                tv_btn.setTextColor(Color.WHITE);
                tv_btn.setText("未开始");
                break;
        }
    }

    public List<CouponInfo2> getCoupons() {
        return coupons;
    }

    /**
     * Stores the list without notifying the pager. Call notifyDataSetChanged afterwards, which
     * with POSITION_NONE rebuilds every page.
     */
    public void setCoupons(List<CouponInfo2> coupons) {
        this.coupons = coupons;
    }

    /**
     * Claims the coupon by id with source "home" and null for the other arguments. For any success
     * code the activity reloads its coupons first; a toast then reports codes 1 and 2 as success
     * and codes 3 to 6 as the reason for refusal. Other codes show nothing.
     */
    private void receiveCoupon(CouponInfo2 item) {
        ApiClient.getInstance()
                .claimCoupon(item.getCouponId(),
                        null,
                        null,
                        null,
                        null,
                        "home",
                        null)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(String code) {
                        activity.loadCoupons();
                        switch (code) {
                            case "1":
                                ToastUtils.showLayoutToast("领取成功\n请在“我的-优惠券”中查看");
                                break;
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
                    }
                });
    }
}
