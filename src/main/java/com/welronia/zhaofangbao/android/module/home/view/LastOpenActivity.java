/*
 * Shows the latest-opening building list with five filter buttons, paging and pull-to-refresh.
 * initData builds the adapter, the empty and error views and the listeners, then requests page one
 * and the filter options; the filter buttons do nothing until those options arrive. Each filter
 * callback writes its chosen ids into the shared fields, resets page to 1 and calls loadHouses,
 * which sends every id together, so each request carries the full current selection. A response is
 * matched to the page it asked for, and it replaces the list on page 1 or is appended otherwise.
 * Stay time on the screen is measured from initData to onDestroy and sent as an event.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPageData;
import com.welronia.zhaofangbao.android.entry.BuildingPageData.BuildingListItem;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.CustomTextView;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最新开盘列表
 */

@SuppressLint("NonConstantResourceId")
public class LastOpenActivity extends BaseTitleBarActivity {
    /**
     * Bound by LastOpenActivity_ViewBinding, which also nulls it on unbind.
     */
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.new_house_recycler)
    RecyclerView houseRecycler;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    /**
     * Order matters: indexes 0 to 4 are the region, price, house type, multi-filter and sort
     * buttons, matching filter_tv1 to filter_tv5 as the click listeners use them.
     */
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv5})
    FilterTextView[] filterTv;

    private HouseAdapter adapter;
    private View emptyView;
    private View errorView;
    /**
     * Stays null until loadFilterOptions succeeds; every filter click does nothing while it is
     * null.
     */
    private FilterOptions filterOptions;
    /**
     * One-based page number sent with a fixed page size of 20; load-more raises it, any filter
     * change or refresh sets it back to 1, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Rows for the list; a successful first page replaces it, later pages are appended to it, and
     * the item click looks rows up in it.
     */
    private List<BuildingPageData.BuildingListItem> houses = new ArrayList<>();

    //筛选参数
    private String areaName = "";
    /**
     * Filter ids passed to the list request; they start empty and are overwritten by the matching
     * popup callback.
     */
    private String houseTypeIds = "";
    private String roomAreaIds = "";
    private String areaId = "";
    private String ringId = "";
    private String priceId = "";
    private String subwayId = "";
    private String nearbyId = "";
    private String managerTypeId = "";
    private String salesStatusId = "";
    private String sortId = "";
    private String roomAreaId = "";
    private String openDateId = "";

    //筛选文本
    private String priceLabel = "不限";
    /**
     * Labels handed back to the popups as the current selection; areaLabel and areaName both come
     * from the region callback.
     */
    private String areaLabel = "";
    private String sortLabel = "默认";
    private long startTime;

    /**
     * 加载数据
     */
    private void loadHouses() {
        hideLoading();
        // Captures the page this request is for, so the callbacks can drop a response that arrives
        // after page has moved on.
        final int requestPage = page;
        // Sends the page, a page size of 20, every filter id and the backed-up city code and name.
        ApiClient.getInstance()
            .getNewOpenBuildingList(page + "", 20 + "", areaId, subwayId, ringId, nearbyId, priceId, houseTypeIds, roomAreaIds, roomAreaId, managerTypeId, salesStatusId, sortId, openDateId, CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup)
            .subscribe(new ApiCallback<BuildingPageData>() {
                @Override
                public void onSuccess(BuildingPageData buildingPageData) {
                    // If page 2 is in flight and the user picks a filter, page becomes 1, so the
                    // page-2 reply finds 2 != 1 and is ignored.
                    if (requestPage != page) return;
                    dismissLoading();
                    // A first page replaces the whole list; an empty or missing first page clears
                    // it and shows the empty view.
                    if (page == 1) {
                        if (buildingPageData != null && buildingPageData.val != null && buildingPageData.val.size() >= 1) {
                            houses = buildingPageData.val;
                            adapter.setNewData(houses);
                        } else {
                            adapter.setNewData(null);
                            adapter.setEmptyView(emptyView);
                        }
                    } else {
                        // Later pages are appended; an empty page ends load-more, so the footer
                        // stops asking.
                        if (buildingPageData != null && buildingPageData.val != null && buildingPageData.val.size() > 0) {
                            houses.addAll(buildingPageData.val);
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }

                @Override
                public void onError(ErrorHandler.ApiException e) {
                    if (requestPage != page) return;
                    // On a failed first page the current rows stay, the error view becomes the
                    // empty view, and the toast appears only when there are rows.
                    if (page == 1) {
                        adapter.setNewData(houses);
                        adapter.setEmptyView(errorView);
                        if (houses != null && houses.size() > 0) {
                            AppMsgUtils.showInfo(LastOpenActivity.this, getResources().getString(R.string.http_error));
                        }
                    } else {
                        // Undoes the increment made by the load-more listener: a failure on page 3
                        // returns page to 2, so the next load-more asks for page 3 again.
                        page--;
                        adapter.loadMoreFail();
                        AppMsgUtils.showInfo(LastOpenActivity.this, getResources().getString(R.string.http_error));
                    }

                    dismissLoading();
                }
            });
    }

    /**
     * 加载筛选可选项
     */
    private void loadFilterOptions() {
        ApiClient.getInstance()
            .getFilterOptions(CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup)
            .subscribe(new ApiCallback<FilterOptions>() {
                @Override
                public void onSuccess(FilterOptions options) {
                    // Puts an item with an empty id and the label "不限" first in the sales-status
                    // options, giving the multi-filter a no-restriction choice; a refresh reloads
                    // options only while filterOptions is null.
                    options.salesStatus.add(0, new IdNameItem("", "不限"));
                    filterOptions = options;
                }

                @Override
                public void onError(ErrorHandler.ApiException e) {
                    AppMsgUtils.showInfo(LastOpenActivity.this, getResources().getString(R.string.http_error));
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stay time is the elapsed-realtime difference from the moment initData finished.
        String value = StayTimeTracker.formatDuration(SystemClock.elapsedRealtime() - startTime);
        Map<String, String> maps = new HashMap<>();
        maps.put("stay_duration",value);
        StayTimeTracker.sendEvent(activity,"LatestOpeningBuilding_duration",maps);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_list2;
    }

    @Override
    public void initViews() {

        //筛选监听
        findViewById(R.id.filter_tv1).setOnClickListener(v -> {
            if (filterOptions != null) {
                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                // The region popup answers with a type array whose second entry names the
                // dimension (ring road, subway, area or nearby); all four region ids are cleared
                // first so only the chosen dimension is sent.
                FilterPopupHelper.showRegionPopup(this, filterTv[0], filterOptions, areaLabel,areaName, (filterType, filterId, label) -> {
                    if (filterType != null && filterType.length > 1) {
                        areaId = "";
                        subwayId = "";
                        ringId = "";
                        nearbyId = "";
                        areaLabel = label;
                        areaName = filterType[1];
                        // "不限" restores the placeholder text and grey colour; a label over 3
                        // characters shows its first 3 plus "...", so a 5-character label appears
                        // as 3 characters and "...".
                        if(label.equals("不限")){
                            filterTv[0].setText("区域");
                            filterTv[0].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                        }else{
                            if(label.length() > 3){
                                filterTv[0].setText(label.substring(0, 3) + "...");
                            }else{
                                filterTv[0].setText(label);
                            }
                            filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                        }
                        // Only the dimension named in filterType[1] receives filterId; an unknown
                        // dimension leaves all four ids empty.
                        switch (filterType[1]) {
                            case "环线":
                                if (filterId != null) {
                                    ringId = filterId;
                                }
                                break;
                            case "地铁":
                                if (filterId != null) {
                                    subwayId = filterId;
                                }
                                break;
                            case "区域":
                                if (filterId != null) {
                                    areaId = filterId;
                                }
                                break;
                            case "附近":
                                if (filterId != null) {
                                    nearbyId = filterId;
                                }
                                break;
                            default:
                                break;
                        }
                        page = 1;
                        loadHouses();
                    }
                });
            }
        });

        findViewById(R.id.filter_tv2).setOnClickListener(v -> {
            if (filterOptions == null) return;
            filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
            FilterPopupHelper.showPricePopup(this, filterTv[1], filterOptions.prices, priceLabel, (id, label) -> {
                if (id != null) {
                    priceLabel = label;
                    if(label.equals("不限")){
                        filterTv[1].setText("价格");
                        filterTv[1].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    }else{
                        // Here the limit is 5 or more characters: a 4-character label shows whole,
                        // while a 5-character label shows all 5 plus "...".
                        if(label.length() >= 5){
                            filterTv[1].setText(label.substring(0, 5) + "...");
                        }else{
                            filterTv[1].setText(label);
                        }
                        filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }
                    priceId = id;
                    page = 1;
                    loadHouses();
                }
            });
        });

        findViewById(R.id.filter_tv3).setOnClickListener(v -> {
            if (filterOptions == null) return;
            // Works on a copy, so removing the first entry for the popup leaves
            // filterOptions.houseTypes unchanged for the next click.
            List<IdNameItem> options = new ArrayList<>(filterOptions.houseTypes);
            options.remove(0);
            filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
            FilterPopupHelper.showApartmentPopup(activity, filterTv[2], options, houseTypeIds, (s, string) -> {
                if (s != null) {
                    // s is a comma-separated id list; "" splits into one empty entry and restores
                    // the placeholder, one id shows the returned label, and "3,5" shows "户型(2)".
                    List<String> houseTypesList = Arrays.asList(s.split(","));
                    if(houseTypesList.size() == 0 || houseTypesList.get(0).isEmpty()){
                        filterTv[2].setText("户型");
                        filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    }else{
                        if(houseTypesList.size() == 1)
                            filterTv[2].setText(string);
                        else
                            filterTv[2].setText("户型(" + houseTypesList.size() +")");
                        filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }
                    houseTypeIds = s;
                    page = 1;
                    loadHouses();
                }
            });
        });

        findViewById(R.id.filter_tv4).setOnClickListener(v -> {
            if (filterOptions == null) return;
            filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
            FilterPopupHelper.showMultiFilterPopup(activity, filterTv[3], filterOptions.roomAreas, filterOptions.managerTypes, filterOptions.salesStatus, filterOptions.featureId, filterOptions.openDateList, roomAreaIds, roomAreaId, managerTypeId, salesStatusId, openDateId, (roomAreaIds, roomAreaName, roomAreaId, managerTypeName, managerTypeId, salesStatusName, salesStatusId, houseFeatureName, openDate, openDateName) -> {
                // All names empty means nothing is chosen, so the placeholder and grey colour
                // return.
                if (roomAreaName.isEmpty() && managerTypeName.isEmpty() && salesStatusName.isEmpty() && houseFeatureName.isEmpty() && openDateName.isEmpty()){
                    filterTv[3].setText("筛选");
                    filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                }else{
                    // index stays 0, so each single-choice name is counted only when it differs
                    // from the first option of its list.
                    int selectedNum = 0;
                    int index = 0;
                    if(!roomAreaName.isEmpty())
                        if(!roomAreaName.equals(filterOptions.roomAreas.get(index).name))
                            selectedNum++;
                    if(!managerTypeName.isEmpty())
                        if(!managerTypeName.equals(filterOptions.managerTypes.get(index).name))
                            selectedNum++;
                    if(!salesStatusName.isEmpty())
                        if(!salesStatusName.equals(filterOptions.salesStatus.get(index).name))
                            selectedNum++;

                    // Feature and opening-date names are comma-separated and each entry counts: a
                    // non-default sales status plus two features gives 3 and shows "筛选(3)".
                    List<String> houseFeatureList = Arrays.asList(houseFeatureName.split(","));
                    List<String> openDateNameList = Arrays.asList(openDateName.split(","));
                    if(houseFeatureList.size() != 0 && !houseFeatureList.get(0).isEmpty())
                        selectedNum += houseFeatureList.size();
                    if(openDateNameList.size() != 0 && !openDateNameList.get(index).isEmpty())
                        selectedNum += openDateNameList.size();

                    // With one selection "不限" names are blanked so only the chosen one remains,
                    // and the names are shown joined. Over 4 characters becomes the first 3 plus
                    // "...".
                    if(selectedNum == 1){
                        if(roomAreaName.equals("不限"))
                            roomAreaName = "";
                        if(managerTypeName.equals("不限"))
                            managerTypeName = "";
                        if(salesStatusName.equals("不限"))
                            salesStatusName = "";
                        String filterText = roomAreaName + managerTypeName + salesStatusName + houseFeatureName +openDateName;
                        if(filterText.length() > 4){
                            filterText = filterText.substring(0,3) + "...";
                        }
                        filterTv[3].setText(filterText);
                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }else if(selectedNum == 0){
                        filterTv[3].setText("筛选");
                        filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    }else{
                        String filterNum = "筛选(" + selectedNum + ")";
                        filterTv[3].setText(filterNum);
                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }
                }
                // The lambda parameters shadow the fields, so this, which inside a lambda is the
                // activity, is needed to store the new ids.
                this.roomAreaIds = roomAreaIds;//面积
                this.roomAreaId = roomAreaId;//面积
                this.managerTypeId = managerTypeId;//物业类型
                this.salesStatusId = salesStatusId;//销售状态
                this.openDateId = openDate;//开盘时间
                page = 1;
                loadHouses();
            });
        });

        findViewById(R.id.filter_tv5).setOnClickListener(v -> {
            if (filterOptions == null) return;
            filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
            // The sort button keeps its text; only its colour shows whether a non-default order is
            // chosen.
            FilterPopupHelper.showDefaultPopup(activity, filterTv[4], filterOptions.sort, sortLabel, (id, label) -> {
                if (id != null) {
                    sortLabel = label;
                    if(label.equals("默认"))
                        filterTv[4].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    else
                        filterTv[4].setTextColor(getResources().getColor(R.color.color_yellow1));
                    sortId = id;
                    page = 1;
                    loadHouses();
                }
            });
        });
    }

    private void resetTextView(CustomTextView textview) {
        textview.applyTagStyle();
    }

    /**
     * Launches the screen, putting the title under the "TYPE" extra.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, LastOpenActivity.class);
        intent.putExtra("TYPE", title);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideLoading();
        // Placeholder texts for the five buttons, in the same order as filterTv.
        filterTv[0].setText("区域");
        filterTv[1].setText("价格");
        filterTv[2].setText("户型");
        filterTv[3].setText("筛选");
        filterTv[4].setText("排序");
        //标题栏
        setTitleBarWithTitle(-1, "最新开盘",
            -1, R.drawable.nav_back, -1);

        // The adapter must exist before loadHouses runs, since the callbacks write to it.
        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseAdapter(R.layout.item_new_house);
        adapter.setData(houses);
        houseRecycler.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) houseRecycler.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) houseRecycler.getParent(), false);
        TextView retryTv = errorView.findViewById(R.id.tv_retry);
        // Retry reloads whatever page is current.
        retryTv.setOnClickListener(v -> loadHouses());
        // Load-more raises page before loading; onError lowers it again if that page fails.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadHouses();
        }, houseRecycler);
        // Replaces the listener set in the HouseAdapter constructor, and looks the row up in
        // houses rather than through the adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BuildingListItem buildingListItem = houses.get(position);
            NewHouseDetailActivity.startDetail(LastOpenActivity.this,
                buildingListItem.buildingId + "", buildingListItem.hmfPosterPic);
        });

        // Refresh turns off load-more while page 1 reloads, fetches filter options only if they
        // never arrived, and hides the spinner at once rather than waiting for the response.
        houseSrl.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            if (filterOptions == null) loadFilterOptions();
            page = 1;
            loadHouses();
            houseSrl.setRefreshing(false);
        });
        // The empty view shows until the first page arrives.
        adapter.setEmptyView(emptyView);

        loadHouses();
        loadFilterOptions();
        // Counts one visit, then starts the stay timer that onDestroy reads.
        Map<String,String> maps = new HashMap<>();
        maps.put("count","count");
        StayTimeTracker.sendEvent(activity,"LatestOpeningBuilding_count",maps);
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 楼盘列表适配器
     */
    private class HouseAdapter extends BaseQuickAdapter<BuildingPageData.BuildingListItem, BaseViewHolder> {
        /**
         * Sets the rows through setNewData.
         */
        void setData(List<BuildingListItem> houses) {
            setNewData(houses);
        }

        /**
         * Holds the listener the constructor installs.
         */
        OnItemClickListener itemClickListener;

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            View view = super.getItemView(layoutResId, parent);
            // Each row view gets a transparent background so the list's background shows through.
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }

        HouseAdapter(int layoutRes) {
            super(layoutRes);
            // Looks the row up through getItem and ignores a position with no item.
            setOnItemClickListener(itemClickListener = (adapter, view, position) -> {
                BuildingListItem buildingListItem = (BuildingListItem) getItem(position);
                if (buildingListItem == null) {
                    return;
                }
                NewHouseDetailActivity.startDetail(mContext, buildingListItem.buildingId + "", buildingListItem.hmfPosterPic);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPageData.BuildingListItem item) {
            //是否含有视频
            try {
                // haveVideo arrives as a string. A null or non-numeric value throws, is logged,
                // and hides the video icon.
                int haveVideo = Integer.parseInt(item.haveVideo);
                helper.setVisible(R.id.iv_have_video, haveVideo > 0);
            } catch (Exception e) {
                Logger.logDebug("-=-haveVideo:" + e);
                helper.setVisible(R.id.iv_have_video, false);
            }

            // Images are center-cropped, show the bg_cornor_gray2 placeholder while loading and
            // get rounded corners through RoundedCornersTransformation with an argument of 2.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.bg_cornor_gray2)
                    .transform(new RoundedCornersTransformation(activity, 2));

            Glide.with((Activity) activity)
                    .asBitmap()
                    .apply(options)
                    .load(item.logoPic)
                    .into(((ImageView) helper.getView(R.id.new_rl_img)));

            helper.setText(R.id.new_rl_house_name, item.buildingName);

            helper.setText(R.id.new_rl_room_type2, item.managerType);
            helper.setText(R.id.new_rl_house_num, item.commentCount);
            helper.setText(R.id.new_rl_readnum, item.visit_num);

            ImageView new_rl_room_type = helper.getView(R.id.new_rl_room_type1);
            // Only the exact value "在售" chooses the on-sale icon; any other value gets the second
            // icon. equals is called on salesStatus, so it must not be null.
            if (item.salesStatus.equals("在售")) {
                new_rl_room_type.setImageResource(R.drawable.icon_lable_on_sale);
            } else {
                new_rl_room_type.setImageResource(R.drawable.icon_lable_on_sale2);
            }

            List<String> arr = item.featureArr;
            // Hides all four tag views first because row views are reused; a row with 2 tags then
            // leaves tags 3 and 4 hidden instead of showing an earlier row's text.
            helper.setVisible(R.id.biaoqian1, false);
            helper.setVisible(R.id.biaoqian2, false);
            helper.setVisible(R.id.biaoqian3, false);
            helper.setVisible(R.id.biaoqian4, false);

            // At most four tags are shown: with 6 features only the first four appear, and a null
            // list shows none.
            for (int i = 0; arr != null && i < arr.size(); i++) {
                if (i == 0) {
                    CustomTextView customTextView = helper.getView(R.id.biaoqian1);
                    resetTextView(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(arr.get(0));
                } else if (1 == i) {
                    CustomTextView customTextView = helper.getView(R.id.biaoqian2);
                    resetTextView(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(arr.get(1));
                } else if (2 == i) {
                    CustomTextView customTextView = helper.getView(R.id.biaoqian3);
                    resetTextView(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(arr.get(2));
                } else if (3 == i) {
                    CustomTextView customTextView = helper.getView(R.id.biaoqian4);
                    resetTextView(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(arr.get(3));
                }
            }

            // Without a canton the text is cleared. A range like "80AND120" shows as
            // "建面80-120m² | " before the address. An empty range or "0AND0" omits the prefix.
            if (item.canton != null) {
                helper.setText(R.id.new_rl_state, (!StringUtils.isEmpty(item.minAndMaxArea)&&!item.minAndMaxArea.equals("0AND0") ? "建面" + item.minAndMaxArea.replace("AND", "-") + "m²" + " | " : "") + (item.bulid_address));
            } else {
                helper.setText(R.id.new_rl_state, "");
            }

            // The price is shown followed by a space.
            helper.setText(R.id.zxkp_price, item.price+" ");
        }

    }

}
