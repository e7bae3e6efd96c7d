/*
 * Shows a scanned order, passed in as a ScanOrderDetail extra, and lets the user confirm its
 * write-off. initView reads the extra and calls bindOrder. bindOrder hands the extra to
 * bindDetail, which fills the labelled room and price lines, the discount, the validity range, the
 * code and the name, and keeps orderCode. Confirming sends writeOffOrder with that orderCode;
 * success and failure both show a toast and leave after 500 ms. Cancel and the title bar's left
 * item reopen ScanQRCodeActivity and finish.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ScanOrderDetail;

import api.ApiClient;
import com.welronia.common.retrofit.error.ApiErrors.ApiException;
import com.welronia.common.toast.ToastUtils;

/**
 * 核销专供房源
 */
@SuppressLint("NonConstantResourceId")
public class ScanZhuanGongDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_tirtle)
    TextView tv_tirtle;
    @BindView(R.id.tv_hao)
    TextView tv_hao;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_mj)
    TextView tv_mj;
    @BindView(R.id.tv_hx)
    TextView tv_hx;
    @BindView(R.id.tv_zj)
    TextView tv_zj;
    @BindView(R.id.tv_jq)
    TextView tv_jq;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * orderCode is set by bindDetail and is what writeOff sends.
     */
    private String orderCode, pendingCode;

    /**
     * The key "scanDetail" must match the one initView reads.
     */
    public static void start(Activity context, ScanOrderDetail detail) {
        Intent starter = new Intent(context, ScanZhuanGongDetailActivity.class);
        starter.putExtra("scanDetail", detail);
        context.startActivity(starter);
    }

    private void bindDetail(ScanOrderDetail detail) {
        // An exception stops binding at that step and is caught; views set before it keep their
        // text.
        try {
            orderCode = detail.getOrderCode();
            tv_tirtle.setText(detail.getName());
            tv_hao.setText("专供房源：" + detail.getRoomNumber());
            // Labels and units wrap the raw values: a square value of "89" shows as "面积：89㎡", and
            // the time line joins start and end with "至".
            tv_area.setText("面积：" + detail.getRoomSquare() + "㎡");
            tv_mj.setText("单价：" + detail.getUnitPrice() + "元/㎡");
            tv_hx.setText("户型：" + detail.getHuxing());
            tv_zj.setText("总价：" + detail.getTotalPrice() + "万元");
            // tv_jq shows the discount text without a label; initView gives it the asset font.
            tv_jq.setText(detail.getReduceMoney());
            tv_time.setText("有效期：" + detail.getUseStart() + "至" + detail.getUseEnd());
            if (!StringUtils.isEmpty(detail.getSubOrderCode())) {
                // Two tabs follow each full group of four characters, so "ABCD1234" becomes
                // "ABCD\t\t1234\t\t".
                String subOrderCode = detail.getSubOrderCode().replaceAll("(.{4})", "$1\t\t");
                tv_code.setText(subOrderCode);
            }
            if (!StringUtils.isEmpty(detail.getHeXiaoName())) {
                tv_name.setText(detail.getHeXiaoName());
            }

            String reduceMoney = detail.getReduceMoney();
            String type = detail.getCouponType();
            switch (type) {
                case "ZHE_KOU":
            }
        } catch (Exception e) {
        }
    }

    private void writeOff() {
        showLoading();
        ApiClient.getInstance()
                .writeOffOrder(orderCode)
                .subscribe(new ResponseCallback<Object>() {

                    @Override
                    public void onSuccess(Object wirteOffModelVoRes) {
                        dismissLoading();
                        ToastUtils.show(ScanZhuanGongDetailActivity.this, "核销成功，可在“我的-核销记录”中查看");
                        // The back press runs 500 ms later through a Handler, which leaves the
                        // toast on screen before the activity closes.
                        new Handler().postDelayed(() -> {
                            ScanZhuanGongDetailActivity.this.onBackPressed();
                        }, 500L);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        dismissLoading();
                        // Failure shows the server's message, then closes the screen just as
                        // success does.
                        ToastUtils.show(ScanZhuanGongDetailActivity.this, error.message);
                        new Handler().postDelayed(() -> {
                            ScanZhuanGongDetailActivity.this.onBackPressed();
                        }, 500L);
                    }
                });
    }

    /**
     * Opens a fresh scanner and finishes this screen, so leaving here returns to scanning.
     */
    private void returnToScanner() {
        startActivity(new Intent(this, ScanQRCodeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                returnToScanner();
                break;
            case R.id.tv_cancel:
                returnToScanner();
                break;
            case R.id.tv_ok:
                writeOff();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_zhuangong_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBar(-1, "核销专供房源", -1, R.drawable.nav_back, -1);

        if (getIntent() != null) {
            ScanOrderDetail detail = (ScanOrderDetail) getIntent().getSerializableExtra("scanDetail");
            bindOrder(detail);
        }
        // Loaded from assets on every initView and used only by tv_jq. It is applied after
        // bindOrder, which affects only rendering, not the text.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/PangMenZhengDaoBiaoTiTi-1.ttf");
        tv_jq.setTypeface(typeface);
        // Both buttons route to onClick.
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    private void bindOrder(ScanOrderDetail order) {
        try {
            // This local orderCode does not touch the field; bindDetail sets that.
            String code = order.getType();
            String orderCode = order.getOrderType();
            bindDetail(order);
        } catch (Exception e) {
        }
    }
}
