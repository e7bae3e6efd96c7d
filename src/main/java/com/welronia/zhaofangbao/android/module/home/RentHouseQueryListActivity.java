/*
 * Shows a paged, filterable list of either second-hand sale listings (listType 0) or rentals
 * (listType 1), with the type chosen by an Intent extra. initView reads the extras, initListViews
 * sets up the adapter, the filter-option request, paging and pull-to-refresh for that type, and
 * then the first page is loaded. Each filter tab opens a FilterPopupHelper popup. Its callback
 * writes into the shared queryParams map, resets pageNum to 1 and calls loadHouseList, which reads
 * both. Filter options arrive asynchronously into filterOptions and position, and the non-area
 * tabs ignore clicks until that list has been filled.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.FilterUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.HouseFilterOptions;
import com.welronia.zhaofangbao.android.entry.HouseSummary2;
import com.welronia.zhaofangbao.android.entry.IdNamePair;
import com.welronia.zhaofangbao.android.entry.IntPagedResult;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.entry.SmartSearchBean;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 二手房、租房筛选列表页
 */
public class RentHouseQueryListActivity extends BaseActivity {
    /**
     * Intent extra keys shared by start, startWithSmartSearch, initView and onNewIntent:
     * SMART_SEARCH carries a Parcelable SmartSearchBean, LIST_TYPE an int list type, and
     * BUILDING_NAME a search text.
     */
    private static final String SMART_SEARCH = "smart_search";
    private static final String LIST_TYPE = "list_type";
    private static final String BUILDING_NAME = "building_name";
    @BindView(R.id.rent_house_title_left)
    ImageButton backBtn;
    @BindView(R.id.rent_house_title_search)
    LinearLayout searchBg;
    @BindView(R.id.rent_house_search_str_tv)
    TextView searchStrTv;
    @BindView(R.id.rent_house_title_right1)
    ImageButton houseMapLBtn;
    @BindView(R.id.rent_house_title_right2_btn)
    ImageButton msgBtn;
    @BindView(R.id.rent_house_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Array order differs from the id numbering. Index 0 is the price/rent tab (filter_tv2), 1 the
     * layout tab (filter_tv3), 2 the more-filters or rental-mode tab (filter_tv4), and 3 the area
     * tab (filter_tv1). The rest of the class indexes the array by these positions.
     */
    @BindViews({R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv1, R.id.filter_tv5})
    TextView[] filterTv;
    @BindView(R.id.rent_house_unread_msg_tv)
    TextView unreadMsgTv;
    /**
     * The three verification tabs call updateVerificationTabs with "", "2" or "1". That value is
     * sent as sourceSearch on second-hand requests only.
     */
    @BindView(R.id.all_verification)
    TextView allVerification;
    @BindView(R.id.yes_verification)
    TextView yesVerification;
    @BindView(R.id.no_verification)
    TextView noVerification;
    @BindView(R.id.smart_search_title_tv)
    TextView smartSearchTv;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.layout)
    RelativeLayout layout;
    /**
     * Only the adapter matching listType is created in initListViews, and the other stays null.
     * Code that touches an adapter therefore branches on listType first.
     */
    private RentHouseAdapter rentHouseAdapter;
    private NewHouseAdapter newHouseAdapter;
    /**
     * Both views are inflated against the recycler's parent without being attached. The adapter
     * shows one of them when the first page comes back empty (emptyView) or fails (errorView).
     */
    private View emptyView;
    private View errorView;
    /**
     * These lists back the adapters. A successful non-empty first page replaces the field with the
     * response list and hands that same list to the adapter, so later pages that addAll onto the
     * field show up after notifyDataSetChanged. An empty first page sets the field to null.
     */
    private List<HouseSummary2> rentHouseList = new ArrayList<>();
    private List<PagedHouseList.HouseItem> newHouseList = new ArrayList<>();
    /**
     * Null unless the page was opened through startWithSmartSearch. When present, initListViews
     * presets the price, layout and canton parameters and labels from it.
     */
    private SmartSearchBean smartSearch;
    // 区域数据
    private SearchConditions.PositionFilter position;
    // 过滤选项参数
    private List<List<FilterOption>> filterOptions = new ArrayList<>();
    // 存放被选中的过滤值id
    private String[] filterValues = new String[]{"", "", ""};
    // 查询参数
    private Map<String, String> queryParams = new HashMap<>();

    /**
     * Request keys for tabs 0, 1 and 2, indexed by tab position. filterParamNames is used for
     * rentals and filterIdParamNames for second-hand listings. For example, a rent pick is stored
     * under "prices" and a second-hand price pick under "pricesId".
     */
    private String[] filterParamNames = new String[]{"prices", "houseTypes", "rentalMode"};
    private String[] filterIdParamNames = new String[]{"pricesId", "houseTypeId", "roomAreasId"};

    /**
     * Page number, starting at 1. Every filter change, refresh or verification switch resets it to
     * 1. Load-more increments it before requesting, and a failed later page decrements it again.
     */
    private int pageNum = 1;

    /**
     * Set once in initView from the LIST_TYPE extra, defaulting to 0. onNewIntent does not re-read
     * it.
     */
    private int listType = 0;// 0 二手房， 1 租房

    /**
     * This is the label of the area tab last applied. A smart search sets it to "区域" for its
     * canton. Otherwise its initial "" matches no remove case, so the first selection clears
     * nothing.
     */
    private String selectedFilterKey = "";

    // FILTER PARAM
    private String roomAreaIdValue = "";
    /**
     * These ids, together with roomAreaIdValue, hold the last choices from the second-hand
     * multi-level popup. They are passed back into that popup to pre-select them and are mirrored
     * into queryParams under matching keys.
     */
    private String featureIdValue = "";
    private String orientationIdValue = "";
    private String constructionTimeIdValue = "";
    private String decorationIdValue = "";
    private String hasElevatorIdValue = "";
    private String structureTypeIdValue = "";
    /**
     * "" means all, "2" the yes tab and "1" the no tab. It lives outside queryParams, so
     * onNewIntent's clear does not reset it, and loadHouseList writes it back as sourceSearch on
     * every second-hand request.
     */
    private String verificationState = "";

    /**
     * Current selection passed to the area popup so it opens on the last choice. It holds the
     * picked name, not an id.
     */
    private String areaFilterValue = "";
    /**
     * Current-selection names for the rental tabs, starting at "全部". The second-hand tabs keep
     * their own pair below, starting at "不限", so the two list types never share a remembered
     * choice.
     */
    private String priceFilterValue = "全部";
    private String houseTypeFilterValue = "全部";
    private String rentalModeFilterValue = "全部";
    // price or hourseType selection
    private String priceFilterSelection = "不限";
    /**
     * Any popup callback whose name is "不限" or "全部" resets the matching tab to its default label
     * and grey colour instead of showing the name.
     */
    private String houseTypeFilterSelection = "不限";


    /**
     * Re-entry with a new Intent while this activity exists. Every query parameter is cleared,
     * including filter and smart-search picks, and only the new building name, if any, is put
     * back. The key for that name follows the listType fixed in initView.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
        queryParams.clear();
        String name = intent.getStringExtra(BUILDING_NAME);
        if (!StringUtils.isBlank(name)) {
            // Second-hand searches send the text as houseNameOrCantosName and rentals send it as
            // searchName. The same choice is made in initView.
            queryParams.put(listType == 0 ? "houseNameOrCantosName" : "searchName", name);
            searchStrTv.setText(name);
        }
        pageNum = 1;
        queryParams.put("currentPage", pageNum + "");

        loadHouseList();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The unread count is compared as a string, so any value other than exactly "0" shows the
        // badge. Because equals is called on the returned value, it must not be null here. This
        // runs on every resume so the badge reflects messages read on other screens.
        if (CityManager.getInstance().getUnreadMsgCount().equals("0")) {
            unreadMsgTv.setVisibility(View.GONE);
        } else {
            unreadMsgTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves the verification tabs, back, cancel, map, messages and the search bar.
     */
    @OnClick({R.id.all_verification, R.id.yes_verification, R.id.no_verification, R.id.rent_house_title_left, R.id
            .rent_house_title_right1, R.id.rent_house_title_right2_btn, R.id.rent_house_title_search, R.id.cancel})
    void onTitleBtnClick(View v) {
        switch (v.getId()) {
            case R.id.all_verification:
                updateVerificationTabs("");
                break;
            case R.id.yes_verification:
                updateVerificationTabs("2");
                break;
            case R.id.no_verification:
                updateVerificationTabs("1");
                break;
            case R.id.rent_house_title_left:
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
            // The map button only exists for second-hand lists, since initListViews hides it for
            // rentals. That is why "SECOND_HOUSE" is passed unconditionally. A city that is not
            // enabled gets an info message and nothing opens.
            case R.id.rent_house_title_right1:// 地图
                if (!CityManager.getInstance().isEnabled()) {
                    AppMsgUtils.showInfo(this, "暂未开通此业务!");
                    return;
                }
                MapFindHouseActivity.start(this, "SECOND_HOUSE");
                break;
            case R.id.rent_house_title_right2_btn: {
                Intent intent = new Intent(this, MsgActivity.class);
                startActivity(intent);
                break;
            }
            // Tapping the search bar closes this page instead of opening a search screen,
            // returning to whichever screen started it.
            case R.id.rent_house_title_search:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Implements the activity's click listener for the four tabs wired in initListener. The area
     * tab depends only on position, so it may open before filterOptions is filled. The other tabs
     * return early while filterOptions is empty, because they read filterOptions.get(n).
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.filter_tv1 && filterOptions.isEmpty()) {
            return;
        }
        switch (v.getId()) {
            case R.id.filter_tv1://区域、地铁的过滤选项
                if (position != null) {
                    // The tab is highlighted before the popup opens. The selection callback then
                    // sets it back to grey when "不限" or "全部" is chosen.
                    filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    FilterPopupHelper.showSubAreaPopup(this, filterTv[3], position, areaFilterValue, selectedFilterKey,
                            new FilterPopupHelper.AreaSelectListener() {
                                @Override
                                public void onAreaSelected(String[] keys, String id, String name) {

                                    areaFilterValue = name;
                                    if (name.equals("不限") || name.equals("全部")) {

                                        filterTv[3].setText("区域");
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    } else {
                                        filterTv[3].setText(name);
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                    // Before the new area value is stored, the parameter of the
                                    // previously used sub-tab is removed, so only one area
                                    // criterion is sent. For example, after a canton pick,
                                    // selectedFilterKey is "区域". Picking a metro line on a
                                    // second-hand list then removes cantonId and puts metroId.
                                    // Rentals use keys[0] itself as the request key, while
                                    // second-hand lists map it through putFilterParam.
                                    if (listType == 1) {
                                        if (selectedFilterKey != null) {
                                            removeFilterParam(selectedFilterKey);
                                        }
                                        queryParams.put(keys[0], id);
                                    } else {//二手房
                                        if (selectedFilterKey != null) {
                                            removeFilterIdParam(selectedFilterKey);
                                        }
                                        putFilterParam(keys[0], id);
                                    }

                                    // Remembered so the next area pick knows which parameter to
                                    // remove.
                                    selectedFilterKey = keys[1];
                                    pageNum = 1;
                                    // The page key differs per type. loadHouseList rewrites
                                    // currentPage, and pageNum for second-hand lists, from the
                                    // field anyway.
                                    queryParams.put(listType == 0 ? "pageNum" : "currentPage", pageNum + "");

                                    // A "nearBy" pick also sends gpsX and gpsY, taken from
                                    // CityManager's cityCodeBackup and cityNameBackup. Both remove
                                    // methods drop them again under "附近".
                                    if (keys[0].contains("nearBy")) {
                                        queryParams.put("gpsX", CityManager.getInstance().cityCodeBackup);
                                        queryParams.put("gpsY", CityManager.getInstance().cityNameBackup);
                                    }
                                    showLoading();
                                    loadHouseList();
                                }
                            });
                }
                break;
            case R.id.filter_tv2://总价, 租金
                // Price or rent tab. The two branches differ only in which remembered selection
                // field they read and update and in the default label, "价格" for second-hand and
                // "租金" for rentals. filterOptions.get(0) holds prices in both option layouts.
                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));

                if (listType == 0) {
                    FilterPopupHelper.showPriceOrRentPopup("", this, filterTv[0], filterOptions.get(0), priceFilterSelection, new FilterPopupHelper.ValueSelectListener() {
                        @Override
                        public void onValueSelected(String id, String name) {
                            priceFilterSelection = name;
                            if (name.equals("不限") || name.equals("全部")) {
                                filterTv[0].setText("价格");
                                filterTv[0].setTextColor(getResources().getColor(R.color.color_bcbcbc));

                            } else {
                                // Names longer than 6 characters are cut to their first 6 plus
                                // "...". An 8-character range label, for example, shows 6
                                // characters and the ellipsis, so the tab keeps its width.
                                if (name.length() > 6) {
                                    filterTv[0].setText(name.substring(0, 6) + "...");

                                } else {
                                    filterTv[0].setText(name);
                                }
                                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));

                            }
                            pageNum = 1;
                            // The key is chosen by list type: pricesId for second-hand, prices for
                            // rentals.
                            if (listType == 0) {
                                queryParams.put(filterIdParamNames[0], id);
                            } else {
                                queryParams.put(filterParamNames[0], id);
                            }
                            showLoading();
                            loadHouseList();
                        }
                    });
                } else {
                    // Rental rent popup. It pre-selects priceFilterValue rather than
                    // priceFilterSelection.
                    FilterPopupHelper.showPriceOrRentPopup("", this, filterTv[0], filterOptions.get(0), priceFilterValue, new FilterPopupHelper.ValueSelectListener() {
                        @Override
                        public void onValueSelected(String id, String name) {
                            priceFilterValue = name;
                            if (name.equals("不限") || name.equals("全部")) {
                                filterTv[0].setText("租金");
                                filterTv[0].setTextColor(getResources().getColor(R.color.color_bcbcbc));

                            } else {
                                if (name.length() > 6) {
                                    filterTv[0].setText(name.substring(0, 6) + "...");

                                } else {
                                    filterTv[0].setText(name);
                                }
                                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));

                            }
                            pageNum = 1;
                            if (listType == 0) {
                                queryParams.put(filterIdParamNames[0], id);
                            } else {
                                queryParams.put(filterParamNames[0], id);
                            }
                            showLoading();
                            loadHouseList();
                        }
                    });
                }
                break;
            // Layout tab. filterOptions.get(1) is the house-type list in both option layouts,
            // stored under houseTypeId or houseTypes.
            case R.id.filter_tv3://户型、户型
                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));

                if (listType == 0) {
                    FilterPopupHelper.showLayoutPopup("", this, filterTv[1], filterOptions.get(1),houseTypeFilterSelection, new FilterPopupHelper.ValueSelectListener() {
                        @Override
                        public void onValueSelected(String id, String name) {
                            houseTypeFilterSelection = name;
                            if (name.equals("不限") || name.equals("全部")) {
                                filterTv[1].setText("户型");
                                filterTv[1].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                filterTv[1].setText(name);
                                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                            pageNum = 1;
                            if (listType == 0) {
                                queryParams.put(filterIdParamNames[1], id);
                            } else {
                                queryParams.put(filterParamNames[1], id);
                            }
                            showLoading();
                            loadHouseList();
                        }
                    });
                } else {
                    FilterPopupHelper.showLayoutPopup("", this, filterTv[1], filterOptions.get(1), houseTypeFilterValue,new FilterPopupHelper.ValueSelectListener() {
                        @Override
                        public void onValueSelected(String id, String name) {
                            houseTypeFilterValue = name;
                            if (name.equals("不限") || name.equals("全部")) {
                                filterTv[1].setText("户型");
                                filterTv[1].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                filterTv[1].setText(name);
                                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                            pageNum = 1;
                            if (listType == 0) {
                                queryParams.put(filterIdParamNames[1], id);
                            } else {
                                queryParams.put(filterParamNames[1], id);
                            }
                            showLoading();
                            loadHouseList();
                        }
                    });
                }
                break;
            // Second-hand lists open a multi-level popup built from the whole filterOptions list,
            // while rentals open a single rental-mode list from index 2.
            case R.id.filter_tv4://筛选、租赁方式
                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));

                if (listType == 0) {
                    // The seven current ids are passed in so the popup opens with the previous
                    // choices selected.
                    FilterPopupHelper.showMultiLevelPopup(this, filterTv[2], filterOptions,
                            roomAreaIdValue,
                            featureIdValue,
                            orientationIdValue,
                            constructionTimeIdValue,
                            decorationIdValue,
                            hasElevatorIdValue,
                            structureTypeIdValue,
                            new FilterPopupHelper.MultiLevelFilterListener() {

                                @Override
                                public void onMultiLevelSelected(String roomAreaId, String roomAreaName,
                                                                 String featureId, String featureName,
                                                                 String orientationId, String orientationName,
                                                                 String constructionTimeId, String constructionTimeName,
                                                                 String decorationId, String decorationName,
                                                                 String hasElevatorId, String hasElevatorName,
                                                                 String structureTypeId, String structureTypeName) {

                                	// With every name empty the tab goes back to "筛选". Otherwise
                                	// count gets one point for each single-choice group whose name
                                	// is neither empty nor "不限", plus one point for each
                                	// comma-separated item in featureName and structureTypeName.
                                	// For example, a room area pick, orientation "不限" and features
                                	// "A,B" give 1 + 0 + 2 = 3, and the tab shows "筛选(3)".
                                	if (roomAreaName.isEmpty() && featureName.isEmpty()
									&& orientationName.isEmpty() && constructionTimeName.isEmpty()
									&& decorationName.isEmpty() && hasElevatorName.isEmpty()
									&& structureTypeName.isEmpty()) {
										filterTv[2].setText("筛选");
										filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
									} else {
										int count = 0;
										if(! roomAreaName.isEmpty() && !(roomAreaName.equals("不限"))) {
											++count;
										}

										if(! orientationName.isEmpty() && !(orientationName.equals("不限"))) {
											++count;
										}

										if(! constructionTimeName.isEmpty() && !(constructionTimeName.equals("不限"))) {
											++count;
										}

										if(! decorationName.isEmpty() && !(decorationName.equals("不限"))) {
											++count;
										}

										if(! hasElevatorName.isEmpty() && !(hasElevatorName.equals("不限"))) {
											++count;
										}

										// split never yields null. An empty name yields [""],
										// which the get(0).isEmpty() test below skips, and a lone
										// "," yields an empty array, which the size test skips.
										List<String> feature_list = Arrays.asList(featureName.split(","));
										List<String> structure_type_list = Arrays.asList(structureTypeName.split(","));

										if(feature_list.size()!=0 && !feature_list.get(0).isEmpty()) {
											count = count + feature_list.size();
										}

										if(structure_type_list.size()!=0 && !structure_type_list.get(0).isEmpty()) {
											count = count + structure_type_list.size();
										}

										// With exactly one real pick, the concatenation below
										// equals that pick's name, because empty names and "不限"
										// contribute nothing. When all picks are "不限", count is 0
										// and the default label returns.
										if(count == 1) {
	                                		filterTv[2].setText(
			                                        (roomAreaName.equals("不限") ? "" : roomAreaName) +
			                                        (orientationName.equals("不限") ? "" : orientationName) +
			                                        (constructionTimeName.equals("不限") ? "" : constructionTimeName) +
			                                        (decorationName.equals("不限") ? "" : decorationName) +
			                                        (hasElevatorName.equals("不限") ? "" : hasElevatorName) +
			                                        featureName +
			                                        structureTypeName
			                                        );
		                                	filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));

		                                } else if(count == 0) {
			                                filterTv[2].setText("筛选");
											filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
		                                } else {
			                                filterTv[2].setText("筛选" + "(" + count +")");

			                                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
		                                }
									}

                                    // Stored so reopening the popup shows these choices.
                                    roomAreaIdValue = roomAreaId;
                                    featureIdValue = featureId;
                                    orientationIdValue = orientationId;
                                    constructionTimeIdValue = constructionTimeId;
                                    decorationIdValue = decorationId;
                                    hasElevatorIdValue = hasElevatorId;
                                    structureTypeIdValue = structureTypeId;

                                    // All seven keys are written even when an id is empty.
                                    // Clearing a group therefore sends an empty id instead of
                                    // leaving its previous id in the map.
                                    queryParams.put("roomAreasId", roomAreaId);
                                    queryParams.put("featureId", featureId);
                                    queryParams.put("orientationId", orientationId);
                                    queryParams.put("constructionTimeId", constructionTimeId);
                                    queryParams.put("decorationId", decorationId);
                                    queryParams.put("hasElevatorId", hasElevatorId);
                                    queryParams.put("structureTypeId", structureTypeId);

                                    pageNum = 1;
                                    showLoading();
                                    loadHouseList();
                                }
                            });

                } else {

                    // Rental-mode popup for rentals, reading filterOptions.get(2), which
                    // loadSmartFilterOptions fills with result.rentalModes.
                    FilterPopupHelper.showRentalModePopup("", this, filterTv[2], filterOptions.get(2),rentalModeFilterValue, new FilterPopupHelper.ValueSelectListener() {
                        @Override
                        public void onValueSelected(String id, String name) {
                            rentalModeFilterValue = name;
                            if (name.equals("不限") || name.equals("全部")) {
                                filterTv[2].setText("租赁方式");
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                filterTv[2].setText(name);
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                            pageNum = 1;
                            if (listType == 0) {
                                queryParams.put(filterIdParamNames[2], id);
                            } else {
                                queryParams.put(filterParamNames[2], id);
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
     * Maps a second-hand area sub-tab key to its id parameter, for example "metros" to metroId. An
     * unrecognised key puts nothing, so the area filter is then simply absent from the request.
     */
    private void putFilterParam(String key, String value) {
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
     * Rental counterpart of removeFilterIdParam. It removes the raw sub-tab key that was stored
     * with queryParams.put(keys[0], id). Any label outside the four cases, including the initial
     * "", removes nothing.
     */
    private void removeFilterParam(String key) {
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
     * Removes the second-hand id parameter for the sub-tab labelled key. "附近" also drops the
     * coordinates added with a nearby pick.
     */
    private void removeFilterIdParam(String key) {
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
     * Sets up the list for the type already read in initView, so listType and smartSearch must be
     * set before this runs. The search bar height is forced to 36dp, with RelativeLayout params
     * created if the view has none yet.
     */
    private void initListViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ViewGroup.LayoutParams lp = searchBg.getLayoutParams();
        if (null == lp) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(36));
        } else {
            lp.height = AppUtils.dpToPx(36);
        }
        searchBg.setLayoutParams(lp);

        if (listType == 0) {// 二手房
            // Starts the asynchronous second-hand option request. The price, layout and
            // more-filters tabs stay inert until it succeeds.
            loadFilterOptions();

            newHouseAdapter = new NewHouseAdapter(R.layout.home_new_rl_item, newHouseList);
            mRecyclerView.setAdapter(newHouseAdapter);
            // The empty listener makes the view clickable, so taps on the empty state do nothing.
            emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
            TextView tvRetry = (TextView) errorView.findViewById(R.id.tv_retry);
            tvRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Retries the current pageNum with the current parameters and shows no loading
                    // dialog.
                    loadHouseList();
                }
            });

            // pageNum is incremented before the request. If that page fails, loadHouseList's error
            // branch decrements it, so the next load-more asks for the same page again.
            newHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {


                    ++RentHouseQueryListActivity.this.pageNum;
                    showLoading();
                    loadHouseList();
                }
            }, mRecyclerView);

            // Pull-to-refresh re-fetches the filter options and restarts from page 1. The swipe
            // spinner is hidden at once, and the loading dialog covers the wait instead.
            houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadFilterOptions();
                    houseSrl.setRefreshing(false);

                    pageNum = 1;
                    showLoading();
                    loadHouseList();
                }
            });

            // Opens the second-hand detail screen with the row's id converted to a string.
            newHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PagedHouseList.HouseItem house = newHouseList.get(position);

                    SecondHouseDetailActivity.start(RentHouseQueryListActivity.this,
                            "" + house.id);

                }
            });

            filterTv[0].setText("价格");
            filterTv[1].setText("户型");
            filterTv[2].setText("筛选");
            filterTv[3].setText("区域");


            searchStrTv.setHint("您想住哪里？");
        } else {// 租房
            // Rentals hide this layout and, further down, the map button. They fetch their own
            // three-list option set.
            layout.setVisibility(View.GONE);
            loadSmartFilterOptions();

            rentHouseAdapter = new RentHouseAdapter(R.layout.home_new_rl_item, rentHouseList);
            mRecyclerView.setAdapter(rentHouseAdapter);
            emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
            TextView tvRetry = (TextView) errorView.findViewById(R.id.tv_retry);
            tvRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadHouseList();
                }
            });
            rentHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    ++pageNum;
                    showLoading();
                    loadHouseList();
                }
            }, mRecyclerView);

            houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadSmartFilterOptions();
                    houseSrl.setRefreshing(false);
                    pageNum = 1;
                    showLoading();
                    loadHouseList();
                }
            });
            // Rental rows open a web view at a relative path built from the row id.
            rentHouseAdapter.setOnItemClickListener((adapter, view, position) ->
                    CommonWebViewActivity.startWebView(this, "/rentHouse/detail/" + rentHouseList.get(position).id));

            houseMapLBtn.setVisibility(View.GONE);
            filterTv[0].setText("租金");
            filterTv[1].setText("户型");
            filterTv[2].setText("租赁方式");
            filterTv[3].setText("区域");

            searchStrTv.setHint("请输入区域或者小区名称");
        }
        // Smart-search presets override the default tab labels with the bean's *_t texts and put
        // its ids under the type-specific keys. Setting selectedFilterKey to "区域" makes the first
        // area pick remove the preset canton parameter before adding its own.
        if (smartSearch != null) {
            backBtn.setImageResource(R.drawable.nav_back);
            smartSearchTv.setVisibility(View.VISIBLE);
            filterTv[0].setText(smartSearch.unitPriceId_t);
            filterTv[1].setText(smartSearch.layoutId_t);
            filterTv[3].setText(smartSearch.cantonId_t);
            queryParams.put(listType == 0 ? "pricesId" : "prices", smartSearch.unitPriceId);
            queryParams.put(listType == 0 ? "houseTypeId" : "houseTypes", smartSearch.layoutId);
            queryParams.put(listType == 0 ? "cantonId" : "cantons", smartSearch.cantonId);
            selectedFilterKey = "区域";
        }
    }

    /**
     * The active tab is bold with white text. Only the "all" tab also swaps its background
     * drawable. Any state change restarts at page 1 and reloads. The state is kept in
     * verificationState and sent by loadHouseList.
     */
    public void updateVerificationTabs(String state) {
        allVerification.setTypeface(state.equals("") ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        allVerification.setBackground(activity.getResources().getDrawable(state.equals("") ? R.drawable.bg_ff5b00_4 : R.drawable.bg_cornor_listing_from27));
        allVerification.setTextColor(activity.getResources().getColor(state.equals("") ? R.color.white : R.color.black));

        yesVerification.setTypeface(state.equals("2") ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        yesVerification.setTextColor(activity.getResources().getColor(state.equals("2") ? R.color.white : R.color.black));

        noVerification.setTypeface(state.equals("1") ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        noVerification.setTextColor(activity.getResources().getColor(state.equals("1") ? R.color.white : R.color.black));

        pageNum = 1;
        this.verificationState = state;
        showLoading();
        loadHouseList();
    }

    /**
     * Every page request goes through here. currentPage is always rewritten from pageNum, so
     * callers only need to set pageNum. A first page replaces the list, and later pages append to
     * it. Second-hand lists ask for second-hand listings and fill newHouseAdapter; rental lists
     * fill rentHouseAdapter.
     */
    private void loadHouseList() {
        // Snapshot of the page this request is for. Responses are ignored once pageNum has moved
        // on. For example, if load-more asked for page 3 and a filter change then reset pageNum to
        // 1, the page-3 response is dropped.
        final int requestPage = pageNum;
        queryParams.put("currentPage", pageNum + "");
        if (listType == 0) {
            // Second-hand requests also carry pageNum and the verification state as sourceSearch.
            // Rental requests do not send sourceSearch.
            queryParams.put("pageNum", pageNum + "");
            queryParams.put("sourceSearch", verificationState);
            ApiClient.getInstance().getSecondHouseList(queryParams).subscribe(
                    new ApiCallback<PagedHouseList>() {
                        @Override
                        public void onSuccess(PagedHouseList result) {
                            if (requestPage != pageNum) {
                                return;
                            }
                            dismissLoading();

                            // Page 1 replaces the adapter data, or shows emptyView when the result
                            // is null or empty. Later pages append to the current list and end
                            // loading, or call loadMoreEnd when the page is empty, which stops
                            // further load-more requests.
                            if (pageNum == 1) {
                                if (result.val != null && result.val.size() > 0) {
                                    newHouseList = result.val;
                                    newHouseAdapter.setNewData(newHouseList);
                                } else {
                                    newHouseList = null;
                                    newHouseAdapter.setNewData(newHouseList);
                                    newHouseAdapter.setEmptyView(emptyView);
                                }
                            } else {
                                if (result.val != null && result.val.size() > 0) {
                                    newHouseList.addAll(result.val);
                                    newHouseAdapter.notifyDataSetChanged();
                                    newHouseAdapter.loadMoreComplete();
                                } else {
                                    newHouseAdapter.loadMoreEnd();
                                }
                            }
                            if (pageNum == 1) {
                                // The total-count toast appears only for a first page, so
                                // scrolling does not repeat it.
                                ToastUtils.showLayoutToast("共为您找到" + result.totalCount + "个房源");
                            }
                            // Load-more is re-enabled after every accepted success, including a
                            // first page following a previous loadMoreEnd.
                            newHouseAdapter.setEnableLoadMore(true);
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            if (requestPage != pageNum) {
                                return;
                            }
                            dismissLoading();
                            // A failed first page shows errorView, whose retry reloads page 1, and
                            // shows a message only when the list still has rows. A failed later
                            // page rolls pageNum back and marks the load-more footer as failed.
                            if (pageNum == 1) {
                                newHouseAdapter.setNewData(newHouseList);
                                newHouseAdapter.setEmptyView(errorView);
                                if (newHouseList != null && newHouseList.size() > 0) {
                                    AppMsgUtils.showInfo(RentHouseQueryListActivity.this, getResources().getString(R.string.http_error));
                                }
                            } else {
                                --pageNum;
                                newHouseAdapter.loadMoreFail();
                                AppMsgUtils.showInfo(RentHouseQueryListActivity.this, getResources().getString(R.string.http_error));
                            }
                        }
                    });
            return;
        }

        // Rental request. It mirrors the second-hand handling but uses rentHouseList and
        // rentHouseAdapter.
        ApiClient.getInstance().getRentHouseList(queryParams).subscribe(
                new ApiCallback<IntPagedResult>() {
                    @Override
                    public void onSuccess(IntPagedResult result) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();

                        if (pageNum == 1) {
                            if (result.val != null && result.val.size() > 0) {
                                rentHouseList = result.val;
                                rentHouseAdapter.setNewData(rentHouseList);
                            } else {
                                rentHouseList = null;
                                rentHouseAdapter.setNewData(rentHouseList);
                                rentHouseAdapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (result.val != null && result.val.size() > 0) {
                                rentHouseList.addAll(result.val);
                                rentHouseAdapter.notifyDataSetChanged();
                                rentHouseAdapter.loadMoreComplete();
                            } else {
                                rentHouseAdapter.loadMoreEnd();
                            }
                        }
                        if (pageNum == 1) {
                            ToastUtils.showLayoutToast("共为您找到" + result.totalCount + "个房源");
                        }
                        rentHouseAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        if (pageNum == 1) {
                            rentHouseAdapter.setNewData(rentHouseList);
                            rentHouseAdapter.setEmptyView(errorView);
                            if (rentHouseList != null && rentHouseList.size() > 0) {
                                AppMsgUtils.showInfo(RentHouseQueryListActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            --pageNum;
                            rentHouseAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(RentHouseQueryListActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Binds HouseSummary2 rental rows into the item layout shared with NewHouseAdapter. The
     * price2, state and type views are hidden because rentals show only a monthly rent.
     */
    private static class RentHouseAdapter extends BaseQuickAdapter<HouseSummary2, BaseViewHolder> {

        public RentHouseAdapter(int layoutResId, @Nullable List<HouseSummary2> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseSummary2 bean) {
            // Cover image, cropped to fill and given rounded corners, with a grey placeholder
            // while loading.
            RequestOptions options =
                    new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.bg_cornor_gray2)
                            .transform(new RoundedCornersTransformation(mContext, 2));

            Glide.with(mContext).asBitmap().apply(options).load(bean.cover).into((ImageView)
                    helper.getView(R.id.new_rl_img));
            helper.setText(R.id.new_rl_house_name, bean.houseName);
            LinearLayout layout = (LinearLayout) helper.getView(R.id.right_row_3);
            // Row views are recycled, so old chips are cleared before new ones are added. Without
            // this, chips from earlier rows would pile up.
            layout.removeAllViews();
            // Adds one small outlined chip each for a non-empty rental mode and fitment, in that
            // order.
            if (!StringUtils.isEmpty(bean.rentalMode)) {
                TextView tv = new TextView(mContext);
                tv.setText(bean.rentalMode);
                tv.setTextSize(10f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                        .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = AppUtils.dpToPx(4);
                tv.setLayoutParams(params);
                tv.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1), AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                tv.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                tv.setTextColor(Color.parseColor("#829BC8"));
                layout.addView(tv);
            }
            if (!StringUtils.isEmpty(bean.fitment)) {
                TextView tv = new TextView(mContext);
                tv.setText(bean.fitment);
                tv.setTextSize(10f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                        .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = AppUtils.dpToPx(4);
                tv.setLayoutParams(params);
                tv.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1), AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                tv.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                tv.setTextColor(Color.parseColor("#829BC8"));
                layout.addView(tv);
            }

            // Builds the summary line "{room}室{hall}厅/{area}㎡/" followed by orientation and
            // canton, each with a trailing "/" only when present, and then the building name. For
            // example, 2 rooms, 1 hall, 60, no orientation, canton C and building B give
            // "2室1厅/60㎡/C/B".
            StringBuilder sb = new StringBuilder();
            sb.append(bean.houseTypeRoom);
            sb.append("室");
            sb.append(bean.houseTypeHall);
            sb.append("厅");
            sb.append("/");
            sb.append(bean.area);
            sb.append("㎡/");
            sb.append(joinNonEmpty(bean.orientation, ""));
            sb.append(joinNonEmpty(bean
                    .canton, ""));
            sb.append(bean.buildingName);

            helper.setText(R.id.rec_rl_attention, sb.toString());
            sb.delete(0, sb.length());
            List<String> tags = new ArrayList<String>(3);

            if ((!TextUtils.isEmpty(bean.rentalMode))
                    && (!"null".equalsIgnoreCase(bean.rentalMode))) {
                tags.add(bean.rentalMode);
            }
            if ((!TextUtils.isEmpty(bean.fitment))
                    && (!"null".equalsIgnoreCase(bean.fitment))) {
                tags.add(bean.fitment);
            }
            if (bean.featureList != null && bean.featureList.size() > 0) {
                tags.add(bean.featureList.get(0));
            }
            // Hides the state, type and second price views and shows the rent with a per-month
            // suffix.
            helper.setVisible(R.id.new_rl_state, false);
            helper.setVisible(R.id.new_rl_house_type, false);
            helper.setVisible(R.id.new_rl_room_price2, false);
            helper.getView(R.id.new_rl_room_price2).setVisibility(View.GONE);
            helper.setText(R.id.new_rl_room_price1, bean.rentPrice + "元/月");

        }
    }

    /**
     * Fetches rental filter options for the current city. A non-null result replaces filterOptions
     * with exactly three lists, prices, house types and rental modes, and sets position for the
     * area popup. Errors are only logged, leaving the previous options, or none, in place.
     */
    private void loadSmartFilterOptions() {

        ApiClient.getInstance().getSmartFilterOptions(
                CityManager.getInstance().cityCodeBackup,
                CityManager.getInstance().cityNameBackup).subscribe(
                new ApiCallback<SearchConditions>() {
                    @Override
                    public void onSuccess(SearchConditions result) {
                        if (result != null) {
                            filterOptions.clear();
                            position = result.position;

                            filterOptions.add(result.prices);
                            filterOptions.add(result.houseTypes);
                            filterOptions.add(result.rentalModes);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {

                        Logger.logError(e.message);
                    }
                });
    }
    /**
     * Fetches second-hand filter options for the current city. A non-null result rebuilds
     * filterOptions and position, and errors are only logged.
     */
    private void loadFilterOptions() {

        ApiClient.getInstance().getSecondHouseFilterOptions(
                CityManager.getInstance().cityCodeBackup,
                CityManager.getInstance().cityNameBackup).subscribe(
                new ApiCallback<HouseFilterOptions>() {
                    @Override
                    public void onSuccess(HouseFilterOptions result) {
                        if (result != null) {
                            filterOptions.clear();
                            position = FilterUtils.toFilterData(
                                    result
                            );
                            // Resulting index order: 0 prices, 1 house types, 2 room areas, 3
                            // features, 4 orientations, 5 construction times, 6 decorations, 7
                            // elevator, 8 structure types. The tab handlers read indices 0 and 1
                            // directly, and the whole list goes to the multi-level popup.
                            filterOptions.add(FilterUtils.toTagList(result.pricesList));
                            filterOptions.add(FilterUtils.toTagList(result.houseTypesList));
                            filterOptions.add(FilterUtils.toTagList(result.roomAreasList));
                            filterOptions.add(FilterUtils.toTagList(result.featureList));

                            // 朝向数据，第一个为“不限”，id空串
                            List<IdNamePair> orientationList = new ArrayList<>();
                            // Orientations are built locally with "" as the no-limit id. The
                            // chosen id is sent as orientationId, so "不限" sends an empty value.
                            IdNamePair noLimit = new IdNamePair("", "不限");
                            IdNamePair east = new IdNamePair("EAST", "东");
                            IdNamePair south = new IdNamePair("SOUTH", "南");
                            IdNamePair west = new IdNamePair("WEST", "西");
                            IdNamePair north = new IdNamePair("NORTH", "北");
                            IdNamePair east_west = new IdNamePair("EAST_WEST", "东西");
                            IdNamePair east_south = new IdNamePair("EAST_SOUTH", "东南");
                            IdNamePair east_north = new IdNamePair("EAST_NORTH", "东北");
                            IdNamePair west_south = new IdNamePair("WEST_SOUTH", "西南");
                            IdNamePair west_north = new IdNamePair("WEST_NORTH", "西北");
                            IdNamePair south_north = new IdNamePair("SOUTH_NORTH", "南北");

                            orientationList.add(noLimit);
                            orientationList.add(east);
                            orientationList.add(south);
                            orientationList.add(west);
                            orientationList.add(north);
                            orientationList.add(east_west);
                            orientationList.add(east_south);
                            orientationList.add(east_north);
                            orientationList.add(west_south);
                            orientationList.add(west_north);
                            orientationList.add(south_north);


                            filterOptions.add(FilterUtils.toTagList(orientationList));

                            filterOptions.add(FilterUtils.toTagList(result.constructionTimeList));

                            // 装修情况，第一个为“不限”，id空串
                            List<IdNamePair> decorationList = new ArrayList<>();
                            // Decoration levels are also built locally, with "" for no limit
                            // first. The chosen id is sent as decorationId.
                            IdNamePair noLimitDeco = new IdNamePair("", "不限");
                            IdNamePair rough = new IdNamePair("ROUGH", "毛坯");
                            IdNamePair paperback = new IdNamePair("PAPERBACK", "简装");
                            IdNamePair pack = new IdNamePair("PACK", "中装");
                            IdNamePair hardcover = new IdNamePair("HARDCOVER", "精装");
                            IdNamePair luxuryDecor = new IdNamePair("LUXURY_DECOR", "豪装");

                            decorationList.add(noLimitDeco);
                            decorationList.add(rough);
                            decorationList.add(paperback);
                            decorationList.add(pack);
                            decorationList.add(hardcover);
                            decorationList.add(luxuryDecor);

                            filterOptions.add(FilterUtils.toTagList(decorationList));

                            filterOptions.add(FilterUtils.toTagList(result.hasElevatorList));


                            filterOptions.add(FilterUtils.toTagList(result.structureTypeList));

                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {

                        Logger.logError(e.message);
                    }
                });
    }

    /**
     * Wires the four filter tabs at indices 0 to 3 to this activity's onClick.
     */
    @Override
    public void initListener() {
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
    }

    /**
     * Opens the list with an optional search text. A blank name adds no search parameter.
     */
    public static void start(Activity activity, String name, int type) {
        Intent intent = new Intent(activity, RentHouseQueryListActivity.class);
        intent.putExtra(BUILDING_NAME, name);
        intent.putExtra(LIST_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Opens the list with smart-search presets and no search text.
     */
    public static void startWithSmartSearch(Activity activity, SmartSearchBean bean, int type) {
        Intent intent = new Intent(activity, RentHouseQueryListActivity.class);
        intent.putExtra(SMART_SEARCH, bean);
        intent.putExtra(LIST_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Reads listType, the smart-search bean and the search text before initListViews, because that
     * method branches on them. The search and smart-search parameters are therefore in queryParams
     * before the first loadHouseList.
     */
    @Override
    @RequiresApi(api = 23)
    public void initView(Bundle savedInstanceState) {
        showLoading();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
        listType = getIntent().getIntExtra(LIST_TYPE, 0);
        smartSearch = (SmartSearchBean) getIntent().getParcelableExtra(SMART_SEARCH);
        String name = getIntent().getStringExtra(BUILDING_NAME);
        if (!StringUtils.isBlank(name)) {
            queryParams.put(listType == 0 ? "houseNameOrCantosName" : "searchName", name);
            searchStrTv.setText(name);
        }
        initListViews();
        loadHouseList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_house_list_screen;
    }


    /**
     * Binds second-hand HouseItem rows. It is an inner class because it uses the enclosing
     * activity for the image transformation.
     */
    class NewHouseAdapter extends
            BaseQuickAdapter<PagedHouseList.HouseItem, BaseViewHolder> {
        public NewHouseAdapter(int layoutResId,
                               @Nullable List<PagedHouseList.HouseItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PagedHouseList.HouseItem bean) {
            // 房源图片
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.bg_cornor_gray2)
                    .transform(new RoundedCornersTransformation(activity, 2));
            Glide.with(mContext).asBitmap().apply(options).load(bean.houseImageUrl)
                    .into((ImageView)
                                helper.getView(R.id.new_rl_img));

            // Badges shown only when the row's needAssessment or verifyStatus flag is true.
            helper.setVisible(R.id.need_assess_report_tv,bean.needAssessment);
            helper.setVisible(R.id.verifyStatus,bean.verifyStatus);
            helper.setText(R.id.new_rl_house_name, bean.houseName);
            StringBuilder sb = new StringBuilder();
            // Bedroom and hall counts are left out when they are 0. The slash follows the hall
            // part, or the bedroom part when there is no hall. For example, 3 bedrooms, 2 halls and
            // 89 gives "3室2厅/89㎡/" followed by orientation, canton and estate.
            sb.append(bean.bedroom > 0 ? bean.bedroom + "室" : "");
            sb.append(bean.hall > 0 ? bean.hall +
                    "厅/" : bean.bedroom > 0 ? "/" : "");
            sb.append(bean.houseArea);
            sb.append("㎡/");
            sb.append(joinNonEmpty(bean.orientationName, ""));
            sb.append(joinNonEmpty(bean.cantonName, ""));
            sb.append(bean.estateName);

            helper.setText(R.id.rec_rl_attention, sb.toString());
            sb.delete(0, sb.length());

            helper.setVisible(R.id.new_rl_state, false);
            helper.setVisible(R.id.new_rl_house_type, false);
            // Sale price with the 万 unit and unit price per square metre. Unlike rentals, both
            // price views are shown.
            helper.setText(R.id.new_rl_room_price1, bean.salePrice + "万");
            helper.setText(R.id.new_rl_room_price2, bean.houseUnitPrice + "元/㎡");
        }
    }

    /**
     * Returns source + sep + "/" when source is neither empty nor the literal text "null" (any
     * case), and "" otherwise. Every caller passes "" as sep, so "C" becomes "C/" and a missing
     * value adds nothing to the summary line.
     */
    static String joinNonEmpty(String source, String sep) {
        return !TextUtils.isEmpty(source) &&
                !"null".equalsIgnoreCase(source) ? source + sep + "/" : "";
    }

    private void refreshCustomView(CustomTextView view) {
        view.applyTagStyle();
    }
}
