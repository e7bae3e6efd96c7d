/*
 * Shows a group's blacklist in two tabs, one for the current group (identified by the "groupId"
 * intent extra) and one for all groups, inside a pull-to-refresh list. The constructor looks up
 * the views, wires the adapter and routes pull-to-refresh into refresh(), which resets the current
 * tab's page and reloads it. selectTab() restyles the two tab headers and then loads the chosen
 * tab. Both loaders fetch from ApiClient, append the results to the adapter's own list and switch
 * between the empty-state image and text and the tip view. The selfSelected flag and the two page
 * counters are shared state that decide which request runs next.
 */
package com.welronia.zhaofangbao.android.chatgroup.helper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.adapter.BlackListAdapter;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupBlackListActivity;
import com.welronia.zhaofangbao.android.groupmodel.BlackMember;
import com.welronia.zhaofangbao.android.groupmodel.BlackMemberList;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.List;

/**
 * 群黑名单的 Presenter
 */
public class BlackListPresenter {
    private final ChatGroupBlackListActivity activity;
    /**
     * Which tab is active: true for the current group, false for all groups. refresh() reads it to
     * decide which page counter to reset and which loader to call.
     */
    public boolean selfSelected = true;
    /**
     * Page numbers are 1-based and are kept separately for each tab. Page 1 tells a loader to
     * clear the adapter's list before it appends the new items.
     */
    private int selfPage = 1;
    private int allPage = 1;
    private final TextView selfTabView;
    private final TextView allTabView;
    private final View selfTabLine;
    private final View allTabLine;
    private final BlackListAdapter adapter;
    private final View emptyTip;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final XRecyclerView memberList;

    public BlackListPresenter(ChatGroupBlackListActivity activity) {
        this.activity = activity;
        selfTabView = activity.findViewById(R.id.tv_self_group);
        allTabView = activity.findViewById(R.id.tv_all_group);
        selfTabLine = activity.findViewById(R.id.v_self_selected);
        allTabLine = activity.findViewById(R.id.v_all_selected);
        emptyTip = activity.findViewById(R.id.tv_tip);
        emptyImage = activity.findViewById(R.id.iv_empty);
        emptyText = activity.findViewById(R.id.tv_empty);
        memberList = activity.findViewById(R.id.rcv_black_content);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        memberList.setLayoutManager(manager);
        adapter = new BlackListAdapter(this, activity);
        memberList.setAdapter(adapter);
        // Pull-to-refresh reloads the active tab from page 1. Load-more only ends the footer's
        // loading state.
        memberList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                memberList.loadMoreComplete();
            }
        });
    }

    // 加载全部群的黑名单
    private void loadAllGroups() {
        // The dialog is dismissed in both callbacks, except on success when the activity is
        // already finishing.
        activity.showLoadingDialog();
        // Requests 20 rows per page, and the page number is sent as a string. For example, allPage
        // 1 sends ("1", "20").
        ApiClient.getInstance().getAllBlackList("" + allPage, "20").subscribe(new ApiCallback<BlackMemberList>() {
            @Override
            public void onSuccess(BlackMemberList response) {
                // A closing activity's views are left untouched, so the response is dropped here.
                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoadingDialog();
                List<BlackMember> items = response.getVal();
                if (allPage == 1) {
                    adapter.getItems().clear();
                }
                // A page with fewer than 20 rows is taken as the last one. For example, 7 rows
                // marks the list as having no more pages.
                if (items.size() < 20) {
                    memberList.setNoMore(true);
                }
                adapter.getItems().addAll(items);

                // An empty list shows the empty image and text and hides the tip. Any rows do the
                // reverse.
                emptyImage.setVisibility(adapter.getItems().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                emptyText.setVisibility(adapter.getItems().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                emptyTip.setVisibility(adapter.getItems().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Hands the adapter's updated list back to the adapter so it takes in the changes.
                adapter.setItems(adapter.getItems());

                // Ends both the refresh and load-more indicators, so whichever gesture started
                // this request stops spinning.
                memberList.refreshComplete();
                memberList.loadMoreComplete();
            }

            @Override
            public void onFailure(ErrorHandler.ApiException ex) {
                // The failure path also stops the refresh spinner, so a failed pull does not leave
                // the header stuck.
                super.onFailure(ex);
                activity.dismissLoadingDialog();
                memberList.refreshComplete();
            }
        });
    }

    /**
     * Switches tabs. It sets the flag first, so a later refresh() targets the new tab, then
     * restyles the headers and loads the data.
     */
    public void selectTab(boolean selectSelf) {
        selfSelected = selectSelf;
        // The selected tab gets 20sp bold black text and its underline. The other tab gets 17sp
        // normal grey text and no underline.
        selfTabView.setTextSize(selectSelf ? 20 : 17);
        allTabView.setTextSize(selectSelf ? 17 : 20);
        selfTabView.setTextColor(selectSelf ? Color.parseColor("#000000") : Color.parseColor("#bcbcbc"));
        allTabView.setTextColor(selectSelf ? Color.parseColor("#bcbcbc") : Color.parseColor("#000000"));
        selfTabView.setTypeface(selectSelf ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        allTabView.setTypeface(selectSelf ? Typeface.defaultFromStyle(Typeface.NORMAL) : Typeface.defaultFromStyle(Typeface.BOLD));
        selfTabLine.setVisibility(selectSelf ? View.VISIBLE : View.INVISIBLE);
        allTabLine.setVisibility(selectSelf ? View.INVISIBLE : View.VISIBLE);
        // Loads with the tab's current page counter, which is not reset here. Only refresh() goes
        // back to page 1.
        loadCurrentTab(selectSelf);
    }

    /**
     * Resets only the active tab's page, so the other tab's position is kept.
     */
    public void refresh() {
        if (selfSelected) {
            selfPage = 1;
        } else {
            allPage = 1;
        }
        loadCurrentTab(selfSelected);
    }

    /**
     * Chooses the loader from the argument rather than from selfSelected. Both callers pass the
     * value the flag currently holds.
     */
    private void loadCurrentTab(boolean selectSelf) {
        if (selectSelf) {
            loadSelfGroups();
        } else {
            loadAllGroups();
        }
    }

    // 加载当前群的黑名单
    public void loadSelfGroups() {
        activity.showLoadingDialog();
        // The current group's list is requested with page size 100, and the group id comes from
        // the activity's "groupId" extra.
        ApiClient.getInstance().getGroupBlackList(activity.getIntent().getStringExtra("groupId"), "" + selfPage, "100")
                .subscribe(new ApiCallback<BlackMemberList>() {
                    @Override
                    public void onSuccess(BlackMemberList response) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        activity.dismissLoadingDialog();
                        // On this path the refresh spinner is stopped before the list is updated,
                        // and no no-more state is set.
                        memberList.refreshComplete();
                        List<BlackMember> items = response.getVal();
                        if (allPage == 1) {
                            adapter.getItems().clear();
                        }
                        adapter.getItems().addAll(items);

                        // Uses the same empty-state rule as the all-groups loader: empty image and
                        // text when there are no rows, the tip otherwise.
                        emptyImage.setVisibility(adapter.getItems().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                        emptyText.setVisibility(adapter.getItems().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                        emptyTip.setVisibility(adapter.getItems().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                        adapter.setItems(adapter.getItems());
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException ex) {
                        super.onFailure(ex);
                        activity.dismissLoadingDialog();
                        memberList.refreshComplete();
                    }
                });
    }
}
