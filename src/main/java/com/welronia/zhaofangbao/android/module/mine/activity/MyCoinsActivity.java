/*
 * Shows the user's house-coin records as a paged list, with the coin balance shown above it.
 * initData builds the list, then loadData shows the stored balance and asks the server for one
 * 10-item page. The reply replaces the list for page 1 or appends to it for later pages.
 * Pull-to-refresh resets pageNum to 1, the load-more listener advances it while hasMore is set,
 * and the error view's retry button reloads the current page. pageNum, hasMore and coinList are
 * the state these paths share.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyPage;
import com.welronia.zhaofangbao.android.module.mine.adapter.MyCoinsAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房币
 */
@SuppressLint("NonConstantResourceId")
public class MyCoinsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.srl_my_coins)
    SwipeRefreshLayout srl_my_coins;
    @BindView(R.id.rv_my_coins)
    RecyclerView rv_my_coins;
    @BindView(R.id.tv_my_coin_number)
    TextView tv_my_coin_number;

    private MyCoinsAdt adapter;
    /**
     * 1-based page that the next or running request asks for; loadData reads it when building the
     * request and again when the reply arrives.
     */
    private int pageNum = 1;
    /**
     * Handed to the adapter by setNewData, then appended to in place for later pages before
     * notifyDataSetChanged; set to null when page 1 is empty or the reply is null.
     */
    private List<CurrencyPage.CurrencyRecord> coinList = new ArrayList<>();
    /**
     * True when the last reply's current page was below its page count; e.g. page 2 of 5 gives
     * true, page 5 of 5 gives false.
     */
    private boolean hasMore = false;
    private TextView emptyCoinNumberView;

    private View emptyView;
    private View errorView;//点击刷新的view

    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.f1f1f1).statusBarDarkFont(true, 0.5f).init();

        // setupViews must run first, because it creates the adapter and the empty and error views
        // that loadData and its callbacks use.
        setupViews();
        loadData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coins;
    }

    private void loadData() {
        // Snapshot of the page this request is for, so a late reply can be dropped. E.g. page 3 is
        // requested, the user pulls to refresh and pageNum becomes 1, then the page-3 reply finds
        // 3 != 1 and returns.
        final int requestPage = pageNum;
        // The balance comes from the stored preference, not from the response, and is written to
        // both the header and the empty view so it shows whether or not the list has rows.
        tv_my_coin_number.setText(GlobalSPUtils.getString("myCoinsNum"));
        emptyCoinNumberView.setText(GlobalSPUtils.getString("myCoinsNum"));
        hideLoading();
        ApiClient.getInstance().queryUseHouseCurrencyWay(pageNum + "", 10 + "")
                .subscribe(new ApiCallback<CurrencyPage>() {
                    @Override
                    public void onSuccess(CurrencyPage page) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        Logger.logError("-=-,queryUseHouseCurrencyWay:" + new Gson().toJson(page));
                        // A null reply clears the list and returns early, leaving hasMore and the
                        // load-more state unchanged.
                        if (null == page) {
                            coinList = null;
                            adapter.setNewData(coinList);
                            return;
                        }
                        if (page.getCurrentPage() < page.getPageCount()) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // Page 1 replaces the list and falls back to the empty view when there are
                        // no records; later pages append, or mark the end when they bring nothing.
                        if (pageNum == 1) {
                            if (null != page.getVal() && page.getVal().size() > 0) {
                                coinList = page.getVal();
                                adapter.setNewData(coinList);
                            } else {
                                coinList = null;
                                adapter.setNewData(coinList);
                                adapter.setEmptyView(emptyView);
                            }

                        } else {
                            if (null != page.getVal() && page.getVal().size() > 0) {
                                coinList.addAll(page.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }

                        // Re-enables load-more, which a refresh turns off while page 1 is
                        // reloading.
                        adapter.setEnableLoadMore(true);

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        // A failed first page shows the error view with its retry button; the
                        // toast appears only when coinList still has rows.
                        if (pageNum == 1) {
                            adapter.setNewData(coinList);
                            adapter.setEmptyView(errorView);
                            if (coinList != null && coinList.size() > 0)
                                AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                        } else {
                            // Stepping back undoes the load-more increment, so the next load-more
                            // asks for the same page again: page 3 fails, pageNum returns to 2,
                            // and the next scroll requests 3.
                            pageNum--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    @OnClick({R.id.new_home_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.new_home_back) {
            finish();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCoinsActivity.class));
    }

    private void setupViews() {
        rv_my_coins.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyCoinsAdt(R.layout.item_my_coins, coinList);
        rv_my_coins.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Two header views sit above the records; tapping the first opens the exchange record
        // screen.
        View headView = getLayoutInflater().inflate(R.layout.headview_my_coins, null);
        View headTextView = getLayoutInflater().inflate(R.layout.headview_my_coins_text, null);
        adapter.addHeaderView(headView);
        adapter.addHeaderView(headTextView);
        headView.setOnClickListener(v -> ExchangeRecordActivity.start(activity));
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_my_coins, (ViewGroup) rv_my_coins.getParent(),
                false);
        // An empty listener makes the empty view clickable, so taps on it are absorbed and do
        // nothing.
        emptyView.setOnClickListener(v -> {
        });
        emptyCoinNumberView = emptyView.findViewById(R.id.tv_my_coin_number_empty);
        RelativeLayout relativeLayout = emptyView.findViewById(R.id.rl_empty);
        relativeLayout.setOnClickListener(v -> ExchangeRecordActivity.start(activity));
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_my_coins.getParent(),
                false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(v -> {
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageNum++;
                loadData();
            } else {
                adapter.loadMoreEnd();
            }

        }, rv_my_coins);
        srl_my_coins.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            pageNum = 1;
            loadData();
            // The spinner is hidden at once, not when the reply arrives.
            srl_my_coins.setRefreshing(false);
        });
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
