/*
 * Shows a paged, filterable list of second-hand housing listings with a promotional banner above
 * it. On start, initData reads an optional building-name or smart-search extra and calls
 * initListViews, which wires the list, the refresh and load-more handlers and the filter option
 * loading, and then the first page is requested. Each filter popup, verification toggle, refresh
 * or new intent changes the shared queryParams map and pageNum, and then calls loadHouseList.
 * loadHouseList sends the map to the search API and either replaces the adapter data (page 1) or
 * appends to it. Banner taps open web pages, building details, videos or live rooms, with a login
 * step first for live rooms.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.FilterUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;
import com.welronia.zhaofangbao.android.entry.HouseFilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.IdNamePair;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.entry.SmartSearchBean;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.builds.queryhouse.views.QuerySecondHouseActivity;
import com.welronia.zhaofangbao.android.module.consultant.VideoPlayActivity;
import com.welronia.zhaofangbao.android.module.find.LiveDetailLauncher;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.util.AppConstants;
import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity that keeps every search condition in queryParams and the per-popup selections in plain
 * fields, so reopened popups start from the previous choice and every reload sends the full
 * condition set.
 */
@SuppressLint("NonConstantResourceId")
public class SecondHouseListActivity extends BaseActivity {

    /**
     * Intent extra key for a building or area name; start writes it, and initData and onNewIntent
     * send it as houseNameOrCantosName.
     */
    private static final String BUILDING_NAME_KEY = "building_name";
    /**
     * Intent extra key for a parcelable SmartSearchBean; startWithSmartSearch writes it, and
     * initData reads it.
     */
    private static final String SMART_SEARCH_KEY = "smart_search";
    @BindView(R.id.rent_house_title_left)
    ImageButton backBtn;              // 返回箭头
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.bgaBanner)
    BGABanner bgaBanner;
    /**
     * The binding order is tv2, tv3, tv4, tv1, so index 0 is price, 1 is house type, 2 is the
     * multi-filter and 3 is area; every filterTv[n] access below relies on this order.
     */
    @BindViews({R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv1})
    TextView[] filterTv;
    @BindView(R.id.tv_map_find)
    TextView houseMapLBtn;            // 地图找房
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.ll_toolbar_layout)
    LinearLayout llToolbarLayout;
    @BindView(R.id.rent_house_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_verification)
    TextView noVerification;
    @BindView(R.id.rl_toolbar_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.rent_house_search_str_tv)
    TextView searchStrTv;             // 地址
    @BindView(R.id.tv_area_find)
    TextView tvAreaFind;
    @BindView(R.id.tv_loan_compute)
    TextView tvLoanCompute;
    @BindView(R.id.tv_smart_find)
    TextView tvSmartFind;
    @BindView(R.id.verification_all)
    TextView verificationAll;
    @BindView(R.id.yes_verification)
    TextView yesVerification;
    /**
     * Comma-separated house type ids from the last apartment popup, passed back into the popup so
     * it can show the current selection.
     */
    private String houseTypeIds = "";             // 选择的房屋类型id列表
    /**
     * Same list instance the adapter holds after a page-1 success, so appending to it on later
     * pages updates the adapter's data; set to null when page 1 comes back empty.
     */
    private List<PagedHouseList.HouseItem> houseList = new ArrayList<>();

    /**
     * Apartment popup options: the server house types with their first entry removed.
     */
    private final List<IdNameItem> houseTypeOptions = new ArrayList<>();
    /**
     * Unit-price ranges, filled with fixed values once filter options load.
     */
    private final List<IdNameItem> priceOptions = new ArrayList<>();
    /**
     * Total-price ranges, filled with fixed values once filter options load.
     */
    private final List<IdNameItem> totalPriceOptions = new ArrayList<>();

    /**
     * Positional lists for the multi-level popup, appended in fetch order: unit prices, house
     * types, room areas, features, orientation, construction time, decoration, elevator and
     * structure type.
     */
    private final List<List<FilterOption>> filterOptionLists = new ArrayList<>();

    /**
     * All search conditions sent to searchHouses; filters add keys here, and loadHouseList adds
     * orderType, sourceSearch and pageNum before each request.
     */
    private final Map<String, String> queryParams = new HashMap<>();
    /**
     * Page currently requested or shown, starting at 1; load-more increments it and a failed
     * load-more decrements it again.
     */
    private int pageNum = 1; //页码
    /**
     * Display name of the area category last picked (for example the one matched by
     * removeFilterParam's "地铁" case); it is used to remove that category's query keys before a new
     * area choice is applied.
     */
    private String cantonFilter = ""; //上次选择的区域分类
    private String roomAreasFilter = "";
    private String featureFilter = "";
    private String orientationFilter = "";
    private String constructionTimeFilter = "";
    private String decorationFilter = "";
    private String hasElevatorFilter = "";
    private String structureTypeFilter = "";
    /**
     * Verification choice sent as sourceSearch: "" for all, "2" for the verified button, "1" for
     * the unverified button.
     */
    private String verifyStatus = "";
    private String areaFilter = "";
    private SmartSearchBean smartSearchBean;
    /**
     * Area popup data built from the fetched filter options; while it is null the area filter does
     * nothing when tapped.
     */
    private SearchConditions.PositionFilter priceInfo;  //区域筛选
    private View emptyView, errorView;
    /**
     * True when the price popup last applied a unit-price range, false for a total-price range.
     */
    private boolean priceByUnitPrice = true;  //单价模式or总价模式
    private String priceFilter = "不限";//单价总价选项
    private HouseListAdapter houseAdapter;
    /**
     * Stays true until the first list response arrives, so the result-count toast is skipped on
     * the initial load.
     */
    private boolean firstLoad = true;
    /**
     * Live room details copied from the last tapped live banner; jumpToLive reads them, including
     * when it is re-run after login.
     */
    private HomePageBannerEntry liveInfo;

    /**
     * Starts two independent requests: banners for the carousel, and second-hand filter options
     * for the four filter popups.
     */
    private void loadFilterOptions() {
        ApiClient.getInstance().getBanners().subscribe(new ApiCallback<List<HomePageBannerEntry>>() {
            @Override
            public void onSuccess(List<HomePageBannerEntry> datas) {
                // An empty or null banner response falls back to the default banner list, so the
                // carousel is never left blank.
                if (datas == null || datas.size() < 1) {
                    datas = AppConstants.DEFAULT_BANNERS;
                }
                // Binds each banner image and its tap action; the link type decides the target: 2
                // opens a web page, 1 a new-house detail, 3 a live room, 5 a video.
                bgaBanner.setAdapter((BGABanner.Adapter<ImageView, HomePageBannerEntry>) (banner, view, data, position) -> {
                    if (data != null) {
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with((Activity) activity)
                                .load(data.getPic())
                                .apply(new RequestOptions().error(R.mipmap.img_default_banner))
                                .into(view);
                        view.setOnClickListener(v -> {
                            // A banner with link type 2 but no URL does nothing on tap.
                            if (data.getLinkType() == 2) {
                                if (TextUtils.isEmpty(data.getLinkUrl())) {
                                    return;
                                }
                                CommonWebViewActivity.startWebView((Context) activity, data.getLinkUrl());
                            } else if (data.getLinkType() == 1) {
                                // A building id stored as the literal text "null" is treated the
                                // same as a missing id.
                                if (TextUtils.isEmpty(data.getBuildingId())
                                        || "null".equalsIgnoreCase(data.getBuildingId())) {
                                    return;
                                }
                                NewHouseDetailActivity.startDetail(activity, data.getBuildingId(), data.getHmfPosterPic());
                            }
                            // Link types 3 and 5 are checked with separate ifs after the 1/2
                            // branch; since a banner has a single link type, only one of these
                            // branches can run.
                            if (data.getLinkType() == 3) {
                                // Copies only the fields jumpToLive needs into a new entry, so a
                                // later login round trip still has the live room details.
                                liveInfo = new HomePageBannerEntry();
                                liveInfo.setPassword(data.getPassword());
                                liveInfo.setLiveId(data.getLiveId());
                                liveInfo.setChatRoom(data.getChatRoom());
                                liveInfo.setLiveTitle(data.getLiveTitle());
                                liveInfo.setPic(data.getPic());
                                jumpToLive();
                            }
                            if (data.getLinkType() == 5) {
                                VideoPlayActivity.start(SecondHouseListActivity.this, data.getLinkUrl());
                            }
                        });
                    }
                });
                // Auto-scrolling only starts when there are two or more banners.
                bgaBanner.setAutoPlayAble(datas.size() >1 ? true: false);
                bgaBanner.setData(datas, null);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }
        });
        // Filter options are requested with the city code and name backups held by CityManager.
        ApiClient.getInstance().getSecondHouseFilterOptions(CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup)
                .subscribe(new ApiCallback<HouseFilterOptions>() {
                    @Override
                    public void onSuccess(HouseFilterOptions result) {
                        if (result != null) {
                            // Converts the response into the area popup structure, which also
                            // makes the area filter usable.
                            priceInfo = FilterUtils.toFilterData(result);
                            // Cleared first so a retry after an error does not add a second set of
                            // positional lists.
                            filterOptionLists.clear();
                            //单价
                            filterOptionLists.add(FilterUtils.toTagList(result.pricesList));
                            // Each id is a range, with an open end where one bound is missing:
                            // "16000-" covers 16000 and above, matching the "1.6万以上" label.
                            priceOptions.clear();
                            priceOptions.add(new IdNameItem("", "不限"));
                            priceOptions.add(new IdNameItem("4000-6000", "4-6千"));
                            priceOptions.add(new IdNameItem("6000-8000", "6-8千"));
                            priceOptions.add(new IdNameItem("8000-10000", "8千-1万"));
                            priceOptions.add(new IdNameItem("10000-12000", "1-1.2万"));
                            priceOptions.add(new IdNameItem("12000-14000", "1.2-1.4万"));
                            priceOptions.add(new IdNameItem("14000-16000", "1.4-1.6万"));
                            priceOptions.add(new IdNameItem("16000-", "1.6万以上"));

                            // Total-price ids use the same range format in units of 万, for example
                            // "-50" covers up to 50.
                            totalPriceOptions.clear();
                            totalPriceOptions.add(new IdNameItem("", "不限"));
                            totalPriceOptions.add(new IdNameItem("-50", "50万以下"));
                            totalPriceOptions.add(new IdNameItem("50-80", "50-80万"));
                            totalPriceOptions.add(new IdNameItem("80-100", "80-100万"));
                            totalPriceOptions.add(new IdNameItem("100-120", "100-120万"));
                            totalPriceOptions.add(new IdNameItem("120-150", "120-150万"));
                            totalPriceOptions.add(new IdNameItem("150-200", "150-200万"));
                            totalPriceOptions.add(new IdNameItem("200-", "200万以上"));
                            //房屋类型
                            filterOptionLists.add(FilterUtils.toTagList(result.houseTypesList));
                            houseTypeOptions.clear();
                            // Fills the apartment popup options from the server's house types; the
                            // full list is still kept in filterOptionLists.
                            for (IdNamePair idNamePair : result.houseTypesList) {
                                houseTypeOptions.add(new IdNameItem(idNamePair.id, idNamePair.name));
                            }
                            // Drops the first server house type from the apartment popup only.
                            houseTypeOptions.remove(0);

                            //房屋面积
                            filterOptionLists.add(FilterUtils.toTagList(result.roomAreasList));
                            //其他类型
                            filterOptionLists.add(FilterUtils.toTagList(result.featureList));
                            //房屋朝向
                            List<IdNamePair> otherList = new ArrayList<>();
                            IdNamePair other0 = new IdNamePair("", "不限");
                            IdNamePair other1 = new IdNamePair("EAST", "东");
                            IdNamePair other2 = new IdNamePair("SOUTH", "南");
                            IdNamePair other3 = new IdNamePair("WEST", "西");
                            IdNamePair other4 = new IdNamePair("NORTH", "北");
                            IdNamePair other5 = new IdNamePair("EAST_WEST", "东西");
                            IdNamePair other6 = new IdNamePair("EAST_SOUTH", "东南");
                            IdNamePair other7 = new IdNamePair("EAST_NORTH", "东北");
                            IdNamePair other8 = new IdNamePair("WEST_SOUTH", "西南");
                            IdNamePair other9 = new IdNamePair("WEST_NORTH", "西北");
                            IdNamePair other10 = new IdNamePair("SOUTH_NORTH", "南北");
                            otherList.add(other0);
                            otherList.add(other1);
                            otherList.add(other2);
                            otherList.add(other3);
                            otherList.add(other4);
                            otherList.add(other5);
                            otherList.add(other6);
                            otherList.add(other7);
                            otherList.add(other8);
                            otherList.add(other9);
                            otherList.add(other10);
                            filterOptionLists.add(FilterUtils.toTagList(otherList));
                            filterOptionLists.add(FilterUtils.toTagList(result.constructionTimeList));
                            //装修情况
                            List<IdNamePair> otherList2 = new ArrayList<>();
                            IdNamePair otherDecoration0 = new IdNamePair("", "不限");
                            IdNamePair otherDecoration1 = new IdNamePair("ROUGH", "毛坯");
                            IdNamePair otherDecoration2 = new IdNamePair("PAPERBACK", "简装");
                            IdNamePair otherDecoration3 = new IdNamePair("PACK", "中装");
                            IdNamePair otherDecoration4 = new IdNamePair("HARDCOVER", "精装");
                            IdNamePair otherDecoration5 = new IdNamePair("LUXURY_DECOR", "豪装");
                            otherList2.add(otherDecoration0);
                            otherList2.add(otherDecoration1);
                            otherList2.add(otherDecoration2);
                            otherList2.add(otherDecoration3);
                            otherList2.add(otherDecoration4);
                            otherList2.add(otherDecoration5);
                            filterOptionLists.add(FilterUtils.toTagList(otherList2));

                            filterOptionLists.add(FilterUtils.toTagList(result.hasElevatorList));
                            //楼层
                            filterOptionLists.add(FilterUtils.toTagList(result.structureTypeList));
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        Logger.logError(e.message);
                    }
                });
    }

    /**
     * Handles the four filter labels; each case collapses the app bar, highlights the tapped
     * label, opens a popup seeded with the current choice, and in its callback updates the label,
     * writes queryParams, resets to page 1 and reloads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_tv1:  //区域
                collapseAppBar();
                // Tapping area before the filter options have loaded does nothing.
                if (priceInfo != null) {
                    filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    FilterPopupHelper.showAreaPopup(this, filterTv[3], priceInfo, areaFilter, cantonFilter,
                            (selectIds, selectIdName, selectName) -> {
                                // Choosing "不限" or "全部" restores the default "区域" label in black;
                                // any other name is shown in the highlight color.
                                areaFilter = selectName;
                                if (selectName.equals("不限") || selectName.equals("全部")) {
                                    filterTv[3].setText("区域");
                                    filterTv[3].setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    filterTv[3].setText(selectName);
                                    filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                                // Clears the key for the newly chosen category, removes the old
                                // category's keys, and only then sets the new id. Setting the id
                                // after the removal means that picking again within the same
                                // category is not wiped out.
                                putFilterParam(selectIds[0], "");
                                //先移除上一次选择
                                if (cantonFilter != null) {
                                    removeFilterParam(cantonFilter);
                                }
                                putFilterParam(selectIds[0], selectIdName);
                                // selectIds[0] is the query category key (cantons, nearBy, metros,
                                // loopLines), and selectIds[1] is the display name later matched
                                // in removeFilterParam.
                                cantonFilter = selectIds[1];
                                pageNum = 1;
                                if (selectIds[0].contains("nearBy")) {
                                    queryParams.put("gpsX", CityManager.getInstance().cityCodeBackup);
                                    queryParams.put("gpsY", CityManager.getInstance().cityNameBackup);
                                }
                                hideLoading();
                                loadHouseList();
                            });
                }
                break;
            case R.id.filter_tv2: //价格
                collapseAppBar();
                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showPriceRangePopup(this,
                        priceByUnitPrice, filterTv[0], priceOptions, totalPriceOptions, priceFilter, (tabId, selectName, tempPriceByUnit) -> {
                            // A null tab id means nothing was applied, so the query and label stay
                            // as they were.
                            if (tabId != null) {
                                if (tempPriceByUnit) {
                                    priceByUnitPrice = tempPriceByUnit;
                                } else {
                                    priceByUnitPrice = tempPriceByUnit;
                                }
                                priceFilter = selectName;
                                if (selectName.equals("全部") || selectName.equals("不限")) {
                                    filterTv[0].setText("价格");
                                    filterTv[0].setTextColor(getResources().getColor(R.color.black));

                                } else {
                                    // Labels longer than 6 characters are cut to 6 plus "..."; an
                                    // 8-character range name shows its first 6 characters followed
                                    // by "...".
                                    if (selectName.length() > 6) {
                                        selectName = selectName.substring(0, 6) + "...";
                                        filterTv[0].setText(selectName);
                                    } else {
                                        filterTv[0].setText(selectName);
                                    }
                                    filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                                pageNum = 1;
                                // Only one price mode is active at a time: the other id is sent as
                                // an empty string rather than being removed.
                                if (tempPriceByUnit) {
                                    queryParams.put("pricesId", tabId);
                                    queryParams.put("totalPriceId", "");
                                } else {
                                    queryParams.put("pricesId", "");
                                    queryParams.put("totalPriceId", tabId);
                                }
                                hideLoading();
                                loadHouseList();
                            }
                        });
                break;
            case R.id.filter_tv3:  //户型
                collapseAppBar();
                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showApartmentPopup(this, filterTv[1], houseTypeOptions, houseTypeIds,
                        (result, resultName) -> {
                            if (result != null) {
                                // The result is comma-separated ids. An empty string splits to
                                // [""], which counts as no selection; one id shows its name, and
                                // three ids show "户型(3)".
                                List<String> houseTypeList = Arrays.asList(result.split(","));
                                if (houseTypeList.size() == 0 || houseTypeList.get(0).isEmpty()) {
                                    filterTv[1].setText("户型");
                                    filterTv[1].setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    if (houseTypeList.size() == 1) {
                                        filterTv[1].setText(resultName);
                                        filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    } else {
                                        filterTv[1].setText("户型(" + houseTypeList.size() + ")");
                                        filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                }
                                houseTypeIds = result;
                                pageNum = 1;
                                queryParams.put("houseTypeId", result);
                                hideLoading();
                                loadHouseList();
                            }
                        });
                break;
            case R.id.filter_tv4:  //筛选
                collapseAppBar();
                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showMultiLevelFilterPopup(this, filterTv[2], filterOptionLists, roomAreasFilter, featureFilter, orientationFilter, constructionTimeFilter,
                        decorationFilter, hasElevatorFilter, structureTypeFilter, (result, resultName, result2, resultName2, result3, resultName3, result4, resultName4,
                                                                                   result5, resultName5, result6, resultName6,
                                                                                   result7, resultName7) -> {
                            // The callback gives seven id/name pairs; all names empty means no
                            // filter and the default "筛选" label.
                            if (resultName.isEmpty() && resultName2.isEmpty() && resultName3.isEmpty() && resultName4.isEmpty()
                                    && resultName5.isEmpty() && resultName6.isEmpty() && resultName7.isEmpty()) {
                                //无条件筛选
                                filterTv[2].setText("筛选");
                                filterTv[2].setTextColor(getResources().getColor(R.color.black));
                            } else {
                                // Single-choice groups count 1 each unless empty or "不限". The
                                // multi-choice feature and structure groups count one per
                                // comma-separated name, so one area plus two features gives 3 and
                                // shows "筛选(3)".
                                int filterCount = 0;
                                if (!resultName.isEmpty() && !resultName.equals("不限")) {
                                    filterCount++;
                                }
                                if (!resultName3.isEmpty() && !resultName3.equals("不限")) {
                                    filterCount++;
                                }
                                if (!resultName4.isEmpty() && !resultName4.equals("不限")) {
                                    filterCount++;
                                }
                                if (!resultName5.isEmpty() && !resultName5.equals("不限")) {
                                    filterCount++;
                                }
                                if (!resultName6.isEmpty() && !resultName6.equals("不限")) {
                                    filterCount++;
                                }
                                List<String> featureList = Arrays.asList(resultName2.split(","));
                                List<String> structureList = Arrays.asList(resultName7.split(","));
                                if (featureList.size() != 0 && !featureList.get(0).isEmpty()) {
                                    filterCount += featureList.size();
                                }
                                if (structureList.size() != 0 && !structureList.get(0).isEmpty()) {
                                    filterCount += structureList.size();
                                }
                                // With exactly one active condition its name is shown directly:
                                // the non-"不限" single names are joined, then the feature and
                                // structure names are appended.
                                if (filterCount == 1) {
                                    String filterResultName = "";
                                    if (!resultName.equals("不限")) {
                                        filterResultName += resultName;
                                    }
                                    if (!resultName3.equals("不限")) {
                                        filterResultName += resultName3;
                                    }
                                    if (!resultName4.equals("不限")) {
                                        filterResultName += resultName4;
                                    }
                                    if (!resultName5.equals("不限")) {
                                        filterResultName += resultName5;
                                    }
                                    if (!resultName6.equals("不限")) {
                                        filterResultName += resultName6;
                                    }
                                    filterTv[2].setText(filterResultName + resultName2 + resultName7);
                                    filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                } else if (filterCount == 0) {
                                    filterTv[2].setText("筛选");
                                    filterTv[2].setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    filterTv[2].setText("筛选(" + filterCount + ")");
                                    filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                            }
                            // Stored so the popup reopens with these selections; the same ids are
                            // then sent as query parameters, with empty strings for cleared
                            // groups.
                            roomAreasFilter = result;
                            featureFilter = result2;
                            orientationFilter = result3;
                            constructionTimeFilter = result4;
                            decorationFilter = result5;
                            hasElevatorFilter = result6;
                            structureTypeFilter = result7;

                            queryParams.put("roomAreasId", result);
                            queryParams.put("featureId", result2);
                            queryParams.put("orientationId", result3);
                            queryParams.put("constructionTimeId", result4);
                            queryParams.put("decorationId", result5);
                            queryParams.put("hasElevatorId", result6);
                            queryParams.put("structureTypeId", result7);

                            pageNum = 1;
                            hideLoading();
                            loadHouseList();
                        });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView and @BindViews fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        if (event.type == AppEvent.EventType.JUMP_LIVE_DETAIL_17) {
            jumpToLive();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hideLoading();
        // Removes all earlier filters; the verification status survives because loadHouseList
        // re-adds sourceSearch from verifyStatus.
        queryParams.clear();
        String bldngNameParam = intent.getStringExtra(BUILDING_NAME_KEY);
        if (!StringUtils.isBlank(bldngNameParam)) {
            queryParams.put("houseNameOrCantosName", bldngNameParam);
        }
        pageNum = 1;
        queryParams.put("currentPage", pageNum + "");
        loadHouseList();
    }

    /**
     * ButterKnife click handler for back, search, map and the three verification toggles.
     */
    @OnClick(value = {R.id.rent_house_title_left, R.id.rent_house_title_search, R.id.tv_map_find, R.id.verification_all,
            R.id.yes_verification, R.id.no_verification})
    void onTitleBtnClick(View view) {
        switch (view.getId()) {
            case R.id.rent_house_title_left:
                finish();
                break;
            case R.id.rent_house_title_search:
                QuerySecondHouseActivity.start(this);
                break;
            case R.id.verification_all:
                setVerifyFilter("");
                break;
            case R.id.yes_verification:
                setVerifyFilter("2");
                break;
            case R.id.no_verification:
                setVerifyFilter("1");
                break;
            case R.id.tv_map_find:
                // 是否开通城市业务
                if (!CityManager.getInstance().isEnabled()) {
                    AppMsgUtils.showInfo(this, "暂未开通此业务!");
                    return;
                }

                MapFindHouseActivity.start(this, "SECOND_HOUSE");

                break;
        }
    }

    /**
     * Removes the query keys for an area category given by its display name; leaving "附近" also
     * drops gpsX and gpsY. Unknown names, including the initial "", remove nothing.
     */
    private void removeFilterParam(String queryParam) {
        switch (queryParam) {
            case "区域":
                queryParams.remove("cantonId");
                break;
            case "附近":
                queryParams.remove("nearbyId");
                queryParams.remove("gpsX");
                queryParams.remove("gpsY");
                break;
            case "地铁":
                queryParams.remove("metroId");
                break;
            case "环线":
                queryParams.remove("loopLineId");
                break;
        }
    }

    /**
     * Builds the list and its empty and error views, starts the filter option fetch, and wires the
     * list handlers; smart-search values, if present, are applied last so they override the
     * default labels.
     */
    private void initListViews() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without adding the views to the hierarchy; the adapter shows them when it has no
        // rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) (mRecyclerView.getParent()),
                false);
        errorView = getLayoutInflater().inflate(R.layout.error_view2, (ViewGroup) (mRecyclerView.getParent()), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        // Retry reloads both the filter options and the list, since either request may have been
        // the one that failed.
        tvRetry.setOnClickListener((v) -> {
            hideLoading();
            loadFilterOptions();
            loadHouseList();
        });
        loadFilterOptions();
        houseAdapter = new HouseListAdapter(R.layout.item_home_house_quality, houseList);
        mRecyclerView.setAdapter(houseAdapter);
        houseAdapter.openLoadAnimation(new ListItemAnimation());
        // Load-more advances pageNum before requesting; loadHouseList appends on success and steps
        // the page back on failure.
        houseAdapter.setOnLoadMoreListener(() -> {
            pageNum = pageNum + 1;
            hideLoading();
            loadHouseList();
        }, mRecyclerView);

        houseSrl.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the reload itself restarts from page 1.
            houseSrl.setRefreshing(false);
            pageNum = 1;
            hideLoading();
            loadHouseList();
        });

        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isNotFastClick()) {
                // Opens the detail page for the tapped row, ignoring rapid repeated taps.
                SecondHouseDetailActivity.start(this, houseList.get(position).id + "");
            }
        });

        houseMapLBtn.setVisibility(View.VISIBLE);

        houseAdapter.setEmptyView(emptyView);

        filterTv[0].setText("价格");
        filterTv[1].setText("户型");
        filterTv[2].setText("筛选");
        filterTv[3].setText("区域");
        searchStrTv.setText("您想住哪里？");

        // Smart search entry hides the banner, shows the chosen names on the price, house type and
        // area labels, and sends their ids as the initial conditions.
        if (smartSearchBean != null) {
            bgaBanner.setVisibility(View.GONE);
            backBtn.setImageResource(R.drawable.nav_back);
            filterTv[0].setText(smartSearchBean.unitPriceId_t);
            filterTv[1].setText(smartSearchBean.layoutId_t);
            filterTv[3].setText(smartSearchBean.cantonId_t);
            queryParams.put("pricesId", smartSearchBean.unitPriceId);
            queryParams.put("houseTypeId", smartSearchBean.layoutId);
            queryParams.put("cantonId", smartSearchBean.cantonId);
        }
        tvAreaFind.setOnClickListener((view) -> {
            QuerySecondHouseActivity.start(this);
        });

        tvLoanCompute.setOnClickListener(view -> {
            // The loan calculator and smart-find entries open relative paths in the common web
            // view.
            CommonWebViewActivity.startWebView(getThisContext(), "/counter/sd");
        });

        tvSmartFind.setOnClickListener(view -> {
            CommonWebViewActivity.startWebView(getThisContext(), "/helpMeFindHouse");
        });
    }

    /**
     * Opens the live room in liveInfo, first sending the user to login (request code 100, liveType
     * 17) when CityManager is not initialized; the JUMP_LIVE_DETAIL_17 event brings control back
     * here.
     */
    private void jumpToLive() {
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.putExtra("liveLogin", true);
            intent.putExtra("liveType", 17);
            startActivityForResult(intent, 100);
        } else {
            // A password value of 1 means the live room needs a password check before it opens.
            if (liveInfo.getPassword() == 1) {
                LiveDetailLauncher.verifyPasswordAndOpen(this, liveInfo.getLiveId(), liveInfo.getChatRoom(),
                        liveInfo.getLiveTitle(), liveInfo.getPic());
            } else {
                LiveDetailLauncher.openLiveDetail(this, liveInfo.getLiveId(), liveInfo.getChatRoom(), liveInfo.getLiveTitle(),
                        liveInfo.getPic());
            }
        }
    }

    /**
     * Sends the current queryParams for pageNum. Responses are dropped when pageNum has changed
     * since the request, so a late page-2 reply arriving after a refresh to page 1 cannot append
     * to the new list.
     */
    private void loadHouseList() {
        final int requestPage = pageNum;
        // Sort order, verification and page are written on every call, so they are present even
        // after onNewIntent clears the map.
        queryParams.put("orderType", "1");
        queryParams.put("sourceSearch", verifyStatus);
        queryParams.put("pageNum", pageNum + "");
        ApiClient.getInstance().searchHouses(queryParams).subscribe(new ApiCallback<PagedHouseList>() {
            @Override
            public void onSuccess(PagedHouseList result) {
                if (requestPage != pageNum) {
                    return;
                }
                dismissLoading();
                // Page 1 replaces the data; a null or empty result clears the list and shows the
                // empty view.
                if (pageNum == 1) {
                    if (result.val != null && result.val.size() > 0) {
                        houseList = result.val;
                        houseAdapter.setNewData(houseList);
                    } else {
                        houseList = null;
                        houseAdapter.setNewData((List<PagedHouseList.HouseItem>) null);
                        houseAdapter.setEmptyView(emptyView);
                    }
                } else {
                    // Later pages append into the shared list; an empty page tells the adapter
                    // there is nothing more to load.
                    if (result.val != null && result.val.size() > 0) {
                        houseList.addAll(result.val);
                        houseAdapter.notifyDataSetChanged();
                        houseAdapter.loadMoreComplete();
                    } else {
                        houseAdapter.loadMoreEnd();
                    }
                }
                houseAdapter.setEnableLoadMore(true);
                // The total count toast is shown only for page-1 reloads after the initial load,
                // for example "共为您找到42个房源" when totalCount is 42.
                if (!firstLoad) {
                    if (pageNum == 1) {
                        String totalCount = result.totalCount + "";
                        ToastUtils.showLayoutToast("共为您找到" + totalCount + "个房源");
                    }
                } else {
                    firstLoad = false;
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                if (requestPage != pageNum) {
                    return;
                }
                dismissLoading();
                // A failed first load also ends the initial-load phase, so the next successful
                // page 1 shows its count.
                if (firstLoad) {
                    firstLoad = false;
                }
                // A failed page 1 keeps any rows already loaded and sets the error view as the
                // empty view; the notice is shown only when rows remain visible, since an empty
                // list already shows the error view.
                if (pageNum == 1) {
                    houseAdapter.setNewData(houseList);
                    houseAdapter.setEmptyView(errorView);
                    if (houseList != null && houseList.size() > 0) {
                        AppMsgUtils.showInfo(SecondHouseListActivity.this, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Steps back so the next load-more asks for the same page again.
                    pageNum -= 1;
                    houseAdapter.loadMoreFail();
                    AppMsgUtils.showInfo(SecondHouseListActivity.this, getResources().getString(R.string.http_error));
                }
            }
        });
    }

    @Override
    public void initViews() {
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
    }

    /**
     * Moves the app bar to its fully collapsed offset (minus its height) at once, before a filter
     * popup opens.
     */
    public void collapseAppBar() {
        //获得AppBarLayout 的LayoutParams
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) barLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            //将AppBarLayout折叠
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-barLayout.getHeight());
        }
    }

    /**
     * Maps an area category key to its query parameter; any other key is ignored.
     */
    private void putFilterParam(String id, String queryParam) {
        switch (id) {
            case "cantons":
                queryParams.put("cantonId", queryParam);
                break;
            case "nearBy":
                queryParams.put("nearbyId", queryParam);
                break;
            case "metros":
                queryParams.put("metroId", queryParam);
                break;
            case "loopLines":
                queryParams.put("loopLineId", queryParam);
                break;
        }
    }


    /**
     * Launches the list searching by the given building or area name, read back in initData or
     * onNewIntent.
     */
    public static void start(Context context, String bldngName) {
        Intent intent = new Intent(context, SecondHouseListActivity.class);
        intent.putExtra(BUILDING_NAME_KEY, bldngName);
        context.startActivity(intent);
    }

    /**
     * Highlights the chosen verification button (white text on the bg_ff5b00_4 background), resets
     * the other two, then reloads from page 1 with the new sourceSearch value; any other index
     * updates no buttons but is still sent.
     */
    public void setVerifyFilter(String index) {
        switch (index) {
            case "2":
                yesVerification.setTextColor(getResources().getColor(R.color.white));
                noVerification.setTextColor(getResources().getColor(R.color.color_333333));
                verificationAll.setTextColor(getResources().getColor(R.color.color_333333));
                yesVerification.setBackground(getResources().getDrawable(R.drawable.bg_ff5b00_4));
                noVerification.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from27));
                verificationAll.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from27));

                break;
            case "1":
                yesVerification.setTextColor(getResources().getColor(R.color.color_333333));
                noVerification.setTextColor(getResources().getColor(R.color.white));
                verificationAll.setTextColor(getResources().getColor(R.color.color_333333));
                yesVerification.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from27));
                noVerification.setBackground(getResources().getDrawable(R.drawable.bg_ff5b00_4));
                verificationAll.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from27));

                break;
            case "":
                yesVerification.setTextColor(getResources().getColor(R.color.color_333333));
                noVerification.setTextColor(getResources().getColor(R.color.color_333333));
                verificationAll.setTextColor(getResources().getColor(R.color.white));
                yesVerification.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from27));
                noVerification.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from27));
                verificationAll.setBackground(getResources().getDrawable(R.drawable.bg_ff5b00_4));
                break;
        }
        pageNum = 1;
        verifyStatus = index;
        hideLoading();
        loadHouseList();
    }

    /**
     * Launches the list with smart-search conditions, which initListViews applies before the first
     * load.
     */
    public static void startWithSmartSearch(Context context, SmartSearchBean smartSearchBean) {
        Intent intent = new Intent(context, SecondHouseListActivity.class);
        intent.putExtra(SMART_SEARCH_KEY, smartSearchBean);
        context.startActivity(intent);
    }

    @RequiresApi(api = 23)
    @Override
    public void initData(Bundle savedInstanceState) {
        hideLoading();
        relativeLayout.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, AppUtils.dpToPx(10));
        llToolbarLayout.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
        smartSearchBean = getIntent().getParcelableExtra(SMART_SEARCH_KEY);
        String bldngNameParam = getIntent().getStringExtra(BUILDING_NAME_KEY);
        if (!StringUtils.isBlank(bldngNameParam)) {
            queryParams.put("houseNameOrCantosName", bldngNameParam);
        }
        initListViews();
        loadHouseList();
    }

    private Context getThisContext() {
        return SecondHouseListActivity.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_house_list;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * Binds each listing row: cover image, title with an optional personal-listing label, a " | "
     * joined summary, a verification mark and the prices.
     */
    class HouseListAdapter extends BaseQuickAdapter<PagedHouseList.HouseItem, BaseViewHolder> {

        public HouseListAdapter(int layoutResId, @Nullable List<PagedHouseList.HouseItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PagedHouseList.HouseItem item) {

            View itemView = helper.itemView;
            // Each row also sets its own click listener, so tapping the row view opens the detail
            // page without the fast-click check.
            itemView.setOnClickListener(v -> SecondHouseDetailActivity.start(activity, item.getId() + ""));

            //封面
            Glide.with(App.getInstance()).load(item.getHouseImageUrl()).apply(new RequestOptions().error(R.drawable.bg_eee))
                    .into((ImageView) itemView.findViewById(R.id.iv_pic));
            //标题
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getHouseName());

            // Release source 2 shows the v_label badge and adds a 34dp leading margin to the
            // title; every other value hides the badge.
            if (item.getReleaseSource() == 2) {
                // 个人标识
                builder.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(34), 0), builder.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                itemView.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.v_label).setVisibility(View.GONE);
            }
            ((TextView) itemView.findViewById(R.id.tv_name)).setText(builder);
            // Optional names are added only when they are non-blank after trimming, while rooms
            // and area are always added: 3 bedrooms, 2 halls and 89 square meters with no other
            // names gives "3室2厅 | 89m²".
            List<String> labels = new ArrayList<>();
            if (item.getEstateName() != null && !StringUtils.isEmpty(item.getEstateName().trim()) ) {
                labels.add(item.getEstateName());
            }
            labels.add(item.getBedroom() + "室" + item.getHall() + "厅");
            labels.add(item.getHouseArea() + "m²");
            if (item.getOrientationName() != null && !StringUtils.isEmpty(item.getOrientationName().trim())) {
                labels.add(item.getOrientationName());
            }
            if (item.getCantonName() != null && !StringUtils.isEmpty(item.getCantonName().trim())) {
                labels.add(item.getCantonName());
            }
            String description = TextUtils.join(" | ", labels);
            // INVISIBLE rather than GONE keeps the verification mark's space, so unverified rows
            // keep the same layout.
            itemView.findViewById(R.id.v_verify).setVisibility(item.isVerifyStatus() ? View.VISIBLE : View.INVISIBLE);
            ((TextView) itemView.findViewById(R.id.tv_area)).setText(description);
            ((TextView) itemView.findViewById(R.id.tv_price)).setText(item.getSalePrice());
            ((TextView) itemView.findViewById(R.id.tv_unit_price)).setText(item.getHouseUnitPrice() + "元/m²");

        }
    }
}
