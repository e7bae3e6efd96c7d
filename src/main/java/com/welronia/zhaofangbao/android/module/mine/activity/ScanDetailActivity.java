/*
 * Shows a scanned coupon or order, passed in as a Serializable Coupon under the extra
 * "scanDetail", and lets the user write it off. initData passes the extra to showScanDetail. Type
 * "coupon" sets scanType 1 and calls fillCouponDetail, which stores couponCode; any other type
 * sets 2 and calls fillOrderDetail, which stores orderCode. The confirm button sends the matching
 * write-off request based on scanType. On success, a message shows and after 500 ms the scanner
 * screen reopens and this one finishes; cancel and the title-bar left button do this at once. Both
 * fill methods choose the artwork, threshold text and one of three value layouts from couponType.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.Coupon;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

@SuppressLint("NonConstantResourceId")
public class ScanDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.iv_coupon_bg)
    ImageView iv_coupon_bg;
    @BindView(R.id.tv_item_status)
    TextView tv_item_status;
    @BindView(R.id.v_item_1)
    View v_item_1;
    @BindView(R.id.ll_item_2)
    LinearLayout ll_item_2;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_item_3)
    LinearLayout ll_item_3;
    @BindView(R.id.tv_money3)
    TextView tv_money3;
    @BindView(R.id.tv_coupon_title)
    TextView tv_coupon_title;
    @BindView(R.id.tv_coupon_desc)
    TextView tv_coupon_desc;
    @BindView(R.id.tv_coupon_time)
    TextView tv_coupon_time;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_restriction)
    TextView tv_restriction;
    @BindView(R.id.cl_coupon)
    ConstraintLayout cl_coupon;
    /**
     * 0 until showScanDetail classifies the scan; while 0, the confirm button does nothing.
     */
    private int scanType = 0;
    /**
     * Filled by fillCouponDetail and sent by verifyCoupon.
     */
    private String couponCode;
    /**
     * Filled by fillOrderDetail and sent by verifyOrder.
     */
    private String orderCode;

    /**
     * 填充订单详情
     */
    private void fillOrderDetail(Coupon coupon) {
        // Any exception ends the fill silently. For example, a null reduceMoney in a DAI_JIN order
        // throws at length(), and the views not yet filled keep their layout defaults.
        try {
            // Stored first, so verifyOrder still has the code even if a later step throws.
            orderCode = coupon.getOrderCode();
            if (!StringUtils.isBlank(coupon.getTitle())) {
                tv_coupon_title.setText(coupon.getTitle());
            }
            if (!StringUtils.isBlank(coupon.getCouponDescribe())) {
                tv_coupon_desc.setText(coupon.getCouponDescribe());
            }
            if (!StringUtils.isBlank(coupon.getUseStart()) && !StringUtils.isBlank(coupon.getUseEnd())) {
                // Each '-' in the start and end values becomes '.', and the two are joined with "
                // - ".
                tv_coupon_time.setText(coupon.getUseStart().replace("-", ".")
                        + " - " + coupon.getUseEnd().replace("-", "."));
            }
            if (!StringUtils.isBlank(coupon.getSubOrderCode())) {
                // Adds two tabs after each full group of 4 characters: "12345678" becomes
                // "1234\t\t5678\t\t", and "123456" becomes "1234\t\t56".
                String code = coupon.getSubOrderCode().replaceAll("(.{4})", "$1\t\t");
                tv_code.setText(code);
            }
            if (!StringUtils.isBlank(coupon.getHeXiaoName())) {
                tv_name.setText(coupon.getHeXiaoName());
            }
            String reduceMoney = coupon.getReduceMoney();
            // A null couponType throws and is caught above. An unknown type leaves the artwork and
            // the three value layouts as the layout defines them.
            switch (coupon.getCouponType()) {
                // Gift or exchange kind: only v_item_1 is shown, with the exchange threshold and
                // no amount.
                case "DUI_HUAN":
                    iv_coupon_bg.setImageResource(R.mipmap.img_quan_lipin_color);
                    tv_restriction.setText(coupon.getExchangeUseThreshold());
                    v_item_1.setVisibility(View.VISIBLE);
                    ll_item_2.setVisibility(View.GONE);
                    ll_item_3.setVisibility(View.GONE);
                    break;
                case "DAI_JIN":
                    iv_coupon_bg.setImageResource(R.mipmap.img_quan_daijin_color);
                    tv_restriction.setText(coupon.getUseThreshold());
                    ll_item_2.setVisibility(View.VISIBLE);
                    v_item_1.setVisibility(View.GONE);
                    ll_item_3.setVisibility(View.GONE);
                    // Longer values get a smaller font: "10000" (5 chars) gets 26sp, "9999" gets
                    // 32sp.
                    if (reduceMoney.length() > 4) {
                        tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    } else {
                        tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                    }
                    tv_money.setText(reduceMoney);
                    break;
                // Uses tv_money3 inside ll_item_3 instead of tv_money; same font rule as DAI_JIN.
                case "ZHE_KOU":
                    iv_coupon_bg.setImageResource(R.mipmap.img_quan_zhekou_color);
                    tv_restriction.setText(coupon.getUseThreshold());
                    ll_item_3.setVisibility(View.VISIBLE);
                    v_item_1.setVisibility(View.GONE);
                    ll_item_2.setVisibility(View.GONE);
                    if (reduceMoney.length() > 4) {
                        tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    } else {
                        tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                    }
                    tv_money3.setText(reduceMoney);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }

    }


    /**
     * 填充优惠券详情
     */
    private void fillCouponDetail(Coupon coupon) {
        // Same display logic as fillOrderDetail but with the coupon codes. There is no try here,
        // so exceptions reach the catch in showScanDetail.
        couponCode = coupon.getCouponCode();
        if (!StringUtils.isBlank(coupon.getTitle())) {
            tv_coupon_title.setText(coupon.getTitle());
        }
        if (!StringUtils.isBlank(coupon.getCouponDescribe())) {
            tv_coupon_desc.setText(coupon.getCouponDescribe());
        }
        if (!StringUtils.isBlank(coupon.getUseStart()) && !StringUtils.isBlank(coupon.getUseEnd())) {
            tv_coupon_time.setText(coupon.getUseStart().replace("-", ".")
                    + " - " + coupon.getUseEnd().replace("-", "."));
        }
        if (!StringUtils.isBlank(coupon.getSubCouponCode())) {
            String code = coupon.getSubCouponCode().replaceAll("(.{4})", "$1\t\t");
            tv_code.setText(code);
        }
        if (!StringUtils.isBlank(coupon.getHeXiaoName())) {
            tv_name.setText(coupon.getHeXiaoName());
        }
        String reduceMoney = coupon.getReduceMoney();
        switch (coupon.getCouponType()) {
            case "DUI_HUAN":
                iv_coupon_bg.setImageResource(R.mipmap.img_quan_lipin_color);
                tv_restriction.setText(coupon.getExchangeUseThreshold());
                v_item_1.setVisibility(View.VISIBLE);
                ll_item_2.setVisibility(View.GONE);
                ll_item_3.setVisibility(View.GONE);
                break;
            case "DAI_JIN":
                iv_coupon_bg.setImageResource(R.mipmap.img_quan_daijin_color);
                tv_restriction.setText(coupon.getUseThreshold());
                ll_item_2.setVisibility(View.VISIBLE);
                v_item_1.setVisibility(View.GONE);
                ll_item_3.setVisibility(View.GONE);
                if (reduceMoney.length() > 4) {
                    tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                } else {
                    tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                }
                tv_money.setText(reduceMoney);
                break;
            case "ZHE_KOU":
                iv_coupon_bg.setImageResource(R.mipmap.img_quan_zhekou_color);
                tv_restriction.setText(coupon.getUseThreshold());
                ll_item_3.setVisibility(View.VISIBLE);
                v_item_1.setVisibility(View.GONE);
                ll_item_2.setVisibility(View.GONE);
                if (reduceMoney.length() > 4) {
                    tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                } else {
                    tv_money3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                }
                tv_money3.setText(reduceMoney);
                break;
            default:
                break;
        }
    }

    /**
     * 核销优惠券
     */
    private void verifyCoupon() {
        showLoading();
        // Writes off the coupon identified by couponCode, stored when the screen was filled.
        ApiClient.getInstance().writeOffCoupon(couponCode)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissLoading();
                        AppMsgUtils.showInfo(ScanDetailActivity.this, "核销成功，可在“我的-核销记录”中查看");
                        // The Handler uses the current thread's looper; after 500 ms the scanner
                        // reopens and this screen closes.
                        new Handler().postDelayed(() -> {
                            openScanQRCode();
                        }, 500);

                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                        dismissLoading();
                        // On failure the server message is shown and the screen stays, so confirm
                        // can be pressed again.
                        AppMsgUtils.showInfo(ScanDetailActivity.this, exception.message);
                    }
                });
    }

    /**
     * Order counterpart of verifyCoupon: sends orderCode and follows the same success and failure
     * steps.
     */
    private void verifyOrder() {
        showLoading();
        ApiClient.getInstance().writeOffOrder(orderCode)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissLoading();
                        AppMsgUtils.showInfo(ScanDetailActivity.this, "核销成功，可在“我的-核销记录”中查看");
                        new Handler().postDelayed(() -> {
                            openScanQRCode();
                        }, 500);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                        dismissLoading();
                        AppMsgUtils.showInfo(ScanDetailActivity.this, exception.message);
                    }
                });
    }

    /**
     * 打开扫描二维码
     */
    private void openScanQRCode() {
        // Starts a fresh ScanQRCodeActivity and finishes this screen, so Back does not return to
        // an already handled scan.
        Intent intent = new Intent(ScanDetailActivity.this, ScanQRCodeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.layout_titlebar_base_left:
                openScanQRCode();
                break;
            case R.id.tv_ok:
                // scanType 0 (scan not classified) falls through both branches and nothing is
                // sent.
                if (scanType == 1) {
                    //核销优惠券
                    verifyCoupon();
                } else if (scanType == 2) {
                    //核销订单
                    verifyOrder();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the coupon under "scanDetail", the key initData reads with getSerializableExtra.
     */
    public static void start(Activity activity, Coupon coupon) {
        Intent intent = new Intent(activity, ScanDetailActivity.class);
        intent.putExtra("scanDetail", coupon);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.write_off_coupon,
                -1, R.drawable.nav_back, -1);
        if (getIntent() != null) {
            // A missing extra yields null; showScanDetail then throws inside its try, and scanType
            // stays 0.
            Coupon coupon = (Coupon) getIntent().getSerializableExtra("scanDetail");
            showScanDetail(coupon);
        }
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }


    /**
     * 展示扫码详情
     */
    private void showScanDetail(Coupon coupon) {
        try {
            // A null type throws and is caught, leaving scanType 0 and the views untouched.
            if (coupon.getType().equals("coupon")) {
                scanType = 1;
                //优惠券
                cl_coupon.setVisibility(View.VISIBLE);
                fillCouponDetail(coupon);
            } else {
                scanType = 2;
                // Order type "0" hides the coupon card; any other order type shows it.
                if (coupon.getOrderType().equals("0")) {
                    cl_coupon.setVisibility(View.GONE);
                } else {
                    cl_coupon.setVisibility(View.VISIBLE);
                }

                fillOrderDetail(coupon);

            }
        } catch (Exception e) {
        }

    }

    @Override
    public int getLayoutId() {
        // Layout holding all the views bound in ScanDetailActivity_ViewBinding.
        return R.layout.activity_scan_detail;
    }
}
