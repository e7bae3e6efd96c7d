/*
 * Shows a paged, filterable list of second-hand house listings and reloads it from the server
 * whenever a filter, verification tab, pull-to-refresh or search term changes. Every filter writes
 * into the shared queryParams map, and loadHouseList sends that map with the current pageNum. A
 * sequence counter makes sure only the reply to the newest request reaches the list. Filter
 * choices come from a separate fetch in loadFilterOptions, which must succeed before the price,
 * layout and multi-level popups can open. Launching through startWithBuildingName or
 * startWithSmartSearch seeds the map before initData triggers the first load.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.FilterUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.HouseFilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNamePair;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.entry.SmartSearchBean;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.notice.AppMsgUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseActivity for the getLayoutId, initViews and initData hooks, and for hideLoading,
 * dismissLoading, immersionBar and the activity field, which this class calls but does not define.
 */
public class RentAndSecondHouseScreenListActivity extends BaseActivity {
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.rent_house_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.rent_house_title_right2_btn)
    ImageButton msgBtn;
    @BindView(R.id.rent_house_unread_msg_tv)
    TextView unreadMsgTv;
    @BindView(R.id.rent_house_title_left)
    ImageButton backBtn;
    @BindView(R.id.rent_house_title_right1)
    ImageButton houseMapLBtn;
    @BindView(R.id.rent_house_title_search)
    LinearLayout searchBg;
    @BindView(R.id.rent_house_search_str_tv)
    TextView searchStrTv;
    @BindView(R.id.smart_search_title_tv)
    TextView smartSearchTv;
    /**
     * The array order does not follow the id numbers. Index 0 is the price label (filter_tv2), 1
     * is layout (filter_tv3), 2 is the multi-level filter (filter_tv4) and 3 is the area label
     * (filter_tv1). So onClick's view ids and the array indexes it touches differ.
     */
    @BindViews({R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv1, R.id.filter_tv5})
    TextView[] filterTv;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.all_verification)
    TextView allVerification;
    @BindView(R.id.yes_verification)
    TextView yesVerification;
    @BindView(R.id.no_verification)
    TextView noVerification;
    @BindView(R.id.cancel)
    TextView cancel;

    /**
     * Intent extra key for a search term. startWithBuildingName writes it, and initData and
     * onNewIntent read it.
     */
    private static final String BUILDING_NAME_KEY = "building_name";

    /**
     * Intent extra key for a parcelable SmartSearchBean. startWithSmartSearch writes it and
     * initData reads it.
     */
    private static final String SMART_SEARCH_KEY = "smart_search";

    /**
     * 快捷搜索的可选条件
     */
    private SmartSearchBean smartSearch;

    private View emptyView;

    private View errorView;

    /**
     * Built in initListViews over houseList. The load-more, item-click and empty/error view wiring
     * all hang off this instance.
     */
    private HouseListAdapter adapter;

    /**
     * 房源信息列表
     */
    private List<PagedHouseList.HouseItem> houseList = new ArrayList<>();

    /**
     * 筛选标签的选项
     */
    private List<List<FilterOption>> filterOptionLists = new ArrayList<>();

    /**
     * 筛选条件
     */
    private SearchConditions.PositionFilter filterData;

    /**
     * 筛选条件参数
     */
    private Map<String, String> queryParams = new HashMap<>();

    /**
     * 第一项筛选的标志位
     */
    private String[] filterKeys = {
            "pricesId",
            "houseTypeId",
            "roomAreasId",
    };


    /**
     * One-based page number. Every filter change resets it to 1 so the reply replaces the list.
     * Load-more raises it, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Raised once per list request and captured by that request's callbacks, which drop any reply
     * whose captured value is no longer current. For example, if request 3 (old filter) answers
     * after request 4 (new filter) was sent, 3 differs from 4 and the old rows are ignored.
     */
    private int requestSeq = 0;
    //区域筛选的Type值
    private String filterType = "";
    //多条件筛选层级信息
    private String roomAreasId = "";
    /**
     * These ids are kept after each multi-level choice and passed back to the popup, so it reopens
     * with the earlier selections marked.
     */
    private String featureId = "";
    private String orientationId = "";
    private String constructionTimeId = "";
    private String decorationId = "";
    private String hasElevatorId = "";
    private String structureTypeId = "";
    /**
     * Sent as sourceSearch. It is "" for the all tab, "2" for the yes tab and "1" for the no tab,
     * as set by updateVerificationTabs.
     */
    private String verificationStatus = "";
    //区域筛选信息记录
    private String selectedDistrict = "";
    //价格筛选信息记录
    private String priceFilter = "不限";
    private String houseTypeFilter = "不限";

    /**
     * Must run after smartSearch has been read from the intent, because it copies smartSearch into
     * queryParams. It also starts the filter-option fetch, which runs in parallel with the first
     * list load.
     */
    private void initListViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadFilterOptions();

        //初始化
        adapter = new HouseListAdapter(R.layout.item_home_house_quality, houseList);
        mRecyclerView.setAdapter(adapter);
        // Both views are inflated with the recycler's parent for layout params but not attached.
        // The adapter shows whichever one was last set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry reloads with the current pageNum and filters, so a failed first page is asked for
        // again unchanged.
        errorView.findViewById(R.id.tv_retry).setOnClickListener((b)->loadHouseList());
        // Advances the page before loading. With pageNum above 1, loadHouseList appends the rows
        // instead of replacing them.
        adapter.setOnLoadMoreListener(()->{
            pageNum++;
            hideLoading();
            loadHouseList();
        },mRecyclerView);
        // A refresh stops the spinner at once and relies on the normal loading flow. Going back to
        // page 1 makes the reply replace the list, and the options are fetched again in case they
        // changed.
        houseSrl.setOnRefreshListener(() -> {
            //刷新的时候去更新筛选框的内容
            loadFilterOptions();
            houseSrl.setRefreshing(false);
            pageNum = 1;
            hideLoading();
            loadHouseList();
        });
        // Indexes houseList, which matches the adapter's data as long as the adapter was last
        // given that list.
        adapter.setOnItemClickListener((adapter,view,position)->{
            SecondHouseDetailActivity.start(this, houseList.get(position).id + "");
        });
        //整体筛选栏初始状态
        filterTv[0].setText("价格");//租金/售价
        filterTv[1].setText("户型");//户型
        filterTv[2].setText("筛选");//面积/特色/朝向/建造时间/装修/电梯/结构
        filterTv[3].setText("区域");//区域
        searchStrTv.setHint("您想住哪里？");
        // Only smart search changes the back icon and shows the smart-search title. Without it,
        // the filter labels keep the defaults set above.
        if (null != smartSearch) {
            //如果是快捷搜索,设置查询条件
            backBtn.setImageResource(R.drawable.nav_back);
            smartSearchTv.setVisibility(View.VISIBLE);
            filterTv[0].setText(smartSearch.unitPriceId_t);//租金/售价
            filterTv[1].setText(smartSearch.layoutId_t);//户型
            filterTv[3].setText(smartSearch.cantonId_t);//区域
            queryParams.put("pricesId", smartSearch.unitPriceId);
            queryParams.put("houseTypeId", smartSearch.layoutId);
            queryParams.put("cantonId", smartSearch.cantonId);
            // Marks the region type as "区域", so the first area choice makes removeFilterParam drop
            // the cantonId set here before adding its own key.
            filterType = "区域";
        }
    }

    /**
     * Sends the whole queryParams map each time. The sort order is fixed at "1", the verification
     * tab fills sourceSearch, and pageNum is written last so it always matches the field.
     */
    private void loadHouseList() {
        queryParams.put("orderType", "1");
        queryParams.put("sourceSearch", verificationStatus);
        queryParams.put("pageNum", "" + pageNum);
        // Capturing the incremented counter ties this request's callbacks to it. Any later call to
        // loadHouseList makes them stale.
        final int seq = ++requestSeq;
        ApiClient.getInstance().getSecondHouseList(queryParams).subscribe(new ApiCallback<PagedHouseList>() {
            @Override
            public void onSuccess(PagedHouseList result) {
                if (seq != requestSeq) return;
                dismissLoading();
                // Page 1 replaces the list or shows the empty view. Later pages append rows, or
                // end load-more when the server sends none.
                if (pageNum == 1) {
                    if (result.val != null && result.val.size() > 0) {
                        houseList = result.val;
                        adapter.setNewData(houseList);
                    } else {
                        // Clearing the data is needed for the empty view to appear, since the
                        // adapter shows its empty view only when it has no rows.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (result.val != null && result.val.size() > 0) {
                        houseList.addAll(result.val);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        // An empty later page is taken as the end of the results, which stops
                        // further load-more calls.
                        adapter.loadMoreEnd();
                    }
                }
                // The result-count toast appears only on a first page, so scrolling through more
                // pages does not repeat it.
                if(pageNum == 1){
                    //显示查询结果条数提示
                    ToastUtils.showLayoutToast("共为您找到" + result.totalCount + "个房源");
                }
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ErrorHandler.ApiException ex) {
                // A stale failure is also dropped, so an error from a superseded request cannot
                // hide results from a newer one.
                if (seq != requestSeq) return;
                dismissLoading();
                // On a first-page failure the adapter is given back houseList, which still holds
                // the earlier rows, with the error view as its empty view. The message is shown
                // only when rows remain, because otherwise the error view itself is visible.
                if (pageNum == 1) {
                    adapter.setNewData(houseList);
                    adapter.setEmptyView(errorView);
                    if (houseList != null && houseList.size()>0) {
                        AppMsgUtils.showInfo(RentAndSecondHouseScreenListActivity.this, getResources().getString(R.string.http_error));
                    }

                } else {
                    // Undoes the increment from the load-more listener so the next attempt asks
                    // for the same page. For example, page 3 fails, pageNum returns to 2, and the
                    // next scroll raises it to 3 again.
                    pageNum--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(RentAndSecondHouseScreenListActivity.this, getResources().getString(R.string.http_error));
                }
            }
        });
    }

    /**
     * Fetches filter options for the city held in CityManager's backup fields. A success rebuilds
     * both filterData and filterOptionLists.
     */
    private void loadFilterOptions() {
        //筛选项目
        ApiClient.getInstance().getSecondHouseFilterOptions(CityManager.getInstance().cityCodeBackup,CityManager.getInstance().cityNameBackup).subscribe(new ApiCallback<HouseFilterOptions>() {
            @Override
            public void onSuccess(HouseFilterOptions result) {
                if (result != null) {
                    filterData = FilterUtils.toFilterData(result);
                    // Clearing before refilling keeps the nine-entry order fixed that the popups
                    // index into. Without it, each refresh would append a second set.
                    filterOptionLists.clear();
                    filterOptionLists.add(FilterUtils.toTagList(result.pricesList));
                    filterOptionLists.add(FilterUtils.toTagList(result.houseTypesList));
                    filterOptionLists.add(FilterUtils.toTagList(result.roomAreasList));
                    filterOptionLists.add(FilterUtils.toTagList(result.featureList));

                    // Orientation choices are built here rather than taken from the response. The
                    // "不限" entry carries an empty id, so choosing it sends orientationId as "".
                    List<IdNamePair> houseDirection = new ArrayList<>();
                    IdNamePair unlimitedDirection = new IdNamePair("", "不限");//0
                    IdNamePair eastDirection = new IdNamePair("EAST", "东");//1
                    IdNamePair southDirection = new IdNamePair("SOUTH", "南");//2
                    IdNamePair westDirection = new IdNamePair("WEST", "西");//3
                    IdNamePair northDirection = new IdNamePair("NORTH", "北");//4
                    IdNamePair eastWestDirection = new IdNamePair("EAST_WEST", "东西");//5
                    IdNamePair eastSouthDirection = new IdNamePair("EAST_SOUTH", "东南");//6
                    IdNamePair eastNorthDirection = new IdNamePair("EAST_NORTH", "东北");//7
                    IdNamePair westSouthDirection = new IdNamePair("WEST_SOUTH", "西南");//8
                    IdNamePair westNorthDirection = new IdNamePair("WEST_NORTH", "西北");//9
                    IdNamePair southNorthDirection = new IdNamePair("SOUTH_NORTH", "南北");//10
                    houseDirection.add(unlimitedDirection);
                    houseDirection.add(eastDirection);
                    houseDirection.add(southDirection);
                    houseDirection.add(westDirection);
                    houseDirection.add(northDirection);
                    houseDirection.add(eastWestDirection);
                    houseDirection.add(eastSouthDirection);
                    houseDirection.add(eastNorthDirection);
                    houseDirection.add(westSouthDirection);
                    houseDirection.add(westNorthDirection);
                    houseDirection.add(southNorthDirection);
                    filterOptionLists.add(FilterUtils.toTagList(houseDirection));
                    filterOptionLists.add(FilterUtils.toTagList(result.constructionTimeList));
                    // Decoration choices are also fixed locally, with the same empty-id "不限" entry
                    // first.
                    List<IdNamePair> houseDecoration = new ArrayList<>();
                    IdNamePair unlimitedDecoration = new IdNamePair("", "不限");//0
                    IdNamePair roughDecoration = new IdNamePair("ROUGH", "毛坯");//1
                    IdNamePair paperbackDecoration = new IdNamePair("PAPERBACK", "简装");//2
                    IdNamePair packDecoration = new IdNamePair("PACK", "中装");//3
                    IdNamePair hardcoverDecoration = new IdNamePair("HARDCOVER", "精装");//4
                    IdNamePair luxuryDecoration = new IdNamePair("LUXURY_DECOR", "豪装");//5
                    houseDecoration.add(unlimitedDecoration);
                    houseDecoration.add(roughDecoration);
                    houseDecoration.add(paperbackDecoration);
                    houseDecoration.add(packDecoration);
                    houseDecoration.add(hardcoverDecoration);
                    houseDecoration.add(luxuryDecoration);
                    filterOptionLists.add(FilterUtils.toTagList(houseDecoration));
                    filterOptionLists.add(FilterUtils.toTagList(result.hasElevatorList));
                    filterOptionLists.add(FilterUtils.toTagList(result.structureTypeList));
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException ex) {
                // A failure is only logged. Earlier options stay in use, and if none ever loaded,
                // every popup except the area one stays disabled.
                Logger.logError(ex.message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The area label is exempt from this check because it depends on filterData, which is
        // tested in its own case.
        if (v.getId() != R.id.filter_tv1 && filterOptionLists.isEmpty()) {
            return;
        }
        switch (v.getId()) {
            case R.id.filter_tv1:{
                if (filterData != null) {
                    filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    // The callback gives a key array (request type at 0, region label at 1), an id
                    // and a display name. The label goes into filterType for the next removal.
                    FilterPopupHelper.showAreaPopup(this, filterTv[3], filterData,selectedDistrict,filterType, (key, id, name) -> {
                        selectedDistrict = name;
                        //当下拉选择为不限或全部的时候,将区域栏内容设为 网站原本的"区域"
                        if (!name.equals("不限")&&!name.equals("全部")){
                            filterTv[3].setText(name);
                            filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                        }else{
                            filterTv[3].setText("区域");
                            filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                        }
                        // The previous region parameter is removed before the new one is put, so
                        // only one of cantonId, metroId, nearbyId or loopLineId is sent. Without
                        // smart search, filterType is "" before any choice, which matches no case.
                        if (filterType != null){
                            removeFilterParam(filterType);
                        }
                        putFilterParam(key[0], id);
                        filterType = key[1];
                        pageNum = 1;
                        queryParams.put("pageNum",""+pageNum);
                        // Only the nearby type adds the gps parameters, and removeFilterParam
                        // clears them again when the region type changes from nearby.
                        if (key[0].contains("nearBy")){
                            queryParams.put("gpsX",CityManager.getInstance().cityCodeBackup);
                            queryParams.put("gpsY",CityManager.getInstance().cityNameBackup);
                        }
                        hideLoading();
                        loadHouseList();
                    });
                }
                break;
            }
            case R.id.filter_tv2:{
                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                // The price popup opens with the index 0 options and the last chosen title, and
                // reports the chosen title and id.
                FilterPopupHelper.showPriceOrRentPopup("", this, filterTv[0], filterOptionLists.get(0),priceFilter, (title, id) -> {
                    priceFilter = title;
                    //当下拉选择为不限或全部的时候,将价格栏内容设为 网站原本的"价格"
                    //当内容过长超出button框显示范围的时候 截取一部分
                    if (!title.equals("不限")&&!title.equals("全部")){
                        // Long titles are cut to six characters plus "...". A nine-character title
                        // shows its first six characters and the dots, while a six-character title
                        // shows unchanged.
                        if (title.length() > 6) {
                            filterTv[0].setText(title.substring(0, 6) + "...");
                        }else{
                            filterTv[0].setText(title);
                        }
                        filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }else{
                        filterTv[0].setText("价格");
                        filterTv[0].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    }
                    //刷新
                    pageNum = 1;
                    // The id is always stored, even for "不限", so the key stays in the map and is
                    // sent as whatever id the popup gives.
                    queryParams.put(filterKeys[0], id);
                    hideLoading();
                    loadHouseList();
                });
                break;
            }
            case R.id.filter_tv3:{
                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                // The layout popup mirrors the price popup, using the index 1 options and writing
                // houseTypeId, but with no truncation.
                FilterPopupHelper.showLayoutPopup("", this, filterTv[1], filterOptionLists.get(1),houseTypeFilter, (title, id) -> {
                    houseTypeFilter = title;
                    //当下拉选择为不限或全部的时候,将户型栏内容设为 网站原本的"户型"

                    if (!title.equals("不限")&&!title.equals("全部")){
                        filterTv[1].setText(title);
                        filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }else{
                        filterTv[1].setText("户型");
                        filterTv[1].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    }
                    //刷新
                    pageNum = 1;
                    queryParams.put(filterKeys[1], id);
                    hideLoading();
                    loadHouseList();
                });
                break;
            }
            case R.id.filter_tv4:{
                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                // Receives the whole option list plus the seven stored ids, so it can build every
                // level and mark the previous picks.
                FilterPopupHelper.showMultiLevelPopup(this, filterTv[2],filterOptionLists,roomAreasId,featureId,orientationId,constructionTimeId,decorationId,hasElevatorId,structureTypeId,
                        new FilterPopupHelper.MultiLevelFilterListener() {
                            @Override
                            public void onMultiLevelSelected(String roomAreaId,String roomAreas, String tagId, String tag,
                                                             String orientationId, String orientation,
                                                             String constructionTimeId, String constructionTime,
                                                             String decorationId, String decoration,
                                                             String elevatorId,String elevatorName,
                                                             String structureTypeId,String structureTypeName) {
                                // The count adds one for each single-choice field that is neither
                                // empty nor "不限", plus the number of comma-separated tags and
                                // structure types. For example, an area, one orientation and the
                                // tags "A,B" give 1+1+2=4, shown as "筛选(4)".
                                int i = 0;
                                //动态显示筛选过的数量
                                if (roomAreas.isEmpty()&&tag.isEmpty()&&orientation.isEmpty()&&
                                        constructionTime.isEmpty()&&decoration.isEmpty()&& elevatorName.isEmpty()&& structureTypeName.isEmpty()){
                                    filterTv[2].setText("筛选");
                                    filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                }else{
                                    if (!roomAreas.isEmpty()&&!roomAreas.equals("不限")){
                                        i += 1;
                                    }
                                    if (!orientation.isEmpty()&&!orientation.equals("不限")){
                                        i += 1;
                                    }
                                    if (!constructionTime.isEmpty()&&!constructionTime.equals("不限")){
                                        i += 1;
                                    }
                                    if (!decoration.isEmpty()&&!decoration.equals("不限")){
                                        i += 1;
                                    }
                                    if (!elevatorName.isEmpty()&&!elevatorName.equals("不限")){
                                        i += 1;
                                    }
                                    List<String> elevatorNameArray = Arrays.asList(tag.split(","));
                                    List<String> structureTypeArray = Arrays.asList(structureTypeName.split(","));
                                    // Splitting "" yields one empty string, so checking the first
                                    // element keeps an empty tag or structure field from counting
                                    // as one.
                                    if (elevatorNameArray.size() != 0 && !elevatorNameArray.get(0).isEmpty()){
                                        i += elevatorNameArray.size();
                                    }
                                    if (structureTypeArray.size() != 0 && !structureTypeArray.get(0).isEmpty()){
                                        i += structureTypeArray.size();
                                    }

                                    // With exactly one active condition, all names are joined with
                                    // "不限" dropped. Only one is non-empty, so the label shows that
                                    // single choice.
                                    if (i == 1){
                                        String layoutText = roomAreas.equals("不限")?"":roomAreas;
                                        String directionText = orientation.equals("不限")?"":orientation;
                                        String floorText = constructionTime.equals("不限")?"":constructionTime;
                                        String decorationText = decoration.equals("不限")?"":decoration;
                                        String elevatorText = elevatorName.equals("不限")?"":elevatorName;
                                        filterTv[2].setText(layoutText+directionText+floorText+decorationText+elevatorText+tag+structureTypeName);
                                        filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }else if (i == 0){
                                        filterTv[2].setText("筛选");
                                        filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    }else{
                                        filterTv[2].setText("筛选"+"("+i+")");
                                        filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                }
                                // Stored so the next opening of the popup shows the same
                                // selections.
                                RentAndSecondHouseScreenListActivity.this.roomAreasId = roomAreaId;
                                RentAndSecondHouseScreenListActivity.this.featureId = tagId;
                                RentAndSecondHouseScreenListActivity.this.orientationId = orientationId;
                                RentAndSecondHouseScreenListActivity.this.constructionTimeId = constructionTimeId;
                                RentAndSecondHouseScreenListActivity.this.decorationId = decorationId;
                                RentAndSecondHouseScreenListActivity.this.hasElevatorId = elevatorId;
                                RentAndSecondHouseScreenListActivity.this.structureTypeId = structureTypeId;
                                // All seven keys are written every time, empty ids included, so
                                // clearing a level in the popup overwrites its old id.
                                queryParams.put("roomAreasId",roomAreaId);
                                queryParams.put("featureId",tagId);
                                queryParams.put("orientationId",orientationId);
                                queryParams.put("constructionTimeId",constructionTimeId);
                                queryParams.put("decorationId",decorationId);
                                queryParams.put("hasElevatorId",elevatorId);
                                queryParams.put("structureTypeId",structureTypeId);
                                //刷新
                                pageNum = 1;
                                hideLoading();
                                loadHouseList();
                            }
                        });
                break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hideLoading();
        // A new intent drops every earlier filter, region and smart-search key. After this, only
        // the building name and the keys loadHouseList adds are sent.
        queryParams.clear();
        String buildingName = intent.getStringExtra(BUILDING_NAME_KEY);
        if (!StringUtils.isBlank(buildingName)) {
            queryParams.put("houseNameOrCantosName", buildingName);
            searchStrTv.setText(buildingName);
        }
        pageNum = 1;
        queryParams.put("currentPage",""+pageNum);
        loadHouseList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        unreadMsgTv.setVisibility(CityManager.getInstance().getSelectedId().equals("0") ? View.GONE : View.VISIBLE);
    }

    /**
     * Back, cancel and the search bar all close the screen. Map search needs the current city to
     * be enabled. The three verification tabs pass "", "2" and "1" to updateVerificationTabs.
     */
    @OnClick({R.id.all_verification,R.id.yes_verification,R.id.no_verification,R.id.rent_house_title_search,R.id.rent_house_title_right2_btn, R.id.rent_house_title_left, R.id.rent_house_title_right1, R.id.cancel})
    void onTitleBtnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.rent_house_title_left:
            case R.id.rent_house_title_search:
                finish();
                break;
            case R.id.rent_house_title_right1:
                if (!CityManager.getInstance().isEnabled()) {
                    AppMsgUtils.showInfo(this, "暂未开通此业务!");
                    return;
                }
                MapFindHouseActivity.start(this,"SECOND_HOUSE");
                break;
            case R.id.rent_house_title_right2_btn:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.all_verification:
                updateVerificationTabs("");
                break;
            case R.id.yes_verification:
                updateVerificationTabs("2");
                break;
            case R.id.no_verification:
                updateVerificationTabs("1");
                break;
        }

    }

    /**
     * Turns the request type from the area popup into its query key. An unknown type writes
     * nothing, so the request goes out with no region key.
     */
    private void putFilterParam(String type, String id) {
        //根据类型存放相对应参数
        switch (type){
            case "cantons":{
                queryParams.put("cantonId",id);
                break;
            }
            case "metros":{
                queryParams.put("metroId", id);
                break;
            }
            case "nearBy":{
                queryParams.put("nearbyId",id);
                break;
            }
            case "loopLines":{
                queryParams.put("loopLineId",id);
                break;
            }
        }
    }

    //根据type值移除相对应的参数
    private void removeFilterParam(String type) {
        // Matches display labels, while putFilterParam matches request types, which is why
        // filterType stores the label. "" or any unknown label removes nothing.
        switch (type){
            case "区域":{
                queryParams.remove("cantonId");
                break;
            }
            case "地铁":{
                queryParams.remove("metroId");
                break;
            }
            case "附近":{
                queryParams.remove("nearbyId");
                queryParams.remove("gpsX");
                queryParams.remove("gpsY");
                break;
            }
            case "环线":{
                queryParams.remove("loopLineId");
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_house_list_screen;
    }

    @Override
    public void initViews() {
        // Routes the four filter labels to onClick, which uses the view id to pick the popup.
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
    }


    /**
     * Returns strA, then strB, then "/", or "" when strA is empty or the text "null" in any case.
     * For example, ("3", "室") gives "3室/" and ("NULL", "室") gives "".
     */
    static String joinWithSeparator(String strA, String strB) {
        return TextUtils.isEmpty(strA) || "null".equalsIgnoreCase(strA) ? "" : strA + strB + "/";
    }

    class HouseListAdapter extends BaseQuickAdapter<PagedHouseList.HouseItem, BaseViewHolder> {

        public HouseListAdapter(int layoutResId, @Nullable List<PagedHouseList.HouseItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PagedHouseList.HouseItem item) {
            View view = helper.itemView;
            view.setOnClickListener((v) -> SecondHouseDetailActivity.start(activity, item.getId() + ""));
            // Uses the application context for Glide and shows bg_eee if the image fails to load.
            Glide.with(App.getInstance()).load(item.getHouseImageUrl())
                    .apply(new RequestOptions().error(R.drawable.bg_eee))
                    .into((ImageView) view.findViewById(R.id.iv_pic));
            SpannableStringBuilder houseNameBuilder = new SpannableStringBuilder(item.getHouseName());
            // For release source 2, the first line of the name is indented by 34dp and v_label is
            // shown at that spot. Other rows hide the label and get no indent.
            if (item.getReleaseSource() == 2){
                houseNameBuilder.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(34), 0), houseNameBuilder.length(), houseNameBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                view.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
            }else {
                view.findViewById(R.id.v_label).setVisibility(View.GONE);
            }
            ((TextView)view.findViewById(R.id.tv_name)).setText(houseNameBuilder);

            // Estate, orientation and district are skipped when null or blank. Rooms and area
            // always appear, so a row might read "2室1厅 | 89m²" at least.
            List<String> tagList = new ArrayList<>();
            if (item.getEstateName() != null && !StringUtils.isEmpty(item.getEstateName().trim())) {
                tagList.add(item.getEstateName());
            }
            tagList.add(item.getBedroom() + "室" + item.getHall() + "厅");
            tagList.add(item.getHouseArea() + "m²");
            if (item.getOrientationName() != null && !StringUtils.isEmpty(item.getOrientationName().trim())) {
                tagList.add(item.getOrientationName());
            }
            if (item.getCantonName() != null && !StringUtils.isEmpty(item.getCantonName().trim())) {
                tagList.add(item.getCantonName());
            }
            String tagContent = TextUtils.join(" | ", tagList);
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // they are verified.
            view.findViewById(R.id.v_verify).setVisibility(item.isVerifyStatus()? View.VISIBLE : View.INVISIBLE);
            ((TextView) view.findViewById(R.id.tv_area)).setText(tagContent);
            ((TextView) view.findViewById(R.id.tv_price)).setText(item.getSalePrice());
            ((TextView) view.findViewById(R.id.tv_unit_price)).setText(item.getHouseUnitPrice()+"元/m²");
        }
    }

    /**
     * Highlights only the tab matching the tag, stores the tag for sourceSearch, and reloads from
     * page 1.
     */
    public void updateVerificationTabs(String tag){
        allVerification.setBackground(activity.getResources().getDrawable(tag.equals("")?R.drawable.bg_ff5b00_4:R.drawable.bg_cornor_listing_from27));
        allVerification.setTextColor(activity.getResources().getColor(tag.equals("")?R.color.white:R.color.black));
        yesVerification.setBackground(activity.getResources().getDrawable(tag.equals("2")?R.drawable.bg_ff5b00_4:R.drawable.bg_cornor_listing_from27));
        yesVerification.setTextColor(activity.getResources().getColor(tag.equals("2")?R.color.white:R.color.black));
        noVerification.setBackground(activity.getResources().getDrawable(tag.equals("1")?R.drawable.bg_ff5b00_4:R.drawable.bg_cornor_listing_from27));
        noVerification.setTextColor(activity.getResources().getColor(tag.equals("1")?R.color.white:R.color.black));
        pageNum = 1;
        verificationStatus = tag;
        hideLoading();
        loadHouseList();
    }

    /**
     * The extra is read by initData, and by onNewIntent when an existing instance gets the intent.
     */
    public static void startWithBuildingName(Activity activity, String buildingName) {
        Intent intent = new Intent(activity, RentAndSecondHouseScreenListActivity.class);
        intent.putExtra(BUILDING_NAME_KEY, buildingName);
        activity.startActivity(intent);
    }

    /**
     * SmartSearchBean is sent as a parcelable, and initData reads it back with getParcelableExtra.
     */
    public static void startWithSmartSearch(Activity activity, SmartSearchBean searchBean) {
        Intent intent = new Intent(activity, RentAndSecondHouseScreenListActivity.class);
        intent.putExtra(SMART_SEARCH_KEY, searchBean);
        activity.startActivity(intent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData(Bundle savedInstanceState) {
        hideLoading();
        //透明状态栏适配
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .init();
        // Read before initListViews runs, because that method copies the smart-search ids into
        // queryParams.
        smartSearch = getIntent().getParcelableExtra(SMART_SEARCH_KEY);

        String buildingName = getIntent().getStringExtra(BUILDING_NAME_KEY);
        // Blank names are ignored. A real name goes into queryParams before the first load and is
        // shown in the search bar.
        if (!StringUtils.isBlank(buildingName)) {
            queryParams.put("houseNameOrCantosName", buildingName);
            searchStrTv.setText(buildingName);
        }
        initListViews();
        loadHouseList();
    }

}
