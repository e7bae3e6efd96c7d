/*
 * Shows a list of tasks, fetched from getTaskList on every resume, on pull-to-refresh and from the
 * error view's retry button. A successful load fills the adapter and loads one image into both the
 * in-list header and an outer header; an empty result shows the empty view and the outer header
 * instead. Tapping a row opens HouseCoinTaskDetailActivity, while tapping a row's child view opens
 * the screen tied to the task type, but only for status "1" or "10". initData records a visit
 * event and a start time, which onDestroy turns into a stay-duration event.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.BanWebViewPinpai;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.TaskListResult;
import com.welronia.zhaofangbao.android.module.find.QuesAnswDetailsActivity;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.ListingFormMultiPreSaleActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.adapter.HouseCoinTaskAdt;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.PasswordDialog;

import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 方币任务列表
 */
@SuppressLint("NonConstantResourceId")
public class HouseCoinTaskActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These fields are assigned by HouseCoinTaskActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.srl_house_coin_task)
    SwipeRefreshLayout srl_house_coin_task;
    @BindView(R.id.rv_house_coin_task)
    RecyclerView rv_house_coin_task;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head_view_out)
    ImageView iv_head_view_out;
    @BindView(R.id.rl_head_view_out)
    RelativeLayout rl_head_view_out;

    /**
     * Created in initData over taskList; the adapter also holds the two header views.
     */
    private HouseCoinTaskAdt taskAdapter;
    /**
     * Both views are inflated once in initData and set as the adapter's empty view depending on
     * how a load ended: emptyView after an empty result, errorView after a failure.
     */
    private View errorView, emptyView;
    /**
     * This is the image inside the first list header; loadTasks loads the task image into it and
     * into iv_head_view_out.
     */
    private ImageView headImageView;

    /**
     * Reset to 1 before each load. onError uses it to tell a first-page failure from a later-page
     * failure, and undoes the latter by decrementing.
     */
    private int pageIndex = 1;
    /**
     * Shared with the adapter. It is replaced by the server list on success and set to null when
     * the result or its list is empty, so onError's first-page branch shows again whatever the
     * last load left.
     */
    private List<TaskListResult.TaskItem> taskList = new ArrayList<>();

    /**
     * 页面停留埋点
     */
    private long startTime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面停留埋点
        long stayTime = SystemClock.elapsedRealtime() - startTime;
        // Both ends are read from the elapsedRealtime clock, so wall-clock changes do not skew the
        // result. For example, a start of 10,000 ms and a destroy at 75,000 ms gives 65,000 ms
        // before formatting.
        String stay_duration = StayTimeTracker.formatDuration(stayTime);

        Map<String, String> map = new HashMap<>();
        map.put("stay_duration", stay_duration);
        StayTimeTracker.sendEvent(activity, "FangBiTaskList_duration", map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回页面时刷新
        pageIndex = 1;
        // Every resume, including a return from a screen opened by a task row, reloads the first
        // page.
        loadTasks();
    }

    @OnClick({R.id.new_home_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_home_back:
                finish();
                break;
        }
    }

    private void openLiveTask(String liveId, String roomId, String password, String title) {
        // Without an initialized CityManager the user is sent to UserLoginActivity and no live
        // screen opens.
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivity(intent);
        } else {
            // Only the string "1" takes the password path; any other value opens the live screen
            // directly.
            if (password.equals("1")) { //需要密码
                // The dialog is skipped when App.liveDetailActivity exists, its player mode is 3
                // and it holds the same liveId.
                if (App.liveDetailActivity != null && App.liveDetailActivity.playerView.getPlayMode() == 3
                        && App.liveDetailActivity.liveId.equals(liveId)) {   //正在直播这个房间
                    LiveDetailActivity.start(activity, roomId, liveId, title, null);
                } else {
                    final PasswordDialog passwordDialog = new PasswordDialog(activity);
                    passwordDialog.setOnPasswordListener(editSting -> {
                        // An empty entry makes no request. A non-empty one is checked by
                        // checkLivePassword, and HouseCoinTaskVerifyCallback receives the room id,
                        // live id and title to continue.
                        if (!editSting.isEmpty()) {
                            ApiClient.getInstance().checkLivePassword(liveId, editSting).
                                    subscribe(new HouseCoinTaskVerifyCallback(HouseCoinTaskActivity.this, roomId, liveId, title));
                        }
                    });
                    passwordDialog.show();
                }
            } else {  //不需要密码
                LiveDetailActivity.start(activity, roomId, liveId, title, null);
            }
        }
    }

    private void loadTasks() {
        hideLoading();
        ApiClient.getInstance().getTaskList()
                .subscribe(new ApiCallback<TaskListResult>() {
                    @Override
                    public void onSuccess(TaskListResult taskResult) {
                        Logger.logDebug("-=-,getHttpData,onSuccess:" + new Gson().toJson(taskResult));
                        dismissLoading();
                        // A null result clears the list and returns before any header image or
                        // empty view is set.
                        if (taskResult == null) {
                            taskList = null;
                            taskAdapter.setNewData(taskList);
                            return;
                        }
                        // The same URL, with 8dp rounded corners and a default placeholder for
                        // loading and errors, goes into the in-list header here and the outer
                        // header next.
                        Glide.with((Activity) activity).load(taskResult.getImg())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(8)))
                                        .placeholder(R.mipmap.icon_default_list)
                                        .error(R.mipmap.icon_default_list))
                                .into(headImageView);
                        Glide.with((Activity) activity).load(taskResult.getImg())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(8)))
                                        .placeholder(R.mipmap.icon_default_list)
                                        .error(R.mipmap.icon_default_list))
                                .into((ImageView) iv_head_view_out);

                        // When there are items, the outer header layout is hidden. When there are
                        // none, the adapter gets emptyView and the outer header is made visible.
                        if (taskResult.getTaskList() != null && taskResult.getTaskList().size() > 0) {
                            taskList = taskResult.getTaskList();
                            taskAdapter.setNewData(taskList);
                            rl_head_view_out.setVisibility(View.GONE);
                        } else {
                            taskList = null;
                            taskAdapter.setNewData(taskList);
                            taskAdapter.setEmptyView(emptyView);
                            rl_head_view_out.setVisibility(View.VISIBLE);
                        }
                        // Every successful load ends with loadMoreEnd, marking that no further
                        // page follows.
                        taskAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        dismissLoading();
                        // On a first-page failure, the previous taskList is shown again with
                        // errorView as the empty view. The empty view appears only for an empty
                        // list, so when old items remain, a message reports the error instead.
                        if (pageIndex == 1) {
                            taskAdapter.setNewData(taskList);
                            taskAdapter.setEmptyView(errorView);

                            if (taskList != null && taskList.size() > 0) {
                                AppMsgUtils.showInfo(HouseCoinTaskActivity.this,
                                        getResources().getString(R.string.http_error));
                            }

                        } else {
                            // A later-page failure steps pageIndex back, marks load-more as failed
                            // and shows the error message.
                            pageIndex--;
                            taskAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(HouseCoinTaskActivity.this,
                                    getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HouseCoinTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar.fitsSystemWindows(true).
                statusBarColor(R.color.color_f5f5f5).
                statusBarDarkFont(true, 0.5f).
                init();

        tv_title.setText(R.string.house_coin_task);
        //任务列表初始化
        rv_house_coin_task.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts on the empty taskList field; later loads replace its data through
        // setNewData.
        taskAdapter = new HouseCoinTaskAdt(R.layout.item_house_coin_task, taskList);
        rv_house_coin_task.setAdapter(taskAdapter);
        taskAdapter.openLoadAnimation(new ListItemAnimation());

        // Both views take layout params from the RecyclerView's parent but are not attached there;
        // the adapter shows whichever one is set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) rv_house_coin_task.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.error_view,
                (ViewGroup) rv_house_coin_task.getParent(), false);
        TextView tryView = (TextView) errorView.findViewById(R.id.tv_retry);
        tryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads without resetting pageIndex.
                loadTasks();
            }
        });

        // The load-more listener is empty, and with setEnableLoadMore(false) further down, no
        // extra page is requested.
        taskAdapter.setOnLoadMoreListener(() -> {

        }, rv_house_coin_task);

        //任务列表刷新操作
        srl_house_coin_task.setOnRefreshListener(() -> {
            // Load-more is switched off for the refresh. setRefreshing(false) runs right after
            // loadTasks returns, not from the request callbacks.
            taskAdapter.setEnableLoadMore(false);
            pageIndex = 1;
            loadTasks();
            srl_house_coin_task.setRefreshing(false);
        });

        //加载头部
        View head_view = getLayoutInflater().inflate(R.layout.headview_house_coin_taskl, null);
        // headImageView is kept so that loadTasks can put the task image into this header.
        headImageView = (ImageView) head_view.findViewById(R.id.iv_head_view);
        View head_view_text = getLayoutInflater().inflate(R.layout.headview_text, null);

        // Headers are added in this order, so the image header sits above the text header.
        taskAdapter.addHeaderView(head_view);
        taskAdapter.addHeaderView(head_view_text);
        taskAdapter.setOnItemClickListener(this);
        taskAdapter.setEnableLoadMore(false);
        taskAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            TaskListResult.TaskItem taskItem = (TaskListResult.TaskItem) baseQuickAdapter.getItem(position);
            String type = taskItem.getType();
            String status = taskItem.getStatus();
            // Child taps act only for status "1" or "10"; other statuses, and types not listed in
            // the switch, do nothing.
            if (status.equals("1") || status.equals("10")) {
                switch (type) {
                    case "shareNews":   //分享资讯
                        CommonWebViewActivity.startWebView(
                                (Context) activity, "/news/detail/" + taskItem.getNewsId());
                        break;
                    case "shareLive":  //分享直播
                        openLiveTask(taskItem.getLiveId(), taskItem.getChatRoomId(), taskItem.getPassword()
                                , taskItem.getTitle());
                        break;
                    case "shareBrandPavilion":  //分享点评banner
                        // The brand page URL joins H5_BASE_URL, the brand path with its id, and
                        // query values for the city code, the stored sessionId, the app version
                        // name, the platform and hiddenTitle.
                        BanWebViewPinpai.start(activity, AppConstants.H5_BASE_URL + "/news/brand/" + taskItem.getBrandPavilionId()
                                + "?cityCode=" + CityManager.getInstance().getCityCode() + "&sessionId=" + GlobalSPUtils.getString("sessionId")
                                + "&newVersion=" + app.util.AppUtils.getVersionName(activity) + "&platform=Android&hiddenTitle=true", taskItem.getBrandPavilionId());
                        break;
                    case "shareNewHouse":  //分享新房详情
                        NewHouseDetailActivity.startDetail(activity, taskItem.getBuildingId(), taskItem.getHmfPosterPic());
                        break;
                    case "shareSecondHand":  //分享二手房源
                        SecondHouseDetailActivity.start(activity, taskItem.getSecondHandId());
                        break;
                    case "sharePrice": //价格分享
                        ListingFormMultiPreSaleActivity.startWithLogo(activity, taskItem.getBuildingId(),
                                2, "https://images.example", taskItem.getTitle());
                        break;
                    case "shareQA":   //分享问答
                        QuesAnswDetailsActivity.launch(activity, taskItem.getQAId(), "list");
                        break;
                    case "shareBaike":    //分享百科
                        CommonWebViewActivity.startWebView(
                                (Context) activity, "/find/wikiDetail/" + taskItem.getBaikeId());
                        break;
                }
            }

        });
        //页面停留埋点
        Map<String, String> map = new HashMap<>();
        map.put("count", "count");
        // The count event is sent once in initData. startTime is taken last, so onDestroy measures
        // from the end of setup.
        StayTimeTracker.sendEvent(activity, "FangBiTaskList_count", map);
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps open the detail screen for every status, unlike the child taps above.
        TaskListResult.TaskItem taskItem = (TaskListResult.TaskItem) adapter.getItem(position);
        HouseCoinTaskDetailActivity.start(activity, taskItem.getFissionId(), taskItem.getType(), taskItem.getStatus());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_coin_task;
    }
}
