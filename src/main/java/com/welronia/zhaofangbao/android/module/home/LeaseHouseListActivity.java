/*
 * Shows a paged rental house list with a banner carousel and four filter tabs: rent, house type,
 * rental mode and area. On start, a building name or smart-search bean from the intent seeds a
 * shared query map, setUpViews wires the list, refresh and load-more, and loadFilterData fetches
 * the banners and the filter options. Each filter popup callback writes its choice into the query
 * map, resets to page 1 and calls loadHouses, which fetches one page and either replaces or
 * appends rows. Responses for a page other than currentPage are dropped. Banner taps open a web
 * page, a building detail or a live room, and a live room first needs CityManager to report itself
 * initialized, or a login screen opens instead.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.SmartSearchBean;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.IntPagedResult;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.entry.HouseSummary2;
import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;
import com.welronia.zhaofangbao.android.module.builds.queryhouse.views.QueryRentHouseActivity;
import com.welronia.zhaofangbao.android.module.find.LiveDetailLauncher;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.AppConstants;
import app.event.AppEvent;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.error.ErrorHandler;
import api.ApiClient;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onClick overrides a BaseActivity method and is registered in initListener as the click listener
 * of all four filter tabs.
 */
public class LeaseHouseListActivity extends BaseActivity {

    /**
     * Rows shown by the adapter. A page-1 result replaces this reference, later pages append to
     * it, and item clicks index into it by adapter position.
     */
    private List<HouseSummary2> houseList = new ArrayList<>();
    /**
     * Fixed rent ranges built in loadFilterData. The rent popup reads these rather than the
     * server's price options in filterOptions.
     */
    private List<IdNameItem> priceOptions = new ArrayList<>();
    /**
     * House type choices for the apartment popup, copied from the server's house types without
     * their first entry.
     */
    private List<IdNameItem> houseTypeOptions = new ArrayList<>();
    /**
     * Server option lists by index: 0 prices, 1 house types, 2 rental modes. The list stays empty
     * until search conditions load, which the rental mode click checks by size.
     */
    private List<List<FilterOption>> filterOptions = new ArrayList<>();
    /**
     * Request parameters shared by the filter callbacks, setUpViews, onNewIntent and loadHouses.
     * loadHouses writes currentPage into it before each request, so this map is the whole query.
     */
    private Map<String, String> queryParams = new HashMap<>();
    /**
     * One-based list page. Any filter change, refresh or new intent sets it to 1. Load more raises
     * it, and a failed later page lowers it again.
     */
    private int currentPage = 1;
    /**
     * Label of the area filter type chosen last, which removeAreaParam matches to drop that type's
     * parameters. It is empty until the first area choice, and no case matches the empty label.
     */
    private String areaType = "";
    /**
     * Last area name picked. It is handed back to the area popup, and the "不限" and "全部" names
     * reset the tab text.
     */
    private String areaName = "";
    /**
     * Current rent and rental mode labels, passed back to their popups as the preselected choice.
     */
    private String priceLabel = "不限";
    private String rentalModeLabel = "全部";
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.rent_house_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.rent_house_title_left)
    ImageButton backBtn;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.tv_title_view)
    TextView tvTitleText;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.rent_house_title_search)
    LinearLayout searchBg;
    @BindView(R.id.rent_house_search_str_tv)
    TextView searchStrTv;
    /**
     * The array order follows this list, not the view ids: filterTv[0] is filter_tv2 (rent), [1]
     * is filter_tv3 (house type), [2] is filter_tv4 (rental mode) and [3] is filter_tv1 (area).
     * Keep the indexes in onClick and setUpViews in step with it.
     */
    @BindViews({R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv1})
    TextView[] filterTv;
    @BindView(R.id.bgaBanner)
    BGABanner bgaBanner;
    @BindView(R.id.yes_verification)
    TextView yesVerification;
    @BindView(R.id.no_verification)
    TextView noVerification;
    @BindView(R.id.all_verification)
    TextView allVerification;
    private LeaseHouseAdapter adapter;
    private View emptyView;
    private View errorView;
    /**
     * Area filter data from the search conditions. While it is null, a tap on the area tab only
     * collapses the app bar.
     */
    private SearchConditions.PositionFilter position;
    private static final String EXTRA_BUILDING_NAME = "building_name";
    private static final String EXTRA_SMART_SEARCH = "smart_search";
    private SmartSearchBean smartSearch;
    /**
     * Comma-separated ids of the chosen house types, passed back to the apartment popup. An empty
     * string means none are chosen.
     */
    private String houseTypeIds = "";
    /**
     * Live room built from the last tapped live banner. launchLive reads its fields, so it must be
     * set before that method runs.
     */
    private HomePageBannerEntry liveRoom;
    /**
     * Stays true until the first list response or error arrives. This keeps the result count toast
     * from showing on the initial load.
     */
    private boolean firstLoad = true;

    /**
     * Starts two independent requests: the banner list, and the rent search conditions for the
     * city manager's backup code and name. Neither request waits on the other, and neither touches
     * the house list.
     */
    private void loadFilterData() {
        ApiClient.getInstance().getHomeBanners()
                .subscribe(
                        new ApiCallback<List<HomePageBannerEntry>>() {
                            @Override
                            public void onSuccess(List<HomePageBannerEntry> homePageBannerEntries) {
                                // A null or empty banner list falls back to DEFAULT_BANNERS, so
                                // the carousel always gets data.
                                if (homePageBannerEntries == null || homePageBannerEntries.size() < 1) {
                                    homePageBannerEntries = AppConstants.DEFAULT_BANNERS;
                                }
                                // Binds each carousel page: the picture loads with a fallback
                                // image on error, and a tap handler acts on the banner's link
                                // type.
                                bgaBanner.setAdapter((BGABanner.Adapter<ImageView, HomePageBannerEntry>) (bgaBanner, view, banner, i) -> {
                                    if (banner != null) {
                                        Glide.with(activity).load(banner.getPic()).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(view);

                                        view.setOnClickListener(v -> {
                                            // Link type 2 opens linkUrl in the web view. Type 1
                                            // opens the building detail, type 3 copies the live
                                            // fields into liveRoom and calls launchLive, and type
                                            // 4 opens the news detail path with newsId. An empty
                                            // URL, or a building id that is blank or "null",
                                            // returns from the handler, so nothing opens.
                                            if (banner.getLinkType() == 2) {
                                                if (TextUtils.isEmpty(banner.getLinkUrl())) {
                                                    return;
                                                }
                                                CommonWebViewActivity.start(activity, banner.getLinkUrl());
                                            } else if (banner.getLinkType() == 1) {

                                                if (TextUtils.isEmpty(banner.getBuildingId()) || "null".equalsIgnoreCase(banner.getBuildingId())) {
                                                    return;
                                                }
                                                NewHouseDetailActivity.startDetail(activity, banner.getBuildingId(), banner.getHmfPosterPic());
                                            }if (banner.getLinkType() == 3) {
                                                liveRoom = new HomePageBannerEntry();
                                                liveRoom.setPassword(banner.getPassword());
                                                liveRoom.setLiveId(banner.getLiveId());
                                                liveRoom.setChatRoom(banner.getChatRoom());
                                                liveRoom.setLiveTitle(banner.getLiveTitle());
                                                liveRoom.setPic(banner.getPic());
                                                launchLive();
                                            }if (banner.getLinkType() == 4) {
                                                CommonWebViewActivity.start(activity, "/news/detail/" + banner.getNewsId());
                                            }
                                        });

                                    }
                                });
                                // Auto-play is on only with two or more banners, so a single
                                // banner stays still.
                                bgaBanner.setAutoPlayAble(homePageBannerEntries.size() > 1);
                                bgaBanner.setData(homePageBannerEntries, null);
                            }

                            // A failed request shows the default banners, as an empty list does.
                            @Override
                            public void onError(ErrorHandler.ApiException e) {
                                e.printStackTrace();
                                onSuccess(null);
                            }
                        }
                );

        ApiClient.getInstance().getRentSearchConditions(CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup)
                .subscribe(new ApiCallback<SearchConditions>() {


                    @Override
                    public void onSuccess(SearchConditions searchConditions) {
                        // A null body leaves every filter list as it was. The area and rental mode
                        // tabs then stay inert if nothing has loaded before.
                        if (null != searchConditions) {
                            position = searchConditions.position;
                            filterOptions.clear();
                            priceOptions.clear();
                            // Each id is a range string, and an empty side of the dash is open:
                            // "-500" pairs with "500以下" and "3000-" with "3千以上". The "" id with
                            // label "不限" sends no rent bound. The list is cleared and rebuilt on
                            // each success, so repeated loads don't duplicate entries.
                            priceOptions.add(new IdNameItem("", "不限"));
                            priceOptions.add(new IdNameItem("-500", "500以下"));
                            priceOptions.add(new IdNameItem("500-1000", "500-1000"));
                            priceOptions.add(new IdNameItem("1000-1500", "1-1.5千"));
                            priceOptions.add(new IdNameItem("1500-2000", "1.5-2千"));
                            priceOptions.add(new IdNameItem("2000-2500", "2-2.5千"));
                            priceOptions.add(new IdNameItem("2500-3000", "2.5-3千"));
                            priceOptions.add(new IdNameItem("3000-", "3千以上"));
                            // The order of these three adds fixes the indexes used by the rental
                            // mode click, which reads index 2.
                            filterOptions.add(searchConditions.prices);
                            filterOptions.add(searchConditions.houseTypes);
                            filterOptions.add(searchConditions.rentalModes);
                            houseTypeOptions.clear();
                            // Each server option's key and value become an id/name pair. remove(0)
                            // then drops the first converted entry, so the apartment popup lists
                            // one type fewer than the server sent.
                            for (FilterOption option : searchConditions.houseTypes) {
                                houseTypeOptions.add(new IdNameItem(option.key, option.value));
                            }
                            houseTypeOptions.remove(0);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // On failure, only the message is logged. The option lists keep whatever
                        // they held before.
                        Logger.logError(e.message);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each case collapses the app bar, highlights its tab and opens a popup. The popup
        // callback updates the tab label, writes the query map, resets to page 1 and reloads.
        switch (v.getId()) {
            case R.id.filter_tv1:
                adjustAppBarOffset();
                if (position != null) {
                    filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    FilterPopupHelper.showAreaPopup(this,
                            filterTv[3], position, areaName, areaType, (filterSelection, id, name) -> {
                                areaName = name;
                                // "不限" and "全部" both restore the default "区域" label in black. Any
                                // other name is shown as is, in the highlight colour.
                                if (name.equals("不限") || name.equals("全部")) {
                                    filterTv[3].setText("区域");
                                    filterTv[3].setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    filterTv[3].setText(name);
                                    filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                                // The order is: blank the id parameter for the new type's key,
                                // remove the previous type's parameters by its stored label, then
                                // put the chosen id under the new key. For example, going from a
                                // 地铁 choice to key "cantons" with id "12" sets cantonId to "",
                                // removes "metros" and puts "cantons" → "12".
                                putAreaParam(filterSelection[0], "");
                                String type = areaType;
                                if (type != null) {
                                    removeAreaParam(type);
                                }
                                // filterSelection[0] is the parameter key of the chosen type and
                                // filterSelection[1] its label. The key is used here and in putAreaParam,
                                // and the label is kept for the next removal.
                                queryParams.put(filterSelection[0], id);
                                areaType = filterSelection[1];
                                currentPage = 1;
                                // When the key contains "nearBy", gpsX and gpsY are filled from
                                // the city manager's backup code and name. removeAreaParam clears
                                // both when the previous label was 附近.
                                if (filterSelection[0].contains("nearBy")) {
                                    queryParams.put("gpsX",
                                            CityManager.getInstance().cityCodeBackup);
                                    queryParams.put("gpsY",
                                            CityManager.getInstance().cityNameBackup);
                                }
                                hideLoading();
                                loadHouses();
                            });
                }
                break;
            case R.id.filter_tv2:
                adjustAppBarOffset();
                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showRentPopup(this, filterTv[0], priceOptions,
                        priceLabel, (id, name) -> {
                            priceLabel = name;
                            // "不限" restores the "租金" label in black. Other labels longer than six
                            // characters are cut, so "500-1000" (eight characters) shows as
                            // "500-10...".
                            if (name.equals("不限")) {
                                filterTv[0].setText("租金");
                                filterTv[0].setTextColor(getResources().getColor(R.color.black));
                            } else {
                                if (name.length() > 6) {
                                    filterTv[0].setText(name.substring(0, 6) + "...");
                                } else {
                                    filterTv[0].setText(name);
                                }
                                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }

                            currentPage = 1;
                            // The chosen range id replaces any earlier price, including one set by
                            // a smart search. The "" id means no rent bound.
                            queryParams.put("prices", id);
                            hideLoading();
                            loadHouses();
                        });
                break;
            case R.id.filter_tv3:
                adjustAppBarOffset();
                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showApartmentPopup(this, filterTv[1],
                        houseTypeOptions, houseTypeIds, (ids, names) -> {
                            // When ids is null, nothing happens: the label, the stored selection
                            // and the list all stay unchanged.
                            if (ids != null) {
                                // ids is a comma-separated id list. Splitting "" gives one empty
                                // element, so a cleared selection lands in the first branch. For
                                // example, "2,3" shows "户型(2)", and a single id shows its name from names.
                                List<String> headType = Arrays.asList(ids.split(","));
                                if (headType.size() == 0 || headType.get(0).isEmpty()) {
                                    filterTv[1].setText("户型");
                                    filterTv[1].setTextColor(getResources().getColor(R.color.black));
                                } else if (headType.size() == 1) {
                                    filterTv[1].setText(names);
                                    filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                                } else {
                                    filterTv[1].setText("户型(" + headType.size() + ")");
                                    filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                                houseTypeIds = ids;
                                currentPage = 1;
                                // The ids go to the server as the same comma-separated string the
                                // popup returned, and the empty string when cleared.
                                queryParams.put("houseTypes", ids);
                                hideLoading();
                                loadHouses();
                            }
                        });
                break;
            case R.id.filter_tv4:
                adjustAppBarOffset();
                // the rental mode options come with the search conditions, which may not be loaded yet
                if (filterOptions.size() > 2) {
                    filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                    FilterPopupHelper.showRentalModePopup("", this,
                            filterTv[2], filterOptions.get(2), rentalModeLabel, (key, name) -> {
                                // The option's key is sent as rentalMode even for the reset
                                // labels, so the server gets whatever key that option carries.
                                if (name.equals("全部") || name.equals("不限")) {
                                    filterTv[2].setText("租赁方式");
                                    filterTv[2].setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    filterTv[2].setText(name);
                                    filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                                rentalModeLabel = name;
                                currentPage = 1;
                                queryParams.put("rentalMode",
                                        key);
                                hideLoading();
                                loadHouses();
                            }
                    );
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate and fills the @BindView and @BindViews fields from the
        // activity's content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Delivered through EventBus, which needsEventBus turns on. On JUMP_LIVE_DETAIL_17 it retries
     * launchLive with the live room stored from the last banner tap.
     */
    @Subscribe
    public void onEventMainThread(AppEvent event) {
        if (event.type == AppEvent.EventType.JUMP_LIVE_DETAIL_17) {
            launchLive();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hideLoading();
        queryParams.clear();
        String buildingName = intent.getStringExtra(EXTRA_BUILDING_NAME);
        if (!StringUtils.isBlank(buildingName)) {
            queryParams.put("searchName", buildingName);
        }
        currentPage = 1;
        queryParams.put("currentPage", "" + currentPage);
        loadHouses();
    }

    /**
     * Returns str followed by separator and "/", or "" when str is empty or the text "null". For
     * example, ("South", "") gives "South/", so a missing field adds no stray slash to the row
     * summary.
     */
    static String joinIfPresent(String str, String separator) {
        if (TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str)) {
            return "";
        }
        return str + separator + "/";
    }

    // sets the id parameter belonging to the chosen area filter type
    private void putAreaParam(String option, String value) {
        // Maps an area type key to its id parameter, for example "metros" to metroId. Any other
        // key leaves the map unchanged.
        switch (option) {
            case "nearBy":
                queryParams.put("nearbyId", value);
                break;
            case "loopLines":
                queryParams.put("loopLineId", value);
                break;
            case "cantons":
                queryParams.put("cantonId", value);
                break;
            case "metros":
                queryParams.put("metroId", value);
                break;
        }
    }

    // drops the parameters of the previously chosen area filter type, given by its label
    private void removeAreaParam(String option) {
        // Any label other than these four leaves the map unchanged, and so does the empty areaType
        // before the first area choice.
        switch (option) {
            case "附近":
                queryParams.remove("nearBy");
                queryParams.remove("gpsX");
                queryParams.remove("gpsY");
                break;
            case "环线":
                queryParams.remove("loopLines");
                break;
            case "区域":
                queryParams.remove("cantons");
                break;
            case "地铁":
                queryParams.remove("metros");
                break;
        }
    }


    /**
     * Wires the list, refresh, load-more, item clicks, tab labels and back button, and starts
     * loadFilterData. The smart-search block runs last, so its labels and parameters override the
     * defaults set just above.
     */
    private void setUpViews() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both views are inflated against the recycler's parent only to get layout params. They
        // are not attached, because the adapter shows one of them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view2,
                (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view2,
                (ViewGroup) mRecyclerView.getParent(), false);
        // Retry repeats both the filter data load and the house load, since either request may
        // have been the one that failed.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(v -> {
            hideLoading();
            loadFilterData();
            loadHouses();
        });
        searchBg.setOnClickListener(v -> QueryRentHouseActivity.start(this));


        layout.setVisibility(View.GONE);

        loadFilterData();

        adapter = new LeaseHouseAdapter(R.layout.home_new_rl_item,
                houseList);
        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Load more raises the page before loading. loadHouses lowers it again if that page fails,
        // so the next scroll asks for the same page.
        adapter.setOnLoadMoreListener(() -> {
                    currentPage++;
                    hideLoading();
                    loadHouses();
                }
                , mRecyclerView);
        // The refresh spinner is cleared at once instead of after the response, then page 1 is
        // requested again.
        houseSrl.setOnRefreshListener(() -> {
            houseSrl.setRefreshing(false);
            currentPage = 1;
            hideLoading();
            loadHouses();
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // isNotFastClick filters rapid repeat taps. The detail path uses the id of the row at
            // the tapped position in houseList.
            if (ClickUtils.isNotFastClick()) {
                CommonWebViewActivity.start(this, "/rentHouse/detail/" +
                        houseList.get(i).id);
            }
        });

        adapter.setEmptyView(emptyView);
        tvTitleText.setText("出租房");
        filterTv[0].setText("租金");
        filterTv[1].setText("户型");
        filterTv[2].setText("租赁方式");
        filterTv[3].setText("区域");
        searchStrTv.setText("请输入区域或者小区名称");
        backBtn.setOnClickListener(v -> finish());
        // A smart search hides the banner, swaps the back icon, shows the price, layout and canton
        // labels and puts their ids under prices, houseTypes and cantons. The rental mode tab
        // keeps its default.
        if (smartSearch != null) {
            bgaBanner.setVisibility(View.GONE);
            backBtn.setImageResource(R.drawable.nav_back);
            filterTv[0].setText(smartSearch.unitPriceId_t);
            filterTv[1].setText(smartSearch.layoutId_t);
            filterTv[3].setText(smartSearch.cantonId_t);
            queryParams.put("prices", smartSearch.unitPriceId);
            queryParams.put("houseTypes", smartSearch.layoutId);
            queryParams.put("cantons", smartSearch.cantonId);
        }
    }

    /**
     * When CityManager is not initialized, this opens the login screen for a result with request
     * code 100 and the live extras, instead of the live room. Otherwise a password value of 1 goes
     * through password verification, and any other value opens the live detail directly.
     */
    private void launchLive() {
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.putExtra("liveLogin", true);
            intent.putExtra("liveType", 17);
            startActivityForResult(intent, 100);
        } else {
            if (liveRoom.getPassword() == 1) {
                LiveDetailLauncher.verifyPasswordAndOpen(this, liveRoom.getLiveId(), liveRoom.getChatRoom(), liveRoom.getLiveTitle(), liveRoom.getPic());
            } else {
                LiveDetailLauncher.openLiveDetail(this, liveRoom.getLiveId(), liveRoom.getChatRoom(), liveRoom.getLiveTitle(), liveRoom.getPic());
            }
        }
    }

    private void loadHouses() {
        queryParams.put("currentPage", "" + currentPage);
        // The page captured here is compared against currentPage in both callbacks. A newer reload
        // or page change meanwhile makes the response be ignored.
        final int requestPage = currentPage;
        ApiClient.getInstance()
                .getRentHouseList(queryParams)
                .subscribe(
                        new ApiCallback<IntPagedResult>() {

                            @Override
                            public void onSuccess(IntPagedResult houseSummaries) {
                                dismissLoading();
                                // A response for a page other than the current one is dropped.
                                if (requestPage != currentPage) {
                                    return;
                                }
                                // Page 1 with rows replaces houseList with the response list and
                                // hands it to the adapter. Page 1 with no rows clears the adapter
                                // and shows the empty view. A later page appends its rows, or ends
                                // load more when it comes back empty.
                                if (currentPage == 1) {
                                    if (houseSummaries.val != null && houseSummaries.val.size() > 0) {
                                        houseList = houseSummaries.val;
                                        adapter.setNewData(houseList);
                                    } else {
                                        //空数据界面
                                        adapter.setNewData(null);
                                        adapter.setEmptyView(emptyView);
                                    }
                                } else {
                                    if (houseSummaries.val != null && houseSummaries.val.size() > 0) {
                                        houseList.addAll(houseSummaries.val);
                                        adapter.notifyDataSetChanged();
                                        adapter.loadMoreComplete();
                                    } else {
                                        //上拉加载更多
                                        adapter.loadMoreEnd();
                                    }
                                }
                                // Load more is re-enabled after every successful response,
                                // including an empty page 1.
                                adapter.setEnableLoadMore(true);
                                // The count toast shows only for page 1 after the first load. For
                                // example, a filter change that returns totalCount 37 shows
                                // "共为您找到37个房源", while scrolling to page 2 shows nothing.
                                if (!firstLoad) {
                                    if (currentPage == 1) {
                                        ToastUtils.showLayoutToast(
                                                "共为您找到" + houseSummaries.totalCount + "个房源");
                                    }
                                } else {
                                    firstLoad = false;
                                }
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException e) {
                                dismissLoading();
                                if (requestPage != currentPage) {
                                    return;
                                }
                                if (firstLoad) {
                                    firstLoad = false;
                                }
                                // A page-1 error keeps the current rows and sets the error view as
                                // the empty view, which the adapter shows only when it has no
                                // rows. When rows remain, a message tells the user instead.
                                if (currentPage == 1) {
                                    adapter.setNewData(houseList);
                                    adapter.setEmptyView(errorView);

                                    if (houseList != null && houseList.size() > 0) {
                                        AppMsgUtils.showInfo(LeaseHouseListActivity.this,
                                                LeaseHouseListActivity.this.getResources().getString(R.string.http_error));
                                    }
                                } else {
                                    // Steps the page back so a retry asks for it again. For
                                    // example, if page 3 fails, currentPage returns to 2, and the
                                    // next load more requests page 3.
                                    currentPage--;
                                    adapter.loadMoreFail();
                                    AppMsgUtils.showInfo(LeaseHouseListActivity.this,
                                            LeaseHouseListActivity.this.getResources().getString(R.string.http_error));
                                }
                            }
                        }
                );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease_house_list;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    @RequiresApi(api = 23)
    public void initData(Bundle savedInstanceState) {
        hideLoading();
        // The status bar is white with dark icons, and the layout fits system windows so content
        // starts below the bar.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f).init();
        // smartSearch must be read before setUpViews, which applies its labels and parameters, and
        // setUpViews must run before loadHouses so the first request includes them.
        smartSearch = getIntent().getParcelableExtra(EXTRA_SMART_SEARCH);
        // A non-blank building name from the intent becomes the searchName parameter of the first
        // request.
        String buildingName = getIntent().getStringExtra(EXTRA_BUILDING_NAME);
        if (!StringUtils.isBlank(buildingName)) {
            queryParams.put("searchName", buildingName);
        }
        setUpViews();
        loadHouses();
    }

    @Override
    public void initListener() {
        // All four tabs share this activity as listener, and onClick tells them apart by view id.
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
    }

    public void adjustAppBarOffset() {
        // Sets the app bar's offset to minus its height, which scrolls the bar fully out before a
        // filter popup opens. If the behavior is not an AppBarLayout.Behavior, nothing changes.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) barLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-barLayout.getHeight());
        }
    }

    /**
     * Puts the building name into the extra that initData and onNewIntent read as searchName.
     */
    public static void start(Context context, String buildingName) {
        Intent intent = new Intent(context, LeaseHouseListActivity.class);
        intent.putExtra(EXTRA_BUILDING_NAME, buildingName);
        context.startActivity(intent);
    }

    /**
     * Passes the bean as a parcelable extra. initData reads it before setUpViews applies its
     * labels and ids.
     */
    public static void startWithSmartSearch(Context context, SmartSearchBean bean) {
        Intent intent = new Intent(context, LeaseHouseListActivity.class);
        intent.putExtra(EXTRA_SMART_SEARCH, bean);
        context.startActivity(intent);
    }

    /**
     * Binds one HouseSummary2 per row: cover image, name, tags, a summary line and the rent price,
     * and hides the unused row views.
     */
    private static class LeaseHouseAdapter extends BaseQuickAdapter<HouseSummary2,
            BaseViewHolder> {
        public LeaseHouseAdapter(int layoutResId,
                                 @Nullable List<HouseSummary2> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseSummary2 item) {
            // The cover is center-cropped with rounded corners, and the default list icon shows
            // while loading and on error.
            RequestOptions myOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default_list)
                    .error(R.mipmap.icon_default_list)
                    .transform(new RoundedCornersTransformation(mContext, 2));
            Glide.with(mContext).asBitmap().apply(myOptions).load(item.cover).into(((ImageView) helper.getView(R.id.new_rl_img)));

            helper.setText(R.id.new_rl_house_name, item.houseName);

            StringBuilder summary = new StringBuilder();
            //添加标签
            LinearLayout linearLayout = helper.getView(R.id.right_row_3);
            // Recycled rows keep the tag views of their previous item, so the container is emptied
            // before this item's tags are added.
            linearLayout.removeAllViews();
            // The rental mode and fitment tags are each added only when non-empty, with the same
            // small bordered style and a 4 dp right margin.
            if (!StringUtils.isEmpty(item.rentalMode)) {
                TextView textView = new TextView(mContext);
                textView.setText(item.rentalMode);
                textView.setTextSize(10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = AppUtils.dpToPx(4);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1),
                        AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                textView.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                textView.setTextColor(Color.parseColor("#829BC8"));
                linearLayout.addView(textView);
            }
            if (!StringUtils.isEmpty(item.fitment)) {
                TextView textView = new TextView(mContext);
                textView.setText(item.fitment);
                textView.setTextSize(10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = AppUtils.dpToPx(4);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1),
                        AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                textView.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                textView.setTextColor(Color.parseColor("#829BC8"));
                linearLayout.addView(textView);
            }


            // The summary starts with whichever of room and hall are non-null, then area,
            // orientation, canton and building name. For example, room 2, hall 1, area 89,
            // orientation "South", canton "Downtown" and building "Garden" give
            // "2室1厅/89㎡/South/Downtown/Garden". With both room and hall null, it gives
            // "89㎡/South/Downtown/Garden".
            if (item.houseTypeRoom == null && item.houseTypeHall == null) {
                summary.append(item.area).append("㎡").append("/")
                        .append(LeaseHouseListActivity.joinIfPresent(item.orientation, ""))
                        .append(LeaseHouseListActivity.joinIfPresent(item.canton, ""))
                        .append(item.buildingName);
            } else {
                if (item.houseTypeRoom == null) {
                    summary.append(item.houseTypeHall).append("厅")
                            .append("/").append(item.area).append("㎡")
                            .append("/")
                            .append(LeaseHouseListActivity.joinIfPresent(item.orientation, ""))
                            .append(LeaseHouseListActivity.joinIfPresent(item.canton, ""))
                            .append(item.buildingName);
                } else {

                    if (item.houseTypeHall == null) {
                        summary.append(item.houseTypeRoom).append("室")
                                .append("/").append(item.area).append("㎡")
                                .append("/")
                                .append(LeaseHouseListActivity.joinIfPresent(item.orientation, ""))
                                .append(LeaseHouseListActivity.joinIfPresent(item.canton, ""))
                                .append(item.buildingName);
                    } else {
                        summary.append(item.houseTypeRoom).append("室")
                                .append(item.houseTypeHall).append("厅")
                                .append("/").append(item.area).append("㎡")
                                .append("/")
                                .append(LeaseHouseListActivity.joinIfPresent(item.orientation, ""))
                                .append(LeaseHouseListActivity.joinIfPresent(item.canton, ""))
                                .append(item.buildingName);
                    }
                }
            }
            helper.setText(R.id.rec_rl_attention, summary.toString());
            summary.delete(0, summary.length());

            helper.setVisible(R.id.new_rl_readnum, false);
            helper.setVisible(R.id.new_rl_house_num, false);
            helper.setVisible(R.id.new_rl_state, false);

            helper.setVisible(R.id.new_rl_house_type, false);

            helper.setVisible(R.id.new_rl_room_price2, false);
            helper.getView(R.id.new_rl_room_price2).setVisibility(View.GONE);
            // Only the first price text and its unit stay visible, and the rent price is shown
            // through string concatenation.
            helper.setVisible(R.id.new_rl_danwei, true);
            helper.setText(R.id.new_rl_room_price1, item.rentPrice + "");

        }
    }
}
