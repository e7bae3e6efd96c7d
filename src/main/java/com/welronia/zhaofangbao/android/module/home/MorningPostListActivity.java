/*
 * Shows a paged list of morning posts, ten per request, with pull-to-refresh and scroll-triggered
 * load-more; tapping a row opens that post by id. loadData is the single request path. Its
 * callbacks check the page number to decide whether to replace the adapter's list, append to it,
 * or end paging. pageIndex, hasMore and dataList are shared between the refresh, load-more and
 * retry listeners and those callbacks.
 */
package com.welronia.zhaofangbao.android.module.home;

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
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.adapter.MorningPostListAdt;
import com.welronia.zhaofangbao.android.module.home.feed.MorningPostInfo;

import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class MorningPostListActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * This is the 1-based page sent to the server. Load-more increments it, refresh resets it to
     * 1, and a failed later page steps it back.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<MorningPostInfo.MorningPostItem> dataList = new ArrayList<>();
    private MorningPostListAdt adapter;
    private View emptyView;
    private View errorView;
    /**
     * Set from each response; load-more asks for a next page only while this is true.
     */
    private boolean hasMore = false;

    @BindView(R.id.srl_morning_post)
    SwipeRefreshLayout srl_morning_post;
    @BindView(R.id.rv_morning_post)
    RecyclerView rv_morning_post;

    private void loadData() {
        hideLoading();
        // Captured so the callbacks can spot a stale reply. If page 2 is in flight and a refresh
        // resets pageIndex to 1, the page 2 reply sees 2 != 1 and is ignored.
        final int requestPage = pageIndex;
        ApiClient.getInstance().getMorningPostList(String.valueOf(pageIndex), String.valueOf(pageSize)).subscribe(new ApiCallback<MorningPostInfo>() {
            @Override
            public void onSuccess(MorningPostInfo data) {
                dismissLoading();
                // A response for a page other than the current one is dropped.
                if (requestPage != pageIndex) {
                    return;
                }
                if (data == null) {
                    dataList = null;
                    adapter.setNewData(dataList);
                    return;
                }

                // More pages remain while the server's current page is below its page count. Page
                // 2 of 5 sets true; page 5 of 5 sets false.
                if (data.getCurrentPage() < data.getPageCount()) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }

                // Page 1, from a fresh load or a refresh, replaces the whole list; later pages
                // append to it.
                if (pageIndex == 1) {
                    if (data.getVal() == null || data.getVal().size() <= 0) {
                        dataList = null;
                        adapter.setNewData(dataList);
                        adapter.setEmptyView(emptyView);
                    } else {
                        dataList = data.getVal();
                        adapter.setNewData(dataList);
                    }

                } else {
                    if (data.getVal() == null || data.getVal().size() <= 0) {
                        // An empty later page also ends paging, whatever hasMore said.
                        adapter.loadMoreEnd();
                    } else {
                        dataList.addAll(data.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                }
                // Re-enables load-more, which a refresh turns off while its request is pending.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                dismissLoading();
                if (requestPage != pageIndex) {
                    return;
                }
                // On a first-page failure the current list is kept and the error view, with its
                // retry button, becomes the empty view. A toast is added only when rows are still
                // shown.
                if (pageIndex == 1) {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(errorView);
                    if (dataList != null && dataList.size() > 0) {
                        AppMsgUtils.showInfo(MorningPostListActivity.this, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Steps back so the next load-more asks for the same page again. A failure on
                    // page 3 leaves pageIndex at 2, and the next request is for 3.
                    pageIndex--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(MorningPostListActivity.this, getResources().getString(R.string.http_error));
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any exception while reading or launching the item is swallowed, so a bad position does
        // nothing.
        try {
            MorningPostInfo.MorningPostItem info = (MorningPostInfo.MorningPostItem) adapter.getItem(position);
            if (info != null) {
                MorningPostActivity.launch(this, String.valueOf(info.getId()));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_morning_post_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.morning_post_list, -1, R.drawable.nav_back, -1);
        rv_morning_post.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MorningPostListAdt(R.layout.item_morning_post_list, dataList);
        rv_morning_post.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated with the list's parent for layout params but not attached; the adapter places
        // these views itself.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) (rv_morning_post.getParent()), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consumes clicks on the empty view
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_morning_post.getParent(), false);
        TextView tv_retry = (TextView) errorView.findViewById(R.id.tv_retry);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads whatever page pageIndex points to now.
                loadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasMore) {
                    pageIndex++;
                    loadData();
                } else {
                    adapter.loadMoreEnd();
                }

            }
        }, rv_morning_post);


        srl_morning_post.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off until a page 1 reply succeeds, so scrolling cannot request a
                // later page during a refresh.
                adapter.setEnableLoadMore(false);
                pageIndex = 1;
                loadData();
                // The spinner is cleared as soon as the request is sent, not when it returns.
                srl_morning_post.setRefreshing(false);
            }
        });

        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        loadData();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MorningPostListActivity.class);
        activity.startActivity(intent);
    }
}
