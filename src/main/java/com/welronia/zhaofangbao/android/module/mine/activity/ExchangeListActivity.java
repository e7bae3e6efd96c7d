/*
 * Shows one build's exchange coupons as a paged list, fetched 20 rows at a time from
 * ApiClient.getCouponList with the type "DUI_HUAN" and the build code from the starting intent.
 * initView reads the extras, sets up the adapter with a header, an empty view and an error view,
 * then requests page 1. Pull-to-refresh, the adapter's refresh callback, every resume after the
 * first and the error view's retry all call loadExchangeList, while load-more advances pageNum
 * before calling it. All of these paths share pageNum, so each response is checked against the
 * page it asked for before it touches the list.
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
import com.welronia.common.retrofit.error.ApiErrors.ApiException;
import com.welronia.common.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换列表
 */
@SuppressLint({"NonConstantResourceId","InflateParams"})
public class ExchangeListActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    // The adapter shows this when page 1 returns no rows; it is inflated once in initView.
    private View emptyView ;
    // Shown when the page 1 request fails; its retry button reloads whatever pageNum currently
    // holds.
    private View errorView ;
    // The 1-based page number sent to the server. Load-more adds one, every refresh path sets it
    // back to 1, and a failed later page subtracts one again.
    private int pageNum = 1;
    private CommonAdapter adapter;
    // Stays false through the first onResume, so the request already sent from initView is not
    // sent twice. Every later resume reloads the list from the first page.
    private boolean resumed = false;
    // The rows on screen. Page 1 replaces it with the response list, or sets it to null when that
    // page is empty; later pages append to it.
    private List<CouponBean.Coupon> couponList = new ArrayList<>();
    // Read from the intent extras "name" and "build"; buildCode goes into every list request.
    private String title,buildCode;

    // Requests "couponCode" behind the loading indicator; each of its three callbacks only hides
    // the indicator again.
    private void loadCouponCode() {
        showLoading();
        ApiClient.getInstance()
                .requestCouponCode("couponCode")
                .subscribe(new ResponseCallback<CouponCodeRes>() {

                    @Override
                    public void onError(Throwable e) {

                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(CouponCodeRes couponCodeRes) {

                       dismissLoading();

                    }

                    @Override
                    public void onFail(ApiException error) {

                        dismissLoading();
                    }
                });
    }

    private void loadExchangeList() {
        // Records the page this call asks for. Example: load-more sets pageNum to 3, then a
        // pull-to-refresh sets it to 1. When page 3 answers, 3 != 1 and the callback returns, so
        // stale rows never join the fresh list.
        final int requestPage = pageNum;
        showLoading();
        ApiClient.getInstance()
                .getCouponList("" + pageNum, 20 + "", "DUI_HUAN", buildCode)
                .subscribe(new ResponseCallback<CouponBean>() {
                    @Override
                    public void onSuccess(CouponBean couponBean) {

                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        // Page 1 replaces the whole list; a null or empty body switches the
                        // adapter to the empty view.
                        if (pageNum == 1) {
                            if (couponBean != null && couponBean.getVal().size() > 0) {
                                couponList = couponBean.getVal();
                                adapter.setNewData(couponList);
                            } else {
                                couponList = null;
                                adapter.setNewData(couponList);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            // Later pages append their rows; an empty page tells the adapter there
                            // is nothing more to load.
                            if (couponBean != null && couponBean.getVal().size() > 0) {
                                couponList.addAll(couponBean.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // Load-more is switched back on after every accepted page, including an
                        // empty page 1.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFail(ApiException error) {

                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        // A failed page 1 keeps the current couponList and sets the error view as
                        // the adapter's empty view. The toast appears only when rows are still
                        // listed, because that view stays hidden while rows exist.
                        if (pageNum == 1) {
                            adapter.setNewData(couponList);
                            adapter.setEmptyView(errorView);
                            if (couponList != null && couponList.size() > 0) {
                                ToastUtils.show(ExchangeListActivity.this,
                                        getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Steps pageNum back so the next load-more asks for the same page
                            // again: a failed page 3 leaves pageNum at 2, and the next scroll
                            // raises it to 3.
                            pageNum--;
                            adapter.loadMoreFail();
                            ToastUtils.show(ExchangeListActivity.this,
                                    getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            pageNum = 1;
            loadExchangeList();
        }
        resumed = true;
    }

    // The extra keys "build" and "name" must match the ones initView reads.
    public static void start(Context context,String buildCode, String title) {
        Intent starter = new Intent(context, ExchangeListActivity.class);
        starter.putExtra("build", buildCode);
        starter.putExtra("name", title);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("name");
            buildCode = getIntent().getStringExtra("build");
        }
        setTitleBar(-1, title, -1, R.drawable.nav_back, -1);

        recycler.setLayoutManager(new LinearLayoutManager(context));

        adapter = new CommonAdapter(R.layout.common_list_item, couponList);
        adapter.exchangeMode = true;
        recycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Keeps the header visible while the empty or error view is shown.
        adapter.setHeaderAndEmpty(true);
        View headView = getLayoutInflater().inflate(R.layout.head_view_title, null);
        TextView tvTitle = headView.findViewById(R.id.tv_title);
        tvTitle.setText("兑换券");
        adapter.addHeaderView(headView);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view
                , (ViewGroup) recycler.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view
                , (ViewGroup) recycler.getParent(), false);
        errorView.findViewById(R.id.tv_retry).setOnClickListener(v -> {
            loadExchangeList();
        });

        refresh_layout.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; progress is shown by the loading indicator that
            // loadExchangeList opens.
            refresh_layout.setRefreshing(false);
            pageNum = 1;
            loadExchangeList();
        });

        // Advances the page before the request, so loadExchangeList records the new value.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadExchangeList();
        },recycler);
        adapter.setOnItemClickListener(this);
        loadExchangeList();

        adapter.setRefreshListener(new CommonAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadExchangeList();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
