/*
 * Shows a paged list of exchange records with pull-to-refresh and scroll-to-load-more. initData
 * sets the title bar, builds the adapter with its empty and error views in initRecycler, then
 * calls loadRecords for page 1. The refresh and load-more listeners change the shared pageIndex
 * before calling loadRecords. Each reply is dropped unless pageIndex still equals the page it was
 * requested for. hasNextPage is set from each successful reply and decides whether a load-more
 * request fetches another page or ends loading.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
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
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.ExchangeRecordPage;
import com.welronia.zhaofangbao.android.module.mine.adapter.ExchangeRecordAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends
        BaseTitleBarActivity implements
        BaseQuickAdapter.OnItemClickListener {

    /**
     * 1-based page sent to the server: reset to 1 by refresh, raised by load-more, and stepped
     * back after a failed load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The list the adapter shows. Page 1 replaces it, later pages append to it, and it is set to
     * null when page 1 comes back null or empty.
     */
    private List<ExchangeRecordPage.ExchangeRecordItem> dataList = new ArrayList<>();
    private ExchangeRecordAdt adapter;
    private View emptyView;
    private View errorView;
    /**
     * True only when the server's current page is below its page count, e.g. page 2 of 3 gives
     * true and page 3 of 3 gives false; read by the load-more listener.
     */
    private boolean hasNextPage = false;

    @BindView(R.id.srl_exchange_record)
    SwipeRefreshLayout srl_exchange_record;
    @BindView(R.id.rv_exchange_record)
    RecyclerView rv_exchange_record;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.exchange_record,
                -1,
                R.drawable.nav_back, -1);
        initRecycler();
        loadRecords();
    }

    private void loadRecords() {
        // Captures the page at call time so the callbacks can tell whether a refresh or load-more
        // moved pageIndex after this request left.
        final int requestPage = pageIndex;
        hideLoading();
        ApiClient.getInstance().getExchangeRecords("" + pageIndex, "" + pageSize).subscribe(new ApiCallback<ExchangeRecordPage>() {
            @Override
            public void onSuccess(ExchangeRecordPage exchangeRecordPage) {
                Logger.logError("-=-,exchangeRecording:" + new Gson().toJson(exchangeRecordPage));
                // Stale reply: e.g. load-more asked for page 3, then a refresh set pageIndex to 1,
                // so the page-3 reply is ignored here.
                if (requestPage != pageIndex) {
                    return;
                }
                dismissLoading();
                if (exchangeRecordPage == null) {
                    dataList = null;
                    adapter.setNewData(dataList);
                    return;
                }
                if (exchangeRecordPage.getCurrentPage() < exchangeRecordPage.getPageCount()) {
                    hasNextPage = true;
                } else {
                    hasNextPage = false;
                }
                // Page 1 replaces the whole list and falls back to the empty view when the reply
                // has no items.
                if (pageIndex == 1) {
                    if (exchangeRecordPage.getVal() == null || exchangeRecordPage.getVal().size() <= 0) {
                        dataList = null;
                        adapter.setNewData(dataList);
                        adapter.setEmptyView(emptyView);
                    } else {
                        dataList = exchangeRecordPage.getVal();
                        adapter.setNewData(dataList);
                    }
                } else {
                    // On later pages an empty reply only ends load-more; rows already shown stay.
                    if (exchangeRecordPage.getVal() == null || exchangeRecordPage.getVal().size() <= 0) {
                        adapter.loadMoreEnd();
                    } else {
                        dataList.addAll(exchangeRecordPage.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                }
                // Turns load-more back on, since onRefresh turns it off while page 1 is loading.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                Logger.logError("-=-,exchangeRecording,onError" + e);
                if (requestPage != pageIndex) {
                    return;
                }
                dismissLoading();
                // When page 1 fails, errorView becomes the empty view, and its retry button
                // reloads. The adapter shows that view only when the list is empty, so when old
                // rows remain, the message is shown instead.
                if (pageIndex == 1) {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(errorView);
                    if (dataList != null && dataList.size() > 0) {
                        AppMsgUtils.showInfo(ExchangeRecordActivity.this, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Steps the page back so the next load-more asks for the same page again, e.g.
                    // page 3 fails, pageIndex returns to 2, and the next scroll raises it to 3
                    // again.
                    pageIndex--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(ExchangeRecordActivity.this, getResources().getString(R.string.http_error));
                }
            }
        });
    }

    private void initRecycler() {
        rv_exchange_record.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ExchangeRecordAdt(R.layout.item_exchange_record, dataList);
        rv_exchange_record.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // The view is inflated against the list's parent for layout params but not attached; the
        // adapter hosts it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_exchange_record.getParent(), false);
        // The listener does nothing; setting it only makes the view clickable.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_exchange_record.getParent(), false);
        TextView tvRetry = (TextView) errorView.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecords();
            }
        });
        //分页加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A new page is requested only when the last reply reported more pages; otherwise
                // the footer switches to its end state.
                if (hasNextPage) {
                    pageIndex++;
                    loadRecords();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rv_exchange_record);
        //下拉刷新
        srl_exchange_record.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled while page 1 is pending, so a scroll cannot raise
                // pageIndex before the refresh reply arrives.
                adapter.setEnableLoadMore(false);
                pageIndex = 1;
                loadRecords();
                // The swipe spinner is stopped at once rather than when the reply arrives.
                srl_exchange_record.setRefreshing(false);
            }
        });
        // The empty view is shown until the first page arrives.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Item taps are received but do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExchangeRecordActivity.class);
        activity.startActivity(intent);
    }
}
