/*
 * Shows a paged list of lottery win records for one live stream, identified by the liveId extra
 * that start() puts in the intent. loadWinningRecords() fetches the page in pageIndex: page 1
 * replaces the list, later pages are appended, and the response decides whether load-more fetches
 * again. onResume() and pull-to-refresh restart from page 1, while the error view's retry reloads
 * the current page. Tapping a row's child view opens CashActivity for that record, and the
 * customer-service button looks up a chat account and opens a chat with it.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.UserProfile3;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryPage;
import com.welronia.zhaofangbao.android.module.mine.adapter.LiveWinRecordAdapter;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播抽奖记录页面
 */
public class LiveWinRecordActivity extends BaseTitleBarActivity
        implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_win_record_live;
    }

    @BindView(R.id.rv_winning_record)
    RecyclerView rv_winning_record;
    @BindView(R.id.srl_winning_record)
    SwipeRefreshLayout srl_winning_record;
    private LiveWinRecordAdapter adapter;
    private View emptyView;
    private View errorView;
    /**
     * 1-based page counter shared by every load path; it and pageSize (always 10) are sent to the
     * server as strings.
     */
    private int pageIndex  = 1;
    private int pageSize = 10;
    private List<LotteryPage.LotteryRecord> recordList = new ArrayList<>();
    private boolean hasMore = false;//是否还有更多中奖记录

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBarWithTitle(-1, "抽奖记录", -1, R.drawable.nav_back, -1);
        rv_winning_record.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LiveWinRecordAdapter(R.layout.item_winning_record, recordList);
        rv_winning_record.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());

        //空数据提示
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_winning_record.getParent(), false);
        //错误提示
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_winning_record.getParent(), false);
        // Retry reloads whatever page pageIndex points to, which after a page-1 error is page 1
        // again.
        TextView retry = errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWinningRecords();
            }
        });
        //上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // hasMore comes from the last accepted response; when it is false the footer
                // switches to its no-more state without a request.
                if (hasMore) {
                        pageIndex++;
                        loadWinningRecords();

                } else {
                    adapter.loadMoreEnd();//没有更多数据
                }
            }
        }, rv_winning_record);
        //下拉刷新
        srl_winning_record.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays disabled until onSuccess() turns it back on, and the spinner is
                // cleared at once rather than when the response arrives.
                adapter.setEnableLoadMore(false);
                pageIndex = 1;
                loadWinningRecords();
                srl_winning_record.setRefreshing(false);

            }
        });
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LotteryPage.LotteryRecord record = (LotteryPage.LotteryRecord) adapter.getItem(position);
                // Opens the cash page with the tapped record's id and title.
                CashActivity.start(activity,record.getId(),record.getTitle());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every return to the page.
        pageIndex = 1;
        loadWinningRecords();
    }

    /*以下是网络请求*/
    private void loadWinningRecords() {
        // Snapshot of the page this request is for; both callbacks drop their response if
        // pageIndex has moved since, e.g. a page-2 load still in flight when a refresh resets
        // pageIndex to 1.
        final int requestPage = pageIndex;
        hideLoading();
        ApiClient.getInstance().getLiveWinRecords(getIntent().getStringExtra("liveId"), "" + pageSize, "" + pageIndex)
                .subscribe(new ApiCallback<LotteryPage>() {
                    @Override
                    public void onError(Throwable e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // A page-1 error keeps the current rows and sets the error view, which
                        // shows only while the list is empty; the toast appears only when rows are
                        // already visible.
                        if(pageIndex == 1) {
                            adapter.setNewData(recordList);
                            adapter.setEmptyView(errorView);
                            if (null != recordList && recordList.size() >0){
                                AppMsgUtils.showInfo(LiveWinRecordActivity.this, LiveWinRecordActivity.this.getResources().getString(R.string.http_error));
                            }
                        }else{
                            // Stepping back makes the next load-more ask for the same page: a
                            // failed page 3 leaves pageIndex at 2, and the retry increments it to
                            // 3 again.
                            pageIndex--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(LiveWinRecordActivity.this, LiveWinRecordActivity.this.getResources().getString(R.string.http_error));
                        }

                    }

                    @Override
                    public void onSuccess(LotteryPage bean) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // e.g. currentPage 2 of pageCount 3 leaves more to load, while 3 of 3 does
                        // not.
                        if(bean.getCurrentPage()<bean.getPageCount()){
                            hasMore = true;//当前页小于总页数时还有更多数据
                        }else{
                            hasMore = false;
                        }

                        if (pageIndex==1){
                            if (  null != bean.getVal() && bean.getVal().size() > 0) {

                                recordList = bean.getVal();
                                adapter.setNewData(recordList);
                            } else {
                                // An empty or missing first page clears the list and restores the
                                // empty view, which a page-1 error may have replaced with the
                                // error view.
                                recordList = null;
                                adapter.setNewData(recordList);
                                adapter.setEmptyView(emptyView);
                            }
                        }else{
                            if (  null != bean.getVal() && bean.getVal().size() > 0) {

                                recordList.addAll(bean.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                //没有更多数据
                                adapter.loadMoreEnd();

                            }
                        }

                        // Runs after every accepted response, undoing the disable done at the
                        // start of a refresh.
                        adapter.setEnableLoadMore(true);

                    }


                });

    }

    /**
     * Opens a chat only when the service returns a non-blank chat account; otherwise it shows the
     * no-service message.
     */
    @OnClick({R.id.tv_customer_service})
    public void onViewClicked() {
        hideLoading();
        ApiClient.getInstance().getCustomerService().subscribe(new ApiCallback<UserProfile3>() {
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                Logger.logDebug("-=-,getZfbKF,onError1:" + e);

            }

            @Override
            public void onSuccess(UserProfile3 bean) {
                dismissLoading();
                if (bean != null && bean.getChatAccount() != null && !StringUtils.isBlank(bean.getChatAccount())) {
                    ChatUserActivity.start(activity, bean.getChatAccount());
                } else {
                    AppMsgUtils.showInfo(LiveWinRecordActivity.this, LiveWinRecordActivity.this.getResources().getString(R.string.no_customer_service));
                }
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                Logger.logDebug("-=-,getZfbKF,onError2:" + e);

            }
        });



    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * liveId is the only extra and is sent unchanged as the first argument of the record query.
     */
    public static void start(Activity activity,String liveId) {
        Intent intent = new Intent(activity, LiveWinRecordActivity.class);
        intent.putExtra("liveId", liveId);
        activity.startActivity(intent);
    }
}
