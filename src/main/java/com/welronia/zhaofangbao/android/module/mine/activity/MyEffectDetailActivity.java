/*
 * Shows a paged list of people for one item whose id arrives as the "id" intent extra, with
 * pull-to-refresh and load-more. initData calls setupViews to wire the views and adapter, then
 * calls loadInvitees to fetch page pageIndex with ten entries per page. A response replaces the
 * list when it is page 1 and is appended otherwise. pageIndex, hasMore and invitees are shared by
 * the refresh listener, the load-more listener and both callbacks, so a reply is applied only
 * while pageIndex still equals the page it asked for.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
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

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.PageResult;
import com.welronia.zhaofangbao.android.module.mine.adapter.MyEffectDetailAdt;

import api.ApiClient;

import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar, swipe layout, list and two header text views come from the bound layout; the
 * header shows the title and total count from each response.
 */
@SuppressLint("NonConstantResourceId")
public class MyEffectDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.srl_invitees)
    SwipeRefreshLayout srl_invitees;
    @BindView(R.id.rv_invitees)
    RecyclerView rv_invitees;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_num)
    TextView tv_num;

    private MyEffectDetailAdt adapter;
    private View emptyView;
    private View errorView;
    /**
     * Backing list given to the adapter: it is replaced on page 1, grown in place on later pages,
     * and set to null when page 1 comes back empty.
     */
    private List<PageResult.PeopleGroup.Person> invitees = new ArrayList<>();
    private String effectId;
    /**
     * 1-based page to request; the load-more listener raises it before loading, and a failed later
     * page puts it back.
     */
    private int pageIndex = 1;
    /**
     * Set from the last successful response: true while its current page is below its page count.
     */
    private boolean hasMore = false;

    /**
     * Puts the id under the key "id", the same key setupViews reads back.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, MyEffectDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleBar(-1, R.string.my_effect, -1,
                R.drawable.nav_back, -1);

        setupViews();
        loadInvitees();
    }

    /**
     * Reads the id first so loadInvitees can send it. Then builds the adapter over invitees and
     * inflates the empty and error views against the list's parent without attaching them.
     */
    private void setupViews() {
        if (getIntent() != null) {
            effectId = getIntent().getStringExtra("id");
        }
        rv_invitees.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyEffectDetailAdt(R.layout.item_my_effect_detail, invitees);
        rv_invitees.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_invitees.getParent(), false);
        emptyView.setOnClickListener(v -> {
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_invitees.getParent(), false);
        TextView tv_retry = errorView.findViewById(R.id.tv_retry);
        // Retry re-runs loadInvitees with the current pageIndex.
        tv_retry.setOnClickListener((view) -> loadInvitees());
        // At the end of the list, the next page is fetched only if the last reply reported more.
        // For example, page 2 of 3 gives hasMore true and requests page 3.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageIndex++;
                loadInvitees();
            } else {
                adapter.loadMoreEnd();
            }
        }, rv_invitees);
        // Load-more is turned off while page 1 reloads, and onSuccess turns it back on.
        srl_invitees.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            pageIndex = 1;
            loadInvitees();
            srl_invitees.setRefreshing(false);
        });
        adapter.setEmptyView(emptyView);
    }

    private void loadInvitees() {
        // Captured so a late reply can be recognised. If a refresh resets pageIndex to 1 while
        // page 2 is in flight, the page 2 reply sees 2 != 1 and is ignored.
        final int requestPage = pageIndex;
        showLoading();
        // The page number and the page size of 10 are sent as strings.
        ApiClient.getInstance().getInviteeList(effectId, pageIndex + "", 10 + "").subscribe(new ApiCallback<PageResult>() {
            @Override
            public void onSuccess(PageResult page) {
                if (requestPage != pageIndex) {
                    return;
                }
                dismissLoading();
                // A null page shows an empty list, like an empty first page.
                if (page == null) {
                    invitees = null;
                    adapter.setNewData(invitees);
                    return;
                }
                // An exception while filling the header, such as a missing val, is swallowed so
                // the list still updates.
                try {
                    tv_title.setText(page.getVal().getTitle());
                    tv_num.setText(String.format(getResources().getString(R.string.invite_people_num), page.getTotalCount()));
                } catch (Exception ignored) {
                }
                int currentPage = page.getCurrentPage();
                int pageCount = page.getPageCount();
                // For example, currentPage 3 with pageCount 3 gives false, so the next scroll to
                // the end calls loadMoreEnd instead of fetching.
                hasMore = currentPage < pageCount;
                // Page 1 replaces the adapter data; later pages append to invitees and refresh the
                // adapter.
                if (pageIndex == 1) {
                    if (page.getVal() != null && page.getVal().getPeoples().size() > 0) {
                        invitees = page.getVal().getPeoples();
                        adapter.setNewData(invitees);
                    } else {
                        invitees = null;
                        adapter.setNewData(invitees);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (page.getVal() != null && page.getVal().getPeoples().size() > 0) {
                        invitees.addAll(page.getVal().getPeoples());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Re-enables the load-more that the refresh listener disabled.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                if (requestPage != pageIndex) {
                    return;
                }
                dismissLoading();
                // A failed first page keeps whatever data is shown and sets the error view, with
                // its retry button, as the empty view. The message appears only when old items are
                // still visible.
                if (pageIndex == 1) {
                    adapter.setNewData(invitees);
                    adapter.setEmptyView(errorView);
                    if (invitees != null && invitees.size() > 0) {
                        AppMsgUtils.showInfo(MyEffectDetailActivity.this, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Undoes the load-more increment so the next attempt asks for the same page.
                    // For example, a failed page 3 leaves pageIndex at 2, and the next load-more
                    // asks for 3 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(MyEffectDetailActivity.this, getResources().getString(R.string.http_error));
                }
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_effect_detail;
    }
}
