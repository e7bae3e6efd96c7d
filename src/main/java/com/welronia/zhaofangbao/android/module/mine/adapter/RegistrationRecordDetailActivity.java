/*
 * Shows a paged list of the participants for one sign-up record, identified by the signId and
 * activity name passed through start. initData wires up the list, the empty and error layouts,
 * pull-to-refresh and load-more, then calls loadRecords for the first page. Each fetch asks for
 * ten rows of the page held in pageIndex. The callback replaces the list on page 1 and appends to
 * it on later pages. pageIndex, hasMore and records are shared by the listeners and the callback,
 * and a response is dropped when pageIndex has moved since its request was sent.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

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
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.NumericPageInfo;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RegistrationRecordDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.srl_registration_record_detial)
    SwipeRefreshLayout srl_registration_record_detial;
    @BindView(R.id.rv_registration_record_detial)
    RecyclerView rv_registration_record_detial;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * One-based page number of the request being made; refresh resets it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    private RegistrationRecordDetailAdt adapter;
    /**
     * Backing list for the adapter; it is replaced on page 1 and appended to in place on later
     * pages.
     */
    private List<NumericPageInfo.ActivityParticipant> records = new ArrayList<>();
    private View emptyView, errorView;
    private String signId;

    /**
     * Set from each non-null response as currentPage < pageCount; load-more asks for another page
     * only while this is true.
     */
    private boolean hasMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration_record_detail;
    }

    /**
     * Requests page pageIndex with a page size of 10 and updates the list from the answer.
     */
    private void loadRecords() {
        // Captured so the callbacks can tell whether pageIndex changed while the request was in
        // flight: page 2 is pending, the user pulls to refresh, pageIndex becomes 1, and the late
        // page 2 answer fails requestPage == pageIndex and is ignored.
        final int requestPage = pageIndex;
        hideLoading();
        ApiClient.getInstance().getRegistrationRecordDetail(signId, pageIndex + "", 10 + "")
                .subscribe(new ApiCallback<NumericPageInfo>() {
                    @Override
                    public void onSuccess(NumericPageInfo numericPageInfo) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // A null body is treated as an empty first page, or as the end of the list
                        // on later pages.
                        if (numericPageInfo == null) {
                            if (pageIndex == 1) {
                                records = null;
                                adapter.setNewData(records);
                            } else {
                                adapter.loadMoreEnd();
                            }
                            return;
                        }
                        int currentPage = numericPageInfo.getCurrentPage();
                        int pageCount = numericPageInfo.getPageCount();
                        // Example: currentPage 2 with pageCount 3 gives true, so one more
                        // load-more is allowed; at 3 of 3 it turns false.
                        hasMore = currentPage < pageCount;

                        if (pageIndex == 1) {
                            if (numericPageInfo.getVal() != null && numericPageInfo.getVal().size() > 0) {
                                records = numericPageInfo.getVal();
                                adapter.setNewData(records);
                            } else {
                                records = null;
                                adapter.setNewData(records);
                                // An empty first page clears the rows and shows the empty layout.
                                adapter.setEmptyView(emptyView);
                            }

                        } else {
                            // Later pages are appended onto records, then the adapter is told the
                            // data changed and the load-more footer returns to its idle state.
                            if (numericPageInfo.getVal() != null && numericPageInfo.getVal().size() > 0) {
                                //滚动请求成功,下一面
                                records.addAll(numericPageInfo.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // Turns load-more back on after the refresh listener switched it off
                        // before reloading page 1.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // On page 1 the current rows stay in place under the error layout, and the
                        // error message appears only when rows are still on screen.
                        if (pageIndex == 1) {
                            adapter.setNewData(records);
                            adapter.setEmptyView(errorView);
                            if (records != null && records.size() > 0) {
                                AppMsgUtils.showInfo(RegistrationRecordDetailActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Steps back so the next load-more asks for the same page that failed.
                            pageIndex--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(RegistrationRecordDetailActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Opens the detail screen; initData reads both extras back under the same keys.
     */
    public static void start(Activity activity, String aName, String sId) {
        Intent intent = new Intent(activity, RegistrationRecordDetailActivity.class);
        intent.putExtra("signId", sId);
        intent.putExtra("activityName", aName);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.registration_detail, -1, R.drawable.nav_back, -1);

        // Registers this screen with App only while App.liveDetailActivity is set and its
        // isResumeSkipped flag is false.
        if (App.liveDetailActivity != null && !App.liveDetailActivity.isResumeSkipped) {
            App.addActivity(this);
        }

        // signId must be read here before loadRecords runs, since every request sends it.
        if (getIntent() != null) {
            signId = getIntent().getStringExtra("signId");
            String activityName = getIntent().getStringExtra("activityName");
            tv_title.setText("活动名称：" + activityName);
        }
        rv_registration_record_detial.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RegistrationRecordDetailAdt(R.layout.item_registration_record_detail, records);
        rv_registration_record_detial.setAdapter(adapter);
        adapter.setLoadMoreView(new com.welronia.zhaofangbao.android.module.find.views.CustomLoadMoreView());
        //空
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_registration_record_detial.getParent(), false);
        //错误
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_registration_record_detial.getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads whichever page pageIndex currently holds.
                loadRecords();
            }
        });
        // Advances pageIndex only when the last response reported more pages; otherwise the footer
        // switches to its end state.
        adapter.setOnLoadMoreListener(() -> {
            //加载监听
            if (hasMore) {
                pageIndex++;
                loadRecords();
            } else {
                adapter.loadMoreEnd();
            }
        }, rv_registration_record_detial);
        srl_registration_record_detial.setOnRefreshListener(() -> {
            //刷新
            adapter.setEnableLoadMore(false);
            pageIndex = 1;
            loadRecords();
            // The spinner is cleared as soon as the request is sent, not when its answer arrives.
            srl_registration_record_detial.setRefreshing(false);
        });
        // The empty layout is set before the first load so that an empty list shows it at once.
        adapter.setEmptyView(emptyView);
        loadRecords();
    }
}
