/*
 * Shows the details of one share task that earns house coins, together with a paged list of the
 * users invited through it. The static start method packs the fission id, share type and task
 * status into the intent; initData reads them, picks the title, wires the list, pull-to-refresh
 * and load-more, then calls loadTaskDetail. loadTaskDetail fills the share record, the per-type
 * content block and the reward rows, and on success or error then calls loadTaskList. loadTaskList
 * fetches pages of 20 and uses the shared page counter and hasMore flag to append rows, replace
 * them or roll a page back. Two analytics events are sent, one from initData and one from
 * onDestroy, with startTime between them measuring the stay.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PageResult3;
import com.welronia.zhaofangbao.android.entry.ShareTaskInfo;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.HouseCoinTaskDetailAdt;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class HouseCoinTaskDetailActivity extends BaseTitleBarActivity {
    /**
     * Views bound by id through ButterKnife. They are only usable after the base activity binds
     * the layout from getLayoutId, so initData and the callbacks rely on them being non-null.
     */
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time_header)
    TextView tv_time_header;
    @BindView(R.id.tv_add_coin_num)
    TextView tv_add_coin_num;
    @BindView(R.id.tv_invite_people_limit)
    TextView tv_invite_people_limit;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_detail_1)
    LinearLayout ll_detail_1;
    @BindView(R.id.tv_detail_add_1)
    TextView tv_detail_add_1;
    @BindView(R.id.ll_detail_2)
    LinearLayout ll_detail_2;
    @BindView(R.id.tv_detail_title_2)
    TextView tv_detail_title_2;
    @BindView(R.id.tv_detail_add_2)
    TextView tv_detail_add_2;
    @BindView(R.id.ll_detail_3)
    LinearLayout ll_detail_3;
    @BindView(R.id.tv_detail_title_3)
    TextView tv_detail_title_3;
    @BindView(R.id.tv_detail_add_3)
    TextView tv_detail_add_3;
    @BindView(R.id.rv_house_coin_task_detail)
    RecyclerView rv_house_coin_task_detail;
    @BindView(R.id.srl_house_coin_task_detail)
    SwipeRefreshLayout srl_house_coin_task_detail;
    @BindView(R.id.content_1)
    TextView content_1;
    @BindView(R.id.content_2)
    LinearLayout content_2;
    @BindView(R.id.content_2_title)
    TextView content_2_title;
    @BindView(R.id.content_2_price)
    TextView content_2_price;
    @BindView(R.id.content_2_location)
    TextView content_2_location;
    @BindView(R.id.content_3)
    TextView content_3;
    @BindView(R.id.content_4)
    LinearLayout content_4;
    @BindView(R.id.content_4_title)
    TextView content_4_title;
    @BindView(R.id.content_4_detail)
    TextView content_4_detail;
    @BindView(R.id.content_5)
    TextView content_5;
    @BindView(R.id.content_6)
    LinearLayout content_6;
    @BindView(R.id.content_6_title)
    TextView content_6_title;
    @BindView(R.id.content_6_price)
    TextView content_6_price;
    @BindView(R.id.content_6_location)
    TextView content_6_location;
    @BindView(R.id.content_7)
    TextView content_7;
    @BindView(R.id.content_8)
    TextView content_8;
    /**
     * One-based page counter shared by refresh, load-more and the request callbacks. Each response
     * compares it against the page it was sent for.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. It is replaced on the first page, appended on later pages, and
     * set to null when a first-page response is empty or missing.
     */
    private List<PageResult3.InviteUserInfo> dataList = new ArrayList<>();
    private HouseCoinTaskDetailAdt adapter;
    /**
     * Set from each successful response as currentPage < pageCount. It decides whether load-more
     * requests the next page or ends the list.
     */
    private boolean hasMore = false;
    private View emptyView;
    private View errorView;
    /**
     * Both values come from the intent and are sent with every detail and list request. type also
     * selects the title, the content block and the row labels.
     */
    private String fissionId;
    private String type;
    /**
     * Stays null when type matches none of the known share types. It is sent as-is in both
     * analytics maps.
     */
    private String title;
    /**
     * Read from SystemClock.elapsedRealtime, so the measured stay still counts time spent asleep
     * and is not changed when the wall clock is changed.
     */
    private long startTime;
    /**
     * True only when the detail response held a share record with a non-zero currency.
     * loadTaskList then leaves the empty view unset, so the share card is not shown next to an
     * empty placeholder.
     */
    private boolean hasShared = false;
    /**
     * Derived only from the status extra in initData. Later detail data does not change it.
     */
    private boolean isDone = false;

    /**
     * The extra keys must match the ones read in initData. status_task is expected to be "1", "2"
     * or "10"; any other value leaves isDone false.
     */
    public static void start(Activity activity, String id, String type, String status_task) {
        Intent intent = new Intent(activity, HouseCoinTaskDetailActivity.class);
        intent.putExtra("fissionId", id);
        intent.putExtra("type", type);
        intent.putExtra("status", status_task);
        activity.startActivity(intent);
    }

    /**
     * Reports how long the screen was open. For example, startTime 5000 and a current elapsed time
     * of 65000 give a duration of 60000 ms, which is passed to formatDuration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        long duration = SystemClock.elapsedRealtime() - startTime;
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("isDone", String.valueOf(isDone));
        map.put("stay_duration", StayTimeTracker.formatDuration(duration));
        StayTimeTracker.sendEvent(activity, "FangBiTaskDetail_duration", map);
    }

    /**
     * The order matters here. The list is configured before loadTaskDetail so its callbacks can
     * fill the adapter, and startTime is taken last, so the duration excludes setup time.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            fissionId = getIntent().getStringExtra("fissionId");
            type = getIntent().getStringExtra("type");
            String status_task = getIntent().getStringExtra("status");
            // Maps the share type to the title shown in the title bar and in the share record
            // card. A type not listed here leaves title null.
            switch (type) {
                case "shareNews":
                    title = "分享资讯";
                    break;
                case "shareBrandPavilion":
                    title = "分享品牌馆";
                    break;
                case "shareNewHouse":
                    title = "分享楼盘";
                    break;
                case "shareSecondHand":
                    title = "分享房源";
                    break;
                case "sharePrice":
                    title = "分享查预售价";
                    break;
                case "shareLive":
                    title = "分享直播间";
                    break;
                case "shareQA":
                    title = "分享问答";
                    break;
                case "shareBaike":
                    title = "分享百科";
                    break;
                default:
                    break;
            }
            setTitleBarWithTitle(-1, title, -1, R.drawable.nav_back, -1);

            // "10" marks the task as done, "1" and "2" as not done
            switch (status_task) {
                case "1":
                case "2":
                    isDone = false;
                    break;
                case "10":
                    isDone = true;
                    break;
                // Any other status value keeps isDone at its initial false.
                default:
                    break;
            }
        }

        // The adapter receives the same dataList instance that the first load later replaces
        // through setNewData.
        rv_house_coin_task_detail.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HouseCoinTaskDetailAdt(R.layout.item_house_coin_task_detail, dataList);
        rv_house_coin_task_detail.setAdapter(adapter);

        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the RecyclerView's parent only so the layout params resolve; false
        // keeps the views detached until setEmptyView is called.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) rv_house_coin_task_detail.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_house_coin_task_detail.getParent(), false);
        TextView mTvRetry = errorView.findViewById(R.id.tv_retry);
        // Retry reloads whatever page the counter currently holds, which is 1 after a first-page
        // failure.
        mTvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTaskList();
            }
        });

        // The page is incremented before the request. A failed later page decrements it again in
        // onFailure, so the next load-more asks for the same page.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                loadTaskList();
            } else {
                adapter.loadMoreEnd();
            }
        }, rv_house_coin_task_detail);

        // Load-more is disabled during a refresh, and success re-enables it. The spinner is
        // stopped straight away instead of waiting for the response. Resetting page to 1 makes any
        // in-flight later-page response stale.
        srl_house_coin_task_detail.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            page = 1;
            loadTaskList();
            srl_house_coin_task_detail.setRefreshing(false);
        });

        // Starts the chain. The first list load is issued from loadTaskDetail's callbacks, so
        // hasShared is settled before the list decides on the empty view.
        loadTaskDetail();

        // Counts the visit using the title and the done state taken from the intent.
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("isDone", String.valueOf(isDone));
        StayTimeTracker.sendEvent(activity, "FangBiTaskDetail_count", map);

        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Fetches the task detail for fissionId and type, fills the header and reward rows, and calls
     * loadTaskList whether the call succeeds or fails.
     */
    private void loadTaskDetail() {
        ApiClient.getInstance().getTaskDetail(fissionId, type).subscribe(new ApiCallback<ShareTaskInfo>() {
            @Override
            public void onError(Throwable e) {
                // Even when the detail request fails, the invite list is still requested.
                // hasShared then keeps its initial false.
                loadTaskList();
                super.onError(e);
            }

            @Override
            public void onSuccess(ShareTaskInfo data) {
                // A null response skips all view updates, but the list is still loaded below.
                if (data != null) {
                    //根据是否已经分享过进行分享记录的展示
                    if (data.getShare() != null) {
                        // The share card appears only when both createTime and currency are
                        // present and currency is not "0". For example, a currency of "5" shows
                        // "+5" followed by the coin suffix. Every other case hides the card and
                        // clears hasShared.
                        if (data.getShare().getCreateTime() != null && data.getShare().getCurrency() != null) {
                            if (!data.getShare().getCurrency().equals("0")) {
                                rl_share.setVisibility(View.VISIBLE);
                                tv_title.setText(title);
                                tv_add_coin_num.setText("+" + data.getShare().getCurrency() + "房币");
                                tv_time_header.setText(data.getShare().getCreateTime());
                                hasShared = true;
                            } else {
                                rl_share.setVisibility(View.GONE);
                                hasShared = false;
                            }
                        } else {
                            rl_share.setVisibility(View.GONE);
                            hasShared = false;
                        }
                    } else {
                        rl_share.setVisibility(View.GONE);
                        hasShared = false;
                    }

                    // one content block per share type
                    switch (type) {
                        // Exactly one of content_1 to content_8 is made visible and the other
                        // seven are hidden. Title-only types wrap the title in '#', for example
                        // "#T#". A type not listed leaves the layout's default visibility.
                        case "shareNews":
                            content_1.setText("#" + data.getTask().getTitle() + "#");
                            content_1.setVisibility(View.VISIBLE);
                            content_2.setVisibility(View.GONE);
                            content_3.setVisibility(View.GONE);
                            content_4.setVisibility(View.GONE);
                            content_5.setVisibility(View.GONE);
                            content_6.setVisibility(View.GONE);
                            content_7.setVisibility(View.GONE);
                            content_8.setVisibility(View.GONE);
                            break;
                        case "shareLive":
                            content_3.setText("#" + data.getTask().getTitle() + "#");
                            content_1.setVisibility(View.GONE);
                            content_2.setVisibility(View.GONE);
                            content_3.setVisibility(View.VISIBLE);
                            content_4.setVisibility(View.GONE);
                            content_5.setVisibility(View.GONE);
                            content_6.setVisibility(View.GONE);
                            content_7.setVisibility(View.GONE);
                            content_8.setVisibility(View.GONE);
                            break;
                        case "shareBrandPavilion":
                            content_5.setText("#" + data.getTask().getTitle() + "#");
                            content_1.setVisibility(View.GONE);
                            content_2.setVisibility(View.GONE);
                            content_3.setVisibility(View.GONE);
                            content_4.setVisibility(View.GONE);
                            content_5.setVisibility(View.VISIBLE);
                            content_6.setVisibility(View.GONE);
                            content_7.setVisibility(View.GONE);
                            content_8.setVisibility(View.GONE);
                            break;
                        case "shareNewHouse":
                            // Blank fields are skipped, so their views keep the text they already
                            // have from the layout.
                            if (!StringUtils.isBlank(data.getTask().getTitle())) {
                                content_2_title.setText(data.getTask().getTitle());
                            }
                            if (!StringUtils.isBlank(data.getTask().getPrice())) {
                                content_2_price.setText(data.getTask().getPrice() + "元/m\u00B2");
                            }
                            if (!StringUtils.isBlank(data.getTask().getAddress())) {
                                content_2_location.setText(data.getTask().getAddress());
                            }
                            content_1.setVisibility(View.GONE);
                            content_2.setVisibility(View.VISIBLE);
                            content_3.setVisibility(View.GONE);
                            content_4.setVisibility(View.GONE);
                            content_5.setVisibility(View.GONE);
                            content_6.setVisibility(View.GONE);
                            content_7.setVisibility(View.GONE);
                            content_8.setVisibility(View.GONE);
                            break;
                        case "shareSecondHand":
                            if (!StringUtils.isBlank(data.getTask().getTitle())) {
                                content_4_title.setText(data.getTask().getTitle());
                            }
                            // Each non-blank part gets a trailing '/', and blank parts are
                            // dropped, so the text always ends with '/' unless every part is
                            // blank. For example, layout "L" with area "89" and the rest blank
                            // gives "L/89m²/".
                            String layoutPart = "";
                            String areaPart = "";
                            String orientationPart = "";
                            String cantonPart = "";
                            String estatePart = "";
                            if (!StringUtils.isBlank(data.getTask().getLayout())) {
                                layoutPart = data.getTask().getLayout() + "/";
                            }
                            if (!StringUtils.isBlank(data.getTask().getHouseArea())) {
                                areaPart = data.getTask().getHouseArea() + "m\u00B2/";
                            }
                            if (!StringUtils.isBlank(data.getTask().getOrientationName())) {
                                orientationPart = data.getTask().getOrientationName() + "/";
                            }
                            if (!StringUtils.isBlank(data.getTask().getCantonName())) {
                                cantonPart = data.getTask().getCantonName() + "/";
                            }
                            if (!StringUtils.isBlank(data.getTask().getEstateName())) {
                                estatePart = data.getTask().getEstateName() + "/";
                            }
                            content_4_detail.setText(layoutPart + areaPart + orientationPart + cantonPart + estatePart);
                            content_1.setVisibility(View.GONE);
                            content_2.setVisibility(View.GONE);
                            content_3.setVisibility(View.GONE);
                            content_4.setVisibility(View.VISIBLE);
                            content_5.setVisibility(View.GONE);
                            content_6.setVisibility(View.GONE);
                            content_7.setVisibility(View.GONE);
                            content_8.setVisibility(View.GONE);
                            break;
                        case "sharePrice":
                            // Unlike shareNewHouse, these fields are set without blank checks.
                            content_6_title.setText(data.getTask().getTitle());
                            content_6_price.setText(data.getTask().getPrice() + "元/m\u00B2");
                            content_6_location.setText(data.getTask().getAddress());
                            content_1.setVisibility(View.GONE);
                            content_2.setVisibility(View.GONE);
                            content_3.setVisibility(View.GONE);
                            content_4.setVisibility(View.GONE);
                            content_5.setVisibility(View.GONE);
                            content_6.setVisibility(View.VISIBLE);
                            content_7.setVisibility(View.GONE);
                            content_8.setVisibility(View.GONE);
                            break;
                        case "shareQA":
                            content_8.setText("#" + data.getTask().getTitle() + "#");
                            content_1.setVisibility(View.GONE);
                            content_2.setVisibility(View.GONE);
                            content_3.setVisibility(View.GONE);
                            content_4.setVisibility(View.GONE);
                            content_5.setVisibility(View.GONE);
                            content_6.setVisibility(View.GONE);
                            content_7.setVisibility(View.GONE);
                            content_8.setVisibility(View.VISIBLE);
                            break;
                        case "shareBaike":
                            content_7.setText("#" + data.getTask().getTitle() + "#");
                            content_1.setVisibility(View.GONE);
                            content_2.setVisibility(View.GONE);
                            content_3.setVisibility(View.GONE);
                            content_4.setVisibility(View.GONE);
                            content_5.setVisibility(View.GONE);
                            content_6.setVisibility(View.GONE);
                            content_7.setVisibility(View.VISIBLE);
                            content_8.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }

                    //房币为空时隐藏该行
                    if (StringUtils.isBlank(data.getTask().getShareHouseCurrency())) {
                        ll_detail_1.setVisibility(View.GONE);
                    } else {
                        ll_detail_1.setVisibility(View.VISIBLE);
                        tv_detail_add_1.setText("+" + data.getTask().getShareHouseCurrency() + "房币");
                    }
                    // Each reward row is hidden when its amount is blank. For shareLive the row
                    // labels read "watch", and for every other type they read "read".
                    if (StringUtils.isBlank(data.getTask().getnUserHouseCurrency())) {
                        ll_detail_2.setVisibility(View.GONE);
                    } else {
                        ll_detail_2.setVisibility(View.VISIBLE);
                        if (type.equals("shareLive")) {
                            tv_detail_title_2.setText("邀请一名新用户观看");
                        } else {
                            tv_detail_title_2.setText("邀请一名新用户阅读");
                        }
                        tv_detail_add_2.setText("+" + data.getTask().getnUserHouseCurrency() + "房币");
                    }
                    if (StringUtils.isBlank(data.getTask().getOldUserHouseCurrency())) {
                        ll_detail_3.setVisibility(View.GONE);
                    } else {
                        ll_detail_3.setVisibility(View.VISIBLE);
                        if (type.equals("shareLive")) {
                            tv_detail_title_3.setText("邀请一名老用户观看");
                        } else {
                            tv_detail_title_3.setText("邀请一名老用户阅读");
                        }
                        tv_detail_add_3.setText("+" + data.getTask().getOldUserHouseCurrency() + "房币");
                    }
                    // The limit line is shown only when the server sends a non-blank value,
                    // prefixed with its label.
                    if (StringUtils.isBlank(data.getTask().getInvitePeopleLimit())) {
                        tv_invite_people_limit.setVisibility(View.GONE);
                    } else {
                        tv_invite_people_limit.setVisibility(View.VISIBLE);
                        tv_invite_people_limit.setText("邀请用户上限：" + data.getTask().getInvitePeopleLimit());
                    }
                    // The deadline is set without a blank check, after the label.
                    tv_time.setText("截止时间：" + data.getTask().getEndTime());
                }
                // Runs after the share state is known, so the empty-view choice in loadTaskList
                // can use hasShared.
                loadTaskList();
            }
        });
    }

    //加载任务列表
    private void loadTaskList() {
        // Captures the page this request is for. Later checks drop responses that no longer match.
        // For example, if a page-2 request is in flight when a refresh resets page to 1, its
        // response sees 2 != 1 and returns without touching the list.
        final int requestPage = page;
        hideLoading();
        // Requests 20 rows per page. The page number and size are sent as strings.
        ApiClient.getInstance().getTaskList(fissionId, type, String.valueOf(page), String.valueOf(20)).subscribe(new ApiCallback<PageResult3>() {
            @Override
            public void onSuccess(PageResult3 data) {
                if (requestPage != page) {
                    return;
                }
                dismissLoading();
                // A missing body clears the list and returns before hasMore or load-more is
                // updated.
                if (null == data) { // data可能服务器没给
                    dataList = null;
                    adapter.setNewData(dataList);
                    return;
                }

                int currentPage = data.getCurrentPage();
                int pageCount = data.getPageCount();

                // For example, currentPage 2 of pageCount 3 gives true, and 3 of 3 gives false, so
                // the next load-more calls loadMoreEnd.
                hasMore = currentPage < pageCount;

                // The first page replaces the rows. An empty first page clears them, and the empty
                // view is attached only when there is no share record to show.
                if (page == 1) {
                    if (data.getVal() != null && data.getVal().size() > 0) {
                        dataList = data.getVal();
                        adapter.setNewData(dataList);
                    } else {
                        dataList = null;
                        adapter.setNewData(dataList);
                        if (!hasShared) {
                            adapter.setEmptyView(emptyView);
                        }
                    }
                } else {
                    // Later pages append to dataList and refresh the adapter. An empty later page
                    // ends load-more without changing the rows.
                    if (data.getVal() != null && data.getVal().size() > 0) {
                        dataList.addAll(data.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Re-enables load-more, which the refresh listener turned off, after any
                // successful page.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException error) {
                // Failures for a page that is no longer current are ignored, just as stale
                // successes are.
                if (requestPage != page) {
                    return;
                }
                dismissLoading();
                // A first-page failure keeps whatever rows exist and sets the error view with its
                // retry button. The error toast appears only if rows are still on screen.
                if (page == 1) {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(errorView);
                    if (dataList != null && dataList.size() > 0) {
                        AppMsgUtils.showInfo(HouseCoinTaskDetailActivity.this, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Rolls back the increment made by the load-more listener, so the retry
                    // requests the same page again.
                    page--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(HouseCoinTaskDetailActivity.this, getResources().getString(R.string.http_error));
                }
            }
        });
    }

    /**
     * The base activity inflates this layout, and the BindView fields resolve against it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_house_coin_task_detail;
    }
}
