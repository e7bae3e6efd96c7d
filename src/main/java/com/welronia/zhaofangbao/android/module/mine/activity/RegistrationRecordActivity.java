/*
 * Shows the user's activity registration records as a paged list with pull-to-refresh, fetched 10
 * at a time from ApiClient. initData sets up the adapter, the empty and error views, and the
 * load-more and refresh listeners, then loads page 1. loadData records the page it asked for, and
 * each callback ignores a response once the page field has moved on. Page 1 replaces the list;
 * later pages are appended to items. hasMore, taken from the server's page counters, decides
 * whether load-more advances page. Tapping a row opens RegistrationRecordDetailActivity with that
 * row's activity name and sign id.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ActivityRegistrationPage;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.RegistrationRecordAdt;
import com.welronia.zhaofangbao.android.module.mine.adapter.RegistrationRecordDetailActivity;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动 - 活动报名记录
 */
public class RegistrationRecordActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Pull-to-refresh container; its listener resets paging to page 1.
     */
    @BindView(R.id.srl_registration_record)
    SwipeRefreshLayout srl_registration_record;
    @BindView(R.id.rv_registration_record)
    RecyclerView rv_registration_record;

    /**
     * 1-based page of the latest request. Load-more raises it, refresh resets it to 1, and a
     * failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. It is set to null when the first page is empty or the response is
     * null, and replaced by the rows of a non-empty first page.
     */
    private List<ActivityRegistrationPage.ActivityRegistration> items = new ArrayList<>();
    /**
     * Starts false, so load-more ends until a successful response reports that further pages
     * exist.
     */
    private boolean hasMore = false;
    private RegistrationRecordAdt recordAdapter;
    /**
     * Shown by the adapter when the first page is empty; inflated in initData.
     */
    private View emptyView;
    /**
     * Shown when the first page fails; its retry text calls loadData again.
     */
    private View errorView;

    /**
     * 加载数据
     */
    private void loadData() {
        // Snapshot compared in both callbacks. Example: page 2 is in flight, the user refreshes so
        // page becomes 1, then the page 2 reply arrives; 2 != 1, so it is dropped.
        final int requestPage = page;
        showLoading();
        // Page number and page size (10) are sent as strings.
        ApiClient.getInstance().getRegistrationRecords(String.valueOf(page), String.valueOf(10))
                .subscribe(new ApiCallback<ActivityRegistrationPage>() {
                    @Override
                    public void onSuccess(ActivityRegistrationPage registrationPage) {
                        // Stale reply for a page no longer wanted; the list is left untouched.
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // A null body is treated as no data and clears the list.
                        if (registrationPage == null) {
                            items = null;
                            recordAdapter.setNewData(items);
                            return;
                        }
                        int currentPage = registrationPage.getCurrentPage();
                        int pageCount = registrationPage.getPageCount();
                        //当当前页小于总页时,可以继续加载下页
                        hasMore = currentPage < pageCount;
                        // The first page replaces whatever the adapter showed before.
                        if (page == 1) {
                            if (registrationPage.getVal() != null && registrationPage.getVal().size() > 0) {
                                items = registrationPage.getVal();
                                recordAdapter.setNewData(items);
                            } else {
                                // An empty first page clears the rows and shows the empty view.
                                items = null;
                                recordAdapter.setNewData(items);
                                recordAdapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (registrationPage.getVal() != null && registrationPage.getVal().size() > 0) {
                                // Later pages are appended to items, the list last given to the
                                // adapter, and the adapter is then refreshed and told the load
                                // finished.
                                items.addAll(registrationPage.getVal());
                                recordAdapter.notifyDataSetChanged();
                                recordAdapter.loadMoreComplete();
                            } else {
                                // An empty later page ends load-more.
                                recordAdapter.loadMoreEnd();
                            }
                        }
                        // Re-enables load-more, which the refresh listener turns off while page 1
                        // reloads.
                        recordAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // A first-page failure shows the error view with its retry. A toast is
                        // added only when earlier rows are still held.
                        if (page == 1) {
                            recordAdapter.setNewData(items);
                            recordAdapter.setEmptyView(errorView);
                            if (items != null && items.size() > 0) {
                                AppMsgUtils.showInfo(RegistrationRecordActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Steps back so the next load-more asks for the same page. Example:
                            // page 3 fails, page returns to 2, and the next load-more raises it to
                            // 3 again.
                            page--;
                            recordAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(RegistrationRecordActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Opens this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegistrationRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.registration_record,
                -1, R.drawable.nav_back, -1);

        rv_registration_record.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built around the current items list; loadData later swaps or appends to
        // it.
        recordAdapter = new RegistrationRecordAdt(R.layout.item_registration_record, items);
        rv_registration_record.setAdapter(recordAdapter);
        recordAdapter.openLoadAnimation(new ListItemAnimation());

        // Both views are inflated against the list's parent for layout params but not attached;
        // the adapter shows them as needed.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_registration_record.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_registration_record.getParent(), false);
        TextView tv_retry = (TextView) errorView.findViewById(R.id.tv_retry);
        // Retry reloads the current value of page.
        tv_retry.setOnClickListener(view -> loadData());

        // Called when the list scrolls to its end: it fetches the next page if hasMore, otherwise
        // marks the end.
        recordAdapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                loadData();
            } else {
                recordAdapter.loadMoreEnd();
            }
        }, rv_registration_record);

        srl_registration_record.setOnRefreshListener(() -> {
            // Load-more is off during the reload so no later page is requested while page 1 is
            // pending.
            recordAdapter.setEnableLoadMore(false);
            page = 1;
            loadData();
            // The swipe spinner is cleared at once; progress is shown through showLoading in
            // loadData.
            srl_registration_record.setRefreshing(false);
        });
        recordAdapter.setEmptyView(emptyView);
        recordAdapter.setOnItemClickListener(this);

        // Initial fetch of page 1.
        loadData();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is read back from the adapter at the tapped position.
        ActivityRegistrationPage.ActivityRegistration item = (ActivityRegistrationPage.ActivityRegistration) adapter.getItem(position);
        RegistrationRecordDetailActivity.start(activity,
                item.getActivityName(), item.getSignId());
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the swipe container and list bound above.
        return R.layout.activity_registration_record;
    }
}
