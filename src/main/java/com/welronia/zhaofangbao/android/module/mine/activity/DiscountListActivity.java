/*
 * Shows a paged list of discount coupons (type "ZHE_KOU") for the building passed in, inside a
 * CommonAdapter in coupon mode with a title header, load-more footer, empty view and error view.
 * pageIndex holds the paging state and is sent with a page size of 20. Pull-to-refresh, later
 * resumes and the adapter's refresh callback reset it to 1; load-more increments it. Replies for a
 * page other than the current pageIndex are ignored. Page 1 replaces the list and later pages
 * append to it. Failures show errorView on page 1 or a failed footer later, without any toast.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponBean;
import com.welronia.zhaofangbao.android.entry.CouponCodeRes;
import com.welronia.zhaofangbao.android.module.find.views.CustomLoadMoreView;
import com.welronia.zhaofangbao.android.module.home.adapter.CommonAdapter;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.error.ApiErrors;

import java.util.ArrayList;
import java.util.List;

/**
 * 折扣券
 */
@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class DiscountListActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    // emptyView is used after an empty first page, errorView after a first-page failure.
    private View emptyView, errorView;

    private CommonAdapter adapter;
    // 1-based page number. It moves up before a load-more request and back down if that request
    // fails.
    private int pageIndex = 1;
    // The adapter starts on this list. The first-page result replaces it, an empty page 1 sets it
    // to null, and later pages are appended to it.
    private List<CouponBean.Coupon> dataList = new ArrayList<>();

    private String title, buildId;
    // Lets onResume skip its first call, since initView already loads page 1.
    private boolean resumed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_list;
    }

    // Requests the coupon code with the fixed argument "couponCode"; every outcome only hides the
    // loading indicator.
    private void loadCouponCode() {
        showLoading();
        ApiClient.getInstance().getCouponCode("couponCode").subscribe(new ResponseCallback<CouponCodeRes>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onFailure(ApiErrors.ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(CouponCodeRes couponCodeRes) {
                hideLoading();
            }
        });
    }

    private void loadCouponList() {
        // Page this request was sent for; both callbacks return early when pageIndex no longer
        // matches it.
        final int requestPage = pageIndex;
        showLoading();
        // "ZHE_KOU" selects discount coupons; page and size go as strings.
        ApiClient.getInstance().getCouponList(pageIndex + "", 20 + "", "ZHE_KOU", buildId).subscribe(new ResponseCallback<CouponBean>() {
            @Override
            public void onSuccess(CouponBean result) {
                if (requestPage != pageIndex) {
                    return;
                }
                hideLoading();
                if (pageIndex == 1) {
                    if (result != null && result.getVal().size() > 0) {
                        // A non-empty first page becomes the adapter's list.
                        dataList = result.getVal();
                        adapter.setNewData(dataList);
                    } else {
                        // No data on page 1: the list is cleared and emptyView appears below the
                        // header.
                        dataList = null;
                        adapter.setNewData(dataList);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (result != null && result.getVal().size() > 0) {
                        // Later pages grow the same list, then the adapter is redrawn and the
                        // footer is marked done.
                        dataList.addAll(result.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        // An empty later page puts the footer into its end state.
                        adapter.loadMoreEnd();
                    }
                }
                // Load-more is enabled again after each reply that is not dropped.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ApiErrors.ApiException e) {
                if (requestPage != pageIndex) {
                    return;
                }
                hideLoading();
                // On page 1, failure shows errorView.
                if (pageIndex == 1) {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(errorView);
                    if (dataList != null) {
                        dataList.size();
                    }
                } else {
                    // Reverts the load-more increment so that retrying requests the same page.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    // After the first resume, every return to this screen reloads from page 1.
    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            pageIndex = 1;
            loadCouponList();
        }
        resumed = true;
    }

    // Writes the "build" and "name" extras that initView reads back.
    public static void start(Context context, String buildId, String name) {
        Intent intent = new Intent(context, DiscountListActivity.class);
        intent.putExtra("build", buildId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("name");
            buildId = getIntent().getStringExtra("build");
        }
        setTitleBar(-1, title, -1, R.drawable.nav_back, -1);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter(R.layout.common_list_item, dataList);
        adapter.couponMode = true;
        recycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The header stays visible alongside the empty or error view.
        adapter.setHeaderAndEmpty(true);
        //add header
        View headerView = getLayoutInflater().inflate(R.layout.head_view_title, null);
        TextView mTitle = headerView.findViewById(R.id.tv_title);
        mTitle.setText("折扣券");
        adapter.addHeaderView(headerView);
        //empty view
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycler.getParent(), false);
        //error view
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycler.getParent(), false);
        // Retry here reloads the page pageIndex holds and does not request the coupon code.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadCouponList());
        //下拉刷新
        refresh_layout.setOnRefreshListener(() -> {
            // The spinner is dismissed right away, and showLoading shows the progress.
            refresh_layout.setRefreshing(false);
            pageIndex = 1;
            loadCouponList();
        });
        //上拉加载
        adapter.setOnLoadMoreListener(() -> {
            // Advanced before the request; the failure path reverts it.
            pageIndex++;
            loadCouponList();
        }, recycler);
        adapter.setOnItemClickListener(this);
        // Starts the first load; the later setRefreshListener only matters for callbacks the
        // adapter fires afterwards.
        loadCouponList();
        adapter.setRefreshListener(new CommonAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadCouponList();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
