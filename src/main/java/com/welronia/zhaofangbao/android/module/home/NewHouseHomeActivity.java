/*
 * Shows the new-house home screen: a banner, a row of four shortcut buttons, an optional top ad
 * and popup ad, five filter tabs and a paged list of new buildings. initViews wires the views and
 * starts the banner, list, popup ad, top ad and filter-option requests, whose callbacks fill
 * fields and views on this activity. Each filter tab opens a FilterDialog, stores the chosen ids
 * in fields, resets pageIndex to 1 and reloads the list. loadHouseList sends every stored filter
 * id with each request, and uses listGeneration to drop responses made stale by a later refresh or
 * filter change. NewHouseListAdapter binds each item with one of two layouts, chosen by the item's
 * type.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.config.AppConfig;
import app.event.AppEvent;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.LoginState;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.DateTimeUtils;
import com.welronia.common.utils.FilterDialog;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.AdBean;
import com.welronia.zhaofangbao.android.entry.BannerBean;
import com.welronia.zhaofangbao.android.entry.FilterData;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.NewHouseResult;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.utils.MyLayoutManager;
import com.welronia.zhaofangbao.android.widget.BaseGridView;
import com.welronia.zhaofangbao.android.widget.CustomTextView;
import com.welronia.zhaofangbao.android.widget.banner.BannerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public class NewHouseHomeActivity extends BaseActivity {

    private static final String TAG = "NewHouseHomeActivity";
    /**
     * These drawable ids do two jobs: they are the button images, and they are the values the grid
     * click listener compares against to tell which button was tapped.
     */
    private static final int allBtnIcon = R.drawable.newhouse_btn_all;
    private static final int latestBtnIcon = R.drawable.newhouse_btn_latest;
    private static final int presaleBtnIcon = R.drawable.newhouse_btn_presale;
    private static final int condoTourBtnIcon = R.drawable.newhouse_btn_condotour;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    private static final String DEFAULT_BANNER_URL = "file:///android_asset/banner/new_house.png";
    /**
     * gridIcons and gridLabels are parallel arrays read by the same index in initGridButtons, so
     * they must keep the same order and length; a shorter gridLabels would throw during setup.
     */
    private static final int[] gridIcons = new int[]{
            allBtnIcon, latestBtnIcon, presaleBtnIcon, condoTourBtnIcon
    };
    private static final int[] gridLabels = new int[]{
            R.string.all_buildings, R.string.newest_open_building, R.string.sale_building, R.string.see_house
    };

    /**
     * The info and message buttons both open MsgActivity; the back button only finishes this
     * activity.
     */
    @OnClick({R.id.new_home_back, R.id.new_home_location, R.id.new_home_info, R.id.home_search, R.id.new_home_message, R.id.home_guanggao_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search:
                // The search page URL puts the current user id in the path and asks for the
                // new-house history type, for example ".../search/42?type=newHouse_history" for
                // user id 42.
                CommonWebViewActivity.start(this, app.util.AppConstants.H5_BASE_URL + "/search/" + LoginState.getInstance().getUserId() + "?type=newHouse_history");
                break;
            case R.id.new_home_back:
                finish();
                break;
            case R.id.new_home_location:
                // The map screen opens only when the session says the business is open; otherwise
                // a toast is shown and nothing else happens.
                if (!LoginState.getInstance().isOpen()) {
                    ToastUtils.show(this, "暂未开通此业务!");
                    return;
                }
                MapFindHouseActivity.start(this, "NEW_HOUSE");
                break;
            case R.id.new_home_info:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.new_home_message:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.home_guanggao_iv:
                // topAds stays null until loadTopAd succeeds, so taps before then do nothing. Only
                // the first ad is used: link type 2 opens its linkUrl when that is non-empty, link
                // type 1 opens the building detail path for its buildingId, and any other type
                // does nothing.
                if (topAds != null && topAds.size() > 0) {
                    if (topAds.get(0).getLinkType()==2){
                        if (TextUtils.isEmpty(topAds.get(0).getLinkUrl())) return;
                        CommonWebViewActivity.start(mContext, topAds.get(0).getLinkUrl());
                    }
                    else if (topAds.get(0).getLinkType()==1){
                        CommonWebViewActivity.start(mContext, "/newHouse/detail/" + topAds.get(0).getBuildingId());
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * A one-entry fallback list, pointing at a bundled asset image, that the banner shows when the
     * banner request fails or returns no items.
     */
    private static final List<BannerBean> defaultBanners = new ArrayList<>(1)  ;
    static {
        BannerBean bannerBean = new BannerBean();
        bannerBean.pic = DEFAULT_BANNER_URL;
        defaultBanners.add(bannerBean);
    }
    @BindView(R.id.home_page_actionBar)
    RelativeLayout mHomePageActionBar;
    @BindView(R.id.new_home_location)
    ImageView mNewHomeLocation;
    @BindView(R.id.new_home_search_ic)
    ImageView mNewHomeSearchIc;
    @BindView(R.id.home_search)
    TextView mHomeSearch;
    @BindView(R.id.new_home_back)
    ImageView mNewHomeBack;
    @BindView(R.id.home_page_banner)
    BannerView mHomePageBanner;
    @BindView(R.id.home_GridView)
    BaseGridView mHomeGridView;
    private ImageView topAdImage;
    @BindView(R.id.home_new_hot)
    RecyclerView mHomeHotRl;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.new_house_unread_msg_tv)
    TextView unreadMsgTv;
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv5})
    TextView[] filterTv;
    @BindView(R.id.new_home_msg_img)
    ImageButton msgBtn;
    /**
     * Null until loadFilterOptions succeeds; until then every filter tab except the fourth
     * collapses the app bar and then returns without opening a dialog.
     */
    private FilterData filterOptions;
    private String filterSelection;
    /**
     * The filter id fields start as empty strings and are sent unchanged to the list request, so
     * an empty value means that filter is not set.
     */
    private String houseTypeId = "";          //户型id
    private String miscFilterId = "";
    private String districtId = "";           //区域id
    private String loopLineId = "";           //环线id
    private String priceId = "";              //价格id
    private String subwayId = "";              //地铁id
    private String nearbyId = "";           //附近id
    private String managerTypeId = "";
    private String featureId = "";         //特色标签id
    private String sortId = "";          //排序
    private String roomAreaId = "";       //面积
    private String openDateId = "";       //开盘时间
    /**
     * Only the adapter's starting list; the first successful page-1 load replaces it through
     * setNewData with houseItems.
     */
    private List<NewHouseResult.NewHouseList.NewHouseItem> adapterItems = new ArrayList<>();
    private NewHouseListAdapter houseAdapter;
    /**
     * After a page-1 load this is the adapter's own data list, so later pages are appended here
     * and shown with notifyDataSetChanged. It is set to null when page 1 comes back empty.
     */
    private List<NewHouseResult.NewHouseList.NewHouseItem> houseItems = new ArrayList<>();
    private int pageSize = 20;
    /**
     * One-based page number sent to the server; refresh and every filter change reset it to 1, and
     * load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * Counts page-1 requests. Each response compares the value it captured with the current one;
     * for example, page 3 is requested at generation 2, then a filter change starts generation 3,
     * so the page 3 response is ignored.
     */
    private int listGeneration = 0;
    /**
     * Maps the tapped button to a destination: all buildings with no type, latest openings with
     * "zxkp", presale with "jjys", and the viewing-tour web page.
     */
    private BaseGridView.GridClickListener gridClickListener = new BaseGridView.GridClickListener() {
        @Override
        public void onItemClick(int position, View v) {
            // the grid reports the icon resource of the tapped button
            if (position == gridIcons[0]) {
                AllNewHouseActivity.startWithType(NewHouseHomeActivity.this, "");
            } else if (position == gridIcons[1]) {
                AllNewHouseActivity2.startWithType(NewHouseHomeActivity.this, "zxkp");
            } else if (position == gridIcons[2]) {
                AllNewHouseActivity3.start(NewHouseHomeActivity.this, "jjys");
            } else if (position == gridIcons[3]) {
                CommonWebViewActivity.start(NewHouseHomeActivity.this, "/seeHouseTeam");
            }
        }
    };
    LinearLayoutManager layoutManager;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NewHouseHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        topAdImage = (ImageView) findViewById(R.id.home_guanggao_iv);
        // Sets up the status bar with the yellow title color and dark status icons before the rest
        // of the screen is built.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.color_yellow_title)
                .statusBarDarkFont(true, 0.5f)
                .init();
        initGridButtons();
        layoutManager = new MyLayoutManager(mContext);
        mHomeHotRl.setLayoutManager(layoutManager);
        // The adapter must exist before the load-more listener is attached below and before
        // loadHouseList delivers data into it.
        houseAdapter = new NewHouseListAdapter(adapterItems);
        mHomeHotRl.setAdapter(houseAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // These five requests start one after another without waiting; each callback updates only
        // its own fields or views, so they may finish in any order.
        loadBanners();
        loadHouseList();
        loadPopupAd();
        loadTopAd();
        loadFilterOptions();
        // The five filter tabs are handled by onClick in this class, not by the ButterKnife method
        // above.
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
        filterTv[4].setOnClickListener(this);
        msgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("MSG_FROM_TYPE", "MSG_FROM_TYPE");
                // The JUMP_TO_MSG event is posted before MainActivity is started, with the extra
                // MSG_FROM_TYPE attached to the intent.
                EventBus.getDefault().post(new AppEvent(AppEvent.EventType.JUMP_TO_MSG, 0));
                mContext.startActivity(i);
            }
        });
        houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1, which also starts a new list generation;
                // the spinner is hidden right away, not when the response arrives.
                pageIndex = 1;
                loadHouseList();
                houseSrl.setRefreshing(false);
            }
        });
        houseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more moves to the next page before loading; if that page fails, the error
                // path steps pageIndex back so the next attempt asks for the same page again.
                pageIndex++;
                houseAdapter.setEnableLoadMore(true);
                loadHouseList();
            }
        }, mHomeHotRl);

    }
    /**
     * Moves the app bar up by its full height by setting the behavior's offset to minus the bar
     * height, for example -480 for a 480-pixel bar. Nothing happens when the bar's behavior is not
     * an AppBarLayout.Behavior.
     */
    public void collapseAppBar() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) barLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = -barLayout.getHeight();
            appBarLayoutBehavior.setTopAndBottomOffset(topAndBottomOffset);

        }

    }
    @Override
    public void onClick(View v) {
        // Each tab collapses the app bar, opens its dialog anchored to its own text view, and, on
        // a choice, stores the id, updates the tab text, resets to page 1 and reloads.
        switch (v.getId()) {
            case R.id.filter_tv1:
                //区域
                collapseAppBar();
                if (null == filterOptions) return;
                FilterDialog.showAreaFilter(this, filterTv[0], filterOptions
                        , filterTv[0].getText().toString()
                        , filterSelection, new FilterDialog.AreaSelectListener() {
                            @Override
                            public void onSelected(String[] keys, String result, String name) {
                                // Area, subway, ring line and nearby are mutually exclusive: all
                                // four ids are cleared first, and then only the one named by
                                // keys[1] is set from result.
                                districtId = "";
                                subwayId = "";
                                loopLineId = "";
                                nearbyId = "";
                                filterTv[0].setText(name);
                                // When keys has fewer than two entries, the four location ids stay
                                // cleared and the tab text changes, but the list is not reloaded.
                                if (keys != null && keys.length > 1) {
                                    if (keys[1].equals("区域")) {
                                        if (result != null) {
                                            districtId = result;
                                        }
                                    } else if (keys[1].equals("地铁")) {
                                        if (result != null) {
                                            subwayId = result;
                                        }

                                    } else if (keys[1].equals("环线")) {
                                        if (result != null) {
                                            loopLineId = result;
                                        }

                                    } else if (keys[1].equals("附近")) {
                                        if (result != null) {
                                            nearbyId = result;
                                        }

                                    }
                                    // The reload happens for any keys[1] value, including one that
                                    // matches none of the four names, in which case it runs with
                                    // no location filter.
                                    pageIndex = 1;
                                    loadHouseList();

                                }
                            }
                        });
                break;
            case R.id.filter_tv2:
                //价格
                collapseAppBar();
                if (null == filterOptions) return;
                // A null id means no choice was made, so the price tab keeps its text and the list
                // is not reloaded.
                FilterDialog.showSingleFilter(this, filterTv[1], filterOptions.prices, filterTv[1].getText().toString(), false, new FilterDialog.FilterSingleCallback() {
                    @Override
                    public void onSelected(String id, String name) {
                        if (id != null) {
                            filterTv[1].setText(name);
                            priceId = id;
                            pageIndex = 1;
                            loadHouseList();
                        }
                    }
                });
                break;
            case R.id.filter_tv3:
                //户型
                collapseAppBar();
                if (null == filterOptions) return;
                // Works on a copy of the house types so that removing the first option does not
                // change filterOptions; the dialog gets the list without that first entry.
                List<FilterOption> houseTypeFilter = new ArrayList<>();
                houseTypeFilter.addAll(filterOptions.houseTypes);
                houseTypeFilter.remove(0);
                FilterDialog.showHouseTypeFilter(this, filterTv[2], houseTypeFilter, houseTypeId, false, new FilterDialog.FilterSingleCallback() {
                    @Override
                    public void onSelected(String id, String name) {
                        if (id != null) {
                            // An empty name sets the tab back to its default label "户型", while the
                            // chosen id is still stored and used.
                            if (!name.equals("")) {
                                filterTv[2].setText(name);
                            } else {
                                filterTv[2].setText("户型");
                            }
                            houseTypeId = id;
                            pageIndex = 1;
                            loadHouseList();
                        }
                    }
                });
                break;
            case R.id.filter_tv4:
                //筛选
                if (null == filterOptions || null == filterOptions.openDateList) return;
                collapseAppBar();
                FilterDialog.showMoreFilter(this, filterTv[3], filterOptions.roomAreas
                        , filterOptions.managerTypes
                        , filterOptions.salesStatus, filterOptions.featureId
                        , filterOptions.openDateList, miscFilterId, roomAreaId
                        , managerTypeId, featureId, openDateId
                        , new FilterDialog.MultiSelectListener() {
                            @Override
                            public void onSelected(String miscFilterIdx, String roomAreaName, String roomAreaIdx, String managerTypeName, String managerTypeIdx, String featureName, String featureIdx, String openDateName, String openDateIdx, String miscFilterName) {

                                // The tab shows the default label only when all five names are
                                // empty; otherwise it shows them joined with no separator, for
                                // example "100㎡以下" plus "住宅" gives "100㎡以下住宅".
                                if (roomAreaName.isEmpty() && managerTypeName.isEmpty() && featureName.isEmpty() && openDateName.isEmpty()
                                        && miscFilterName.isEmpty()) {
                                    filterTv[3].setText("筛选");
                                } else {
                                    filterTv[3].setText(roomAreaName + managerTypeName + featureName + openDateName + miscFilterName);
                                }
                                miscFilterId = miscFilterIdx;
                                roomAreaId = roomAreaIdx;
                                managerTypeId = managerTypeIdx;
                                featureId = featureIdx;
                                openDateId = openDateIdx;
                                pageIndex = 1;
                                loadHouseList();

                            }
                        });
                break;
            case R.id.filter_tv5:
                //排序
                collapseAppBar();
                if (null == filterOptions) return;
                FilterDialog.showSingleFilter(this, filterTv[4], filterOptions.sort, filterTv[4].getText().toString(), false, new FilterDialog.FilterSingleCallback() {
                    @Override
                    public void onSelected(String id, String name) {
                        if (id != null) {
                            filterTv[4].setText(name);
                            sortId = id;
                            pageIndex = 1;
                            loadHouseList();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Fetches the filter options for the session's city and area codes; on failure filterOptions
     * stays null and the filter tabs stay inactive.
     */
    private void loadFilterOptions() {
        ApiClient.get().getFilterOptions(LoginState.getInstance().cityCode, LoginState.getInstance().areaCode).subscribe(new ResponseCallback<FilterData>() {
            @Override
            public void onSuccess(FilterData filterDataResult) {
                // Adds a "不限" option with an empty id at the front of the sales statuses, so
                // choosing it sends an empty filter value.
                filterDataResult.salesStatus.add(0, new FilterOption("", "不限"));
                filterOptions = filterDataResult;
            }

            @Override
            public void onError(ApiErrors.ApiError error) {
            }
        });
    }

    private void loadPopupAd() {
        // The popup request is made only when DateTimeUtils.shouldShowAd allows it for these arguments.
        if (DateTimeUtils.shouldShowAd(12, 1)){
            ApiClient.get().getPopupAds().subscribe(new ResponseCallback<List<AdBean>>() {
                @Override
                public void onSuccess(List<AdBean> responseData) {
                    if (responseData != null&&responseData.size()>0) {


                        // Only the first popup ad is passed to DialogActivity2. The "" +
                        // concatenation turns each value into a String, so a null link URL arrives
                        // as the text "null".
                        Intent intent = new Intent();
                        intent.setClass(NewHouseHomeActivity.this, DialogActivity2.class);
                        intent.putExtra("url", responseData.get(0).getPic());
                        intent.putExtra("id", responseData.get(0).getId());
                        intent.putExtra("linkType", "" + responseData.get(0).getLinkType());
                        intent.putExtra("linkUrl", "" + responseData.get(0).getLinkUrl());
                        intent.putExtra("buildingId", "" + responseData.get(0).getBuildingId());
                        startActivity(intent);

                    }
                }

                @Override
                public void onError(ApiErrors.ApiError error) {
                }
            });
        }

    }

    private void loadTopAd() {
        ApiClient.get().getTopAds(LoginState.getInstance().getUserId()).subscribe(new ResponseCallback<List<AdBean>>() {
            @Override
            public void onSuccess(List<AdBean> responseData) {
                // Each successful call replaces topAds with a new list; an empty or null response
                // leaves it empty, so ad taps do nothing and no image is loaded.
                topAds = new ArrayList<>();
                if (responseData != null && responseData.size() > 0) {
                    ImageLoader.with(NewHouseHomeActivity.this).load(responseData.get(0).getPic()).into(topAdImage);
                    topAds.addAll(responseData);


                }
            }

            @Override
            public void onError(ApiErrors.ApiError error) {

            }
        });

    }

    /**
     * Read by the top-ad click branch in onViewClicked and filled by loadTopAd.
     */
    private List<AdBean> topAds;

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is shown for any unread count string other than exactly "0", and this check
        // runs again on each return to the screen.
        boolean isUnRead = !LoginState.getInstance().getUnreadCount().equals("0");
        unreadMsgTv.setVisibility(isUnRead ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds the four buttons in array order, passing each icon id both as the image and as the
     * value the click listener later matches.
     */
    private void initGridButtons() {
        for (int i = 0; i < gridIcons.length; i++) {
            mHomeGridView.addItem(getString(gridLabels[i]), gridIcons[i], gridIcons[i], gridClickListener);
        }
    }

    private void loadBanners() {
        ApiClient.get().getBanners(LoginState.getInstance().getUserId()).subscribe(new ResponseCallback<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> responseData) {
                hideLoading();
                // A null or empty response falls back to the bundled default banner; the second
                // setData argument is true here and false in the error path below.
                List<BannerBean> banners = (responseData == null || responseData.size() < 1) ? defaultBanners : responseData;
                mHomePageBanner.setData(
                        banners,
                        true);
                mHomePageBanner.setLoopInterval(3000);

            }

            @Override
            public void onError(ApiErrors.ApiError errors) {
                hideLoading();
                mHomePageBanner.setData(
                        defaultBanners,
                        false);
                errors.printStackTrace();
            }
        });
    }

    /**
     * Sends the current page, the page size and every filter id, plus the session's city and area
     * codes; a page-1 request starts a new generation.
     */
    private void loadHouseList() {
        showLoading();
        // The page is copied into a final local so the callback acts on the page that was asked
        // for, even if pageIndex has changed by the time the response arrives.
        final int requestPage = pageIndex;
        if (requestPage == 1) listGeneration++;
        final int generation = listGeneration;
        ApiClient.get()
                .getHomeNewHouseList(pageIndex + ""
                        , pageSize + ""
                        , districtId, subwayId
                        , loopLineId, nearbyId
                        , priceId, houseTypeId
                        , miscFilterId, roomAreaId
                        , managerTypeId, featureId
                        , sortId, openDateId
                        , LoginState.getInstance().cityCode, LoginState.getInstance().areaCode)
                .subscribe(new ResponseCallback<NewHouseResult>() {
                    @Override
                    public void onSuccess(NewHouseResult responseData) {
                        hideLoading();
                        LogUtils.log("New---" + new Gson().toJson(responseData));
                        // A response sent before the latest refresh or filter change is dropped,
                        // and the branch uses the page that was requested.
                        if (generation != listGeneration) return;
                        // A page-1 response replaces the whole list and shows the empty view when
                        // it has no items; later pages append to it instead.
                        if (requestPage == 1) {
                            if (responseData == null || responseData.getNewHouseList().getVal() == null || responseData.getNewHouseList().getVal().size() < 1) {
                                houseItems = null;
                                houseAdapter.setNewData(houseItems);
                                empty.setVisibility(View.VISIBLE);
                            } else {
                                houseItems = new ArrayList<>();
                                houseItems.addAll(responseData.getNewHouseList().getVal());
                                houseAdapter.setNewData(houseItems);
                                empty.setVisibility(View.GONE);
                            }
                        } else {
                            // A later page with items is appended and load-more is marked
                            // complete; an empty page calls loadMoreEnd, which stops further
                            // load-more requests.
                            if (responseData.getNewHouseList().getVal() != null && responseData.getNewHouseList().getVal().size() > 0) {
                                houseItems.addAll(responseData.getNewHouseList().getVal());
                                houseAdapter.notifyDataSetChanged();
                                houseAdapter.loadMoreComplete();
                            } else {
                                houseAdapter.loadMoreEnd();
                            }
                            empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        error.printStackTrace();
                        // hideLoading and hiding the empty view run even for a stale response;
                        // only the page rollback and loadMoreFail are skipped for it.
                        empty.setVisibility(View.GONE);
                        hideLoading();
                        if (generation != listGeneration) return;
                        // Only failed later pages roll back pageIndex, for example a failed page 3
                        // sets it to 2; a failed page-1 load keeps the current list.
                        if (requestPage > 1) {
                            pageIndex = requestPage - 1;
                            houseAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Item type values that the adapter maps to layouts: type 1 uses item_new_house2 and type 2
     * uses item_new_house.
     */
    private final static int TYPE_NEW_HOUSE = 1;
    private final static int TYPE_INVESTMENT_CONSULTANT = 2;

    /**
     * Binds each item by its type and gives every row a click that opens the building's detail web
     * page.
     */
    private class NewHouseListAdapter extends BaseMultiItemQuickAdapter<NewHouseResult.NewHouseList.NewHouseItem, BaseViewHolder> {

        NewHouseListAdapter(List<NewHouseResult.NewHouseList.NewHouseItem> data) {
            super(data);
            addItemType(TYPE_NEW_HOUSE, R.layout.item_new_house2);
            addItemType(TYPE_INVESTMENT_CONSULTANT, R.layout.item_new_house);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseResult.NewHouseList.NewHouseItem item) {
            // Any item type other than TYPE_NEW_HOUSE is bound with the second layout's view ids.
            if (item.getItemType() == TYPE_NEW_HOUSE) {

                helper.setText(R.id.newhouse_name, item.getBuildingName());
                ImageLoader.with((Activity) mContext)
                        .asDrawable().placeholder(R.drawable.home_house_default)
                        .load(item.getLogoPic()).into((ImageView) helper.getView(R.id.newhouse_img1));
                // Up to two ad pictures are loaded, into the second and third image views; an
                // empty list loads neither, and a one-entry list loads only the second view.
                if (item.getAdPicList() != null) {
                    if (item.getAdPicList().size() > 0) {
                        ImageLoader.with((Activity) mContext)
                                .asDrawable().placeholder(R.drawable.home_house_default)
                                .load(item.getAdPicList().get(0).getAdPicPath()).into((ImageView) helper.getView(R.id.newhouse_img2));
                    }
                    if (item.getAdPicList().size() > 1) {
                        ImageLoader.with((Activity) mContext)
                                .asDrawable().placeholder(R.drawable.home_house_default)
                                .load(item.getAdPicList().get(1).getAdPicPath()).into((ImageView) helper.getView(R.id.newhouse_img3));
                    }
                }
                helper.setText(R.id.zxkp_price, item.getPrice());
                helper.setText(R.id.newhouse_quyu, item.getCanton());
                // A null area or the literal text "null" is shown as zero, giving "建面0㎡"; any
                // other value is shown as given, for example "建面89㎡".
                if (item.getReferenceArea()!=null && !"null".equals(item.getReferenceArea())) {
                    helper.setText(R.id.newhouse_mianji, "建面" + item.getReferenceArea() + "㎡");
                } else{
                    helper.setText(R.id.newhouse_mianji, "建面" + 0 + "㎡");
                }
            } else {
                ImageLoader.with((Activity) mContext)
                        .asDrawable().placeholder(R.drawable.home_house_default)
                        .load(item.getLogoPic()).into((ImageView) helper.getView(R.id.new_rl_img));
                helper.setText(R.id.new_rl_house_name, item.getBuildingName());
                helper.setText(R.id.new_rl_room_type1, item.getSalesStatus());
                // Only the exact status "在售" gets color_yellow1; every other status, null included,
                // gets color_11d4af.
                if ("在售".equals(item.getSalesStatus())){
                    helper.getView(R.id.new_rl_room_type1).setBackgroundColor(mContext.getResources().getColor(R.color.color_yellow1));
                }else {
                    helper.getView(R.id.new_rl_room_type1).setBackgroundColor(mContext.getResources().getColor(R.color.color_11d4af));
                }

                helper.setText(R.id.new_rl_room_type2, item.getManagerType());
                List<String> sList = item.getFeatureArr();
                helper.setText(R.id.new_rl_readnum, item.getVisit_num());
                helper.setText(R.id.new_rl_house_num, item.getCommentCount());
                // All four tag views are hidden first because list rows are reused; otherwise a
                // row could keep tags from an item bound to it earlier.
                helper.setGone(R.id.biaoqian1, false);
                helper.setGone(R.id.biaoqian2, false);
                helper.setGone(R.id.biaoqian3, false);
                helper.setGone(R.id.biaoqian4, false);
                if (sList != null) {
                    // Only the first four features are shown, one per tag view; further entries
                    // match no branch and are skipped.
                    for (int i = 0; i < sList.size(); i++) {
                        if (i == 0) {
                            CustomTextView v = (CustomTextView) helper.getView(R.id.biaoqian1);
                            v.setText(sList.get(0));
                            v.setVisibility(View.VISIBLE);
                            applyTagStyle(v);
                        } else if (1 == i) {
                            CustomTextView v = (CustomTextView) helper.getView(R.id.biaoqian2);
                            v.setText(sList.get(1));
                            v.setVisibility(View.VISIBLE);
                            applyTagStyle(v);
                        } else if (2 == i) {
                            CustomTextView v = (CustomTextView) helper.getView(R.id.biaoqian3);
                            v.setText(sList.get(2));
                            v.setVisibility(View.VISIBLE);
                            applyTagStyle(v);
                        } else if (3 == i) {
                            CustomTextView v = (CustomTextView) helper.getView(R.id.biaoqian4);
                            v.setText(sList.get(3));
                            v.setVisibility(View.VISIBLE);
                            applyTagStyle(v);
                        }
                    }
                }
                helper.setText(R.id.new_rl_state, item.getBulid_address());
                helper.setText(R.id.zxkp_price, item.getPrice());
            }
            // A new click listener is set on every bind so the row opens the detail path for the
            // item it currently shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonWebViewActivity.start(NewHouseHomeActivity.this, "/newHouse/detail/" + item.getBuildingId());
                }
            });
        }
    }

    /**
     * Turns null or "" into "", and returns any other string unchanged.
     */
    static String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Appends the separator only to a non-empty string, for example ("3室", "/") gives "3室/", while
     * null or "" gives "".
     */
    static String joinIfNotEmpty(String str, String join) {
        return TextUtils.isEmpty(str) ? "" : str + join;
    }

    /**
     * Gives a feature tag a stroke border in color_yellow1, passing the same color for both color
     * arguments.
     */
    private void applyTagStyle(CustomTextView tv) {
        tv.setBorder(getResources().getColor(R.color.color_yellow1)
                , Paint.Style.STROKE
                , getResources().getColor(R.color.color_yellow1));
    }

}
