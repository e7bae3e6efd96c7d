/*
 * Shows a paged, filterable list of new building projects, with search, pull-to-refresh and
 * load-more. initData puts the page size, current page and any incoming search name into the
 * shared params map, then requests the filter options and the first page at the same time. Each of
 * the five filter tabs opens a FilterPopupHelper popup once filterOptions has arrived. Each popup
 * callback writes its choice into params, resets page to 1 and calls loadHouses. loadHouses
 * replaces the list for page 1, appends it for later pages, and drops any reply whose page number
 * is no longer current.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPageData;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import com.bumptech.glide.request.RequestOptions;
import app.prefs.CityManager;
import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有新盘筛选
 */
@SuppressLint("NonConstantResourceId")
public class AllNewHouseScreenActivity extends BaseActivity {

    /**
     * 筛选项
     */
    @BindViews({
            // The array order fixes each tab's role in onClick: index 0 region/metro, 1 price, 2
            // house type (multi-check), 3 combined filters, 4 sort.
            R.id.filter_tv1, R.id.filter_tv2,
            R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv5
    })
    TextView[] filterTv;

    @BindView(R.id.new_house_title_left)
    LinearLayout titleLeftTv;

    /**
     * Tapping this opens the message screen.
     */
    @BindView(R.id.new_home_info)
    RelativeLayout titleRightTv;
    //地图
    @BindView(R.id.new_home_location)
    LinearLayout titleRightTv2;

    /**
     * Tapping the search bar finishes this screen; a new search name arrives through BUILD_NAME in
     * onNewIntent.
     */
    @BindView(R.id.new_house_title_search)
    LinearLayout searchLl;

    @BindView(R.id.filter_ll)
    LinearLayout filterLl;

    /**
     * Its click listener is set in initData and finishes the activity.
     */
    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.new_house_search_str_tv)
    TextView searchStrTv;

    /**
     * Unread badge whose visibility is rechecked on every onResume.
     */
    @BindView(R.id.new_house_unread_msg_tv)
    TextView unreadMsgTv;

    @BindView(R.id.new_house_title_bar)
    LinearLayout titleBar;

    @BindView(R.id.new_house_recycler)
    RecyclerView houseRecycler;

    /**
     * Pull-to-refresh wrapper; its listener reloads page 1 with the current filters.
     */
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;

    @BindView(R.id.smart_search_title_tv)
    TextView smartSearchTv;

    /**
     * A second back button, handled in onClick by finishing the activity.
     */
    @BindView(R.id.house_title_left)
    ImageButton house_title_left;

    /**
     * 过滤字段
     */
    private final String[] filterKeys = {"unitPriceId", "layoutId", "areaId"};
    /**
     * 过滤字段对应的选项的id
     */
    private final String[] filterValues = {"", "", "", ""};
    /**
     * Null until loadFilterOptions succeeds; while null, a filter tab click requests the options again.
     */
    private FilterOptions filterOptions;
    /**
     * 新盘列表请求参数
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Page number sent as currentPage. Every filter, search and refresh sets it to 1, load-more
     * adds one, and a failed load-more takes it back by one; loadHouses compares against it to
     * drop stale replies.
     */
    private int page = 1;
    /**
     * Renders houses and reports load-more; built once in initData.
     */
    private HouseListAdapter houseAdapter;
    /**
     * The rows on screen: page 1 replaces this list, later pages append to it, and it becomes null
     * when page 1 comes back empty.
     */
    private List<BuildingPageData.BuildingListItem> houses = new ArrayList<>();
    /**
     * Set as the adapter's empty view when page 1 returns no rows.
     */
    private View emptyView;
    /**
     * Set as the adapter's empty view when the page-1 request fails; its retry button repeats the
     * request with the current params.
     */
    private View errorView;
    /**
     * Second element of the last region ids, handed back to the region popup so it can reopen on
     * the same sub-type.
     */
    private String category = "";
    /**
     * The area, manager type, sales status, feature and open-date ids hold the last
     * combined-filter choice; they are passed back so the popup reopens with it selected.
     */
    private String areaId = "";
    private String salesStatus = "";
    private String featureId = "";
    private String managerTypeId = "";
    private String openDateId = "";
    /**
     * Only one of loopLineId, cantonId, metroLineId and nearBy is set after a region choice,
     * because the region callback clears all four first.
     */
    private String loopLineId = "";
    private String cantonId = "";
    private String metroLineId = "";
    private String nearBy = "";
    /**
     * Name of the chosen region item, passed back to the popup and used for the first tab's label.
     */
    private String categoryValue = "";
    /**
     * Text of the chosen price option, passed to the price popup as its current selection; "不限"
     * means no price limit.
     */
    private String priceFilter = "不限";
    /**
     * Text of the chosen sort option; the sort tab is shown grey while it equals "默认".
     */
    private String sortFilter = "默认";

    /**
     * 读取筛选选项
     */
    private void loadFilterOptions() {
        // Requests the filter option lists for the city code and name kept in CityManager. On
        // success filterOptions is set, which enables the tabs. On error it stays null, so the
        // next tab click calls this again.
        ApiClient.getInstance()
                .fetchFilterOptions(
                        CityManager.getInstance().cityCodeBackup,
                        CityManager.getInstance().cityNameBackup)
                .subscribe(new ApiCallback<FilterOptions>() {
                    @Override
                    public void onSuccess(FilterOptions data) {
                        // A "不限" entry with an empty id is put first in salesStatus. The
                        // combined-filter callback treats the first entry's name as "no choice"
                        // and does not count it.
                        data.salesStatus.add(0, new IdNameItem("", "不限"));
                        filterOptions = data;
                    }

                    @Override
                    public void onError(ApiException e) {
                        // filterOptions is left unchanged here, so the tabs stay inert until a
                        // later retry succeeds.
                        AppMsgUtils.showInfo(AllNewHouseScreenActivity.this, getResources().getString(R.string.http_error));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The retry is asynchronous. The switch below still sees null for this same click and
        // opens no popup, so the user must tap again once the options have loaded.
        if (filterOptions == null && Arrays.asList(filterTv).contains(view)) {
            loadFilterOptions();
        }
        // The filter cases return early while filterOptions is null. The title-bar cases work
        // without it.
        switch (view.getId()) {
            case R.id.new_house_title_left:
                finish();
                break;
            case R.id.filter_tv1:
                // The tab is highlighted before the popup opens; the callback sets the final
                // colour from the choice.
                if (filterOptions != null) {
                    // 展示区县、地铁
                    filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                    FilterPopupHelper.showRegionPopup(this,
                            filterTv[0],
                            filterOptions,
                            categoryValue,
                            category,
                            new FilterPopupHelper.onRegionListener() {
                                @Override
                                public void onRegionClick(String[] ids, String param, String name) {
                                    // A null ids array, or one with fewer than two elements,
                                    // leaves the filters and the list unchanged.
                                    if (ids != null) {
                                        if (ids.length > 1) {
                                            // All four region kinds are cleared first. Otherwise a
                                            // district picked earlier would still be sent
                                            // alongside a metro line picked now.
                                            cantonId = "";
                                            metroLineId = "";
                                            loopLineId = "";
                                            nearBy = "";
                                            categoryValue = name;
                                            category = ids[1];
                                            if (name.equals("不限")) {
                                                filterTv[0].setText("区域");
                                                filterTv[0].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                            } else {
                                                // Names over three characters are cut for the tab: a
                                                // five-character name shows its first three
                                                // characters plus "...".
                                                if (name.length() > 3) {
                                                    filterTv[0].setText(name.substring(0, 3) + "...");
                                                } else {
                                                    filterTv[0].setText(name);
                                                }
                                                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                                            }
                                            // ids[1] picks which single field receives param. A
                                            // value not matched below leaves all four empty, which
                                            // requests an unfiltered region.
                                            switch (ids[1]) {
                                                case "区域":
                                                    if (param != null) {
                                                        cantonId = param;
                                                    }
                                                    break;
                                                case "地铁":
                                                    if (param != null) {
                                                        metroLineId = param;
                                                    }
                                                    break;
                                                case "环线":
                                                    if (param != null) {
                                                        loopLineId = param;
                                                    }
                                                    break;
                                                case "附近":
                                                    if (param != null) {
                                                        nearBy = param;
                                                    }
                                                    break;
                                            }
                                            // All four keys are written every time, so empty
                                            // strings overwrite values left in params by the
                                            // previous region choice.
                                            params.put("cantonId", cantonId);
                                            params.put("metroLineId", metroLineId);
                                            params.put("loopLineId", loopLineId);
                                            params.put("nearBy", nearBy);
                                            // Any region change restarts at page 1, so loadHouses
                                            // replaces the list instead of appending.
                                            page = 1;
                                            params.put("currentPage", page + "");
                                            // The gpsX and gpsY keys are taken from CityManager's
                                            // cityCodeBackup and cityNameBackup. Nothing in this
                                            // class removes them from params, so once added they
                                            // go with every later request.
                                            if (ids[0].contains("nearBy")) {
                                                params.put("gpsX", CityManager.getInstance().cityCodeBackup);
                                                params.put("gpsY", CityManager.getInstance().cityNameBackup);
                                            }
                                            loadHouses(params);
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.filter_tv2:
                if (filterOptions == null) {
                    break;
                }
                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showPricePopup(this,
                        filterTv[1],
                        filterOptions.prices,
                        priceFilter,
                        new FilterPopupHelper.onPriceListener() {

                            @Override
                            public void onPriceClick(String id, String text) {
                                // A null id leaves the price filter and the list unchanged.
                                if (id != null) {
                                    priceFilter = text;
                                    if (text.equals("不限")) {
                                        filterTv[1].setText("价格");
                                        filterTv[1].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    } else {
                                        // Labels of five or more characters are cut to five plus
                                        // "...": a seven-character label shows its first five
                                        // characters and "...".
                                        if (text.length() >= 5) {
                                            filterTv[1].setText(text.substring(0, 5) + "...");
                                        } else {
                                            filterTv[1].setText(text);
                                        }
                                        filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                    page = 1;
                                    params.put("currentPage", page + "");
                                    // filterKeys[0] is "unitPriceId"; the chosen option's id
                                    // replaces any earlier price id.
                                    params.put(filterKeys[0], id);
                                    hideLoading();
                                    loadHouses(params);
                                }
                            }
                        });
                break;
            case R.id.filter_tv3:
                if (filterOptions == null) {
                    break;
                }
                // 复选
                List<IdNameItem> items = new ArrayList<>(filterOptions.houseTypes);
                // The copy keeps filterOptions.houseTypes intact while the popup's choices leave
                // out the first entry. houseTypes must not be empty, or remove(0) throws.
                items.remove(0);
                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showCheckPopup(this,
                        filterTv[2],
                        items,
                        filterValues[2],
                        new FilterPopupHelper.onCheckListener() {
                            @Override
                            public void onCheckClick(String checkedIds, String text) {
                                if (checkedIds != null) {
                                    // The ids arrive comma-joined. "3,5" gives two ids and the
                                    // label "户型(2)". An empty string splits into one empty
                                    // element, which restores the placeholder label. A single id
                                    // shows the popup's text.
                                    List<String> ids = Arrays.asList(checkedIds.split(","));
                                    if (ids.size() == 0 || ids.get(0).isEmpty()) {
                                        filterTv[2].setText("户型");
                                        filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    } else if (ids.size() == 1) {
                                        filterTv[2].setText(text);
                                        filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    } else {
                                        filterTv[2].setText("户型(" + ids.size() + ")");
                                        filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }

                                    // Kept so the next check popup opens with the same items
                                    // ticked.
                                    filterValues[2] = checkedIds;
                                    page = 1;
                                    params.put("currentPage", page + "");
                                    // filterKeys[1] is "layoutId". It gets the whole comma-joined
                                    // string, or an empty string when nothing is checked.
                                    params.put(filterKeys[1], checkedIds);
                                    hideLoading();
                                    loadHouses(params);
                                }

                            }
                        });
                break;
            case R.id.filter_tv4:
                if (filterOptions == null) {
                    break;
                }
                filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showMultiFilterPopup(this,
                        filterTv[3], // anchor view
                        filterOptions.roomAreas,
                        filterOptions.managerTypes,
                        filterOptions.salesStatus,
                        filterOptions.featureId,
                        filterOptions.openDateList,
                        areaId,
                        managerTypeId,
                        salesStatus,
                        featureId,
                        openDateId,
                        new FilterPopupHelper.onMultiFilterListener() {
                            @Override
                            public void onMultiFilterClick(String areaId, String areaTxt, String managerTypeId, String managerTypeTxt, String salesStatusId, String salesStatusTxt, String featureId, String featureTxt, String openDateId, String openDateTxt) {
                                // When all five texts are empty, the tab goes back to "筛选" in
                                // grey. The ids are still stored and sent below.
                                if (areaTxt.isEmpty() && managerTypeTxt.isEmpty()
                                        && salesStatusTxt.isEmpty() && featureTxt.isEmpty() && openDateTxt.isEmpty()) {
                                    filterTv[3].setText("筛选");
                                    filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                } else {
                                    // index counts active choices. Area, manager type and sales
                                    // status each add 1 unless their text is empty or equals the
                                    // first option's name. Feature and open-date texts are comma
                                    // lists and add one per element. Example: one area plus
                                    // features "a,b" gives 3, so the label is "筛选(3)".
                                    int index = 0;
                                    if (!areaTxt.isEmpty() && !areaTxt.equals(filterOptions.roomAreas.get(0).name)) {
                                        index++;
                                    }
                                    if (!managerTypeTxt.isEmpty() && !managerTypeTxt.equals(filterOptions.managerTypes.get(0).name)) {
                                        index++;
                                    }
                                    if (!salesStatusTxt.isEmpty() && !salesStatusTxt.equals(filterOptions.salesStatus.get(0).name)) {
                                        index++;
                                    }
                                    List<String> featureIds = Arrays.asList(featureTxt.split(","));
                                    List<String> openDateIds = Arrays.asList(openDateTxt.split(","));
                                    if (featureIds.size() != 0 && !featureIds.get(0).isEmpty()) {
                                        index += featureIds.size();
                                    }
                                    if (openDateIds.size() != 0 && !openDateIds.get(0).isEmpty()) {
                                        index += openDateIds.size();
                                    }
                                    // With one active choice the tab shows its text. If the five
                                    // texts joined are longer than four characters, only the first
                                    // three are shown plus "...", for example six characters
                                    // become three plus "...". Otherwise any "不限" part is blanked
                                    // before joining.
                                    if (index == 1) {
                                        StringBuffer stringBuffer = new StringBuffer();
                                        stringBuffer.append(areaTxt);
                                        stringBuffer.append(managerTypeTxt);
                                        stringBuffer.append(salesStatusTxt);
                                        stringBuffer.append(featureTxt);
                                        stringBuffer.append(openDateTxt);
                                        if (stringBuffer.toString().length() > 4) {
                                            filterTv[3].setText(stringBuffer.toString().substring(0, 3) + "...");
                                        } else {
                                            if (areaTxt.equals("不限")) {
                                                areaTxt = "";
                                            }
                                            if (managerTypeTxt.equals("不限")) {
                                                managerTypeTxt = "";
                                            }
                                            if (salesStatusTxt.equals("不限")) {
                                                salesStatusTxt = "";
                                            }
                                            filterTv[3].setText(areaTxt + managerTypeTxt + salesStatusTxt + featureTxt + openDateTxt);
                                        }
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    } else if (index == 0) {
                                        filterTv[3].setText("筛选");
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    } else {
                                        filterTv[3].setText("筛选" + "(" + index + ")");
                                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                }
                                // The parameters shadow the fields of the same names, so the outer
                                // instance is named explicitly.
                                AllNewHouseScreenActivity.this.areaId = areaId;
                                AllNewHouseScreenActivity.this.managerTypeId = managerTypeId;
                                AllNewHouseScreenActivity.this.salesStatus = salesStatusId;
                                AllNewHouseScreenActivity.this.featureId = featureId;
                                AllNewHouseScreenActivity.this.openDateId = openDateId;
                                page = 1;
                                params.put("currentPage", page + "");
                                // All five keys are rewritten on each apply, so a cleared choice
                                // sends an empty string instead of keeping its old id.
                                params.put("areaId", areaId);
                                params.put("managerTypeId", managerTypeId);
                                params.put("salesStatus", salesStatusId);
                                params.put("featureId", featureId);
                                params.put("openDateId", openDateId);
                                hideLoading();
                                loadHouses(params);
                            }
                        });
                break;
            case R.id.filter_tv5:
                if (filterOptions == null) {
                    break;
                }
                filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showDefaultPopup(this,
                        filterTv[4],
                        filterOptions.sort,
                        sortFilter,
                        new FilterPopupHelper.onDefaultListener() {
                            @Override
                            public void onDefaultClick(String id, String text) {
                                if (id != null) {
                                    sortFilter = text;
                                    // Only the colour changes; the sort tab's text is never
                                    // replaced by the chosen option.
                                    if (text.equals("默认")) {
                                        filterTv[4].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    } else {
                                        filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                    page = 1;
                                    params.put("currentPage", page + "");
                                    // The sort option's id is sent as "sort".
                                    params.put("sort", id);
                                    hideLoading();
                                    loadHouses(params);
                                }
                            }
                        });
                break;
            case R.id.new_house_title_search:
                finish();
                break;
            case R.id.new_home_info:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.house_title_left:
                finish();
                break;
            case R.id.new_home_location:
                // 地图
                if (!CityManager.getInstance().isEnabled()) {
                    AppMsgUtils.showInfo(this, "暂未开通此业务!");
                    return;
                }
                // Opens the map search in its new-house mode.
                MapFindHouseActivity.start(this, "NEW_HOUSE");
                break;
        }
    }

    /**
     * A new search name replaces searchValue and reloads page 1 with all other filters kept. A
     * blank name changes nothing, so the earlier search stays in params.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hideLoading();
        String val = intent.getStringExtra("BUILD_NAME");
        if (!StringUtils.isBlank(val)) {
            searchStrTv.setText(val);
            page = 1;
            params.put("currentPage", page + "");
            params.put("searchValue", val);
            loadHouses(params);
        }
    }

    /**
     * The badge is hidden when CityManager's selected id equals "0" and shown otherwise. It is
     * rechecked on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 未读消息提示
        unreadMsgTv.setVisibility(CityManager.getInstance().getSelectedId().equals("0") ? View.GONE : View.VISIBLE);
    }

    /**
     * The five tabs send their clicks to onClick; the title-bar items and the search bar are
     * registered for clicks here too.
     */
    @Override
    public void initViews() {
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
        filterTv[4].setOnClickListener(this);
        // 标题栏
        setOnRippleClickListener(titleLeftTv);
        setOnRippleClickListener(titleRightTv);
        setOnRippleClickListener(titleRightTv2);
        searchLl.setOnClickListener(this);
        house_title_left.setOnClickListener(this);
    }

    /**
     * 跳转新盘列表页
     */
    public static void start(Context context, String type, String searchName) {
        // BUILD_NAME is read in initData as the first search value and in onNewIntent as a later
        // one.
        Intent intent = new Intent(context, AllNewHouseScreenActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("BUILD_NAME", searchName);
        context.startActivity(intent);
    }

    /**
     * The order matters: params is rebuilt before the adapter and listeners are set up, and both
     * requests go out last. The filter options and the first page load in parallel, so the tabs
     * can be tapped before their options exist.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f).init();
        hideLoading();
        cancel.setOnClickListener(view -> finish());
        filterTv[1].setText("价格");
        // Clearing first means each initData begins from only pageSize, currentPage and the
        // optional search value.
        params.clear();
        params.put("pageSize", "20");
        params.put("currentPage", page + "");
        String searchName = getIntent().getStringExtra("BUILD_NAME");
        if (!TextUtils.isEmpty(searchName)) {
            params.put("searchValue", searchName);
            searchStrTv.setText(searchName);
        }
        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows use home_new_rl_item; the adapter's constructor also wires the row click to the
        // detail screen.
        houseAdapter = new HouseListAdapter(R.layout.home_new_rl_item);
        houseAdapter.setHouses(houses);
        houseRecycler.setAdapter(houseAdapter);

        // Inflated against the list's parent for layout params but not attached; the adapter
        // places it when needed.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) houseRecycler.getParent(), false);
        // The no-op listener makes the empty view clickable without doing anything when tapped.
        emptyView.setOnClickListener(v -> {
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) houseRecycler.getParent(), false);
        TextView retry = errorView.findViewById(R.id.tv_retry);
        // Retry sends params unchanged, including the currentPage of the failed request.
        retry.setOnClickListener(view -> loadHouses(params));
        // page is increased before the request. On failure, loadHouses takes it back so the same
        // page is asked for next time.
        houseAdapter.setOnLoadMoreListener(() -> {
            page++;
            params.put("currentPage", page + "");
            loadHouses(params);
        }, houseRecycler);
        // Load-more is switched off during a refresh and switched back on only by a successful
        // reply. The spinner is cleared right away rather than when the reply arrives.
        houseSrl.setOnRefreshListener(() -> {
            houseAdapter.setEnableLoadMore(false);
            page = 1;
            params.put("currentPage", page + "");
            loadHouses(params);
            houseSrl.setRefreshing(false);
        });
        //  头部筛选
        loadFilterOptions();
        //  列表
        loadHouses(params);
    }

    /**
     * Turns null or "" into ""; any other string is returned as it is.
     */
    static String nullToEmpty(String val) {
        return TextUtils.isEmpty(val) ? "" : val;
    }

    /**
     * Whether the result replaces or extends the list depends on the page it was requested for; a
     * reply for a page that is no longer current is dropped.
     */
    private void loadHouses(Map<String, String> params) {
        // The page is captured when the request starts, so replies can be matched. If page 3 is in
        // flight when a filter resets page to 1, the page-3 reply sees 3 != 1 and is dropped. Two
        // requests for the same page are not told apart.
        final int requestPage = page;
        // 新盘列表
        ApiClient.getInstance()
                .fetchBuildings(params)
                .subscribe(new ApiCallback<BuildingPageData>() {

                    @Override
                    public void onSuccess(BuildingPageData data) {
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // The current page value chooses between replacing the list and appending
                        // to it.
                        if (page == 1) {
                            // page = 1
                            if (data.val == null || data.val.size() <= 0) {
                                // An empty first page shows emptyView, and houses stays null until
                                // a later page-1 reply brings rows.
                                houses = null;
                                houseAdapter.setNewData(houses);
                                houseAdapter.setEmptyView(emptyView);

                            } else {
                                houses = data.val;
                                houseAdapter.setNewData(houses);
                            }
                        } else {
                            // page > 1
                            if (data.val == null || data.val.size() <= 0) {
                                // An empty later page marks the end, and the adapter stops asking
                                // for more.
                                houseAdapter.loadMoreEnd();
                            } else {
                                // New rows are appended to houses, then the adapter is told its
                                // data changed and the load-more footer is reset.
                                houses.addAll(data.val);
                                houseAdapter.notifyDataSetChanged();
                                houseAdapter.loadMoreComplete();
                            }
                        }
                        // The total count is shown only once per search, on its first page.
                        if (page == 1) {
                            // page = 1
                            ToastUtils.showLayoutToast("共为您找到" + data.totalCount + "个房源");
                        }
                        // 开放上拉刷新
                        houseAdapter.setEnableLoadMore(true);

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // A failed page 1 hands the adapter the current houses, which may be null,
                        // and sets errorView as the empty view. The message is shown only when
                        // older rows are still on screen.
                        if (page == 1) {
                            // page = 1
                            houseAdapter.setNewData(houses);
                            houseAdapter.setEmptyView(errorView);
                            if (houses != null && houses.size() > 0)
                                AppMsgUtils.showInfo(AllNewHouseScreenActivity.this, getResources().getString(R.string.http_error));

                        } else {
                            // page > 1
                            --page;
                            // The decrement above makes the next load-more ask for the same page
                            // again, while loadMoreEnd ends the footer for now.
                            houseAdapter.loadMoreEnd();
                            AppMsgUtils.showInfo(AllNewHouseScreenActivity.this, getResources().getString(R.string.http_error));

                        }
                    }

                });
    }


    private void refreshView(CustomTextView label) {
        label.applyTagStyle();
    }

    @Override
    public int getLayoutId() {
        // Layout that contains every view bound above.
        return R.layout.act_new_house_list_screen;
    }


    /**
     * Binds each building to a row and opens the building's detail screen when a row is tapped.
     */
    private class HouseListAdapter extends BaseQuickAdapter<BuildingPageData.BuildingListItem, BaseViewHolder> {

        HouseListAdapter(int layoutResId) {
            super(layoutResId);
            // Field initializers run before the rest of the constructor body, so itemClickListener
            // is already set when it is registered here.
            setOnItemClickListener(itemClickListener);
        }

        void setHouses(List<BuildingPageData.BuildingListItem> houses) {
            setNewData(houses);
        }

        OnItemClickListener itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item for the tapped position opens nothing.
                BuildingPageData.BuildingListItem item = HouseListAdapter.this.getItem(position);
                if (item == null) return;
                // The building id goes to the detail screen as a string, together with its poster
                // picture.
                NewHouseDetailActivity.startDetail(mContext, item.buildingId + "", item.hmfPosterPic);
            }

        };

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // Each new row view gets a transparent background, so the row layout's own background
            // is not shown.
            View view = super.getItemView(layoutResId, parent);
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPageData.BuildingListItem item) {
            // The logo is centre-cropped, shows a grey placeholder while loading and gets rounded
            // corners through RoundedCornersTransformation with the value 2.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.bg_cornor_gray2)
                    .transform(new RoundedCornersTransformation(AllNewHouseScreenActivity.this.activity, 2));
            com.bumptech.glide.Glide.with(mContext).asBitmap()
                    .apply(requestOptions).load(item.logoPic).into(helper.<ImageView>getView(R.id.new_rl_img));
            // A null name shows as empty text through nullToEmpty.
            helper.setText(R.id.new_rl_house_name, nullToEmpty(item.buildingName));
            helper.setText(R.id.rec_rl_attention, item.bulid_address);
            helper.setVisible(R.id.new_rl_danwei, true);
            helper.setText(R.id.new_rl_danwei, "元/㎡");
            helper.setText(R.id.new_rl_readnum, item.visit_num);
            helper.setVisible(R.id.new_rl_readnum, true);
            helper.setText(R.id.new_rl_readnum, item.visit_num);
            helper.setText(R.id.new_rl_house_num, item.commentCount);
            helper.setVisible(R.id.new_rl_readnum, true);
            helper.setVisible(R.id.new_rl_house_num, true);

            ImageView rightTagIV = helper.getView(R.id.new_rl_state);
            // Comparing from the literal works for a null status. "在售" and "待售" each have their
            // own label, and any other value, null included, gets the third drawable.
            if ("在售".equals(item.salesStatus)) {
                rightTagIV.setImageResource(R.drawable.icon_lable_on_sale);
            } else if ("待售".equals(item.salesStatus)) {
                rightTagIV.setImageResource(R.drawable.icon_lable_on_sale2);
            } else {
                rightTagIV.setImageResource(R.drawable.label_shouqing);
            }

            LinearLayout tag3 = helper.getView(R.id.right_row_3);
            // The row is recycled: clear the last building's tags. At most three tag views are
            // added to the row; featureArr must be non-null.
            tag3.removeAllViews();
            // Every tag is visited, but rows stop growing after the third. Each tag is 10sp text
            // with 4dp right margin, 4dp/1dp padding and a bordered background.
            for (String tag : item.featureArr) {
                if (tag3.getChildCount() < 3) {
                    TextView textView = new TextView(AllNewHouseScreenActivity.this.activity);
                    textView.setText(tag);
                    textView.setTextSize(10);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = AppUtils.dpToPx(4);
                    textView.setLayoutParams(params);
                    textView.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1),
                            AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                    textView.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                    textView.setTextColor(Color.parseColor("#829BC8"));
                    tag3.addView(textView);
                }
            }


            // Only the first two dash-separated parts are shown, joined by "/": "A-B-C" becomes
            // "A/B" and "A" stays "A". An empty managerType hides the view.
            if (!TextUtils.isEmpty(item.managerType)) {
                String houseType = item.managerType;
                //  处理户型信息
                String[] splits = houseType.split("-");
                if (splits.length > 1) {
                    houseType = splits[0] + "/" + splits[1];
                } else {
                    houseType = splits[0];
                }
                helper.setVisible(R.id.new_rl_house_type, true);
                helper.setText(R.id.new_rl_house_type, houseType);
            } else {
                helper.setVisible(R.id.new_rl_house_type, false);
            }
            // An empty price, or one starting with "0" such as "0" or "0.00", shows "待定". price is
            // non-empty in every case, so the first price view is shown and the second hidden for
            // each row.
            String price = (TextUtils.isEmpty(item.price) || item.price.startsWith("0")) ? "待定" : item.price;
            if (!TextUtils.isEmpty(price)) {
                helper.setVisible(R.id.new_rl_room_price1, true);
                helper.setVisible(R.id.new_rl_room_price2, false);
                helper.setText(R.id.new_rl_room_price1, price);
            }
            // The video icon shows when haveVideo parses to a number above 0. A null or
            // non-numeric value throws, and the icon is hidden.
            try {
                helper.setVisible(R.id.iv_have_video, Integer.parseInt(item.haveVideo) > 0);
            } catch (Exception e) {
                helper.setVisible(R.id.iv_have_video, false);
            }
        }
    }
}
