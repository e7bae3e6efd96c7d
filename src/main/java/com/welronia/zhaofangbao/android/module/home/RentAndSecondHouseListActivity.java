/*
 * Shows a paged, filterable list of either second-hand sale listings or rentals. The list type is
 * passed to start and is fixed for the life of the activity. initData reads the intent extras.
 * setupList builds the matching adapter, labels the four filter buttons and starts the banner and
 * filter-option requests, then loadHouseList fetches page one. Refresh, load-more, a new intent,
 * the verification toggle and every filter dialog write into the shared queryParams map and
 * pageIndex, then call loadHouseList again. Each reply is checked against the page it asked for,
 * so a reply for a page that is no longer current is dropped.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.config.AppConfig;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.LoginState;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.FilterConverter;
import com.welronia.common.utils.FilterDialog;
import com.welronia.common.utils.FilterDialog.AreaSelectListener;
import com.welronia.common.utils.FilterDialog.FilterFullCallback;
import com.welronia.common.utils.FilterDialog.FilterSingleCallback;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.BannerBean;
import com.welronia.zhaofangbao.android.entry.FilterItem;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.RentFilterConfig;
import com.welronia.zhaofangbao.android.entry.RentFilterConfig.RentFilterPosition;
import com.welronia.zhaofangbao.android.entry.RentHouseItem;
import com.welronia.zhaofangbao.android.entry.RentHouseListResult;
import com.welronia.zhaofangbao.android.entry.SecondHandFilterConfig;
import com.welronia.zhaofangbao.android.entry.SecondHandListResult;
import com.welronia.zhaofangbao.android.entry.SecondHouseBean;
import com.welronia.zhaofangbao.android.entry.SmartSearchBean;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.widget.CustomTextView;
import com.welronia.zhaofangbao.android.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentAndSecondHouseListActivity extends BaseActivity {
    /**
     * Bind order, not id order, sets the index. filter_tv2 is 0 (price), filter_tv3 is 1 (house
     * type), filter_tv4 is 2 (more filters or rental mode) and filter_tv1 is 3 (area).
     * showFilterDialog, the two key arrays and filterSelectedValues all rely on this order.
     */
    @BindViews({R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv1})
    TextView[] filterTv;
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.rent_house_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.rent_house_title_search)
    LinearLayout searchBg;
    @BindView(R.id.smart_search_title_tv)
    TextView smartSearchTv;
    @BindView(R.id.rent_house_search_str_tv)
    TextView searchStrTv;
    @BindView(R.id.rent_house_title_left)
    ImageButton backBtn;
    @BindView(R.id.rent_house_title_right1)
    ImageButton houseMapLBtn;
    @BindView(R.id.rent_house_title_right2_btn)
    ImageButton msgBtn;
    @BindView(R.id.rent_house_unread_msg_tv)
    TextView unreadMsgTv;
    @BindView(R.id.rent_house_page_banner)
    BannerView mBannerView;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;

    /**
     * The all / verified / not verified toggle sits inside layout. setupList hides that row for
     * rentals, so the toggle only affects second-hand queries.
     */
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.yes_verification)
    TextView yesVerification;
    @BindView(R.id.no_verification)
    TextView noVerification;
    @BindView(R.id.layout)
    LinearLayout layout;

    private SecondHandHouseAdapter secondHandHouseAdapter; //二手房Adapter
    private RentHouseAdapter rentHouseAdapter;//出租房Adapter

    private SmartSearchBean smartSearchBean;//智能搜索

    /**
     * Rows shown by the adapters. Page-one replies replace these references and later pages append
     * to them. Item clicks read them by position.
     */
    private List<RentHouseItem> rentHouseList = new ArrayList<>();
    private List<SecondHouseBean> secondHandHouseList = new ArrayList<>();

    /**
     * Option lists in dialog order. Rentals fill 3 entries: price, house type, rental mode.
     * Second-hand fills 9: price, house type, room area, feature, orientation, construction time,
     * decoration, elevator, structure type. The list stays empty until the filter request
     * succeeds, and showFilterDialog does nothing while it is empty.
     */
    private List<List<FilterItem>> filterOptionLists = new ArrayList<>();
    /**
     * Currently selected key for filter indexes 0 to 2. It is used to preselect the option when
     * the dialog reopens; an empty string means no choice has been made.
     */
    private String[] filterSelectedValues = new String[]{"", "", ""};
    /**
     * Every request parameter for the list call. Filters add or overwrite entries here, and
     * loadHouseList adds the page number before sending.
     */
    private Map<String, String> queryParams = new HashMap<>();
    /**
     * Area tree for the area dialog, filled by whichever filter loader runs. The area button does
     * nothing until it is set.
     */
    private RentFilterPosition rentFilterPosition;
    /**
     * Category label of the last area choice, such as 区域 or 地铁. It is used to remove that
     * category's query keys before a new area choice is applied.
     */
    private String selectedAreaKey;
    /**
     * Query keys per dialog index 0 to 2, one array per list type. For example, index 1 writes
     * houseTypes for rentals and houseTypeId for second-hand.
     */
    private String[] rentFilterKeys = {"prices", "houseTypes", "rentalMode"};
    private String[] secondHandFilterKeys = {"pricesId", "houseTypeId", "roomAreasId"};

    /**
     * 1-based page number shared by refresh, load-more and every filter change. Each of these sets
     * it before calling loadHouseList.
     */
    private int pageIndex = 1;
    private static final String EXTRA_BUILDING_NAME = "building_name";
    private static final String EXTRA_SMART_SEARCH = "smart_search";
    private static final String EXTRA_LIST_TYPE = "list_type";
    private int listType = 0; //区分出租出售
    /**
     * Ids last chosen in the full second-hand filter dialog. They are passed back so the dialog
     * reopens with the same selection; empty means unlimited.
     */
    private String roomAreaFilter = "", featureFilter = "", orientationFilter = "", constructionTimeFilter
            = "", decorationFilter = "", hasElevatorFilter = "", structureTypeFilter = "";
    private boolean unusedFlag;
    private String verifyStatus = "";//二手房认证状态筛选

    /**
     * Opens the list for one building name. listType 0 shows second-hand sales; any other value
     * shows rentals.
     */
    public static void start(Activity activity, String buildingName, int listType) {
        Intent intent = new Intent(activity, RentAndSecondHouseListActivity.class);
        intent.putExtra(EXTRA_BUILDING_NAME, buildingName);
        intent.putExtra(EXTRA_LIST_TYPE, listType);
        activity.startActivity(intent);
    }

    /**
     * Opens the list with preset smart search values, which setupList copies into the filter
     * labels and queryParams.
     */
    public static void start(Activity activity, SmartSearchBean smartSearchBean, int listType) {
        Intent intent = new Intent(activity, RentAndSecondHouseListActivity.class);
        intent.putExtra(EXTRA_SMART_SEARCH, smartSearchBean);
        intent.putExtra(EXTRA_LIST_TYPE, listType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_house_list;
    }

    /**
     * Handles a new launch into an existing instance. All filters in queryParams are dropped, only
     * the new building name is kept, and page one reloads. listType keeps the value read in
     * initData, so the name key follows the original list type.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
        queryParams.clear();
        String buildingName = intent.getStringExtra(EXTRA_BUILDING_NAME);
        if (!StringUtils.isEmpty(buildingName))
            queryParams.put(listType == 0 ? "houseNameOrCantosName" : "searchName", buildingName);
        pageIndex = 1;
        // loadHouseList also writes the page key of the current list type just before the request.
        queryParams.put("currentPage", pageIndex + "");
        loadHouseList();
    }

    /**
     * Shows the loader, styles the status bar, reads the list type, smart search and building name
     * from the intent, then builds the list and loads page one.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(Bundle savedInstanceState) {
        showLoading();
        // Banner pages advance every 3000 ms.
        mBannerView.setLoopInterval(3000);
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_yellow_title).statusBarDarkFont(true, 0.5f).init();
        // listType must be read before setupList, which chooses the adapter, filters and labels
        // from it.
        listType = getIntent().getIntExtra(EXTRA_LIST_TYPE, 0);
        smartSearchBean = getIntent().getParcelableExtra(EXTRA_SMART_SEARCH);
        String buildingName = getIntent().getStringExtra(EXTRA_BUILDING_NAME);
        if (!StringUtils.isEmpty(buildingName)) {
            // Second-hand searches by houseNameOrCantosName and rentals by searchName.
            queryParams.put(listType == 0 ? "houseNameOrCantosName" : "searchName", buildingName);
        }
        // setupList must come first. It creates the adapter that loadHouseList's callbacks use,
        // and it adds smart search values to queryParams before the first request.
        setupList();
        loadHouseList();
    }

    /**
     * Builds one adapter for the list type and wires load-more, pull-to-refresh and item clicks to
     * it. It also starts the banner and filter requests for that type.
     */
    private void setupList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (listType == 0) {
            loadSecondHandFilters();
            secondHandHouseAdapter = new SecondHandHouseAdapter(R.layout.home_new_rl_item, secondHandHouseList);
            mRecyclerView.setAdapter(secondHandHouseAdapter);
            // Load-more asks for the next page. If that request fails, loadHouseList steps
            // pageIndex back so the same page is asked for again.
            secondHandHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageIndex++;
                    loadHouseList();
                }
            }, mRecyclerView);
            houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The refresh spinner is cleared right away, and the list restarts at page one
                    // with the current filters kept.
                    houseSrl.setRefreshing(false);
                    pageIndex = 1;
                    loadHouseList();
                }
            });

            secondHandHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row from the activity's list, which loadHouseList keeps pointing
                    // at the adapter's rows, and opens its detail page by id.
                    SecondHouseBean secondHandHouseItem = secondHandHouseList.get(position);
                    CommonWebViewActivity.start(RentAndSecondHouseListActivity.this,
                            "/secondHandHouse/detail/" + secondHandHouseItem.id);
                }
            });
            // Map search is offered only for second-hand listings.
            houseMapLBtn.setVisibility(View.VISIBLE);
            secondHandHouseAdapter.setEmptyView(R.layout.item_house_source_empty);
            filterTv[0].setText("单价");
            filterTv[1].setText("户型");
            filterTv[2].setText("筛选");
            filterTv[3].setText("区域");
        } else {
            // The verification toggle applies only to second-hand, so its row is hidden for
            // rentals.
            layout.setVisibility(View.GONE);
            loadRentFilters();
            rentHouseAdapter = new RentHouseAdapter(R.layout.home_new_rl_item, rentHouseList);
            mRecyclerView.setAdapter(rentHouseAdapter);
            rentHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageIndex++;
                    loadHouseList();
                }
            }, mRecyclerView);
            houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    houseSrl.setRefreshing(false);
                    pageIndex = 1;
                    loadHouseList();
                }
            });

            rentHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RentHouseItem rentHouseItem = rentHouseList.get(position);
                    CommonWebViewActivity.start(RentAndSecondHouseListActivity.this, "/rentHouse/detail/" + rentHouseItem.id);
                }
            });
            rentHouseAdapter.setEmptyView(R.layout.item_house_source_empty);
            houseMapLBtn.setVisibility(View.GONE);
            filterTv[0].setText("租金");
            filterTv[1].setText("户型");
            filterTv[2].setText("租赁方式");
            filterTv[3].setText("区域");
        }

        // Smart search hides the banner, shows the search title and overrides the price, house
        // type and area labels. Its ids go into queryParams under the key names of the current
        // list type; for example, price becomes pricesId for second-hand and prices for rentals.
        if (smartSearchBean != null) {
            mBannerView.setVisibility(View.GONE);
            backBtn.setImageResource(R.drawable.nav_back_black);
            smartSearchTv.setVisibility(View.VISIBLE);

            //智能搜索设置值
            filterTv[0].setText(smartSearchBean.unitPriceId_t);
            filterTv[1].setText(smartSearchBean.layoutId_t);
            filterTv[3].setText(smartSearchBean.cantonId_t);
            queryParams.put(listType == 0 ? "pricesId" : "prices",
                    smartSearchBean.unitPriceId);
            queryParams.put(listType == 0 ? "houseTypeId" : "houseTypes",
                    smartSearchBean.layoutId);
            queryParams.put(listType == 0 ? "cantonId" : "cantons",
                    smartSearchBean.cantonId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread badge is hidden only when the stored count is exactly "0". It is re-checked
        // on every resume.
        unreadMsgTv.setVisibility(LoginState.getInstance().getUnreadCount().equals("0") ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts two independent requests. The first loads banners; the second loads the second-hand
     * filter config and converts it into the nine option lists in dialog order.
     */
    private void loadSecondHandFilters() {
        ApiClient.getInstance().getSecondHandBanners()
                .subscribe(new ResponseCallback<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        // A null or empty banner reply uses the configured default banners
                        // instead, as does a failed request.
                        List<BannerBean> banners = bannerBeans == null || bannerBeans.size() < 1
                                ? AppConfig.defaultBanners : bannerBeans;
                        mBannerView.setBanners(banners);
                    }

                    @Override
                    public void onFailure(ApiErrors.ApiError apiError) {
                        mBannerView.setBanners(AppConfig.defaultBanners);
                        apiError.printStackTrace();
                    }
                });

        ApiClient.getInstance()
                .getSecondHandFilter(LoginState.getInstance().longitude, LoginState.getInstance().latitude)
                .subscribe(new ResponseCallback<SecondHandFilterConfig>() {
                    @Override
                    public void onSuccess(SecondHandFilterConfig secondHandFilterConfig) {
                        LogUtils.d("SecondHouseFilterConfigBean---" + new Gson().toJson(secondHandFilterConfig));
                        // A null config leaves the option lists empty, so the filter dialogs stay
                        // closed.
                        if (secondHandFilterConfig != null) {
                            // The area tree is converted from the same config, so the area dialog
                            // becomes available once this succeeds.
                            rentFilterPosition = FilterConverter.convert(secondHandFilterConfig);
                            filterOptionLists.add(FilterConverter.convert(secondHandFilterConfig.pricesList));
                            filterOptionLists.add(FilterConverter.convert(secondHandFilterConfig.houseTypesList));
                            filterOptionLists.add(FilterConverter.convert(secondHandFilterConfig.roomAreasList));
                            filterOptionLists.add(FilterConverter.convert(secondHandFilterConfig.featureList));

                            // Orientation options are built locally. The empty key is the
                            // unlimited choice, and the other keys are sent as orientationId.
                            List<FilterOption> filterOptionList = new ArrayList<>();
                            FilterOption filterOption = new FilterOption("", "不限");
                            FilterOption filterOption1 = new FilterOption("EAST", "东");
                            FilterOption filterOption2 = new FilterOption("SOUTH", "南");
                            FilterOption filterOption3 = new FilterOption("WEST", "西");
                            FilterOption filterOption4 = new FilterOption("NORTH", "北");
                            FilterOption filterOption5 = new FilterOption("EAST_WEST", "东西");
                            FilterOption filterOption6 = new FilterOption("EAST_SOUTH", "东南");
                            FilterOption filterOption7 = new FilterOption("EAST_NORTH", "东北");
                            FilterOption filterOption8 = new FilterOption("WEST_SOUTH", "西南");
                            FilterOption filterOption9 = new FilterOption("WEST_NORTH", "西北");
                            FilterOption filterOption10 = new FilterOption("SOUTH_NORTH", "南北");
                            filterOptionList.add(filterOption);
                            filterOptionList.add(filterOption1);
                            filterOptionList.add(filterOption2);
                            filterOptionList.add(filterOption3);
                            filterOptionList.add(filterOption4);
                            filterOptionList.add(filterOption5);
                            filterOptionList.add(filterOption6);
                            filterOptionList.add(filterOption7);
                            filterOptionList.add(filterOption8);
                            filterOptionList.add(filterOption9);
                            filterOptionList.add(filterOption10);
                            filterOptionLists.add(FilterConverter.convert(filterOptionList));

                            filterOptionLists.add(FilterConverter.convert(secondHandFilterConfig.constructionTimeList));

                            // Decoration options are also fixed locally, with the empty key
                            // meaning unlimited.
                            List<FilterOption> decorationOptions = new ArrayList<>();
                            FilterOption filterOption11 = new FilterOption("", "不限");
                            FilterOption filterOption12 = new FilterOption("ROUGH", "毛坯");
                            FilterOption filterOption13 = new FilterOption("PAPERBACK", "简装");
                            FilterOption filterOption14 = new FilterOption("PACK", "中装");
                            FilterOption filterOption15 = new FilterOption("HARDCOVER", "精装");
                            FilterOption filterOption16 = new FilterOption("LUXURY_DECOR", "豪装");
                            decorationOptions.add(filterOption11);
                            decorationOptions.add(filterOption12);
                            decorationOptions.add(filterOption13);
                            decorationOptions.add(filterOption14);
                            decorationOptions.add(filterOption15);
                            decorationOptions.add(filterOption16);
                            filterOptionLists.add(FilterConverter.convert(decorationOptions));

                            // Elevator and structure type close the list at indexes 7 and 8.
                            filterOptionLists.add(FilterConverter.convert(secondHandFilterConfig.hasElevatorList));
                            filterOptionLists.add(FilterConverter.convert(secondHandFilterConfig.structureTypeList));

                        }
                    }

                    @Override
                    public void onFailure(ApiErrors.ApiError apiError) {
                        LogUtils.e(apiError.message);
                    }
                });
    }

    /**
     * Rental counterpart of loadSecondHandFilters: banners with the same default fallback, then
     * the rental filter config, whose lists are stored as received.
     */
    private void loadRentFilters() {
        ApiClient.getInstance().getRentBanners()
                .subscribe(new ResponseCallback<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        List<BannerBean> banners = bannerBeans == null || bannerBeans.size() < 1
                                ? AppConfig.defaultBanners : bannerBeans;
                        mBannerView.setBanners(banners);
                    }

                    @Override
                    public void onFailure(ApiErrors.ApiError apiError) {
                        mBannerView.setBanners(AppConfig.defaultBanners);
                        apiError.printStackTrace();
                    }
                });
        ApiClient.getInstance()
                .getRentFilter(LoginState.getInstance().longitude, LoginState.getInstance().latitude)
                .subscribe(new ResponseCallback<RentFilterConfig>() {
                    @Override
                    public void onSuccess(RentFilterConfig filterConfig) {
                        // A null config leaves the option lists empty, and the area tree stays
                        // unset.
                        if (filterConfig != null) {
                            rentFilterPosition = filterConfig.position;
                            filterOptionLists.add(filterConfig.prices);
                            filterOptionLists.add(filterConfig.houseTypes);
                            filterOptionLists.add(filterConfig.rentalModes);
                            // After the three adds, index 1 is the house-type list. Its first
                            // option is dropped before any dialog shows it.
                            filterOptionLists.get(1).remove(0);
                        }
                    }

                    @Override
                    public void onFailure(ApiErrors.ApiError apiError) {
                        LogUtils.e(apiError.message);
                    }
                });
    }

    /**
     * Shows the single-choice dialog for index 0 to 2. Nothing opens when the option lists have
     * not arrived or the list at that index is null or empty. A choice updates the label,
     * remembers its key, writes it under the list type's query key and reloads page one. showAll
     * is true only for the rental price dialog.
     */
    public void showFilterDialog(final int index) {
        boolean showAll = index == 0 && listType == 1;
        // The empty statements make these two checks do nothing, so only the final branch opens a
        // dialog.
        if (filterOptionLists.size() <= 0);
        else if (filterOptionLists.get(index) == null
                || filterOptionLists.get(index).size() <= 0);
        else {
            // The converted value is the option to preselect, matched from the key stored for this
            // index.
            FilterDialog.show("", this, filterTv[index], filterOptionLists.get(index),
                    FilterConverter.convert(filterOptionLists.get(index), filterSelectedValues[index]),
                    showAll, new FilterSingleCallback() {
                        @Override
                        public void onSelected(String key, String text) {
                            filterTv[index].setText(text);
                            filterSelectedValues[index] = key;
                            // Any filter change restarts the list from page one.
                            pageIndex = 1;
                            if (listType == 0)
                                queryParams.put(secondHandFilterKeys[index], key);
                            else
                                queryParams.put(rentFilterKeys[index], key);
                            showLoading();
                            loadHouseList();
                        }
                    });
        }
    }

    @Override
    public void initListener() {
        for (int i = 0; i < filterTv.length; i++) {
            filterTv[i].setOnClickListener(this);
        }
    }

    @OnClick({R.id.rent_house_title_left, R.id.rent_house_title_search, R.id.rent_house_title_right2_btn,
            R.id.rent_house_title_right1,
            R.id.all, R.id.yes_verification, R.id.no_verification})
    void onTitleBtnClick(View view) {
        // Handles the title buttons and the verification toggle, all bound through ButterKnife.
        switch (view.getId()) {
            case R.id.rent_house_title_left:
                finish();
                break;
            case R.id.rent_house_title_search:
                // The search page keeps separate history for sale and rental lists, chosen by
                // listType.
                String type = listType == 0 ? "secondHouse_history" :
                        "rentalHouse_history";
                // The search page is opened by URL, built from the web base address, the current
                // city id and the history type.
                CommonWebViewActivity.start(RentAndSecondHouseListActivity.this, app.util.AppConstants.H5_BASE_URL + "/search/"
                        + LoginState.getInstance().getCityId() + "?type=" + type);
                break;
            case R.id.rent_house_title_right2_btn:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.rent_house_title_right1:
                // The map screen opens only when the service is open for the login state.
                // Otherwise a toast is shown and nothing else happens.
                if (!LoginState.getInstance().isServiceOpen()) {
                    ToastUtils.show(this, "暂未开通此业务!");
                    return;
                }
                MapFindHouseActivity.start(this, "SECOND_HOUSE");
                break;
            case R.id.all:
                selectVerifyStatus("");
                break;
            case R.id.yes_verification:
                selectVerifyStatus("1");
                break;
            case R.id.no_verification:
                selectVerifyStatus("0");
                break;
        }
    }

    /**
     * Highlights the chosen toggle in yellow and greys the other two: "" is all, "1" is verified,
     * "0" is not verified. Then it reloads page one. loadHouseList sends verifyStatus only in
     * second-hand requests.
     */
    public void selectVerifyStatus(String status) {
        all.setTextColor(context.getResources().getColor(status.equals("") ?
                R.color.color_yellow1 : R.color.color_676d76));
        yesVerification.setTextColor(context.getResources().getColor(status.equals("1") ?
                R.color.color_yellow1 : R.color.color_676d76));
        noVerification.setTextColor(context.getResources().getColor(status.equals("0") ?
                R.color.color_yellow1 : R.color.color_676d76));
        pageIndex = 1;
        verifyStatus = status;
        showLoading();
        loadHouseList();
    }

    /**
     * Collapses the app bar by setting its behavior offset to minus its full height, so the filter
     * row is at the top before a filter dialog opens. Any other behavior type is left untouched.
     */
    public void resetAppBarOffset() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) barLayout
                .getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-barLayout.getHeight());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_tv2:
                resetAppBarOffset();
                showFilterDialog(0);
                break;
            case R.id.filter_tv3:
                resetAppBarOffset();
                showFilterDialog(1);
                break;
            case R.id.filter_tv4:
                resetAppBarOffset();
                // Second-hand opens the multi-section dialog with every option list and the last
                // chosen ids. Rentals use the single rental-mode list at index 2.
                if (listType == 0) {
                    FilterDialog.showFull(RentAndSecondHouseListActivity.this, filterTv[2],
                            filterOptionLists, roomAreaFilter,
                            featureFilter, orientationFilter, constructionTimeFilter, decorationFilter,
                            hasElevatorFilter, structureTypeFilter, new FilterFullCallback() {
                                @Override
                                public void onSelected(String roomAreaId, String roomAreaName, String featureId, String featureName, String orientationId, String orientationName, String constructionTimeId, String constructionTimeName, String decorationId, String decorationName, String hasElevatorId, String hasElevatorName, String structureTypeId, String structureTypeName) {

                                    // The label returns to 筛选 when the room area, feature,
                                    // orientation and construction time names are all empty.
                                    // Otherwise it joins all seven names.
                                    if (roomAreaName.isEmpty() && featureName.isEmpty() && orientationName.isEmpty() && constructionTimeName.isEmpty()) {
                                        filterTv[2].setText("筛选");
                                    } else {
                                        filterTv[2].setText(roomAreaName + featureName + orientationName + constructionTimeName + decorationName + hasElevatorName + structureTypeName);
                                    }
                                    // Stored so the dialog reopens with these ids. All seven are
                                    // also written to queryParams, empty ids included, which
                                    // clears any earlier value.
                                    roomAreaFilter = roomAreaId;
                                    featureFilter = featureId;
                                    orientationFilter = orientationId;
                                    constructionTimeFilter = constructionTimeId;
                                    decorationFilter = decorationId;
                                    hasElevatorFilter = hasElevatorId;
                                    structureTypeFilter = structureTypeId;
                                    queryParams.put("roomAreasId", roomAreaId);
                                    queryParams.put("featureId", featureId);
                                    queryParams.put("orientationId", orientationId);
                                    queryParams.put("constructionTimeId", constructionTimeId);
                                    queryParams.put("decorationId", decorationId);
                                    queryParams.put("hasElevatorId", hasElevatorId);
                                    queryParams.put("structureTypeId", structureTypeId);
                                    pageIndex = 1;
                                    showLoading();
                                    loadHouseList();
                                }
                            });
                } else {
                    showFilterDialog(2);
                }
                break;
            case R.id.filter_tv1:
                resetAppBarOffset();
                // The area dialog needs the area tree from the filter request; until it arrives
                // the button does nothing.
                if (rentFilterPosition != null) {
                    FilterDialog.showArea(RentAndSecondHouseListActivity.this, filterTv[3],
                            rentFilterPosition, filterTv[3].getText().toString(), selectedAreaKey,
                            new AreaSelectListener() {
                                @Override
                                public void onSelected(String[] queryKey, String filterId, String text) {
                                    filterTv[3].setText(text);
                                    // Blanks the mapped id key of the new category before the
                                    // previous category's keys are removed.
                                    putCantonOrMetroFilter(queryKey[0], "");
                                    if (listType == 1) {
                                        if (selectedAreaKey != null)
                                            removeRentFilterKeys(selectedAreaKey);
                                        // Rentals send the raw category key, such as cantons, with
                                        // the chosen id.
                                        queryParams.put(queryKey[0], filterId);
                                    } else {
                                        if (selectedAreaKey != null)
                                            removeFilterKeys(selectedAreaKey);
                                        putCantonOrMetroFilter(queryKey[0], filterId);
                                    }
                                    // Kept so the next area choice can remove this category's
                                    // keys.
                                    selectedAreaKey = queryKey[1];
                                    pageIndex = 1;
                                    // Nearby choices also send the stored coordinates as gpsX and
                                    // gpsY. The 附近 case of the remove methods clears them again.
                                    if (queryKey[0].contains("nearBy")) {
                                        queryParams.put("gpsX", LoginState.getInstance().longitude);
                                        queryParams.put("gpsY", LoginState.getInstance().latitude);
                                    }
                                    showLoading();
                                    loadHouseList();
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps a rental-style area key to the id key used by second-hand requests. Unknown keys change
     * nothing.
     */
    private void putCantonOrMetroFilter(String key, String value) {
        switch (key) {
            case "cantons":
                queryParams.put("cantonId", value);
                break;
            case "metros":
                queryParams.put("metroId", value);
                break;
            case "nearBy":
                queryParams.put("nearbyId", value);
                break;
            case "loopLines":
                queryParams.put("loopLineId", value);
                break;
            default:
                break;
        }
    }

    /**
     * Removes the second-hand query keys for an area category label, including the coordinates for
     * 附近. Unknown labels remove nothing.
     */
    private void removeFilterKeys(String key) {
        switch (key) {
            case "区域":
                queryParams.remove("cantonId");
                break;
            case "地铁":
                queryParams.remove("metroId");
                break;
            case "附近":
                queryParams.remove("nearbyId");
                queryParams.remove("gpsX");
                queryParams.remove("gpsY");
                break;
            case "环线":
                queryParams.remove("loopLineId");
                break;
            default:
                break;
        }
    }

    /**
     * Same as removeFilterKeys, but for the raw rental keys.
     */
    private void removeRentFilterKeys(String key) {
        switch (key) {
            case "区域":
                queryParams.remove("cantons");
                break;
            case "地铁":
                queryParams.remove("metros");
                break;
            case "附近":
                queryParams.remove("nearBy");
                queryParams.remove("gpsX");
                queryParams.remove("gpsY");
                break;
            case "环线":
                queryParams.remove("loopLines");
                break;
            default:
                break;
        }
    }

    /**
     * Sends queryParams to the list endpoint of the current type. A page-one reply replaces the
     * adapter's data, and an empty reply leaves the empty view showing. A later page appends its
     * rows, or ends load-more when it comes back empty. Load-more is re-enabled after each handled
     * reply.
     */
    private void loadHouseList() {
        // Snapshot of the requested page; each callback returns early if pageIndex has changed
        // since. Example: page 3 is pending and the user refreshes to page 1. The page 3 reply is
        // dropped instead of being appended to the new list.
        final int requestPage = pageIndex;
        if (listType == 0) {
            // Second-hand requests page by pageNum and also filter by verification status.
            queryParams.put("verifyStatus", verifyStatus);
            queryParams.put("pageNum", pageIndex + "");
            ApiClient.getInstance().getSecondHandList(queryParams)
                    .subscribe(new ResponseCallback<SecondHandListResult>() {
                        @Override
                        public void onSuccess(SecondHandListResult secondHandListResult) {
                            LogUtils.d("SecondHouseListBean---" + new Gson().toJson(secondHandListResult));
                            if (requestPage != pageIndex) {
                                return;
                            }
                            hideLoading();
                            if (pageIndex == 1) {
                                if (secondHandListResult.val != null && secondHandListResult.val.size() > 0) {
                                    // The field takes the reply list, so item clicks and later
                                    // appends use the same rows the adapter shows.
                                    secondHandHouseList = secondHandListResult.val;
                                    secondHandHouseAdapter.setNewData(secondHandHouseList);
                                } else {
                                    // With no rows, the adapter gets no data and shows the empty
                                    // view set in setupList.
                                    secondHandHouseList = null;
                                    secondHandHouseAdapter.setNewData(secondHandHouseList);
                                }
                            } else {
                                if (secondHandListResult.val != null && secondHandListResult.val.size() > 0) {
                                    secondHandHouseList.addAll(secondHandListResult.val);
                                    secondHandHouseAdapter.notifyDataSetChanged();
                                    secondHandHouseAdapter.loadMoreComplete();
                                } else
                                    secondHandHouseAdapter.loadMoreEnd();
                            }
                            secondHandHouseAdapter.setEnableLoadMore(true);

                        }

                        @Override
                        public void onFailure(ApiErrors.ApiError apiError) {
                            if (requestPage != pageIndex) {
                                return;
                            }
                            hideLoading();
                            // A failed later page steps pageIndex back, for example from 3 to 2,
                            // so the next load-more asks for page 3 again. A failed page one keeps
                            // the current rows.
                            if (pageIndex > 1) {
                                pageIndex--;
                                secondHandHouseAdapter.loadMoreFail();
                            }
                            ToastUtils.showError(RentAndSecondHouseListActivity.this, apiError.message);
                        }
                    });
        } else {
            // Rental requests page by currentPage and never send verifyStatus.
            queryParams.put("currentPage", pageIndex + "");
            ApiClient.getInstance().getRentList(queryParams)
                    .subscribe(new ResponseCallback<RentHouseListResult>() {
                        @Override
                        public void onSuccess(RentHouseListResult rentHouseListResult) {
                            LogUtils.d("RentHouseBean---" + new Gson().toJson(queryParams));
                            if (requestPage != pageIndex) {
                                return;
                            }
                            hideLoading();
                            if (pageIndex == 1) {
                                if (rentHouseListResult.val != null && rentHouseListResult.val.size() > 0) {
                                    rentHouseList = rentHouseListResult.val;
                                    rentHouseAdapter.setNewData(rentHouseList);
                                } else {
                                    rentHouseList = null;
                                    rentHouseAdapter.setNewData(rentHouseList);
                                }
                            } else {
                                if (rentHouseListResult.val != null && rentHouseListResult.val.size() > 0) {
                                    rentHouseList.addAll(rentHouseListResult.val);
                                    rentHouseAdapter.notifyDataSetChanged();
                                    rentHouseAdapter.loadMoreComplete();
                                } else
                                    rentHouseAdapter.loadMoreEnd();
                            }
                            rentHouseAdapter.setEnableLoadMore(true);

                        }

                        @Override
                        public void onFailure(ApiErrors.ApiError apiError) {
                            if (requestPage != pageIndex) {
                                return;
                            }
                            hideLoading();
                            // Same rollback as the second-hand branch: a failed later page steps
                            // back one so load-more retries it.
                            if (pageIndex > 1) {
                                pageIndex--;
                                rentHouseAdapter.loadMoreFail();
                            }
                            ToastUtils.showError(RentAndSecondHouseListActivity.this, apiError.message);
                        }
                    });
        }

    }

    /**
     * Binds the annotated fields and click methods to this activity's views; the content view must
     * already be set when this runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Renders one second-hand row: cover image, badges, a summary line, up to three feature tags,
     * and the total and unit prices.
     */
    class SecondHandHouseAdapter extends BaseQuickAdapter<SecondHouseBean, BaseViewHolder> {

        public SecondHandHouseAdapter(int layoutResId, @Nullable List<SecondHouseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SecondHouseBean item) {
            ImageLoader.with(mContext).centerCrop()
                    .placeholder(R.drawable.home_house_default)
                    .load(item.houseImageUrl)
                    .into((ImageView) helper.getView(R.id.new_rl_img));

            // setGone shows the view when the flag is true and hides it otherwise.
            helper.setGone(R.id.need_assess_report_tv, item.needAssessment);
            helper.setGone(R.id.verifyStatus, item.verifyStatus);
            helper.setText(R.id.new_rl_house_name, item.houseName);
            StringBuilder str = new StringBuilder();
            // Summary example: bedroom 3, hall 2, area 89, orientation 南 and canton C give
            // 3室2厅/89㎡/南/C/ followed by the estate name. With hall 0 and bedroom 2 it starts 2室/;
            // with both 0 it starts at the area.
            str.append(item.bedroom > 0 ? item.bedroom + "室" : "");
            str.append(item.hall > 0 ? item.hall + "厅/" : item.bedroom > 0 ? "/" : "");
            str.append(item.houseArea).append("㎡/")
                    .append(suffixIfPresent(item.orientationName, "")).
                    append(suffixIfPresent(item.cantonName, "")).append(item.estateName);
            helper.setText(R.id.rec_rl_attention, str.toString());

            str.delete(0, str.length());

            // Views are recycled, so every optional view is hidden first and only those this item
            // needs are shown again.
            helper.setGone(R.id.new_rl_readnum, false);
            helper.setGone(R.id.new_rl_house_num, false);
            helper.setGone(R.id.new_rl_room_type1, false);
            helper.setGone(R.id.new_rl_room_type2, false);
            helper.setGone(R.id.new_rl_room_type3, false);
            helper.setGone(R.id.new_rl_room_type4, false);
            // Only the first three features get tags; the fourth tag view stays hidden.
            if (item.featureList != null && item.featureList.size() > 0) {
                for (int i = 0; i < item.featureList.size(); i++) {
                    if (i == 0) {
                        CustomTextView featureTag1 = (CustomTextView) helper.getView(R.id.new_rl_room_type1);
                        featureTag1.setVisibility(View.VISIBLE);
                        featureTag1.setText(item.featureList.get(0));
                        styleFeatureTag(featureTag1);
                    } else if (1 == i) {
                        CustomTextView featureTag2 = (CustomTextView) helper.getView(R.id.new_rl_room_type2);
                        featureTag2.setVisibility(View.VISIBLE);
                        featureTag2.setText(item.featureList.get(1));
                        styleFeatureTag(featureTag2);
                    } else if (2 == i) {
                        CustomTextView featureTag3 = (CustomTextView) helper.getView(R.id.new_rl_room_type3);
                        featureTag3.setVisibility(View.VISIBLE);
                        featureTag3.setText(item.featureList.get(2));
                        styleFeatureTag(featureTag3);
                    }
                }
            }

            helper.setGone(R.id.new_rl_state, false);
            helper.setGone(R.id.new_rl_house_type, false);
            // Total price is shown in 万 and unit price per ㎡, both as received.
            helper.setText(R.id.new_rl_room_price1, item.salePrice + "万");
            helper.setText(R.id.new_rl_room_price2, item.houseUnitPrice + "元/㎡");

        }
    }

    /**
     * Renders one rental row like the second-hand adapter, with three differences. Room and hall
     * are nullable values. Tags come from rental mode, fitment and the first feature. A monthly
     * rent is the only price.
     */
    class RentHouseAdapter extends BaseQuickAdapter<RentHouseItem, BaseViewHolder> {

        public RentHouseAdapter(int layoutResId, @Nullable List<RentHouseItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RentHouseItem item) {
            ImageLoader.with(mContext).centerCrop()
                    .placeholder(R.drawable.home_house_default)
                    .load(item.cover)
                    .into((ImageView) helper.getView(R.id.new_rl_img));

            helper.setText(R.id.new_rl_house_name, item.houseName);
            StringBuilder str = new StringBuilder();
            // Room and hall are left out when null. Room 2 with hall null gives 2室/, room 2 with
            // hall 1 gives 2室1厅/, and both null starts at the area.
            if (item.houseTypeRoom == null && item.houseTypeHall == null) {
                str.append(item.area).append("㎡/").append(suffixIfPresent(item.orientation,
                        "")).append(suffixIfPresent(item.canton, "")).append(item.buildingName);
            } else if (item.houseTypeRoom == null) {
                str.append(item.houseTypeHall).append("厅")
                        .append("/")
                        .append(item.area).append("㎡/").append(suffixIfPresent(item.orientation,
                        "")).append(suffixIfPresent(item.canton, "")).append(item.buildingName);
            } else if (item.houseTypeHall == null) {
                str.append(item.houseTypeRoom).append("室")
                        .append("/")
                        .append(item.area).append("㎡/").append(suffixIfPresent(item.orientation,
                        "")).append(suffixIfPresent(item.canton, "")).append(item.buildingName);
            } else {
                str.append(item.houseTypeRoom).append("室")
                        .append(item.houseTypeHall).append("厅")
                        .append("/")
                        .append(item.area).append("㎡/").append(suffixIfPresent(item.orientation,
                        "")).append(suffixIfPresent(item.canton, "")).append(item.buildingName);
            }
            helper.setText(R.id.rec_rl_attention, str.toString());

            str.delete(0, str.length());

            helper.setGone(R.id.new_rl_readnum, false);
            helper.setGone(R.id.new_rl_house_num, false);
            helper.setGone(R.id.new_rl_room_type1, false);
            helper.setGone(R.id.new_rl_room_type2, false);
            helper.setGone(R.id.new_rl_room_type3, false);
            helper.setGone(R.id.new_rl_room_type4, false);
            // At most three tags: rental mode and fitment when present and not the text null, then
            // the first feature.
            List<String> features = new ArrayList<>(3);
            if (!TextUtils.isEmpty(item.rentalMode) && !"null".equalsIgnoreCase(item.rentalMode)) {
                features.add(item.rentalMode);
            }
            if (!TextUtils.isEmpty(item.fitment) && !"null".equalsIgnoreCase(item.fitment)) {
                features.add(item.fitment);
            }
            if (item.featureList != null && item.featureList.size() > 0) {
                features.add(item.featureList.get(0));
            }
            for (int i = 0; i < features.size(); i++) {
                if (i == 0) {
                    CustomTextView featureTag1 = (CustomTextView) helper.getView(R.id.new_rl_room_type1);
                    featureTag1.setVisibility(View.VISIBLE);
                    featureTag1.setText(features.get(0));
                    styleFeatureTag(featureTag1);
                } else if (1 == i) {
                    CustomTextView featureTag2 = (CustomTextView) helper.getView(R.id.new_rl_room_type2);
                    featureTag2.setVisibility(View.VISIBLE);
                    featureTag2.setText(features.get(1));
                    styleFeatureTag(featureTag2);
                } else if (2 == i) {
                    CustomTextView featureTag3 = (CustomTextView) helper.getView(R.id.new_rl_room_type3);
                    featureTag3.setVisibility(View.VISIBLE);
                    featureTag3.setText(features.get(2));
                    styleFeatureTag(featureTag3);
                }
            }

            helper.setGone(R.id.new_rl_state, false);
            helper.setGone(R.id.new_rl_house_type, false);
            // The second price line is hidden; only the rent per month is shown.
            helper.setGone(R.id.new_rl_room_price2, false);
            helper.getView(R.id.new_rl_room_price2).setVisibility(View.GONE);
            helper.setText(R.id.new_rl_room_price1, item.rentPrice + "元/月");
        }
    }

    /**
     * Returns value + suffix + "/" for a real value and "" otherwise, so a missing part leaves no
     * stray separator. For example, ("南", "") gives 南/, and (null, "") or ("null", "") gives an
     * empty string.
     */
    static String suffixIfPresent(String value, String suffix) {
        if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {

            return "";
        }
        return value + suffix + "/";
    }

    /**
     * Gives a tag a stroke border, passing color_yellow1 for both color arguments.
     */
    private void styleFeatureTag(CustomTextView customTextView) {
        customTextView.setBorder(getResources().getColor(R.color.color_yellow1)
                , Paint.Style.STROKE, getResources().getColor(R.color.color_yellow1));
    }
}
