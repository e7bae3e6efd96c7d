/*
 * Shows a scanned special-price order, passed in as a ScanOrderDetail extra, and lets the user
 * confirm its write-off. initView reads the extra and calls bindOrder. bindOrder sets the title,
 * fills the code and name through bindDetail, and copies the order's special house entries into
 * specialHouses; the adapter is then built on that list. Confirming calls writeOffOrder with the
 * orderCode captured by bindDetail, and both outcomes show a toast and leave after 500 ms. Cancel
 * and the title bar's left item reopen ScanQRCodeActivity and finish.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ScanOrderDetail;
import com.welronia.zhaofangbao.android.module.home.adapter.TejiaDetailAdapter;

import api.ApiClient;
import com.welronia.common.retrofit.error.ApiErrors.ApiException;
import com.welronia.common.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销特价房，特价房源
 */
@SuppressLint("NonConstantResourceId")
public class ScanTejiafangDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_tirtle)
    TextView tv_tirtle;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * orderCode is set in bindDetail and is the only value writeOff sends.
     */
    private String orderCode, pendingCode;
    private int selectedIndex = 0;
    private TejiaDetailAdapter adapter;
    private List<Object> specialHouses = new ArrayList<>();

    /**
     * The key "scanDetail" must match the one initView reads.
     */
    public static void start(Activity context, ScanOrderDetail detail) {
        Intent starter = new Intent(context, ScanTejiafangDetailActivity.class);
        starter.putExtra("scanDetail", detail);
        context.startActivity(starter);
    }

    private void bindDetail(ScanOrderDetail detail) {
        // Any exception ends binding at that step and is caught, so views set before it keep their
        // text.
        try {
            orderCode = detail.getOrderCode();
            if (!StringUtils.isEmpty(detail.getSubOrderCode())) {
                // Two tabs follow each full group of four characters: "123456789" becomes
                // "1234\t\t5678\t\t9".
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
                        ToastUtils.show(ScanTejiafangDetailActivity.this, "核销成功，可在“我的-核销记录”中查看");
                        // The back press is posted 500 ms later on a Handler, so the toast shows
                        // before the screen closes.
                        new Handler().postDelayed(() -> {
                            ScanTejiafangDetailActivity.this.onBackPressed();
                        }, 500L);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        dismissLoading();
                        // Shows the server's error message, then closes the screen the same way as
                        // on success.
                        ToastUtils.show(ScanTejiafangDetailActivity.this, error.message);
                        new Handler().postDelayed(() -> {
                            ScanTejiafangDetailActivity.this.onBackPressed();
                        }, 500L);
                    }
                });
    }

    /**
     * Starts a new scanner screen and finishes this one, so leaving here goes back to scanning.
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
        return R.layout.activity_scan_tejiafang_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBar(-1, "核销特价房源", -1, R.drawable.nav_back, -1);

        if (getIntent() != null) {
            // A missing extra gives null, and bindOrder's catch absorbs the resulting exception.
            ScanOrderDetail detail = (ScanOrderDetail) getIntent().getSerializableExtra("scanDetail");
            bindOrder(detail);
        }
        // Both buttons route to onClick.
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setHasFixedSize(true);
        // Built over specialHouses after bindOrder has filled it, so the order's entries show from
        // the first layout.
        adapter = new TejiaDetailAdapter(R.layout.tejiafang_list_detail_item, specialHouses);
        recycler.setAdapter(adapter);
    }

    private void bindOrder(ScanOrderDetail order) {
        try {
            // This local orderCode leaves the field untouched; bindDetail sets the field.
            String code = order.getType();
            String orderCode = order.getOrderType();
            tv_tirtle.setText(order.getName());
            bindDetail(order);
            specialHouses.addAll(order.getSpecialHouseInfo());
            adapter.setNewData(specialHouses);
        } catch (Exception e) {
        }
    }
}
