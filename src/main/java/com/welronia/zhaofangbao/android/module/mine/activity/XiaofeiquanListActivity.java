/*
 * Lists the offers for one building, named in the start intent, in pages of 20 fetched by page
 * number. pageNo is the page the screen wants next; loadData captures it per request and drops any
 * answer whose page no longer matches, so a refresh or resume that resets pageNo to 1 wins over an
 * older load-more. Page 1 replaces items and later pages append to it. A failed later page steps
 * pageNo back. A tap on a row may show its use notice in a dialog, and its buy button opens a
 * sign-up web page or the login screen.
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
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.XiaofeiquanResult;
import com.welronia.zhaofangbao.android.module.find.views.CustomLoadMoreView;
import com.welronia.zhaofangbao.android.module.home.adapter.LoupanAdapter;
import com.welronia.zhaofangbao.android.module.home.view.CouponExplainDialog;

import com.welronia.common.retrofit.api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.prefs.CityManager;
import com.welronia.common.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class XiaofeiquanListActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private View emptyView, errorView;
    private String title, buildId;
    private LoupanAdapter adapter;
    private int pageNo = 1;
    private boolean resumed = false;
    // Reassigned to the response's list on each successful first page and handed to the adapter,
    // and clicks index into it by position; it becomes null when the first page is empty.
    private List<XiaofeiquanResult.XiaofeiquanItem> items = new ArrayList<>();

    private void loadData() {
        // Captured so the callbacks can spot a stale answer: if load-more asked for page 3 and a
        // refresh then reset pageNo to 1, the page-3 reply finds 3 != 1 and is ignored.
        final int requestPage = pageNo;
        // The page number and the page size 20 go out as strings, alongside the building id.
        ApiClient.getInstance().getXiaofeiquanList(pageNo + "", 20 + "", buildId).subscribe(new ApiCallback<XiaofeiquanResult>() {
            @Override
            public void onSuccess(XiaofeiquanResult response) {
                if (requestPage != pageNo) {
                    return;
                }
                hideLoading();
                // The first page replaces what is shown, and emptyView is set when it comes back
                // empty.
                if (pageNo == 1) {
                    if (response != null && response.getVal().size() > 0) {
                        items = response.getVal();
                        adapter.setNewData(items);
                    } else {
                        items = null;
                        adapter.setNewData(items);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // A later page appends to items and redraws; an empty later page marks the
                    // list as ended through loadMoreEnd.
                    if (response != null && response.getVal().size() > 0) {
                        items.addAll(response.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Runs after every accepted success, so paging is enabled again even after a first
                // page or a refresh.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ApiException error) {
                if (requestPage != pageNo) {
                    return;
                }
                hideLoading();
                // A failed first page keeps whatever is listed. errorView shows only when that
                // list is empty, and the toast reports the failure when old rows are still on
                // screen.
                if (pageNo == 1) {
                    adapter.setNewData(items);
                    adapter.setEmptyView(errorView);
                    if (items != null && items.size() > 0) {
                        ToastUtils.showToast(XiaofeiquanListActivity.this, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Roll back the page number of the failed load
                    pageNo--;
                    // The failed later page marks load-more as failed, so a tap on the footer
                    // retries it. pageNo already points back to the last page that loaded.
                    adapter.loadMoreFail();
                    ToastUtils.showToast(XiaofeiquanListActivity.this, getResources().getString(R.string.http_error));
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload on every resume except the first one
        if (resumed) {
            // A resume always starts again from the first page, which replaces earlier loaded
            // pages on success.
            pageNo = 1;
            loadData();
        }
        resumed = true;
    }

    public static void start(Context context, String buildId, String name) {
        Intent intent = new Intent(context, XiaofeiquanListActivity.class);
        intent.putExtra("build", buildId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("name");
            buildId = getIntent().getStringExtra("build");
        }

        setTitleBar(-1, title, -1, R.drawable.nav_back, -1);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LoupanAdapter(R.layout.goufang_list_item, items);
        recycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setHeaderAndEmpty(true);
        View headView = getLayoutInflater().inflate(R.layout.head_view_title, null);
        TextView title = headView.findViewById(R.id.tv_title);
        title.setText("专供房源");
        adapter.addHeaderView(headView);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycler.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycler.getParent(), false);
        TextView retry = errorView.findViewById(R.id.tv_retry);
        // Retry reloads the page that pageNo points at. While the error view shows this is page 1,
        // because only a failed first page sets it.
        retry.setOnClickListener(v -> {
            loadData();
        });
        refresh_layout.setOnRefreshListener(() -> {
            // The spinner is hidden at once rather than when the load ends, and then page 1 is
            // fetched again.
            refresh_layout.setRefreshing(false);
            pageNo = 1;
            loadData();
        });

        adapter.setOnLoadMoreListener(() -> {
            // The increment happens before the request, and onError undoes it: after page 2, a
            // failed page 3 leaves pageNo at 2, so the next scroll asks for page 3 again.
            pageNo++;
            loadData();
        }, recycler);
        adapter.setOnItemClickListener(this);
        loadData();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the buy button is handled. The sign-up page gets the tapped item's id and
                // an empty liveId, and without CityManager's initialized flag the login screen
                // opens instead.
                if (view.getId() == R.id.tv_buy) {
                    if (CityManager.getInstance().initialized) {
                        CommonWebViewActivity.start((Context) XiaofeiquanListActivity.this, "/pay/fjhZgfBaoming?id=" + items.get(position).getId() + "&liveId=");
                    } else startActivity(new Intent(mContext, UserLoginActivity.class));
                }
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a row without an explanation does nothing; otherwise a closeable dialog shows
        // that row's use notice.
        if (items.get(position).isHaveExplain()) {
            CouponExplainDialog dialog = new CouponExplainDialog(this);
            dialog.setCloseable(true);
            dialog.setContent(items.get(position).getUseNotice());
            dialog.show();
        }
    }


    @Override
    public int getLayoutId() {
        // This shared list layout must hold the refresh_layout and recycler views bound for this
        // class.
        return R.layout.activity_common_list;
    }
}
