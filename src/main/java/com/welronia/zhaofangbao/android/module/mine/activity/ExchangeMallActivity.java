/*
 * Shows a points-exchange mall: a two-column staggered grid of goods, 10 per page, under a header
 * showing the user's coin count. setupViews wires the adapter, header, empty and error views,
 * load-more and refresh. initData shows the cached coin count and loads page 1, and onResume
 * fetches the coin balance and reloads page 1 again. page, hasMore and goodsList are shared across
 * callbacks: hasMore comes from the last accepted response and gates load-more, and a response is
 * dropped if page has changed since it was sent.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.PagedHomeList;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyInfo;
import com.welronia.zhaofangbao.android.module.home.feed.PointsExchangeItem;
import com.welronia.zhaofangbao.android.module.mine.adapter.ExchangeMallAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeMallActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.srl_exchange_mall)
    SwipeRefreshLayout srl_exchange_mall;
    @BindView(R.id.rv_exchange_mall)
    RecyclerView rv_exchange_mall;
    private ExchangeMallAdt adapter;
    private int page = 1;
    private List<PointsExchangeItem> goodsList = new ArrayList<>();
    /**
     * Starts false, so a load-more before the first accepted response just ends the list.
     */
    private boolean hasMore = false;
    private TextView myCoinNumber;
    private View emptyView;
    private View errorView;
    /**
     * Copy of the coin count shown inside the empty view; onResume updates it together with
     * myCoinNumber.
     */
    private TextView emptyCoinNumber;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ExchangeMallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_mall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.f1f1f1)
                .statusBarDarkFont(false, 0.5f)
                .init();
        setupViews();
        myCoinNumber = (TextView) findViewById(R.id.tv_my_coin_number);
        // Shows the balance cached under "myCoinsNum" until the fetch in onResume replaces it.
        myCoinNumber.setText(GlobalSPUtils.getString("myCoinsNum"));
        loadGoods();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds a relative web path with the item id and the stored token as a query, e.g. id 42
        // gives "/mall/goodsDetail/42?token=" followed by the token.
        String token = "?token=" + GlobalSPUtils.getString("TOKEN");
        CommonWebViewActivity.startWebView((Context) activity, "/mall/goodsDetail/" + goodsList.get(position).getId() + token);
    }

    @OnClick({R.id.new_home_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_home_back:
                finish();
        }
    }

    private void setupViews() {
        // Two columns stacked vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_exchange_mall.setLayoutManager(staggeredGridLayoutManager);
        adapter = new ExchangeMallAdt(R.layout.item_exchange_mall, goodsList);
        rv_exchange_mall.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Tapping the coin header opens the exchange-record screen.
        View headView = getLayoutInflater().inflate(R.layout.headview_my_coins, null);
        adapter.addHeaderView(headView);
        headView.setOnClickListener(v -> ExchangeRecordActivity.start(activity));
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_exchange_mall, (ViewGroup) rv_exchange_mall.getParent(), false);
        // A click listener makes the empty view clickable, so taps on it are consumed instead of
        // reaching views behind it.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截空布局的点击
            }
        });
        emptyCoinNumber = (TextView) emptyView.findViewById(R.id.tv_my_coin_number_empty);
        // Inside the empty view, this area leads to the exchange records, as the header does.
        RelativeLayout rl = (RelativeLayout) emptyView.findViewById(R.id.rl_empty);
        rl.setOnClickListener(v -> {
            ExchangeRecordActivity.start(activity);
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_exchange_mall.getParent(), false);
        errorView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadGoods());
        // Asks for the next page only while the last response reported more pages; otherwise it
        // marks the end without a request.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page += 1;
                loadGoods();
            } else {
                adapter.loadMoreEnd();
            }

        }, rv_exchange_mall);
        srl_exchange_mall.setOnRefreshListener(() -> {
            // Turned off so a scroll cannot start a next-page load during the reload; an accepted
            // success turns it back on.
            adapter.setEnableLoadMore(false);
            page = 1;
            loadGoods();
            srl_exchange_mall.setRefreshing(false);
        });
        // The empty view is shown by default until the first response replaces the data.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
//        获取房币数量
        ApiClient.getInstance().getCurrencyInfo().subscribe(new ApiCallback<CurrencyInfo>() {
            @Override
            public void onSuccess(CurrencyInfo data) {
                if (data != null) {
                    if (myCoinNumber != null) {
                        myCoinNumber.setText(data.getHouseCurrency());
                        emptyCoinNumber.setText(data.getHouseCurrency());
                        GlobalSPUtils.setString("myCoinsNum", data.getHouseCurrency());
                    }
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException ex) {
                Logger.logError("-=-,getMyHouseCoin,onError" + ex);
            }
        });
        //刷新数据
        adapter.setEnableLoadMore(false);
        page = 1;
        loadGoods();
        srl_exchange_mall.setRefreshing(false);
    }

    private void loadGoods() {
        final int requestPage = page;
        showLoading();
        ApiClient.getInstance().
                getGoodsList(String.valueOf(10), page + "")
                .subscribe(new ApiCallback<PagedHomeList>() {
                    @Override
                    public void onError(Throwable e) {
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // A page-1 failure keeps the current rows and sets errorView; the message
                        // appears only when rows are still visible.
                        if (page == 1) {
                            adapter.setNewData(goodsList);
                            adapter.setEmptyView(errorView);
                            if (goodsList != null && goodsList.size() > 0) {
                                AppMsgUtils.showInfo(ExchangeMallActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Rolled back so the next load-more retries the page that failed.
                            page -= 1;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(ExchangeMallActivity.this, getResources().getString(R.string.http_error));
                        }
                    }

                    @Override
                    public void onSuccess(PagedHomeList data) {
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // A null body clears the list and returns before hasMore is updated and
                        // before load-more is re-enabled.
                        if (data == null) {
                            goodsList = null;
                            adapter.setNewData(goodsList);
                            return;
                        }
                        int currentPage = data.getCurrentPage();
                        int pageCount = data.getPageCount();
                        // E.g. currentPage 2 of pageCount 3 gives true; 3 of 3 gives false, so the
                        // next load-more just ends the list.
                        hasMore = currentPage < pageCount;
                        if (page == 1) {
                            if (data.getVal() != null && data.getVal().size() > 0) {
                                goodsList = data.getVal();
                                adapter.setNewData(goodsList);
                            } else {
                                goodsList = null;
                                adapter.setNewData(goodsList);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (data.getVal() != null && data.getVal().size() > 0) {
                                // Appends into the list object the adapter holds, so
                                // notifyDataSetChanged redraws the new rows.
                                goodsList.addAll(data.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        adapter.setEnableLoadMore(true);

                    }
                });
    }
}
