/*
 * Shows a paged list of ranking boards, each drawn as its cover image, with pull-to-refresh and
 * load-more; tapping a board opens its detail screen. initData sets up the list and listeners and
 * triggers the first load. The refresh and load-more listeners set page and call loadRankingList,
 * whose callback either replaces the adapter data for page 1 or appends for later pages. A request
 * counter lets only the latest request's response change the list or the page number.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.RankingList;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list handed to the adapter by setNewData; later pages are appended to it and the
     * adapter is then notified.
     */
    private List<RankingList> items = new ArrayList<>();
    private RankingListAdapter adapter;
    /**
     * 1-based page to request; raised before a load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;
    /**
     * Counts issued requests; each callback compares its captured value with this to drop stale
     * responses.
     */
    private int requestSeq;

    /**
     * 加载上榜榜单
     */
    private void loadRankingList() {
        // Example: a refresh issues seq 3 while a load-more with seq 2 is still pending; when seq
        // 2 answers, 2 != 3, so its data is dropped.
        final int seq = ++requestSeq;
        ApiClient.getInstance()
                .getRankingList(page + "", "20")
                .subscribe(new ApiCallback<List<RankingList>>() {
                    @Override
                    public void onSuccess(List<RankingList> responseData) {
                        Logger.logInfo("Object---》" + new Gson().toJson(responseData));

                        // Loading is dismissed before the staleness check, so even a dropped
                        // response hides the indicator.
                        dismissLoading();
                        if (seq != requestSeq) return;
                        // Page 1 replaces the data; a null or empty result sets null so the
                        // adapter falls back to its empty view.
                        if (page == 1) {
                            if (responseData != null && responseData.size() > 0) {
                                items = responseData;
                                adapter.setNewData(items);
                            } else {
                                items = null;
                                adapter.setNewData(items);
                            }
                        } else {
                            // Later pages are appended; an empty page ends load-more so no further
                            // page is requested.
                            if (responseData != null && responseData.size() > 0) {
                                items.addAll(responseData);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException apiException) {
                        dismissLoading();
                        apiException.printStackTrace();
                        Logger.logInfo("Object---》" + apiException.toString());
                        if (seq != requestSeq) return;
                        // A failed later page lowers page so the next load-more asks for the same
                        // number again; a failed first page leaves the list unchanged.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankingActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.rank_list, -1,
                R.drawable.nav_back, -1);
        //设置RecyclerView 管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置RecyclerView 适配器
        adapter = new RankingListAdapter(R.layout.item_ranking);
        recyclerView.setAdapter(adapter);

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; the reload runs without it.
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadRankingList();
            }
        });

        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                // Example: with pages 1 and 2 shown, reaching the end sets page to 3 and requests
                // it.
                page++;
                loadRankingList();
            }
        }, recyclerView);

        // Shown whenever the adapter holds no data, such as after a first page that came back
        // empty.
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

        loadRankingList();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }

    /**
     * Renders each board as its cover image and opens RankingPeopleActivity for the tapped board
     * with its image, id and house value.
     */
    private class RankingListAdapter extends BaseQuickAdapter<RankingList, BaseViewHolder> {
        OnItemClickListener itemClickListener;

        RankingListAdapter(int layoutResId) {
            super(layoutResId);

            setOnItemClickListener(itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RankingList item = RankingListAdapter.this.getItem(position);
                    // A position outside the data yields null, so such a tap does nothing.
                    if (item == null) return;
                    RankingPeopleActivity.start(mContext, item.getListImg(), item.getId(), item.isHouse());
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, RankingList item) {
            Glide.with(mContext).asBitmap()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_cornor_gray2))
                    .load(item.getListCoverImg())
                    .into((ImageView) helper.getView(R.id.rank_img));
        }
    }
}
