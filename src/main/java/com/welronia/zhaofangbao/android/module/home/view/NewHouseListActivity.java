/*
 * Shows a paged list of new-housing developments with a top banner carousel, five filter buttons,
 * pull-to-refresh and load-more. initData sets up the adapter, empty and error views and
 * listeners, then calls loadInitialData, which fetches banners, the first list page and the filter
 * options. Each filter popup writes its choice into the string filter fields, resets pageNo to 1
 * and calls loadHouseList, which sends every filter field in one request. Page 1 responses replace
 * displayedHouses and later pages append to it. Banner and in-list link clicks become
 * HomeBannerBean objects routed by link type through handleBannerClick, which stores
 * selectedBanner so that openLiveRoom, direct or from an EventBus event, can read it.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DateTimeUtils;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.view.AdViewPager;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;
import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.NewHouseResponse;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.builds.queryhouse.views.QueryNewHouseActivity;
import com.welronia.zhaofangbao.android.module.find.LiveDetailLauncher;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.DensityUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新房列表
 *
 */
public class NewHouseListActivity extends BaseActivity {
    private static final List<HomePageBannerEntry> emptyBannerList = new ArrayList<>(1);
    @BindView(R.id.home_page_actionBar)
    RelativeLayout mHomePageActionBar;
    @BindView(R.id.home_new_hot)
    RecyclerView mHomeHotRl;
    @BindView(R.id.new_home_msg_img)
    ImageButton msgBtn;
    @BindView(R.id.bgaBanner)
    BGABanner bgaBanner;
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.tv_retry_outside)
    TextView tv_retry_outside;//在外边点击重试
    @BindView(R.id.home_search)
    TextView mHomeSearch;
    @BindView(R.id.iv_other_city_property)
    ImageView ivOtherCityProperty; // 全国找房
    /**
     * Index 0 is region, 1 price, 2 house type, 3 the multi-option filter and 4 sort, matching the
     * order onClick handles them in.
     */
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv5})
    TextView[] filterTv;
    @BindView(R.id.new_house_unread_msg_tv)
    TextView unreadMsgTv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;

    @BindView(R.id.new_home_back)
    ImageView mNewHomeBack;
    @BindView(R.id.new_home_search_ic)
    ImageView mNewHomeSearchIc;
    @BindView(R.id.new_home_location)
    ImageView mNewHomeLocation;

    /**
     * Each filter field is passed unchanged to searchHouses, and an empty string means that filter
     * is not applied; the popups replace these values and reset pageNo to 1.
     */
    private String houseTypeIds = "";//户型筛选
    private String roomAreaIds = "";//房间面积筛选
    private String districtId = "";//区域筛选
    private String ringLineId = "";//环线筛选
    private String priceRange = "";//单价筛选
    private String totalPriceRange = "";//总价筛选（型如 -10  10-20）
    private String subwayId = "";//地铁筛选
    private String nearbyId = "";//附近筛选
    private String featureId = "";//特色筛选
    private String openDateId = "";//开盘时间筛选
    private String sortId = "";//排序
    private String managerTypeId = "";//商圈类型筛选
    private String salesStatusId = "";//售卖状态筛选
    /**
     * Set from the status request; only the value 1 opens the nationwide page, so until the
     * response arrives, or if it fails, the button shows a toast instead.
     */
    private int otherCityStatus = 0;//全国找房
    /**
     * Also set by loadStatus; while it is 0, including before the response, the map button shows a
     * message instead of opening map search.
     */
    private int newHouseStatus = 0;//新房
    /**
     * The banner last passed to handleBannerClick; openLiveRoom reads its live id, chat room,
     * title, picture and password flag.
     */
    private HomeBannerBean selectedBanner;


    /**
     * Inflated once in initData and set as the adapter's empty view after a page-1 failure; its
     * retry button reloads the current pageNo.
     */
    private View errorView;// 网络错误提示
    private HouseListAdapter adapter;// 楼盘列表adapter
    /**
     * Only the initial backing list of the adapter; after the first page-1 response the adapter
     * holds displayedHouses instead.
     */
    private final List<NewHouseResponse.NewHousePage.NewHouseItem> houseList = new ArrayList<>();

    /**
     * The list the adapter shows: page 1 replaces it with a fresh list, or with null when page 1
     * is empty, and later pages append to it before notifyDataSetChanged.
     */
    private List<NewHouseResponse.NewHousePage.NewHouseItem> displayedHouses = new ArrayList<>();
    /**
     * Load-more increments it, filters and refresh reset it to 1, and a failed later page
     * decrements it so the next load-more asks for the same page again.
     */
    private int pageNo = 1;//楼盘列表分页加载页号
    /**
     * Null until loadFilterOptions succeeds; most filter buttons return early while it is null.
     */
    private FilterOptions filterData;//筛选信息
    /**
     * Last region label and tab name, passed back into the region popup so it reopens on the
     * previous choice.
     */
    private String areaLabel = "不限";
    /**
     * True means the price choice applies to priceRange (unit price) and false means it applies to
     * totalPriceRange; the popup returns it with each selection.
     */
    private boolean priceAscending = true;
    private String priceLabel = "不限";
    private String sortLabel = "默认";
    private String areaType = "";
    /**
     * Suppresses the "found N listings" toast for the first list response; it is also cleared by
     * the first failure.
     */
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_home;
    }


    /**
     * Server options are kept, except that both price lists are replaced with fixed client-side
     * lists. On error filterData stays null, and the filter buttons then do nothing until a
     * refresh loads the options.
     */
    private void loadFilterOptions() {
        // Uses the backup city code and name, the same pair loadHouseList sends, so the options
        // match the searched city.
        ApiClient.getInstance().getFilterOptions(CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup).subscribe(new ApiCallback<FilterOptions>() {
            @Override
            public void onSuccess(FilterOptions model) {
                // Fixed unit-price choices; each id is a "min-max" range with an open end allowed,
                // for example "16000-" for 16000 and above, and the empty id means no price
                // filter.
                ArrayList<IdNameItem> prices = new ArrayList<>();
                prices.add(new IdNameItem("", "不限"));
                prices.add(new IdNameItem("4000-6000", "4-6千"));
                prices.add(new IdNameItem("6000-8000", "6-8千"));
                prices.add(new IdNameItem("8000-10000", "8千-1万"));
                prices.add(new IdNameItem("10000-12000", "1-1.2万"));
                prices.add(new IdNameItem("12000-14000", "1.2-1.4万"));
                prices.add(new IdNameItem("14000-16000", "1.4-1.6万"));
                prices.add(new IdNameItem("16000-", "1.6万以上"));
                model.prices = prices;
                // Fixed total-price choices in the same id format, for example "-50" for up to 50
                // and "200-" for 200 and above; the first entry again has the empty id.
                ArrayList<IdNameItem> totalPrices = new ArrayList<>();
                totalPrices.add(new IdNameItem("", "不限"));
                totalPrices.add(new IdNameItem("-50", "50万以下"));
                totalPrices.add(new IdNameItem("50-80", "50-80万"));
                totalPrices.add(new IdNameItem("80-100", "80-100万"));
                totalPrices.add(new IdNameItem("100-120", "100-120万"));
                totalPrices.add(new IdNameItem("120-150", "120-150万"));
                totalPrices.add(new IdNameItem("150-200", "150-200万"));
                totalPrices.add(new IdNameItem("200-", "200万以上"));
                model.totalPrice = totalPrices;
                // Puts a "不限" entry first so the multi filter callback can treat a label equal to
                // salesStatus.get(0).name as no choice; refresh only refetches when filterData is
                // null, so one fetched model gets this entry once.
                model.salesStatus.add(0, new IdNameItem("", "不限"));
                // Assigned only after the lists are prepared, so the buttons never see a
                // half-built model.
                filterData = model;
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(NewHouseListActivity.this, getResources().getString(R.string.http_error));
            }
        });
    }

    private void openLiveRoom() {
        // The password value was turned into text when the bean was built, so a flag of 1 becomes
        // "1" here and selects the password check before the room opens.
        if ("1".equals(selectedBanner.getPassword())) {
            LiveDetailLauncher.verifyPasswordAndOpen(this, selectedBanner.getLiveId(),
                    selectedBanner.getChatRoom(), selectedBanner.getLiveTitle(),
                    selectedBanner.getPic());
        } else {
            LiveDetailLauncher.openLiveDetail(this, selectedBanner.getLiveId(),
                    selectedBanner.getChatRoom(), selectedBanner.getLiveTitle(),
                    selectedBanner.getPic());
        }
    }

    //全国找房、新房业务开通状态
    private void loadStatus() {
        // Queried with the current city code rather than the backup one; on success both status
        // fields are overwritten at once.
        ApiClient.getInstance().getHouseStats(
                CityManager.getInstance().getCityCode())
                .subscribe(new ApiCallback<HomeMenuConfig>() {
                    @Override
                    public void onSuccess(HomeMenuConfig model) {
                        otherCityStatus = model.getYidifangchan();//全国找房
                        newHouseStatus = model.getXinfang();//新房
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // Errors fall back to the callback's default handling, leaving both status
                        // fields at their previous values.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each filter case collapses the app bar, colours its button yellow while the popup is
        // open, and on a selection updates the label, stores the ids, resets pageNo to 1 and
        // reloads the list.
        switch (v.getId()) {
            case R.id.filter_tv1:
                //区域
                collapseAppBar();
                // The bar still collapses when filterData is null; only the popup is skipped.
                if (filterData != null) {
                    filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                    FilterPopupHelper.showRegionPopup(this, filterTv[0], filterData, areaLabel, areaType,
                            (region, selectedId, selectedLabel) -> {
                                // All four location ids are cleared first because only one
                                // location tab applies at a time; the tab named in region[1] then
                                // receives selectedId, and a null selectedId leaves every location
                                // filter empty.
                                districtId = "";
                                subwayId = "";
                                ringLineId = "";
                                nearbyId = "";
                                areaLabel = selectedLabel;
                                if (selectedLabel.equals("不限")) {
                                    filterTv[0].setText("区域");
                                    filterTv[0].setTextColor(getResources().getColor(R.color.color_333333));
                                } else {
                                    // Labels longer than three characters keep the first three
                                    // plus "...", so a five-character district name shows three
                                    // characters and the ellipsis.
                                    if (selectedLabel.length() > 3) {
                                        filterTv[0].setText(selectedLabel.substring(0, 3) + "...");
                                    } else {
                                        filterTv[0].setText(selectedLabel);
                                    }
                                    filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                                // region[1] is the tab name ("区域", "地铁", "环线" or "附近"); it is
                                // stored so the popup can reopen on that tab.
                                areaType = region[1];
                                switch (region[1]) {
                                    case "区域":
                                        if (selectedId != null) {
                                            districtId = selectedId;
                                        }
                                        break;
                                    case "地铁":
                                        if (selectedId != null) {
                                            subwayId = selectedId;
                                        }
                                        break;
                                    case "环线":
                                        if (selectedId != null) {
                                            ringLineId = selectedId;
                                        }
                                        break;
                                    case "附近":
                                        if (selectedId != null) {
                                            nearbyId = selectedId;
                                        }
                                        break;
                                }
                                pageNo = 1;
                                loadHouseList();
                            });
                }
                break;
            case R.id.filter_tv2:
                //价格
                if (filterData == null) break;
                collapseAppBar();
                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showPriceRangePopup(this, priceAscending, filterTv[1], filterData.prices,
                        filterData.totalPrice, priceLabel, (selectedId1, seletedLabel1, selectPriceType) -> {
                            priceAscending = selectPriceType;
                            priceLabel = seletedLabel1;
                            if (seletedLabel1.equals("不限")) {
                                filterTv[1].setText("价格");
                                filterTv[1].setTextColor(getResources().getColor(R.color.black));
                            } else {
                                // Labels of five or more characters keep four, for example
                                // "1.2-1.4万" shows "1.2-..." while "4-6千" has four characters and
                                // shows whole.
                                if (seletedLabel1.length() >= 5) {
                                    filterTv[1].setText(seletedLabel1.substring(0, 4) + "...");
                                } else {
                                    filterTv[1].setText(seletedLabel1);
                                }
                                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                            // Exactly one of the two price fields is kept: a total choice "50-80"
                            // sets totalPriceRange to "50-80" and clears priceRange, and a unit
                            // choice does the reverse.
                            if (priceAscending) {
                                priceRange = selectedId1;
                                totalPriceRange = "";
                            } else {
                                priceRange = "";
                                totalPriceRange = selectedId1;//数字范围，如 -10  10-20
                            }
                            pageNo = 1;
                            loadHouseList();
                        }
                );
                break;
            case R.id.filter_tv3:
            /*
              户型
              */
                if (filterData == null) break;
                collapseAppBar();
                List<IdNameItem> apratments = new ArrayList<>();
                apratments.addAll(filterData.houseTypes);
                if ("不限".equals(filterData.houseTypes.get(0).name)) {
                    apratments.remove(0);
                }
                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showApartmentPopup(this, filterTv[2], apratments, houseTypeIds, (type, typeStr) -> {
                    // A null type leaves the label and filter unchanged and starts no reload.
                    if (type != null) {
                        // type is a comma-separated id list; splitting an empty string gives one
                        // empty element, so no selection shows "户型", one id shows its label, and
                        // "1,2,3" shows "户型(3)".
                        List<String> apartmentList = Arrays.asList(type.split(","));
                        if (apartmentList.size() == 0 || apartmentList.get(0).isEmpty()) {
                            filterTv[2].setText("户型");
                            filterTv[2].setTextColor(getResources().getColor(R.color.color_333333));
                        } else {
                            if (apartmentList.size() == 1) {
                                filterTv[2].setText(typeStr);
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                            } else {
                                String str = "户型(" + apartmentList.size() + ")";
                                filterTv[2].setText(str);
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                        }
                        houseTypeIds = type;
                        pageNo = 1;
                        loadHouseList();
                    }
                });
                break;
            // Opens only when filterData and its open-date list are both present; the popup gets
            // every option list plus the current ids so it can show them as selected.
            case R.id.filter_tv4:
                /*
                 筛选[roomArea,managerArea]
                **/
                if (filterData != null && filterData.openDateList != null) {
                    collapseAppBar();
                    filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    FilterPopupHelper.showMultiFilterPopup(this, filterTv[3], filterData.roomAreas, filterData.managerTypes,
                            filterData.salesStatus, filterData.featureId, filterData.openDateList,
                            roomAreaIds, managerTypeId, featureId, openDateId, salesStatusId,
                            (roomAreaIds1, roomAreaLabel1,
                             managerTypeIds1, managerTypeLabel1,
                             featureIds1, salesSatusLabel1,
                             openDateIds1, featureIds2,
                             salesStatusIds1, openDateLabel1) -> {
                                // count is the number of active sub-filters: one each for room
                                // area, manager type and sales status whose label is non-empty and
                                // differs from that list's first entry, plus one per
                                // comma-separated feature label and open-date label. For example,
                                // one room area plus features "A,B" gives 3 and the button reads
                                // "筛选(3)".
                                int count = 0;
                                if (roomAreaLabel1.isEmpty() &&
                                        managerTypeLabel1.isEmpty() &&
                                        salesSatusLabel1.isEmpty() &&
                                        featureIds2.isEmpty() &&
                                        openDateLabel1.isEmpty()) {
                                    filterTv[3].setText("筛选");
                                    filterTv[3].setTextColor(getResources().getColor(R.color.color_333333));
                                } else {
                                    // The first entry of each list is its "不限" option, so picking
                                    // it does not add to count.
                                    if (!roomAreaLabel1.isEmpty() &&
                                            !roomAreaLabel1.equals(filterData.roomAreas.get(0).name)) {
                                        count++;
                                    }
                                    if (!managerTypeLabel1.isEmpty() &&
                                            !managerTypeLabel1.equals(filterData.managerTypes.get(0).name)) {
                                        count++;
                                    }
                                    if (!salesSatusLabel1.isEmpty() &&
                                            !salesSatusLabel1.equals(filterData.salesStatus.get(0).name)) {
                                        count++;
                                    }
                                    // featureIds2 carries the feature labels here, while
                                    // featureIds1 carries the ids stored below.
                                    List<String> fetureList = Arrays.asList(featureIds2.split(","));
                                    List<String> openFetureList = Arrays.asList(openDateLabel1.split(","));
                                    if (fetureList.size() == 0 || fetureList.get(0).isEmpty()) {
                                    } else {
                                        count += fetureList.size();
                                    }
                                    if (openFetureList.size() == 0 || openFetureList.get(0).isEmpty()) {
                                    } else {
                                        count += openFetureList.size();
                                    }
                                    // With exactly one active choice the button shows that label:
                                    // "不限" parts are blanked, the rest are joined, and a result
                                    // longer than four characters keeps three plus "...".
                                    if (count == 1) {
                                        if (roomAreaLabel1.equals("不限")) {
                                            roomAreaLabel1 = "";
                                        }
                                        if (managerTypeLabel1.equals("不限")) {
                                            managerTypeLabel1 = "";
                                        }
                                        if (salesSatusLabel1.equals("不限")) {
                                            salesSatusLabel1 = "";
                                        }
                                        String strs = roomAreaLabel1 + managerTypeLabel1 + salesSatusLabel1 + featureIds2 + openDateLabel1;
                                        if (strs.length() > 4) {
                                            strs = strs.substring(0, 3) + "...";
                                            filterTv[3].setText(strs);
                                        } else {
                                            strs = roomAreaLabel1
                                                    + managerTypeLabel1
                                                    + salesSatusLabel1
                                                    + featureIds2
                                                    + openDateLabel1;
                                            filterTv[3].setText(strs);
                                        }
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    } else if (count == 0) {
                                        // Reached when some labels are non-empty but all equal
                                        // their lists' first entries.
                                        filterTv[3].setText("筛选");
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_333333));
                                    } else {
                                        String str = "筛选(" + count + ")";
                                        filterTv[3].setText(str);
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                }
                                // The ids are stored whatever the label shows, so the request
                                // always matches the popup's choice.
                                roomAreaIds = roomAreaIds1;//房间面积
                                managerTypeId = managerTypeIds1;//商圈
                                featureId = featureIds1;//特色
                                openDateId = openDateIds1;//开盘
                                salesStatusId = salesStatusIds1;
                                pageNo = 1;
                                loadHouseList();
                            });
                }
                break;
            case R.id.filter_tv5:
                /*
                 Sort
                **/
                if (filterData == null) break;
                collapseAppBar();
                filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
                // The button text is not changed by a sort choice; only its colour reflects
                // whether the default "默认" is selected.
                FilterPopupHelper.showDefaultPopup(this, filterTv[4], filterData.sort, sortLabel, (sortValue, sortText) -> {
                    // A null sortValue leaves the sort and colour unchanged and starts no reload.
                    if (sortValue != null) {
                        sortLabel = sortText;
                        if (sortText.equals("默认")) {
                            filterTv[4].setTextColor(getResources().getColor(R.color.color_333333));
                        } else {
                            filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
                        }
                        sortId = sortValue;
                        pageNo = 1;
                        loadHouseList();
                    }
                });
                break;
            // Opens the nationwide page only when the service status is 1 and
            // ClickUtils.isFastClick returns true; any other status shows a not-open toast.
            case R.id.iv_other_city_property://全国找房
                if (otherCityStatus == 1) {
                    //检测双击
                    if (ClickUtils.isFastClick()) {
                        OtherCityPropertyActivity.start(this);
                    }
                } else {
                    ToastUtils.showToast("当前城市未开通！");
                }
                break;
        }
    }

    /**
     * Only JUMP_LIVE_DETAIL_16 is handled; the live branch of handleBannerClick sends users to
     * login with liveType 16, and this handler then opens the room of selectedBanner.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Pair<Integer, String>> event) {
        if (event.type == AppEvent.EventType.JUMP_LIVE_DETAIL_16) {
            openLiveRoom();
        }
    }

    /**
     * The unread badge is hidden when the selected id is "0"; the nickname check runs again on
     * every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //为"0"时隐藏未读消息提示
        unreadMsgTv.setVisibility(CityManager.getInstance().getSelectedId().equals("0") ? View.GONE : View.VISIBLE);
        checkNickName();
    }

    /**
     * These four views are bound by ButterKnife, separate from the listeners set in initData that
     * route to onClick.
     */
    @OnClick({R.id.new_home_back, R.id.home_search, R.id.new_home_location, R.id.new_home_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_home_back://返回
                finish();
                break;
            case R.id.new_home_location://地图找房
                // A zero status, including the state before loadStatus answers, blocks map search
                // with a message.
                if (newHouseStatus == 0) {
                    AppMsgUtils.showInfo(this, "暂未开通此业务!");
                } else {
                    MapFindHouseActivity.start(this, "NEW_HOUSE");
                }
                break;
            case R.id.new_home_info: //消息
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.home_search://搜索
                QueryNewHouseActivity.start(this);
                break;
        }

    }

    /**
     * 新房弹框
     */
    private void showXinFangBanner(List<HomeBannerBean> list) {
        // Shows nothing for a null or empty list; the dialog is added under the tag
        // "bannerXinFang".
        if (list != null && list.size() > 0) {
            BannerDialogFgm dialogFgm = new BannerDialogFgm(list, "2");//新房
            dialogFgm.show(getSupportFragmentManager(), "bannerXinFang");
        }

    }

    /**
     * Returns early for consultants and while the city manager is not initialized; otherwise it
     * shows the nickname dialog unless the stored flag is "2" or a dialog with the "nick_name_set"
     * tag already exists, so repeated resumes do not stack dialogs.
     */
    private void checkNickName() {
        //置业顾问不弹昵称设置
        String userType = GlobalSPUtils.getString("USERTYPE");
        if (userType.equals("consultant")) {
            return;
        }
        if (!CityManager.getInstance().initialized) {
            return;
        } else {
            String isUpdateNickName = GlobalSPUtils.getString("ISUPDATENIKENAME");
            if ("2".equals(isUpdateNickName) || getSupportFragmentManager().findFragmentByTag("nick_name_set") != null) {
                return;
            }
            NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
        }
    }

    /**
     * 获取banner
     */
    private void loadBanner() {
        // Uses the current city code; each success replaces the adapter and data of the carousel,
        // and a failure leaves the previous banners in place.
        ApiClient.getInstance().getBanners(CityManager.getInstance()
                .getCityCode())
                .subscribe(new ApiCallback<List<HomePageBannerEntry>>() {
                    @Override
                    public void onSuccess(List<HomePageBannerEntry> model) {
                        if (model == null || model.size() < 1) {
                            model = emptyBannerList;
                        }
                        // Binds each entry to an ImageView stretched to fill, with a default
                        // banner picture when loading fails.
                        bgaBanner.setAdapter((BGABanner.Adapter<ImageView, HomePageBannerEntry>) (banner, itemView, entry, position) -> {
                            if (entry != null) {
                                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                                com.bumptech.glide.Glide.with((Activity) activity).load(entry
                                        .getPic())
                                        .apply(new com.bumptech.glide.request.RequestOptions()
                                                .error(R.mipmap.img_default_banner))
                                        .into(itemView);
                                // The tap is logged with a one-based position (the first banner
                                // sends "1"), then the entry's fields are copied into a
                                // HomeBannerBean so top banners and in-list links share
                                // handleBannerClick.
                                itemView.setOnClickListener(v -> {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("new_house_list_top_banner_position", String.valueOf(position + 1));
                                    StayTimeTracker.sendEvent(activity, "NewHouseListTopBanner_count", params);
                                    HomeBannerBean homeBannerBean = new HomeBannerBean();
                                    homeBannerBean.setLinkType(entry.getLinkType());
                                    homeBannerBean.setBuildingId(entry.getBuildingId());
                                    homeBannerBean.setHmfPosterPic(entry.getHmfPosterPic());
                                    homeBannerBean.setLinkUrl(entry.getLinkUrl());
                                    homeBannerBean.setNewsId(entry.getNewsId());
                                    homeBannerBean.setLiveId(entry.getLiveId());
                                    // Concatenating with "" turns the password value into text,
                                    // which openLiveRoom compares with "1".
                                    homeBannerBean.setPassword(entry.getPassword() + "");
                                    homeBannerBean.setChatRoom(entry.getChatRoom());
                                    homeBannerBean.setPic(entry.getPic());
                                    homeBannerBean.setLiveTitle(entry.getLiveTitle());
                                    handleBannerClick(homeBannerBean);
                                });


                            }

                        });
                        // Autoplay only when there are at least two banners, so a single or empty
                        // carousel stays still.
                        bgaBanner.setAutoPlayAble((model.size() > 1));
                        bgaBanner.setData(model, null);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                    }
                });

    }

    /**
     * 获取楼盘列表
     */
    private void loadHouseList() {
        // requestPage captures the page this request asks for; a response arriving after pageNo
        // has changed is dropped. For example, if page 2 is loading and the user refreshes, pageNo
        // becomes 1 and the page-2 response is ignored.
        hideLoading();
        final int requestPage = pageNo;
        // Page size is fixed at 10; all filter fields, the backup city code and name, the app
        // version and totalPriceRange go in one request.
        ApiClient.getInstance()
                .searchHouses(pageNo + "",
                        10 + "",
                        districtId, subwayId, ringLineId, nearbyId, priceRange, houseTypeIds, roomAreaIds, managerTypeId, featureId, openDateId, sortId, salesStatusId,
                        CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup,
                        AppUtils.getVersionName(this), totalPriceRange)
                .subscribe(new ApiCallback<NewHouseResponse>() {
                    @Override
                    public void onSuccess(NewHouseResponse newHouseResponse) {
                        if (requestPage != pageNo) return;
                        dismissLoading();
                        // Page 1 replaces the list: a null response, null list or empty list
                        // clears the adapter and shows the empty layout instead of the
                        // RecyclerView.
                        if (pageNo == 1) {
                            if (newHouseResponse == null
                                    || newHouseResponse.getNewHouseList().getVal() == null
                                    || newHouseResponse.getNewHouseList().getVal().size() < 1) {
                                displayedHouses = null;
                                adapter.setNewData((List<NewHouseResponse.NewHousePage.NewHouseItem>) null);
                                ll_empty.setVisibility(View.VISIBLE);
                                mHomeHotRl.setVisibility(View.GONE);
                            } else {
                                displayedHouses = new ArrayList<>();
                                displayedHouses.addAll(newHouseResponse.getNewHouseList().getVal());
                                adapter.setNewData(displayedHouses);
                                mHomeHotRl.setVisibility(View.VISIBLE);
                                ll_empty.setVisibility(View.GONE);

                            }
                        } else {
                            // Later pages append to displayedHouses; an empty page calls
                            // loadMoreEnd so no further load-more fires.
                            mHomeHotRl.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            if (newHouseResponse != null && newHouseResponse.getNewHouseList().getVal() != null && newHouseResponse.getNewHouseList().getVal().size() > 0) {
                                displayedHouses.addAll(newHouseResponse.getNewHouseList().getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // The total-count toast is shown for page-1 results after the first
                        // response; the first response only clears firstLoad.
                        if (!firstLoad) {
                            if (pageNo == 1 && newHouseResponse != null) {
                                ToastUtils.showLayoutToast(
                                        "共为您找到" + newHouseResponse.getNewHouseList().getTotalCount() + "个房源");
                            }
                        } else {
                            firstLoad = false;
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {//此处报错，需要区分第一页和第N页
                        // Stale failures are dropped the same way as stale successes.
                        if (requestPage != pageNo) return;
                        if (firstLoad) {
                            firstLoad = false;
                        }
                        // On page 1 the previous data is put back and errorView becomes the empty
                        // view, so it shows only when there was no data; the error message is
                        // shown only when old rows stay visible.
                        if (pageNo == 1) {
                            adapter.setNewData(displayedHouses);
                            adapter.setEmptyView(errorView);
                            if (displayedHouses != null && displayedHouses.size() > 0) {
                                AppMsgUtils
                                        .showInfo(NewHouseListActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Stepping pageNo back means the next load-more increments to the
                            // failed page again; for example a failed page 3 leaves pageNo at 2,
                            // and the retry asks for 3.
                            pageNo--;
                            adapter.loadMoreFail();
                            AppMsgUtils
                                    .showInfo(NewHouseListActivity.this, getResources().getString(R.string.http_error));
                        }
                        dismissLoading();
                    }
                });
    }

    /**
     * When shouldShowAd returns false the three loads start at once; otherwise the popup banners
     * are fetched first and the three loads start in either callback, with the dialog shown only
     * for a non-empty list.
     */
    private void loadInitialData() {
        boolean hasLoaded = DateTimeUtils.shouldShowAd(12, 1);
        if (!hasLoaded) {
            loadBanner();
            loadHouseList();
            loadFilterOptions();
        } else {
            ApiClient.getInstance().getPopupBanners().subscribe(new ApiCallback<List<HomeBannerBean>>() {
                @Override
                public void onSuccess(List<HomeBannerBean> homeBannerBeans) {
                    loadBanner();
                    loadHouseList();
                    loadFilterOptions();
                    if (homeBannerBeans != null && homeBannerBeans.size() > 0) {
                        showXinFangBanner(homeBannerBeans);
                    }
                }

                @Override
                public void onError(ErrorHandler.ApiException e) {
                    loadBanner();
                    loadHouseList();
                    loadFilterOptions();
                }
            });
        }
    }

    /**
     * Moves the app bar fully off screen by setting its offset to minus its height, so a filter
     * popup opens with the list header collapsed; nothing happens if the behavior is not an
     * AppBarLayout.Behavior.
     */
    public void collapseAppBar() {
        ViewGroup.LayoutParams lp = barLayout.getLayoutParams();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lp;
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior headerBehaviour = (AppBarLayout.Behavior) behavior;
            headerBehaviour.setTopAndBottomOffset(-barLayout.getHeight());
        }
    }

    /**
     * 启动新房列表
     */
    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        Intent i = new Intent(context, NewHouseListActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public void initData(Bundle bundle) {
        // The status bar is white with dark icons, fitted to system windows.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
        loadStatus();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecyclerView的方向
        mHomeHotRl.setLayoutManager(manager);
        // The adapter starts on houseList; load-more and the empty view are wired below and use
        // this same adapter instance.
        adapter = new HouseListAdapter(houseList);
        mHomeHotRl.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        ivOtherCityProperty.setOnClickListener(this); // 全国找房
        // An empty click listener makes the empty view clickable, so taps on it are consumed and
        // start nothing.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) mHomeHotRl.getParent(), false);
        emptyView.setOnClickListener(v -> {
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view2, (ViewGroup) mHomeHotRl.getParent(), false);
        TextView tv_retry = (TextView) errorView.findViewById(R.id.tv_retry);
        // Retry reloads whatever pageNo currently is, which after a page-1 failure is 1.
        tv_retry.setOnClickListener(v -> loadHouseList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // Data loading starts before the filter listeners are attached, while filterData is still
        // null.
        loadInitialData();
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
        filterTv[4].setOnClickListener(this);
        // Posts a JUMP_TO_MSG event and then starts MainActivity with the "MSG_FROM_TYPE" extra.
        msgBtn.setOnClickListener(view -> {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("MSG_FROM_TYPE", "MSG_FROM_TYPE");
            EventBus.getDefault().post(new AppEvent(AppEvent.EventType.JUMP_TO_MSG, 0));
            activity.startActivity(intent);
        });
        // Refresh reloads the banner, fetches filter options only if they never loaded, and
        // restarts the list at page 1.
        houseSrl.setOnRefreshListener(() -> {
            loadBanner();
            if (filterData == null) loadFilterOptions();
            pageNo = 1;
            loadHouseList();
            // The spinner stops at once rather than when the responses arrive.
            houseSrl.setRefreshing(false);
        });
        // pageNo is incremented before the request; a failed page steps it back in loadHouseList.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            adapter.setEnableLoadMore(true);
            loadHouseList();
        }, mHomeHotRl);
        // The default empty view; a page-1 failure swaps in errorView.
        adapter.setEmptyView(emptyView);
    }

    private void handleBannerClick(HomeBannerBean bannerModel) {
        // Stored before the switch because openLiveRoom and the EventBus handler read
        // selectedBanner.
        selectedBanner = bannerModel;
        //跳转与 linkType 有关 1:新房楼盘 2:链接 3:直播 4:资讯
        switch (bannerModel.getLinkType()) {
            // Type 1 opens building detail, skipping an empty id or the literal "null"; in-list
            // links substitute "0" for a null id.
            case 1:
                if (!TextUtils.isEmpty(bannerModel.getBuildingId()) &&
                        !"null".equalsIgnoreCase(bannerModel.getBuildingId())) {
                    NewHouseDetailActivity.startDetail(activity, bannerModel.getBuildingId(), bannerModel.getHmfPosterPic());
                }

                break;
            // Type 2 opens the link URL in the web view and does nothing when the URL is empty.
            case 2:
                if (TextUtils.isEmpty(bannerModel.getLinkUrl())) {
                    return;
                }
                CommonWebViewActivity.startWebView((Context) activity, bannerModel.getLinkUrl());
                break;
            // Type 3 opens the live room when the city manager is initialized; otherwise it starts
            // the login screen with "liveLogin" and liveType 16.
            case 3:
                if (!CityManager.getInstance().initialized) {
                    Intent intent = new Intent(this, UserLoginActivity.class);
                    intent.putExtra("liveLogin", true);
                    intent.putExtra("liveType", 16);
                    startActivity(intent);
                } else {
                    openLiveRoom();
                }
                break;
            case 4:
                // Type 4 opens a relative news path built from the news id; other link types do
                // nothing.
                CommonWebViewActivity.startWebView((Context) activity, "/news/detail/" + bannerModel.getNewsId());
                break;
        }
    }

    /**
     * Maps item type 1, 2 and 3 to three row layouts; each item's getItemType picks the layout and
     * the branch in convert.
     */
    private class HouseListAdapter extends BaseMultiItemQuickAdapter<NewHouseResponse.NewHousePage.NewHouseItem, BaseViewHolder> {

        HouseListAdapter(List<NewHouseResponse.NewHousePage.NewHouseItem> data) {
            super(data);
            addItemType(1, R.layout.item_new_house);
            addItemType(2, R.layout.item_new_house2);
            addItemType(3, R.layout.item_new_house3);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseResponse.NewHousePage.NewHouseItem item) {
            // Shared image options for every row type: center crop, the default list icon as
            // placeholder and on error, and rounded corners.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default_list)
                    .error(R.mipmap.icon_default_list)
                    .transform(new RoundedCornersTransformation(activity, 2));
            if (item.getItemType() == 1) {
                com.bumptech.glide.Glide.with((Activity) activity).asBitmap().load(item.getLogoPic())
                        .apply(options) //设置圆角角度
                        .into((ImageView) helper.getView(R.id.new_rl_img));
                helper.setText(R.id.new_rl_house_name, item.getBuildingName());
                // "在售" and "待售" get their own drawables, and any other status, including null,
                // gets label_shouqing.
                ImageView type = (ImageView) helper.getView(R.id.new_rl_room_type1);
                //主页在售标识
                if ("在售".equals(item.getSalesStatus())) {
                    type.setImageResource(R.drawable.icon_lable_on_sale);
                } else if ("待售".equals(item.getSalesStatus())) {
                    type.setImageResource(R.drawable.icon_lable_on_sale2);
                } else {
                    type.setImageResource(R.drawable.label_shouqing);
                }

                LinearLayout featuresLL = (LinearLayout) helper.getView(R.id.ll_features);
                // The row may be recycled, so the previous building's tags are cleared first. At
                // most three feature tags are added, and extra features are dropped.
                featuresLL.removeAllViews();
                for (String feature : item.getFeatureArr()) {
                    if (featuresLL.getChildCount() < 3) {
                        TextView ffTV = new TextView(activity);
                        ffTV.setText(feature);
                        ffTV.setTextSize(10);
                        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam.rightMargin = DensityUtils.dpToPx(4);
                        ffTV.setLayoutParams(layoutParam);
                        ffTV.setPadding(DensityUtils.dpToPx(4), DensityUtils.dpToPx(1), DensityUtils.dpToPx(4), DensityUtils.dpToPx(1));
                        ffTV.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                        ffTV.setTextColor(Color.parseColor("#829BC8"));
                        featuresLL.addView(ffTV);
                    }
                }
                //商圈类型
                helper.setText(R.id.new_rl_room_type2, item.getManagerType());
                item.getFeatureArr();
                helper.setVisible(R.id.iv_have_video, item.getHaveVideo() > 0);
                helper.setText(R.id.new_rl_readnum, item.getVisit_num());
                helper.setText(R.id.new_rl_house_num, item.getCommentCount());
                String areaStr = "";
                // The area comes as "minANDmax"; "0AND0" or empty shows no area, while "80AND120"
                // shows "建面80-120m² | " before the address.
                if (!StringUtils.isEmpty(item.getMinAndMaxArea()) && !item.getMinAndMaxArea().equals("0AND0")) {
                    areaStr = "建面" + item.getMinAndMaxArea().replace("AND", "-") + "m² | ";
                }
                helper.setText(R.id.new_rl_state, areaStr + item.getBulid_address());
                helper.setText(R.id.zxkp_price, item.getPrice());
            } else if (item.getItemType() == 2) {//type=2
                // Type 2 rows show the logo plus up to two ad pictures, filling img2 and img3 from
                // the first two entries.
                helper.setText(R.id.newhouse_name, item.getBuildingName());
                com.bumptech.glide.Glide.with((Activity) activity).asBitmap().apply(options)
                        .load(item.getLogoPic())
                        .into((ImageView) helper.getView(R.id.newhouse_img1));
                if (item.getAdPicList() != null) {
                    if (item.getAdPicList().size() > 0) {
                        com.bumptech.glide.Glide.with((Activity) activity).asBitmap().apply(options)
                                .load(((NewHouseResponse.NewHousePage.NewHouseItem.AdPic) item.getAdPicList().get(0)).getAdPicPath())
                                .into((ImageView) helper.getView(R.id.newhouse_img2));
                    }
                    if (item.getAdPicList().size() > 1) {
                        com.bumptech.glide.Glide.with((Activity) activity).asBitmap().apply(options)
                                .load(((NewHouseResponse.NewHousePage.NewHouseItem.AdPic) item.getAdPicList().get(1)).getAdPicPath())
                                .into((ImageView) helper.getView(R.id.newhouse_img3));
                    }
                }

                helper.setText(R.id.zxkp_price, item.getPrice());
                helper.setText(R.id.newhouse_quyu, item.getCanton());
                // The "建面" text uses the reference area value as given, with "㎡" appended.
                String text = "";
                // A null or literal "null" reference area shows "建面0㎡".
                if (item.getReferenceArea() != null && !"null".equals(item.getReferenceArea())) {
                    text = "建面" + item.getReferenceArea() + "㎡";
                } else {
                    text = "建面0㎡";
                }
                helper.setText(R.id.newhouse_mianji, text);
            } else {//type=3
                // Type 3 rows turn each link into a HomeBannerBean; the link type string is parsed
                // as an integer, and a null building id becomes "0".
                List<NewHouseResponse.NewHousePage.NewHouseItem.BuildingLink> buildingLink = item.getList();
                List<HomeBannerBean> linkBannerList = new ArrayList<>();
                for (NewHouseResponse.NewHousePage.NewHouseItem.BuildingLink link : buildingLink) {
                    HomeBannerBean beanTemp = new HomeBannerBean();
                    beanTemp.setPic(link.getPic());
                    beanTemp.setLinkType(Integer.parseInt(link.getLink_type()));
                    beanTemp.setLinkUrl(link.getLink_url());
                    String id = link.getBuilding_id() == null ? "0" : link.getBuilding_id();
                    beanTemp.setBuildingId(id);
                    beanTemp.setPassword(link.getPassword() + "");
                    beanTemp.setLiveId(link.getLiveId());
                    beanTemp.setChatRoom(link.getChatRoom());
                    beanTemp.setLiveTitle(link.getLiveTitle());
                    beanTemp.setPic(link.getPic());
                    linkBannerList.add(beanTemp);
                }
                AdViewPager advp = (AdViewPager) helper.getView(R.id.advp_house3);
                // The pager's tapped view carries its position as its tag; it is logged one-based
                // and used to pick the matching bean for handleBannerClick.
                advp.onItemClickListener(v -> {
                    int position = (Integer) v.getTag();
                    Map<String, String> params = new HashMap<>();
                    params.put("new_house_list_middle_banner_position", String.valueOf(position + 1));
                    StayTimeTracker.sendEvent(activity, "NewHouseListMiddleBanner_count", params);
                    handleBannerClick(linkBannerList.get(position));
                });
                advp.setAdapter(linkBannerList);
            }
            // Every row type, including the link pager row, opens building detail on tap when
            // ClickUtils.isFastClick returns true; the id is turned into text with + "".
            helper.itemView.setOnClickListener(view -> {
                if (ClickUtils.isFastClick()) {
                    NewHouseDetailActivity.startDetail(mContext, item.getBuildingId() + "", item.getHmfPosterPic());
                }
            });
        }
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

}
