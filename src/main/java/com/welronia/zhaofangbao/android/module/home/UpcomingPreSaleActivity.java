/*
 * Shows a paged, pull-to-refresh list of upcoming pre-sale buildings under four filter headers:
 * region, house type, a combined filter, and sort. Filter options are fetched into filterData.
 * Each header opens a FilterPopupHelper popup whose callback stores the choice in the query
 * fields, updates the header's text and colour, resets pageIndex to 1 and calls loadHouseList.
 * loadHouseList sends every query field with the current page, and a request counter discards
 * stale replies. onHouseListLoaded either replaces the list or appends to it. The time from the
 * end of initData to onDestroy is reported as a stay-duration event.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPageData;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 新房列表
 */
@SuppressLint("NonConstantResourceId")
public class UpcomingPreSaleActivity extends BaseTitleBarActivity {
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.new_house_recycler)
    RecyclerView houseRecycler;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4})
    FilterTextView[] filterTv;

    /**
     * houseList is the same list object the adapter shows. Appending to it and calling
     * notifyDataSetChanged is therefore enough for later pages. It becomes null after an empty
     * first page.
     */
    private HouseListAdapter adapter;
    private FilterOptions filterData;
    /**
     * The page index is 1-based. Load-more increments it before the request, and a failed later
     * page decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Incremented by each loadHouseList call. A reply is applied only if its captured value still
     * equals this field.
     */
    private int houseListRequest;
    private List<BuildingPageData.BuildingListItem> houseList = new ArrayList<>();


    /**
     * areaName holds labels[1] from the region popup and areaLabel holds the chosen item label.
     * Both are passed back to the popup so it can reopen on the current choice.
     */
    private String areaName = "";
    private String houseTypeIds = "";
    private String roomAreaIds = "";
    /**
     * These query ids are sent verbatim to getUpcomingBuildingList and start as empty strings. The
     * multi-value ones hold comma-separated ids from the popups.
     */
    private String areaId = "";
    private String ringLineId = "";
    private String subwayLineId = "";
    private String nearbyId = "";
    private String salesStatusIds = "";
    private String featureId = "";
    private String sortId = "";

    private String managerTypeIds = "";
    private String openDate = "";
    private String areaLabel = "";
    /**
     * Passed to the sort popup as the current selection. "默认" is the label that keeps the sort
     * header grey.
     */
    private String sortLabel = "默认";
    private View emptyView;
    private View errorView;
    /**
     * Set from SystemClock.elapsedRealtime at the end of initData and used by onDestroy to compute
     * the stay duration.
     */
    private long startTimeMillis;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The duration is the elapsed-realtime difference since initData, formatted by
        // StayTimeTracker.
        String duration = StayTimeTracker.formatDuration(SystemClock.elapsedRealtime() - startTimeMillis);
        Map<String, String> params = new HashMap<>();
        params.put("stay_duration", duration);
        StayTimeTracker.sendEvent(activity, "WillPresaleHouseList_duration", params);
    }

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, UpcomingPreSaleActivity.class);
        intent.putExtra("TYPE", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_list3;
    }

    @Override
    public void initViews() {
        findViewById(R.id.filter_tv1).setOnClickListener(v -> {
            // Each header ignores clicks until loadFilterData has delivered filterData; a click
            // before that requests it again. The header turns yellow as soon as its popup opens.
            if (filterData == null) loadFilterData();
            if (filterData != null) {
                filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                FilterPopupHelper.showRegionPopup(
                        UpcomingPreSaleActivity.this,
                        filterTv[0],
                        filterData,
                        areaLabel,
                        areaName,
                        (labels, selectItemValue, selectItemLabel) -> {
                            // The callback acts only when labels has at least two entries.
                            // labels[1] names the tab the choice came from. All four location ids
                            // are cleared first, so at most one location criterion is sent.
                            if (labels != null && labels.length > 1) {
                                areaId = "";
                                subwayLineId = "";
                                ringLineId = "";
                                nearbyId = "";

                                areaLabel = selectItemLabel;
                                areaName = labels[1];
                                if (selectItemLabel.equals("不限")) {
                                    filterTv[0].setText("区域");
                                    filterTv[0].setTextColor(getResources().getColor(R.color.color_bcbcbc));

                                } else {
                                    // Labels longer than three characters are cut. A
                                    // five-character label "ABCDE" shows as "ABC...".
                                    if (selectItemLabel.length() > 3) {
                                        String s_1 = selectItemLabel.substring(0, 3) + "...";
                                        filterTv[0].setText(s_1);
                                    } else {
                                        filterTv[0].setText(selectItemLabel);
                                    }
                                    filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                                }
                                // The tab name picks which id receives the value. For an unknown
                                // tab, or a null value, all four ids stay empty.
                                switch (labels[1]) {
                                    case "区域":
                                        if (selectItemValue != null) areaId = selectItemValue;
                                        break;
                                    case "地铁":
                                        if (selectItemValue != null) subwayLineId = selectItemValue;
                                        break;
                                    case "环线":
                                        if (selectItemValue != null) ringLineId = selectItemValue;
                                        break;
                                    case "附近":
                                        if (selectItemValue != null) nearbyId = selectItemValue;
                                        break;
                                }
                                pageIndex = 1;
                                loadHouseList();
                            }
                        }
                );
            }
        });

        findViewById(R.id.filter_tv2).setOnClickListener(v -> {
            if (filterData == null) { loadFilterData(); return; }
            // Works on a copy without the first house type, so filterData keeps its full list for
            // later clicks. houseTypes must have at least one entry, or remove(0) throws
            // IndexOutOfBoundsException.
            List<IdNameItem> houseTypeList = new ArrayList<>(filterData.houseTypes);
            houseTypeList.remove(0);
            filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
            FilterPopupHelper.showCheckPopup(
                    UpcomingPreSaleActivity.this,
                    filterTv[1],
                    houseTypeList,
                    houseTypeIds,
                    (ids, labels) -> {
                        if (ids != null) {
                            // Because "".split(",") yields one empty string, an empty selection is
                            // detected by the first element being empty. "3,5" shows "户型(2)", and
                            // a single id shows its label.
                            List<String> stringList = Arrays.asList(ids.split(","));
                            if (stringList.size() == 0 || stringList.get(0).isEmpty()) {
                                filterTv[1].setText("户型");
                                filterTv[1].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                if (stringList.size() == 1) {
                                    filterTv[1].setText(labels);
                                } else {
                                    filterTv[1].setText("户型(" + stringList.size() + ")");
                                }
                                filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                            // The ids are stored even when empty, which clears the house-type
                            // filter.
                            houseTypeIds = ids;
                            pageIndex = 1;
                            loadHouseList();
                        }
                    }
            );
        });

        findViewById(R.id.filter_tv3).setOnClickListener(v -> {
            if (filterData == null) { loadFilterData(); return; }
            filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
            FilterPopupHelper.showMultiFilterPopup(
                    activity,
                    filterTv[2],
                    filterData.roomAreas,
                    filterData.managerTypes,
                    filterData.salesStatus,
                    filterData.featureId,
                    filterData.openDateList,
                    roomAreaIds,
                    managerTypeIds,
                    salesStatusIds,
                    featureId,
                    openDate,
                    (roomAreaIds, roomAreaLabel, managerTypeIds, managerTypeLabel, saleStatusIds,
                     saleStatusLabel, featureId, featureIdLabel, openDate, openDateLabel) -> {
                        // Room area, manager type and sales status each count once when their
                        // label is non-empty and differs from the first option's name. Feature and
                        // open-date labels count once per comma-separated entry. A room-area
                        // choice plus features "A,B" gives 3, shown as "筛选(3)".
                        int filterCount = 0;
                        if (roomAreaLabel.isEmpty() && managerTypeLabel.isEmpty() && saleStatusLabel.isEmpty() && featureIdLabel.isEmpty() && openDateLabel.isEmpty()) {
                            filterTv[2].setText("筛选");
                            filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                        } else {
                            if (!roomAreaLabel.isEmpty() && !roomAreaLabel.equals(filterData.roomAreas.get(0).name)) {
                                filterCount += 1;
                            }
                            if (!managerTypeLabel.isEmpty() && !managerTypeLabel.equals(filterData.managerTypes.get(0).name)) {
                                filterCount += 1;
                            }
                            if (!saleStatusLabel.isEmpty() && !saleStatusLabel.equals(filterData.salesStatus.get(0).name)) {
                                filterCount += 1;
                            }

                            List<String> featureIdList = Arrays.asList(featureIdLabel.split(","));
                            List<String> openDateList = Arrays.asList(openDateLabel.split(","));
                            if (featureIdList.size() != 0 && !featureIdList.get(0).isEmpty()) {
                                filterCount += featureIdList.size();
                            }
                            if (openDateList.size() != 0 && !openDateList.get(0).isEmpty()) {
                                filterCount += openDateList.size();
                            }
                            if (filterCount == 1) {
                                // With exactly one active choice, the raw concatenation of all
                                // labels is shown. If it is longer than four characters, it is cut
                                // to three plus "...". Otherwise it is shown with any "不限" labels
                                // removed; a sales status "在售" alone shows "在售".
                                if ((roomAreaLabel + managerTypeLabel + saleStatusLabel + featureIdLabel + openDateLabel).length() > 4) {
                                    String s_1 = (roomAreaLabel + managerTypeLabel + saleStatusLabel + featureIdLabel + openDateLabel).substring(0, 3) + "...";
                                    filterTv[2].setText(s_1);
                                } else {
                                    filterTv[2].setText(
                                            (roomAreaLabel.equals("不限") ? "" : roomAreaLabel) +
                                                    (managerTypeLabel.equals("不限") ? "" : managerTypeLabel) +
                                                    (saleStatusLabel.equals("不限") ? "" : saleStatusLabel) +
                                                    featureIdLabel +
                                                    openDateLabel
                                    );
                                }
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                            } else if (filterCount == 0) {
                                filterTv[2].setText("筛选");
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                filterTv[2].setText("筛选(" + filterCount + ")");
                                filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                        }

                        // The lambda parameters shadow the fields, so the qualifier "this." is
                        // needed to store them. Without it, the assignments would only rewrite the
                        // parameters.
                        this.roomAreaIds = roomAreaIds;
                        this.managerTypeIds = managerTypeIds;
                        this.salesStatusIds = saleStatusIds;
                        this.featureId = featureId;
                        this.openDate = openDate;
                        pageIndex = 1;
                        loadHouseList();
                    }
            );
        });

        findViewById(R.id.filter_tv4).setOnClickListener(v -> {
            if (filterData == null) { loadFilterData(); return; }
            filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
            FilterPopupHelper.showDefaultPopup(
                    activity,
                    filterTv[3],
                    filterData.sort,
                    sortLabel,
                    (value, label) -> {
                        // A null value is ignored. Otherwise the label is kept so the popup
                        // reopens on it, only the colour changes, and the header text stays "排序".
                        if (value != null) {
                            sortLabel = label;
                            if (label.equals("默认")) {
                                filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                            } else {
                                filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                            }
                            sortId = value;
                            pageIndex = 1;
                            loadHouseList();
                        }
                    });
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        filterTv[0].setText("区域");
        filterTv[1].setText("户型");
        filterTv[2].setText("筛选");
        filterTv[3].setText("排序");
        setTitleBarWithTitle(-1, "即将预售", -1, R.drawable.nav_back, -1);
        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseListAdapter(R.layout.item_new_house_jjys);
        houseRecycler.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // The parent is passed only for layout parameters. Passing false keeps the view detached
        // until the adapter uses it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) houseRecycler.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) houseRecycler.getParent(), false);
        TextView retryButton = errorView.findViewById(R.id.tv_retry);
        // Retry reloads whatever pageIndex currently holds.
        retryButton.setOnClickListener(v -> loadHouseList());


        // Increments before loading. If that page fails, onError rolls pageIndex back so the next
        // load-more asks for the same page again.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadHouseList();
        }, houseRecycler);


        // The item is read from houseList, which is the list the adapter displays. Its detail page
        // opens with the building id as text and the poster image.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            BuildingPageData.BuildingListItem item = houseList.get(position);
            NewHouseDetailActivity.startDetail(UpcomingPreSaleActivity.this, item.buildingId + "", item.hmfPosterPic);

        });

        // Load-more is disabled while page 1 reloads. The spinner is stopped as soon as the
        // request is sent, not when the reply arrives.
        houseSrl.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            pageIndex = 1;
            loadHouseList();
            houseSrl.setRefreshing(false);
        });
        adapter.setEmptyView(emptyView);
        // The list and the filter options load independently. If the filter request fails, a
        // header click requests it again.
        loadHouseList();
        loadFilterData();

        // One count event per creation. The stay timer starts only after all setup and both
        // requests have been issued.
        Map<String, String> params = new HashMap<>();
        params.put("count", "count");
        StayTimeTracker.sendEvent(activity, "WillPresaleHouseList_count", params);
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    private void loadHouseList() {
        hideLoading();
        // Each call gets a new token. If request 3 is still in flight when a filter change starts
        // request 4, the reply to 3 is dropped because 3 does not equal 4. Only the newest query
        // updates the list.
        final int request = ++houseListRequest;
        // Page and page size "20" go as strings, followed by every query field and the backup city
        // code and name from CityManager.
        ApiClient.getInstance()
                .getUpcomingBuildingList(
                        pageIndex + "",
                        20 + "",
                        areaId, subwayLineId, ringLineId,
                        nearbyId, "", houseTypeIds, roomAreaIds, managerTypeIds, salesStatusIds, featureId,
                        sortId, openDate, CityManager.getInstance().cityCodeBackup,
                        CityManager.getInstance().cityNameBackup
                )
                .subscribe(new ApiCallback<BuildingPageData>() {
                    @Override
                    public void onSuccess(BuildingPageData model) {
                        if (request != houseListRequest) return;
                        dismissLoading();
                        onHouseListLoaded(model);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        if (request != houseListRequest) return;
                        // On page 1, the current houseList (possibly null) is re-applied and the
                        // empty view becomes the error view with its retry button. A message
                        // appears only if earlier items are still listed.
                        if (pageIndex == 1) {
                            adapter.setNewData(houseList);
                            adapter.setEmptyView(errorView);
                            if (houseList != null && houseList.size() > 0) {
                                AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                            }
                        } else {
                            pageIndex--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                        }
                        dismissLoading();
                    }
                });
    }

    private void loadFilterData() {
        ApiClient.getInstance()
                .getFilterOptions(CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup)
                .subscribe(new ApiCallback<FilterOptions>() {
                    @Override
                    public void onSuccess(FilterOptions model) {
                        // An entry with an empty id and label "不限" is inserted before filterData
                        // is published. The combined popup therefore offers "no limit" as its
                        // first sales status, and the filterCount comparison with get(0).name
                        // skips it.
                        model.salesStatus.add(0, new IdNameItem("", "不限"));
                        filterData = model;
                    }

                    // Errors are ignored here; filterData stays null until a header click requests
                    // it again.
                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                    }
                });
    }

    /**
     * On page 1, a non-empty reply becomes houseList, while an empty or null reply sets houseList
     * to null and shows the empty view. On later pages, items are appended and load-more is
     * completed, and an empty page calls loadMoreEnd to stop further requests.
     */
    private void onHouseListLoaded(BuildingPageData data) {
        if (pageIndex == 1) {
            if (data != null && data.val != null && data.val.size() >= 1) {
                houseList = data.val;
                adapter.setNewData(houseList);
            } else {
                houseList = null;
                adapter.setNewData(null);
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (data.val != null && data.val.size() > 0) {
                houseList.addAll(data.val);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private class HouseListAdapter extends BaseQuickAdapter<BuildingPageData.BuildingListItem, BaseViewHolder> {
        BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
            // getItem may return null for a position outside the data, in which case the click is
            // ignored.
            BuildingPageData.BuildingListItem item = getItem(position);
            if (item == null) {
                return;
            }
            NewHouseDetailActivity.startDetail(mContext, item.buildingId + "", item.hmfPosterPic);

        };

        HouseListAdapter(int layoutResId) {
            super(layoutResId);
            this.setOnItemClickListener(itemClickListener);
        }

        @Override
        protected View getItemView(int viewType, ViewGroup parent) {
            View itemView = super.getItemView(viewType, parent);
            // A colour value of 0 makes the item background fully transparent.
            itemView.setBackgroundColor(0);
            return itemView;
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPageData.BuildingListItem item) {
            // haveVideo must parse as an int. A null or non-numeric value is caught and hides the
            // video icon.
            try {
                // A haveVideo value parsing to 1 or more shows the video icon.
                helper.setVisible(R.id.iv_have_video, Integer.parseInt(item.haveVideo) > 0);
            } catch (Exception exception) {
                helper.setVisible(R.id.iv_have_video, false);

            }

            // The logo is drawn with 2dp rounded corners, and bg_eee is shown if loading fails.
            Glide.with(App.getInstance())
                    .load(item.logoPic)
                    .apply(RequestOptions
                            .bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2)))

                            .error(R.drawable.bg_eee))
                    .into((ImageView) helper.getView(R.id.new_rl_img));
            helper.setText(R.id.new_rl_house_name, item.buildingName);
            String state = "";
            // A range such as "80AND120" becomes "建面80-120m² | " ahead of the address. An empty
            // range or "0AND0" leaves only the address.
            if (!StringUtils.isEmpty(item.minAndMaxArea) && !item.minAndMaxArea.equals("0AND0")) {
                state = "建面" + item.minAndMaxArea.replace("AND", "-") + "m\u00B2 | ";
            }
            state = state + item.bulid_address;

            helper.setText(R.id.new_rl_state, state);
            TextView tv_zxkp = helper.getView(R.id.zxkp_price);
            tv_zxkp.setTextColor(getResources().getColor(R.color.color_red));
            tv_zxkp.setText(item.price);
            helper.setText(R.id.jjys_pinglun, "" + item.commentCount);

            LinearLayout ll_tag = helper.getView(R.id.ll_tag);
            // Recycled holders still carry the previous item's tags, so the row is emptied first.
            // It then gets one 20dp-high, 10sp TextView per feature, with 20 pixels of right
            // padding.
            ll_tag.removeAllViews();
            for (String inputStr : item.featureArr) {
                TextView inputSizeTv = new TextView(UpcomingPreSaleActivity.this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(20));
                inputSizeTv.setPadding(0, 0, 20, 0);
                inputSizeTv.setLayoutParams(layoutParams);
                inputSizeTv.setTextSize(10);
                inputSizeTv.setTextColor(getResources().getColor(R.color.color_yellow1));
                inputSizeTv.setText(inputStr);
                ll_tag.addView(inputSizeTv);
            }

            // "在售" and "待售" each load their own badge image. Any other status loads the third
            // badge.
            switch (item.salesStatus) {
                case "在售":
                    Glide.with(App.getInstance())
                            .load("https://imgs.cdn.example/wxSmall" +
                                    "/assets/icon/on_sale.png")
                            .into((ImageView) helper.getView(R.id.tv_build_list_jiaobiao));
                    break;
                case "待售":
                    Glide.with(App.getInstance())
                            .load("https://imgs.cdn.example/wxSmall" +
                                    "/assets/icon/wait_sale.png")
                            .into((ImageView) helper.getView(R.id.tv_build_list_jiaobiao));
                    break;
                default:
                    Glide.with(App.getInstance())
                            .load("https://imgs.cdn.example/wxSmall" +
                                    "/assets/icon/shouqing.png")
                            .into((ImageView) helper.getView(R.id.tv_build_list_jiaobiao));
                    break;
            }
        }
    }
}
