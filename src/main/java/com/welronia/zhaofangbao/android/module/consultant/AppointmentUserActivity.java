/*
 * Shows appointment records in a paged list with pull-to-refresh and load-more. initView builds a
 * row adapter that shows each record's fields, copies its WeChat id to the clipboard and places
 * calls. It then wires the refresh and load-more gestures and loads the first page. Both gestures
 * change the shared page counter before calling loadData, which requests that page with ten rows.
 * The callbacks drop any response whose page no longer matches, replace the list on page 1 and
 * append on later pages.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LookRecordPageResult;
import com.welronia.zhaofangbao.android.entry.LookRecordPageResult.LookRecord;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointmentUserActivity extends BaseTitleBarActivity2 {

    /**
     * Backing list for the rows; later pages are added here and the adapter is then told to
     * redraw.
     */
    private List<LookRecord> items = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<LookRecord, BaseViewHolder> adapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based number of the page last requested: refresh sets it to 1, load-more adds one, and a
     * failed load-more subtracts one.
     */
    private int page = 1;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, AppointmentUserActivity.class));
    }

    /**
     * NEW_TASK lets callers pass a non-Activity context, such as the push receiver's.
     */
    public static void startAsNewTask(Context ctx) {
        ctx.startActivity(new Intent(ctx, AppointmentUserActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.appointment_user, -1, R.drawable.nav_back, -1);
        adapter = new BaseQuickAdapter<LookRecord, BaseViewHolder>(R.layout.item_appointment) {

            @Override
            protected void convert(BaseViewHolder helper, final LookRecord item) {
                // Each row field is shown with a fixed label in front of its value.
                helper.setText(R.id.item_commitTime, "提交时间：" + item
                        .getCreateTime());
                helper.setText(R.id.item_name, "用户昵称：" + item
                        .getNickName());

                final ImageView imageView = helper.getView(R.id.copyImg);
                // The copy icon is hidden when there is no WeChat id, either an empty string or
                // the "--" placeholder.
                if (item.getWechat().isEmpty() || item.getWechat().equals("--")) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);

                }
                helper.setText(R.id.item_wx, "微信号：" + item.getWechat());
                helper.setText(R.id.item_phone, "手机号码：" + item.getPhone());
                helper.setText(R.id.item_time, "看房日期：" + item.getLookTime());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ClipboardManager cm = (ClipboardManager) activity.getSystemService
                                    (activity.CLIPBOARD_SERVICE);
                            // Copies the row's WeChat id as plain text and confirms it with a
                            // short alert.
                            cm.setPrimaryClip(ClipData.newPlainText("Label", item.getWechat()));
                            AppMsgUtils.showAlert(activity, "复制成功");
                        } catch (Exception e) {

                        }
                    }
                });
                helper.getView(R.id.item_phonecall).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delegates to the inherited callPhone with this row's phone number.
                        callPhone(item.getPhone());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped at once, not when the request finishes.
                swipeRefreshLayout.setRefreshing(false);
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                // page is rolled back in onError when a load-more fails, so the same page is
                // requested again.
                page++;
                loadData();
            }
        }, recyclerView);
        // The empty layout appears whenever the adapter has no rows, for example when the first
        // page comes back empty.
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);
        loadData();
    }

    private void loadData() {
        // The page is captured so the callbacks can spot a newer request. For example, if a
        // refresh sets page to 1 while page 3 is loading, page 3's response (requestPage 3, page
        // 1) is dropped.
        final int requestPage = page;
        // Both the page number and the fixed page size of 10 are sent as strings.
        ApiClient.getInstance().getLookRecordPage(page + "", "10").subscribe(new ApiCallback<LookRecordPageResult>() {
            @Override
            public void onSuccess(LookRecordPageResult bean) {
                if (requestPage != page) {
                    return;
                }
                // The first page replaces the list, later pages are appended.
                if (page == 1) {
                    // A null result or an empty list clears the rows, which brings up the empty
                    // layout.
                    if (bean != null && bean.getVal().size() > 0) {
                        items = bean.getVal();
                        adapter.setNewData(items);
                    } else {
                        items = null;
                        adapter.setNewData(items);
                    }
                } else {
                    if (bean != null && bean.getVal().size() > 0) {
                        items.addAll(bean.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        // An empty later page tells the adapter there is nothing more to load.
                        adapter.loadMoreEnd();
                    }
                }
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                // Errors show a message; a failed load-more is marked failed and page is rolled back.
                e.printStackTrace();
                if (requestPage != page) {
                    return;
                }
                AppMsgUtils.showInfo(activity, e.message);
                // Only load-more requests have page above 1; a first-page error just shows the
                // message. Example: page 3 fails, page drops back to 2, and the next load-more
                // asks for page 3 again.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_user;
    }
}
