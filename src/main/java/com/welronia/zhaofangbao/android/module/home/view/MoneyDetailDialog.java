/*
 * Bottom sheet showing one red packet for an account: the sender's round avatar, name and
 * description, an optional grabbed amount, a claimed-count summary and a paged list of grab
 * records. loadDetail fetches page 1 with a page size of 10. setupList then builds the adapter,
 * wires pull-to-refresh and load-more, and calls bindDetail. bannerList is the list handed to the
 * adapter on every bind: a refresh replaces it with page 1, and load-more appends the next page to
 * it.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.RedPacketInfo;
import com.welronia.zhaofangbao.android.module.home.adapter.MoneyDetailAdapter;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import api.ApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MoneyDetailDialog extends Dialog {
    private Context context;
    private XRecyclerView listView;
    private MoneyDetailAdapter adapter;
    private ImageView liveIcon;
    private TextView infoText, liveName, liveBody, liveMoney;
    /**
     * Grab records across all pages loaded since the last refresh; a refresh replaces the list,
     * and later pages are appended to it.
     */
    private List<RedPacketInfo.GrabRecord> bannerList;
    private String accountId;

    private boolean showMoney = false;
    /**
     * The page last requested. It starts at 1, is reset to 1 on refresh and is incremented before
     * each load-more request.
     */
    private int page = 1;

    public MoneyDetailDialog(@NonNull Context context, String accountId, boolean showMoney) {
        super(context, R.style.giftDialogStyle);
        this.context = context;
        this.accountId = accountId;
        this.showMoney = showMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_detail_dialog);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        lp.width = -1;
        // Display height minus dpToPx(100), full width and anchored to the bottom, so the sheet
        // covers most of the screen.
        lp.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() - AppUtils.dpToPx(100);
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initViews();
    }

    private void initViews() {
        liveIcon = findViewById(R.id.iv_money_detail_live_icon);
        liveName = findViewById(R.id.tv_money_detail_live_name);
        liveBody = findViewById(R.id.tv_money_detail_live_body);
        liveMoney = findViewById(R.id.tv_money_detail_live_money);
        // Both amount views are made visible only when showMoney is true; otherwise they keep the
        // layout's own visibility.
        if (showMoney) {
            findViewById(R.id.tv_money_detail_live_money).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_money_detail_live_money2).setVisibility(View.VISIBLE);
        }
        infoText = findViewById(R.id.tv_money_detail_info);

        listView = findViewById(R.id.money_detail_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(layoutManager);

        loadDetail();
    }

    private void loadDetail() {
        // Page size and page are sent as strings; the first call asks for 10 records of page 1.
        ApiClient.getInstance().getMoneyDetail(accountId, "10", "" + page)
                .subscribe(new ApiCallback<RedPacketInfo>() {
                    @Override
                    public void onSuccess(RedPacketInfo result) {
                        bannerList = result.getBannerList();
                        setupList(result);
                    }
                });
    }

    private void bindDetail(RedPacketInfo result) {
        Glide.with(App.getInstance())
                .load(result.getHeadUrl())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop()))
                .into(liveIcon);
        liveName.setText(result.getNickName());
        liveBody.setText(result.getDescription());
        liveMoney.setText(result.getGrapAmount() + "元");
        // Example: 3 grabbed of 10 coins totalling 50 gives '已领取3/10个，共50元'.
        infoText.setText("已领取" + result.getGrapRedNum() + "/" + result.getCoin() + "个，共" + result.getAmount() + "元");
        // Hands the accumulated list to the adapter, so each bind shows all records loaded since
        // the last refresh.
        adapter.setGrabRecords(bannerList);
    }

    private void setupList(RedPacketInfo result) {
        // The adapter must exist before bindDetail, which calls setGrabRecords on it, so setupList
        // runs only after the first load.
        adapter = new MoneyDetailAdapter(R.layout.money_detail_item, result.getBannerList());
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                ApiClient.getInstance().getMoneyDetail(accountId, "10", "" + page)
                        .subscribe(new ApiCallback<RedPacketInfo>() {
                            @Override
                            public void onSuccess(RedPacketInfo result) {
                                listView.refreshComplete();
                                bannerList = result.getBannerList();
                                bindDetail(result);
                            }
                        });
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so from page 1 the first load-more asks for page
                // 2.
                page++;
                ApiClient.getInstance().getMoneyDetail(accountId, "10", "" + page)
                        .subscribe(new ApiCallback<RedPacketInfo>() {
                            @Override
                            public void onSuccess(RedPacketInfo result) {
                                listView.loadMoreComplete();
                                // Appends to the shared list instead of replacing it; the header
                                // is also rebound from this page's result.
                                bannerList.addAll(result.getBannerList());
                                bindDetail(result);
                            }
                        });
            }
        });
        listView.setAdapter(adapter);
        bindDetail(result);
    }


}
