/*
 * Shows a paged list of past releases with pull-to-refresh, load-more and a delete button on each
 * row. pageIndex is the shared cursor: refresh resets it to 1, load-more increments it, and
 * loadHistory requests that page 20 items at a time. loadHistory then either replaces the adapter
 * data (page 1) or appends to releaseList. Each response is checked against the page it asked for,
 * so replies for an abandoned page are ignored. deleteItem asks the server to remove an entry and,
 * on success, drops the matching row and redraws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.ReleaseHistoryResult;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import java.util.List;

public class ReleaseHistoryActivity extends BaseTitleBarActivity {

    /**
     * Intent extra key under which start stores the building id.
     */
    private final static String BUILDING_ID_KEY = "BUILDINGID";
    /**
     * One-based page for the next or current request. loadHistory reads it, refresh and load-more
     * change it, and a failed load-more steps it back.
     */
    private int pageIndex = 1;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Rows currently shown. Page-1 results replace it, later pages grow it and deletes shrink it.
     * It is null after an empty first page.
     */
    private List<ReleaseHistoryResult.ReleaseHistoryItem> releaseList;
    private ReleaseHistoryAdapter adapter;

    /**
     * Requests page pageIndex with a page size of 20 and applies the result in the callback. page
     * is captured so the callback can compare it with pageIndex when the reply arrives.
     */
    public void loadHistory() {
        final int page = pageIndex;
        ApiClient.getInstance()
                .getReleaseHistory(page + "", "20", "")
                .subscribe(new ApiCallback<ReleaseHistoryResult>() {
                    @Override
                    public void onSuccess(ReleaseHistoryResult item) {
                        // Stale reply. For example, page 2 is in flight, the user pulls to refresh
                        // so pageIndex becomes 1, and when page 2 returns, 2 != 1, so the reply is
                        // dropped without touching the list.
                        if (page != pageIndex) {
                            return;
                        }
                        if (pageIndex == 1) {
                            //下拉列表数据
                            if (null != item && item.getVal().size() > 0) {
                                releaseList = item.getVal();
                                adapter.setNewData(releaseList);
                            } else {
                                releaseList = null;
                                adapter.setNewData(releaseList);
                            }
                        } else {
                            //加载更多
                            if (null != item && item.getVal().size() > 0) {
                                releaseList.addAll(item.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                // An empty later page means there is no more data, so the adapter
                                // stops requesting more.
                                adapter.loadMoreEnd();
                            }
                        }
                        // Load-more is re-armed after every accepted reply, whichever branch ran.
                        adapter.setEnableLoadMore(true);
                        dismissLoading();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        dismissLoading();
                        // Only a failed later page that is still current is undone. If pageIndex 3
                        // fails, it goes back to 2, and the next load-more requests 3 again. A
                        // failed page 1 leaves pageIndex alone.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
    }

    public static void start(Context from, String buildingId) {
        Intent in = new Intent(from, ReleaseHistoryActivity.class);
        in.putExtra(BUILDING_ID_KEY, buildingId);
        from.startActivity(in);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitleBar(-1, R.string.consultant_release_history, -1, R.drawable.nav_back, -1);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new ReleaseHistoryAdapter(R.layout.item_release_history);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once and is not tied to the request.
                swipeRefreshLayout.setRefreshing(false);
                // Resetting before loading also makes any outstanding later-page reply stale.
                pageIndex = 1;
                loadHistory();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                // Advances first so that loadHistory requests the next page.
                pageIndex++;
                loadHistory();
            }
        }, recyclerView);

        // Layout the adapter shows when it has no rows, as after an empty first page.
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

        loadHistory();
    }

    private class ReleaseHistoryAdapter extends BaseQuickAdapter<ReleaseHistoryResult.ReleaseHistoryItem, BaseViewHolder> {

        ReleaseHistoryAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ReleaseHistoryResult.ReleaseHistoryItem item) {
            helper.setText(R.id.item_title, item.getTitle());
            helper.setText(R.id.item_data, "发布日期：" + item.getAddTime());
            CustomTextView buildingName = (CustomTextView) helper.getView(R.id.item_buildingName);
            buildingName.setText(item.getBuildingName());
            setupTextView(buildingName);
            helper.getView(R.id.item_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(helper.getLayoutPosition(), item.getId());
                }
            });

        }
    }

    private void setupTextView(CustomTextView view) {
        view.applyTagStyle();
    }

    private void deleteItem(final int position, final String id) {
        ApiClient.getInstance()
                .deleteRelease(id)
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult item) {
                        // Removes the row whose id matches the deleted one. On error nothing is
                        // removed and the failure is only logged.
                        if (releaseList == null) {
                            return;
                        }
                        // TextUtils.equals also matches when both ids are null. The break means
                        // only the first match is removed.
                        for (int i = 0; i < releaseList.size(); i++) {
                            if (TextUtils.equals(id, releaseList.get(i).getId())) {
                                releaseList.remove(i);
                                break;
                            }
                        }
                        // Rebinding the shortened list and notifying makes the adapter redraw
                        // without the removed row.
                        adapter.setNewData(releaseList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * This layout must contain recyclerView and swipeRefreshLayout, because
     * ReleaseHistoryActivity_ViewBinding requires both ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_release_history;
    }
}
