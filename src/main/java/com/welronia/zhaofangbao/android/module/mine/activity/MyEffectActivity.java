/*
 * Shows the user's invite records from the influence query, ten at a time, and opens a detail
 * screen for a record whose invited-user count is above zero. initData builds the list, then
 * loadData asks for the page held in pageNum. The reply replaces the list for page 1 or appends to
 * it for later pages. Pull-to-refresh, load-more and the error view's retry button all go through
 * loadData and share pageNum, hasMore and effectList.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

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
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.InviteRecordResponse;
import com.welronia.zhaofangbao.android.module.mine.adapter.MyEffectAdt;

import api.ApiClient;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的影响力
 */
public class MyEffectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.srl_my_effect)
    SwipeRefreshLayout srl_my_effect;
    @BindView(R.id.rv_my_effect)
    RecyclerView rv_my_effect;

    private MyEffectAdt adapter;
    /**
     * Page the current request is for. Load-more raises it before loading, a failed later page
     * lowers it back, and refresh sets it to 1.
     */
    private int pageNum = 1;
    /**
     * onItemClick reads this list at the tapped position, so it must hold the rows the adapter is
     * showing; it becomes null after an empty first page.
     */
    private List<InviteRecordResponse.InviteRecord> effectList = new ArrayList<>();
    private boolean hasMore = false;

    private View emptyView;
    private View errorView;//点击刷新的view

    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_f5f5f5).statusBarDarkFont(true, 0.5f).init();
        // setupViews creates the adapter and the empty and error views before loadData or its
        // callbacks can reach them.
        setupViews();
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_effect;
    }

    private void loadData() {
        // Replies for a page that is no longer current are ignored in both callbacks; e.g. a
        // page-2 request still running when a refresh sets pageNum to 1 is dropped on arrival.
        final int requestPage = pageNum;
        hideLoading();
        ApiClient.getInstance().queryMyInfluence(pageNum + "", 10 + "")
                .subscribe(new ApiCallback<InviteRecordResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        Logger.logError("-=-,queryMyInfluence,onError" + e);
                        // On page 1 the error view, with its retry button, takes the place of the
                        // empty view.
                        if (pageNum == 1) {
                            adapter.setNewData(effectList);
                            adapter.setEmptyView(errorView);
                            if (effectList != null && effectList.size() > 0)
                                AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                        } else {
                            // Undoing the load-more increment means the next attempt asks for the
                            // failed page, not the one after it.
                            pageNum--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                        }
                    }

                    @Override
                    public void onSuccess(InviteRecordResponse page) {
                        // Logging runs before the staleness check, so dropped replies are logged
                        // as well.
                        Logger.logDebug("-=-,queryMyInfluence,onSuccess:" + new Gson().toJson(page));
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        if (null == page) {
                            effectList = null;
                            adapter.setNewData(effectList);
                            return;
                        }
                        // hasMore decides whether the next load-more fetches another page or only
                        // marks the end; current page 1 of 1 sets it to false.
                        if (page.getCurrentPage() < page.getPageCount()) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        if (pageNum == 1) {
                            if (null != page.getVal() && page.getVal().size() > 0) {
                                effectList = page.getVal();
                                adapter.setNewData(effectList);
                            } else {
                                effectList = null;
                                adapter.setNewData(effectList);
                                adapter.setEmptyView(emptyView);
                            }

                        } else {
                            // A later page with no records marks the end of the list instead of
                            // appending.
                            if (null != page.getVal() && page.getVal().size() > 0) {
                                effectList.addAll(page.getVal());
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

    @OnClick({R.id.new_home_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.new_home_back) {
            finish();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyEffectActivity.class));
    }

    private void setupViews() {
        rv_my_effect.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyEffectAdt(R.layout.item_my_effect, effectList);
        rv_my_effect.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Its do-nothing listener makes the empty view consume taps.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_my_effect.getParent(),
                false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_my_effect.getParent(),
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

        }, rv_my_effect);
        // Refresh disables load-more until a current successful reply re-enables it at the end of
        // onSuccess, and hides the spinner at once.
        srl_my_effect.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            pageNum = 1;
            loadData();
            srl_my_effect.setRefreshing(false);
        });
        // Because effectList starts empty, this view shows until the first reply fills the list.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the record's id only when its invited-user count parses
        // above zero; e.g. "3" opens it and "0" does not. A non-numeric count, a null list or an
        // out-of-range position throws and is caught, so the tap does nothing.
        try{if (Integer.parseInt(effectList.get(position).getInviteUserSumNum()) > 0) {
            MyEffectDetailActivity.start(activity,effectList.get(position).getId());
        }}catch (Exception e){
            e.printStackTrace();
        }

    }
}
