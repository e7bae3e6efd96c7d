/*
 * Shows the user's winning records as a paged list, with pull-to-refresh, load-more on scroll and
 * a customer-service button. initData builds the adapter, empty and error views and listeners.
 * loadRecords is the single request path: it reads pageIndex and, when the reply arrives, writes
 * items, hasMore and the adapter state. Each resume restarts at page 1, load-more advances
 * pageIndex before loading, and a failed later page steps it back. Replies whose page no longer
 * matches pageIndex are dropped.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import app.notice.AppMsgUtils;
import api.ApiClient;
import app.error.ErrorHandler;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.CustomerServiceInfo;
import com.welronia.zhaofangbao.android.entry.LotteryPage;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.WinningRecordAdt;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WinningRecordActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_customer_service)
    TextView tv_customer_service;
    @BindView(R.id.rv_winning_record)
    RecyclerView rv_winning_record;
    @BindView(R.id.srl_winning_record)
    SwipeRefreshLayout srl_winning_record;

    /**
     * Created in initData; every loadRecords callback uses it.
     */
    private WinningRecordAdt adapter;
    private View emptyView;
    private View errorView;
    /**
     * One-based number of the page being requested or last shown; shared by the resume, refresh,
     * retry and load-more paths.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to the adapter: replaced by the reply's list on page 1, appended to on
     * later pages, and set to null by a null or empty first-page reply.
     */
    private List<LotteryPage.LotteryRecord> items = new ArrayList<>();
    /**
     * True when the last non-null reply had currentPage below pageCount; read by the load-more
     * listener.
     */
    private boolean hasMore = false;

    private void loadRecords() {
        // Snapshot compared with pageIndex in both callbacks. Example: a load-more asks for page
        // 3, then a refresh resets pageIndex to 1; when page 3 arrives, 3 != 1 and the reply is
        // ignored.
        final int requestPage = pageIndex;
        showLoading();
        // Page size is fixed at 10, and both values are sent as strings.
        ApiClient.getInstance().getWinningRecords(String.valueOf(pageIndex), String.valueOf(10))
                .subscribe(new ApiCallback<LotteryPage>() {
                    @Override
                    public void onSuccess(LotteryPage lotteryPage) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // A null body clears the list and returns before hasMore is updated, so
                        // hasMore keeps its previous value.
                        if (lotteryPage == null) {
                            items = null;
                            adapter.setNewData(items);
                            return;
                        }
                        int currentPage = lotteryPage.getCurrentPage();
                        int pageCount = lotteryPage.getPageCount();
                        // Example: currentPage 2 of pageCount 3 sets hasMore true; 3 of 3 sets it
                        // false, so the next scroll to the end calls loadMoreEnd instead of asking
                        // for page 4.
                        if (currentPage < pageCount) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        if (pageIndex == 1) {
                            if (lotteryPage.getVal() != null && lotteryPage.getVal().size() > 0) {
                                // The reply's list becomes the backing list itself, so later pages
                                // append into it.
                                items = lotteryPage.getVal();
                                adapter.setNewData(items);
                            } else {
                                items = null;
                                adapter.setNewData(items);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (lotteryPage.getVal() != null && lotteryPage.getVal().size() > 0) {
                                items.addAll(lotteryPage.getVal());
                                // Appending changes the list the adapter already holds, so a full
                                // notify is enough to redraw.
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                // A later page with no rows ends load-more even if hasMore was
                                // true.
                                adapter.loadMoreEnd();
                            }
                        }
                        // Re-enables load-more, which the refresh listener switches off before
                        // reloading.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // On a first-page failure errorView becomes the adapter's empty view,
                        // which shows only when items is empty; the toast is shown just when old
                        // rows are still listed.
                        if (pageIndex == 1) {
                            adapter.setNewData(items);
                            adapter.setEmptyView(errorView);
                            if (items != null && items.size() > 0) {
                                AppMsgUtils.showInfo(WinningRecordActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Undoes load-more's increment so the next load-more asks for the same
                            // page. Example: page 3 fails, pageIndex goes back to 2, and the next
                            // scroll raises it to 3 again.
                            pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(WinningRecordActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here also gives the first load when the screen opens.
        pageIndex = 1;
        loadRecords();
    }

    @OnClick({R.id.tv_customer_service})
    public void onViewClicked() {
        // The loading indicator is dismissed on each of the three outcomes.
        showLoading();
        ApiClient.getInstance()
                .getCustomerServiceInfo()
                .subscribe(new ApiCallback<CustomerServiceInfo>() {

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(CustomerServiceInfo info) {
                        dismissLoading();
                        // A chat opens only for a non-blank service account; otherwise a notice is
                        // shown.
                        if (info != null && info.getChatAccount() != null && !StringUtils.isBlank(info.getChatAccount())) {
                            ChatUserActivity.start(activity, info.getChatAccount());
                        } else {
                            AppMsgUtils.showInfo(WinningRecordActivity.this, getResources().getString(R.string.no_customer_service));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Starts the screen with no extras; its data comes from onResume.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WinningRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_winning_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.winning_record, -1, R.drawable.nav_back, -1);
        rv_winning_record.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WinningRecordAdt(R.layout.item_winning_record, items);
        rv_winning_record.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // one of them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_winning_record.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_winning_record.getParent(), false);
        TextView tv_retry = errorView.findViewById(R.id.tv_retry);
        // Retry reuses the current pageIndex, so after a first-page failure it asks for page 1
        // again.
        tv_retry.setOnClickListener(v -> loadRecords());


        // Passing the RecyclerView lets the adapter call this when the list scrolls to its end.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageIndex = pageIndex + 1;
                loadRecords();
            } else {
                adapter.loadMoreEnd();
            }
        }, rv_winning_record);

        srl_winning_record.setOnRefreshListener(() -> {
            // Load-more stays off until a successful reply turns it back on, so a scroll during
            // refresh cannot advance pageIndex.
            adapter.setEnableLoadMore(false);
            pageIndex = 1;
            loadRecords();
            // The pull spinner stops at once; the loading indicator from loadRecords shows
            // progress instead.
            srl_winning_record.setRefreshing(false);
        });

        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        // A child click opens CashActivity with the tapped record's id and title.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LotteryPage.LotteryRecord record = (LotteryPage.LotteryRecord) adapter.getItem(position);
            CashActivity.start(activity, record.getId(), record.getTitle());
        });
    }
}
