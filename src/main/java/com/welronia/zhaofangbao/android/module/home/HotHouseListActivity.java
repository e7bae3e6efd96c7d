/*
 * Shows a paged, filterable list of buildings. initData sets up a RecyclerView, swipe-to-refresh
 * and load-more, then requests the filter options and page 1 in parallel. Each filter popup writes
 * its choice into the activity's request fields, sets pageIndex to 1 and calls loadHouses.
 * loadHouses sends all of those fields with the page number and a page size of 20. It replaces the
 * list for page 1, appends to it for later pages, and ignores any reply whose page no longer
 * matches pageIndex. HouseAdapter draws each building row and opens its detail screen on tap, and
 * onDestroy reports how long the screen stayed open.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.PagedBuildingList;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.prefs.CityManager;
import app.notice.AppMsgUtils;
import api.ApiClient;
import app.error.ErrorHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint is silenced because onViewClicked switches on R.id values, which are not compile-time
 * constants in library modules.
 */
@SuppressLint("NonConstantResourceId")
public class HotHouseListActivity extends BaseTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv5})
    TextView[] filterTv;

    private HouseAdapter adapter;
    private View emptyView;
    private View errorView;
    /**
     * Set only by a successful loadFilterOptions; while it is null, onViewClicked ignores every
     * filter button except the first.
     */
    private FilterOptions filterOptions;
    /**
     * Rows behind the adapter: replaced on each successful page-1 load, appended to for later
     * pages, and set to null when page 1 comes back empty.
     */
    private List<PagedBuildingList.BuildingInfo> houseList = new ArrayList<>();
    //请求参数
    private String houseType = "";     //户型
    private String roomArea = "";      //面积
    private String districtId = "";    //区域
    private String ringLineId = "";    //环线
    private String price = "";         //售价
    private String subwayId = "";      //地铁
    private String nearbyId = "";      //附近
    private String salesStatus = "";   //状态
    private String featureId = "";     //特色
    private String sort = "";          //排序
    private String managerType = "";
    private String openDate = "";      //开盘日期
    /**
     * One-based page number. Load-more raises it before requesting, a failed later page lowers it
     * back, and every refresh or filter change sets it to 1.
     */
    private int pageIndex = 1;

    /**
     * Region popup state, passed back into showRegionPopup on the next open: areaLabel is the
     * chosen name and areaSubLabel is the tab title taken from titles[1].
     */
    private String areaLabel = "";
    /**
     * Last chosen price and sort labels, passed back into their popups. They start at the labels
     * that the callbacks treat as the default state.
     */
    private String priceLabel = "不限";

    private String sortLabel = "默认";
    private String areaSubLabel = "";
    /**
     * Elapsed-realtime stamp taken at the end of initData; onDestroy subtracts it to get the stay
     * duration.
     */
    private long startTime;

    /**
     * Launches this screen with a plain intent and no extras, so every filter starts at its
     * default.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HotHouseListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_recommed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.hot_recommed, -1, R.drawable.nav_back, -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseAdapter(R.layout.item_hot_recommed);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Both state views are inflated against the RecyclerView's parent for layout params but
        // not attached; the adapter switches between them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry)).setOnClickListener(view -> loadHouses());
        adapter.setEmptyView(emptyView); //默认显示无数据空白页
        // Filter options and the first page load at the same time, and nothing orders their
        // callbacks.
        loadFilterOptions();

        // The swipe spinner is stopped at once because loadHouses shows its own loading indicator.
        // A refresh also requests the filter options again if the first attempt left them null.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            if (filterOptions == null) loadFilterOptions();
            pageIndex = 1;
            loadHouses();
        });

        // pageIndex is raised before loadHouses, so the request and its stale-reply check both use
        // the new page; onError steps it back on failure.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadHouses();
        }, recyclerView);
        loadHouses();
        // Counts one visit under the HotBuildingList_count event, with a fixed count parameter.
        Map<String, String> params = new HashMap<>();
        params.put("count", "count");
        StayTimeTracker.sendEvent(activity, "HotBuildingList_count", params);
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Filter options load alongside the first page. An error shows a message, and filterOptions
     * stays null until a refresh loads them.
     */
    private void loadFilterOptions() {
        // Both loaders pass the backup city code and name held by CityManager.
        ApiClient.getInstance().getFilterOptions(CityManager.getInstance().cityCodeBackup,
                CityManager.getInstance().cityNameBackup).subscribe(new ApiCallback<FilterOptions>() {
            @Override
            public void onSuccess(FilterOptions result) {
                filterOptions = result;
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                AppMsgUtils.showMessage(HotHouseListActivity.this, getResources().getString(R.string.http_error));
            }
        });
    }

    /**
     * Requests page pageIndex with every current filter field. The page number is saved in
     * requestPage so each callback can drop itself if pageIndex has moved on. For example, with
     * page 3 in flight, a pull-to-refresh sets pageIndex to 1, and the late page-3 reply returns
     * at the guard without touching the list. Two requests for the same page number cannot be told
     * apart.
     */
    private void loadHouses() {
        showLoading();
        final int requestPage = pageIndex;
        ApiClient.getInstance().getBuildingList(pageIndex + "",
                "20",
                districtId,
                subwayId,
                ringLineId,
                nearbyId,
                price,
                houseType,
                roomArea,
                managerType,
                salesStatus,
                featureId,
                sort,
                openDate,
                CityManager.getInstance().cityCodeBackup,
                CityManager.getInstance().cityNameBackup)
                .subscribe(new ApiCallback<PagedBuildingList>() {
                    @Override
                    public void onSuccess(PagedBuildingList result) {
                        if (requestPage != pageIndex) return;
                        dismissLoading();
                        // Page 1 replaces the rows. When the result is null or empty, the data is
                        // cleared and the empty view is set again, since onError may have left the
                        // error view in place.
                        if (pageIndex == 1) {
                            if (result != null && result.getVal().size() > 0) {
                                houseList = result.getVal();
                                adapter.setNewData(houseList); //设置新列表
                            } else {
                                houseList = null;
                                adapter.setNewData(null);  //设置空列表
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            // A later page appends to houseList and marks load-more complete; an
                            // empty later page calls loadMoreEnd instead.
                            if (result != null && result.getVal().size() > 0) {
                                houseList.addAll(result.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // Load-more is turned back on after every successful reply, including page
                        // 1.
                        adapter.setEnableLoadMore(true); //打开加载更多
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) return;
                        dismissLoading();
                        // A failed page 1 keeps the current rows and sets the error view as the
                        // empty view. The toast appears only when rows remain, for example when a
                        // refresh fails over a list that is already loaded.
                        if (pageIndex == 1) {
                            adapter.setNewData(houseList);
                            adapter.setEmptyView(errorView);
                            if (houseList != null && houseList.size() > 0) {
                                AppMsgUtils.showMessage(HotHouseListActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // A failed later page undoes the pageIndex++ from the load-more
                            // listener, so the next load-more asks for the same page again.
                            pageIndex--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showMessage(HotHouseListActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stay time runs from the end of initData to destroy, measured on the elapsed-realtime
        // clock so changes to the wall clock do not affect it.
        long stayTime = SystemClock.elapsedRealtime() - startTime;
        String formateStayTime = StayTimeTracker.formatDuration(stayTime);
        Map<String, String> params = new HashMap<>();
        params.put("stay_duration", formateStayTime);
        StayTimeTracker.sendEvent(activity, "HotBuildingList_duration", params);
    }

    @OnClick({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv5})
    public void onViewClicked(View view) {
        // Only the region button works before filter options arrive, because the other four popups
        // read their lists from filterOptions.
        if (filterOptions == null && view.getId() != R.id.filter_tv1) {
            return;
        }
        switch (view.getId()) {
            case R.id.filter_tv1:   //区域
                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showRegionPopup(activity, filterTv[0], filterOptions, areaLabel, areaSubLabel, new FilterPopupHelper.RegionPopupCallback() {
                    @Override
                    public void onDismiss(String[] titles, String cityId, String cityName) {
                        // A callback with fewer than two titles changes nothing and triggers no
                        // reload.
                        if (titles != null && titles.length > 1) {
                            //清空之前筛选的四个地址
                            districtId = "";
                            subwayId = "";
                            ringLineId = "";
                            nearbyId = "";
                            // The labels are stored before cityName is shortened, so areaLabel
                            // keeps the full name for the next popup.
                            areaLabel = cityName;
                            areaSubLabel = titles[1];
                            // "不限" restores the button's default text. Longer names are cut to
                            // three characters plus "...", so a five-character name shows its
                            // first three characters followed by "...".
                            if (cityName.equals("不限")) {
                                filterTv[0].setText("区域");
                            } else if (cityName.length() > 3) {
                                cityName = cityName.substring(0, 3) + "...";
                                filterTv[0].setText(cityName);
                            } else {
                                filterTv[0].setText(cityName);
                            }

                            int type;
                            // titles[1] names the tab the choice came from. An unknown title maps
                            // to -1, which leaves all four location ids empty but still reloads.
                            switch (titles[1]) {
                                case "区域":
                                    type = 0;
                                    break;
                                case "地铁":
                                    type = 1;
                                    break;
                                case "环线":
                                    type = 2;
                                    break;
                                case "附近":
                                    type = 3;
                                    break;
                                default:
                                    type = -1;
                                    break;
                            }

                            // Only the field that matches the tab gets cityId. A null cityId
                            // leaves that field empty too, so the reload runs with no location
                            // filter.
                            switch (type) {
                                case 0:
                                    if (cityId != null) {
                                        districtId = cityId;
                                    }
                                    break;
                                case 1:
                                    if (cityId != null) {
                                        subwayId = cityId;
                                    }
                                    break;
                                case 2:
                                    if (cityId != null) {
                                        ringLineId = cityId;
                                    }
                                    break;
                                case 3:
                                    if (cityId != null) {
                                        nearbyId = cityId;
                                    }
                                    break;
                            }
                            pageIndex = 1;
                            loadHouses();
                        }
                    }
                });
                break;
            case R.id.filter_tv2:   //价格
                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                // A null price means the popup closed without a choice. Labels of six or more
                // characters keep their first six characters plus "..", so even a label of exactly
                // six characters gains "..".
                FilterPopupHelper.showPricePopup(this, filterTv[1], filterOptions.prices, priceLabel, (price, filterLabel) -> {
                    if (price != null) {
                        priceLabel = filterLabel;
                        if (filterLabel.equals("不限")) {
                            filterTv[1].setText("价格");
                        } else if ((filterLabel.length() >= 6)) {
                            filterLabel = filterLabel.substring(0, 6) + "..";
                            filterTv[1].setText(filterLabel);
                        } else {
                            filterTv[1].setText(filterLabel);
                        }
                        // this.price is needed because the lambda parameter named price hides the
                        // field.
                        this.price = price;
                        pageIndex = 1;
                        loadHouses();
                    }
                });
                break;
            case R.id.filter_tv3:   //户型
                // The first house-type entry is removed from a copy, so filterOptions.houseTypes
                // stays whole for later opens. An empty houseTypes list would make remove(0)
                // throw.
                List<IdNameItem> houseTypeList = new ArrayList<>(filterOptions.houseTypes);
                houseTypeList.remove(0);
                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showCheckPopup(this, filterTv[2], houseTypeList, houseType, new FilterPopupHelper.CheckPopupCallback() {
                    @Override
                    public void onDismiss(String checkValue, String checkLabel) {
                        if (checkValue != null) {
                            // Splitting an empty checkValue gives one empty element, which
                            // isLimited treats as no selection. For example, "2,3" gives two items
                            // and the label "户型(2)", while a single item shows its checkLabel.
                            List<String> houseTypeArray = Arrays.asList(checkValue.split(","));
                            boolean isLimited = (houseTypeArray.size() == 0 || houseTypeArray.get(0).isEmpty());
                            if (isLimited) {
                                filterTv[2].setText("户型");
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                if (houseTypeArray.size() == 1) {
                                    filterTv[2].setText(checkLabel);
                                    filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                } else {
                                    String filter = ("户型" + "(" + houseTypeArray.size() + ")");
                                    filterTv[2].setText(filter);
                                    filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                            }
                            // The comma-joined value is stored and sent as-is, and is also passed
                            // back to the popup as the current selection.
                            houseType = checkValue;
                            pageIndex = 1;
                            loadHouses();
                        }
                    }
                });
                break;
            case R.id.filter_tv4:   //筛选
                filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showMultiFilterPopup(this, filterTv[3],
                        filterOptions.roomAreas,
                        filterOptions.managerTypes,
                        filterOptions.salesStatus,
                        filterOptions.featureId,
                        filterOptions.openDateList,
                        roomArea, managerType, salesStatus, featureId, openDate, new FilterPopupHelper.MultiFilterPopupCallback() {
                            @Override
                            public void onDismiss(String roomArea, String roomAreaLabel, String managerType, String managerTypeLabel, String salesStatus, String salesStatusLabel, String featureId, String featureLabel, String platForOpenDateId, String platForOpenDateLabel) {
                                // The badge count adds one for each single-choice label that is
                                // set and differs from its list's first option name. It adds one
                                // more per comma-separated feature or open-date label. For
                                // example, an area label other than the first option plus features
                                // "a,b" counts 3 and shows "筛选(3)".
                                int count = 0;
                                if (roomAreaLabel.isEmpty() && managerTypeLabel.isEmpty() && salesStatusLabel.isEmpty() && featureLabel.isEmpty() && platForOpenDateLabel.isEmpty()) {
                                    filterTv[3].setText("筛选");
                                    filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                } else {
                                    if (!roomAreaLabel.isEmpty() && !roomAreaLabel.equals(filterOptions.roomAreas.get(0).name)) {
                                        count += 1;
                                    }
                                    if (!managerTypeLabel.isEmpty() && !managerTypeLabel.equals(filterOptions.managerTypes.get(0).name)) {
                                        count += 1;
                                    }
                                    if (!salesStatusLabel.isEmpty() && !salesStatusLabel.equals(filterOptions.salesStatus.get(0).name)) {
                                        count += 1;
                                    }
                                    List<String> arrFeature = Arrays.asList(featureLabel.split(","));
                                    List<String> arrOpenDate = Arrays.asList(platForOpenDateLabel.split(","));
                                    // As with house types, splitting an empty label gives a single
                                    // empty element, which adds nothing to the count.
                                    if (arrFeature.size() != 0 && !arrFeature.get(0).isEmpty()) {
                                        count += arrFeature.size();
                                    }
                                    if (arrOpenDate.size() != 0 && !arrOpenDate.get(0).isEmpty()) {
                                        count += arrOpenDate.size();
                                    }
                                    if (count == 0) {
                                        filterTv[3].setText("筛选");
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    } else if (count == 1) {
                                        // With exactly one choice, the joined labels stand in for
                                        // it. Text longer than four characters keeps its first
                                        // three characters plus "...". Otherwise any "不限"
                                        // single-choice label is dropped before display.
                                        String totalStr = roomAreaLabel + managerTypeLabel + salesStatusLabel + featureLabel + platForOpenDateLabel;
                                        if (totalStr.length() > 4) {
                                            totalStr = totalStr.substring(0, 3) + "...";
                                            filterTv[3].setText(totalStr);
                                        } else {
                                            //拼接头筛选效果
                                            roomAreaLabel = (roomAreaLabel.equals("不限") ? "" : roomAreaLabel);
                                            managerTypeLabel = (managerTypeLabel.equals("不限") ? "" : managerTypeLabel);
                                            salesStatusLabel = (salesStatusLabel.equals("不限") ? "" : salesStatusLabel);
                                            String filter = (roomAreaLabel + managerTypeLabel + salesStatusLabel + featureLabel + platForOpenDateLabel);
                                            filterTv[3].setText(filter);
                                        }
                                    } else {
                                        filterTv[3].setText("筛选" + "(" + count + ")");
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                }
                                // The ids are stored and the list reloaded on every dismiss of
                                // this popup, with no null check, even when nothing changed.
                                HotHouseListActivity.this.roomArea = roomArea;           //面积
                                HotHouseListActivity.this.managerType = managerType;
                                HotHouseListActivity.this.salesStatus = salesStatus;     //状态
                                HotHouseListActivity.this.featureId = featureId;         //特色
                                HotHouseListActivity.this.openDate = platForOpenDateId;     //开盘时间
                                pageIndex = 1;
                                loadHouses();
                            }
                        });
                break;
            case R.id.filter_tv5:   //默认
                filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
                // Only the sort button's color changes here, not its text: "默认" turns it back to
                // grey.
                FilterPopupHelper.showDefaultPopup(this, filterTv[4], filterOptions.sort, sortLabel, new FilterPopupHelper.DefaultPopupCallback() {
                    @Override
                    public void onDismiss(String sort, String filterLabel) {
                        if (sort != null) {
                            sortLabel = filterLabel;
                            if (filterLabel.equals("默认")) {
                                filterTv[4].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                            HotHouseListActivity.this.sort = sort;
                            pageIndex = 1;
                            loadHouses();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Binds one BuildingInfo per row from the item_hot_recommed layout. A tap opens the building's
     * detail screen with its id and poster picture; a null item at the tapped position ends the
     * click.
     */
    private class HouseAdapter extends BaseQuickAdapter<PagedBuildingList.BuildingInfo, BaseViewHolder> {
        BaseQuickAdapter.OnItemClickListener itemClickListener;

        HouseAdapter(int layoutResId) {
            super(layoutResId);
            itemClickListener = (adapter, view, position) -> {
                final PagedBuildingList.BuildingInfo item = getItem(position);
                if (item == null) {
                    return;
                }

                NewHouseDetailActivity.startDetail(mContext, item.getBuildingId(), item.getHmfPosterPic());
            };
            setOnItemClickListener(itemClickListener);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected void convert(BaseViewHolder holder, PagedBuildingList.BuildingInfo item) {
            try {
                // A null or non-numeric haveVideo throws during parsing and is swallowed, which
                // leaves the video icon's visibility as it was.
                holder.setVisible(R.id.iv_have_video, Integer.parseInt(item.getHaveVideo()) > 0);
            } catch (Exception ignored) {
            }

            // The logo loads through the application context with 2 dp rounded corners.
            Glide.with(App.getInstance()).load(item.getLogoPic())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2))))
                    .into((ImageView) holder.getView(R.id.item_hot_img));
            holder.setText(R.id.item_hot_title, item.getBuildingName());
            // The area range arrives as "minANDmax": "80AND120" becomes "建面80-120m² | " in front
            // of the address, while an empty value or "0AND0" adds no prefix.
            String formatInfo = (!StringUtils.isEmpty(item.getMinAndMaxArea()) && !item.getMinAndMaxArea().equals("0AND0") ? ("建面" + item.getMinAndMaxArea().replace("AND", "-") + "m² | ") : "");
            holder.setText(R.id.item_hot_addrss, formatInfo + item.getBulid_address());
            List<String> features = item.getFeatureArr();
            // All four tags are hidden first so a recycled row shows none of the previous item's
            // tags. Only the first four features are shown and any others are dropped.
            holder.setVisible(R.id.item_hot_type1, false);
            holder.setVisible(R.id.item_hot_type2, false);
            holder.setVisible(R.id.item_hot_type3, false);
            holder.setVisible(R.id.item_hot_type4, false);

            for (int i = 0; features != null && i < features.size(); i++) {
                if (0 == i) {
                    CustomTextView tv1 = (CustomTextView) holder.getView(R.id.item_hot_type1);
                    styleFilterText(tv1);
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(features.get(0));
                } else if (1 == i) {
                    CustomTextView tv2 = (CustomTextView) holder.getView(R.id.item_hot_type2);
                    styleFilterText(tv2);
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText(features.get(1));
                } else if (2 == i) {
                    CustomTextView tv3 = (CustomTextView) holder.getView(R.id.item_hot_type3);
                    styleFilterText(tv3);
                    tv3.setVisibility(View.VISIBLE);
                    tv3.setText(features.get(2));
                } else if (3 == i) {
                    CustomTextView tv4 = (CustomTextView) holder.getView(R.id.item_hot_type4);
                    styleFilterText(tv4);
                    tv4.setVisibility(View.VISIBLE);
                    tv4.setText(features.get(3));
                }
            }
            // String.valueOf turns a null status into "null", which falls to the default badge.
            // Each case loads a fixed remote badge image.
            switch (String.valueOf(item.getSalesStatus())) {
                case "在售":
                    Glide.with(App.getInstance()).load("https://imgs.static.example/wxSmall/assets/icon/on_sale.png")
                            .into((ImageView) holder.getView(R.id.tv_build_list_jiaobiao));
                    break;
                case "待售":
                    Glide.with(App.getInstance()).load("https://imgs.static.example/wxSmall/assets/icon/wait_sale.png")
                            .into((ImageView) holder.getView(R.id.tv_build_list_jiaobiao));
                    break;
                default:
                    Glide.with(App.getInstance()).load("https://imgs.static.example/wxSmall/assets/icon/shouqing.png")
                            .into((ImageView) holder.getView(R.id.tv_build_list_jiaobiao));
                    break;
            }

            holder.setText(R.id.item_hot_price, item.getPrice());
            holder.setText(R.id.item_hot_looknum, item.getCommentCount());
            holder.setText(R.id.item_hot_readnum, item.getVisit_num());
        }
    }

    /**
     * Applies CustomTextView's tag style to a feature tag before it is shown.
     */
    private void styleFilterText(CustomTextView tv) {
        tv.applyTagStyle();
    }

}
