/*
 * Lists pre-sale properties in a two-column grid, fifteen per page, optionally filtered by a
 * building name from the launching intent; tapping an item opens its listing screen. loadData is
 * the single request path, and its callbacks compare the page they asked for with pageIndex before
 * they replace the list, append to it or end paging. Refresh resets to page 1, load-more steps
 * forward, a failed later page steps back, and a new intent with a building name restarts from
 * page 1. Opening and destroying the screen each send an analytics event; the second carries the
 * time spent on the screen.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.PropertyPageData;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.adapter.LatestPreSaleAdapter2;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;

import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.util.AppConstants;
import api.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreSaleActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.srl_pre_sale)
    SwipeRefreshLayout srlPreSale;
    @BindView(R.id.rv_pre_sale)
    RecyclerView rvLatestPreSale;
    @BindView(R.id.pre_house_title_search)
    LinearLayout preHouseTitleSearch;
    @BindView(R.id.rent_house_search_str_tv)
    TextView rentHouseSearchStrTv;
    /**
     * 1-based page number shared by the listeners and the request callbacks.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private List<PropertyPageData.PropertyInfo> dataList = new ArrayList<>();
    private LatestPreSaleAdapter2 adapter;
    private View emptyView;
    private View errorView;
    /**
     * Sent with every page request. It is set in initData and onNewIntent, from KEY_BUILDING_NAME.
     */
    private String buildingName;
    /**
     * Monotonic timestamp taken in initData; onDestroy uses it to measure time on the screen.
     */
    private long startTime;
    private static final String KEY_BUILDING_NAME = "building_name";

    @OnClick({R.id.pre_house_title_search})
    void onTitleBtnClick(View view) {
        switch (view.getId()) {
            case R.id.pre_house_title_search:
                // Opens a web page built from the base H5 address and the current city code.
                CommonWebViewActivity.startWebViewWithType(this, AppConstants.H5_BASE_URL + "/search/prelist/" + CityManager.getInstance().getCityCode() + "?type=preHouse_history", 999);
                break;
        }
    }

    private void loadData() {
        hideLoading();
        // Captured so stale replies can be told apart. If page 3 is in flight when a refresh sets
        // pageIndex to 1, its reply sees 3 != 1 and changes nothing.
        final int requestPage = pageIndex;
        ApiClient.getInstance()
                .getPreSaleList(String.valueOf(pageIndex), String.valueOf(pageSize), buildingName)
                .subscribe(new ApiCallback<PropertyPageData>() {
                    @Override
                    public void onSuccess(PropertyPageData data) {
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

                        // Page 1 replaces the list and later pages append to it. The reply gives
                        // no page count, so an empty later page is what ends paging.
                        if (pageIndex == 1) {
                            if (data.getPropertyInfoList() == null || data.getPropertyInfoList().size() <= 0) {
                                dataList = null;
                                adapter.setNewData(dataList);
                                adapter.setEmptyView(emptyView);
                            } else {
                                dataList = data.getPropertyInfoList();
                                adapter.setNewData(dataList);
                            }

                        } else {
                            if (data.getPropertyInfoList() == null || data.getPropertyInfoList().size() <= 0) {
                                adapter.loadMoreEnd();
                            } else {
                                dataList.addAll(data.getPropertyInfoList());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        }
                        // Re-enables load-more, which a refresh disables before it requests page
                        // 1.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        dismissLoading();
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // A first-page failure keeps the current list and shows the error view,
                        // with its retry button, as the empty view. It adds a toast only if rows
                        // are still shown.
                        if (pageIndex == 1) {
                            adapter.setNewData(dataList);
                            adapter.setEmptyView(errorView);
                            if (dataList != null && dataList.size() > 0) {
                                AppMsgUtils.showInfo(PreSaleActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Undoes the load-more increment, so the next load-more asks for the
                            // same page again.
                            pageIndex--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(PreSaleActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PreSaleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the filter as an extra; initData or onNewIntent reads it into buildingName.
     */
    public static void startWithBuildingName(Context context, String buildingName) {
        Intent intent = new Intent(context, PreSaleActivity.class);
        intent.putExtra(KEY_BUILDING_NAME, buildingName);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.home_yushouzheng, -1, R.drawable.nav_back, -1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvLatestPreSale.setLayoutManager(gridLayoutManager);
        adapter = new LatestPreSaleAdapter2(R.layout.item_latest_presale2, dataList);
        rvLatestPreSale.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) (rvLatestPreSale.getParent()), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rvLatestPreSale.getParent(), false);
        TextView tv_retry = (TextView) errorView.findViewById(R.id.tv_retry);
        tv_retry.setOnClickListener(view -> loadData());
        // There is no hasMore check here: each load-more requests the next page, and the end is
        // found when a page comes back empty.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadData();
        }, rvLatestPreSale);
        adapter.setOnItemClickListener(this);
        srlPreSale.setOnRefreshListener(() -> {
            // Load-more stays off until a page 1 reply succeeds. The spinner is cleared as soon as
            // the request is sent.
            adapter.setEnableLoadMore(false);
            pageIndex = 1;
            loadData();
            srlPreSale.setRefreshing(false);
        });

        adapter.setEmptyView(emptyView);
        // This must be read before the first loadData so that request already carries the filter;
        // a missing extra leaves it null.
        buildingName = getIntent().getStringExtra(KEY_BUILDING_NAME);
        loadData();

        // Records one visit to the list as an analytics event.
        Map<String, String> map = new HashMap<>();
        map.put("count", "count");
        StayTimeTracker.sendEvent(activity, "SearchPresaleHouseList_count", map);
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        PropertyPageData.PropertyInfo info = (PropertyPageData.PropertyInfo) adapter.getItem(position);
        // Opens the listing screen with the building id, the fixed value 2, the logo path prefixed
        // with the image host, and the name.
        ListingFormMultiPreSaleActivity.startWithLogo(PreSaleActivity.this,
                info.getBuilding_id(),
                2,
                "https://images.cdn.example" + info.getLogoPic(), info.getName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_sale;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent);
        // Only an intent that carries a building name changes the filter and reloads from page 1;
        // without one, the current list stays.
        if (intent.getStringExtra(KEY_BUILDING_NAME) != null) {
            buildingName = intent.getStringExtra(KEY_BUILDING_NAME);
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // elapsedRealtime is not affected by wall-clock changes, so the difference is the real
        // time since initData.
        long delta = SystemClock.elapsedRealtime() - startTime;
        String duration = StayTimeTracker.formatDuration(delta);
        Map<String, String> map = new HashMap<>();
        map.put("stay_duration", duration);
        StayTimeTracker.sendEvent(activity, "SearchPresaleHouseList_duration", map);
    }
}
