/*
 * Shows a paged, filterable list of new-house projects titled 即将预售, and each row opens a detail
 * web page. initViews sets up the list, pull-to-refresh and load-more, then starts the first page
 * request and the filter-data request, while initListeners wires the back button and the four
 * filter buttons. Every filter change writes its id fields, resets pageIndex to 1 and calls
 * loadHouseList, which sends all current ids with the page and applies the reply through
 * HouseAdapter. The filter buttons do nothing until loadSalesStatus has stored filterData, and a
 * request counter lets only the newest list request change the page.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.welronia.common.base.BaseActivity;
import com.welronia.common.session.LoginState;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.utils.FilterDialog;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HouseListResponse;
import com.welronia.zhaofangbao.android.entry.FilterData;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

import java.util.ArrayList;
import java.util.List;

public class AllNewHouseActivity3 extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;

    @BindView(R.id.new_house_recycler)
    RecyclerView houseRecycler;
    //当前页
    private int pageIndex = 1;
    //每页显示条数
    private int pageSize = 20;
    /**
     * Launches this screen from any Context and puts the given type under the "TYPE" extra.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, AllNewHouseActivity3.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }
    /**
     * Bound in order filter_tv1 to filter_tv4, so index 0 is area, 1 is house type, 2 is the
     * combined more-filter and 3 is sort, matching the labels set in initViews.
     */
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3,R.id.filter_tv4})
    FilterTextView[] filterTv;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    /**
     * Stays null until loadSalesStatus succeeds; every filter button checks it and does nothing
     * while it is null.
     */
    private FilterData filterData;
    private String type;
    private String selectedArea;
    /**
     * Selected filter ids, empty when unset, and every one is passed to getNewHouseList on each
     * load; the area filter keeps districtId, subwayId, loopLineId and nearbyId mutually
     * exclusive.
     */
    private String houseTypeId = "";
    private String roomAreaId = "";
    private String districtId = "";
    private String loopLineId = "";
    private String priceId = "";
    private String subwayId = "";
    private String nearbyId = "";
    private String saleStatusId = "";
    private String featureTag = "";
    private String sortId = "";
    private String managerTypeId = "";
    private String openDateId = "";
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_yellow_title)
                .statusBarDarkFont(true, 0.5f)
                .init();
        showLoading();
        filterTv[0].setText("区域");
        filterTv[1].setText("户型");
        filterTv[2].setText("筛选");
        filterTv[3].setText("排序");
        title.setText("即将预售");
        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseAdapter(R.layout.item_new_house_jjys);
        houseRecycler.setAdapter(adapter);
        // Load-more asks for the next page; if that page fails, onError steps pageIndex back so
        // the next attempt asks for the same page again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                loadHouseList();
            }
        }, houseRecycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes houseList, which receives the same rows the adapter shows
                // through setNewData or addAll; the detail path is built from that row's
                // buildingId.
                HouseListResponse.HouseItem houseItem = houseList.get(position);
                CommonWebViewActivity.start(AllNewHouseActivity3.this, "/newHouse/detail/" + houseItem.buildingId);
            }
        });
        adapter.setEmptyView(R.layout.item_house_source_empty, houseRecycler);
        houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh turns load-more off and restarts at page 1; the swipe spinner is hidden
                // at once while showLoading covers the request.
                adapter.setEnableLoadMore(false);
                pageIndex = 1;
                loadHouseList();
                houseSrl.setRefreshing(false);
            }
        });

        // Both requests run side by side, so the list can appear before filterData arrives, and
        // the filters stay inert until it does.
        loadHouseList();
        loadSalesStatus();
    }



    @Override
    public void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.filter_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current button text is passed so the dialog can mark the active choice.
                if (filterData != null)
                    FilterDialog.showAreaFilter(AllNewHouseActivity3.this, filterTv[0], filterData, filterTv[0].getText().toString(), selectedArea, new FilterDialog.AreaSelectListener() {
                        @Override
                        public void onSelected(String[] areaAndType, String areaId, String areaName) {
                            // areaAndType[1] names the tab the choice came from, so an array
                            // shorter than two is ignored and no filter changes.
                            if (areaAndType == null || areaAndType.length <= 1)
                                return;
                            // All four location ids are cleared first, so at most one is sent; for
                            // example, picking a subway entry after a district leaves districtId
                            // empty and subwayId set, and a null areaId leaves all four empty.
                            districtId = "";
                            subwayId = "";
                            loopLineId = "";
                            nearbyId = "";
                            filterTv[0].setText(areaName);
                            if (areaAndType[1].equals("区域")) {
                                if (areaId != null)
                                    districtId = areaId;
                            } else if (areaAndType[1].equals("地铁")) {
                                if (areaId != null)
                                    subwayId = areaId;
                            } else if (areaAndType[1].equals("环线")) {
                                if (areaId != null)
                                    loopLineId = areaId;
                            } else if (areaAndType[1].equals("附近")) {
                                if (areaId != null)
                                    nearbyId = areaId;
                            }
                            pageIndex = 1;
                            loadHouseList();
                        }
                    });
            }
        });
        findViewById(R.id.filter_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterData == null)
                    return;
                // A copy is made so that removing its first option leaves filterData.houseTypes
                // unchanged for the next opening; the list needs at least one entry, or remove(0)
                // throws.
                List<FilterOption> houseTypes = new ArrayList<>();
                houseTypes.addAll(filterData.houseTypes);
                houseTypes.remove(0);
                FilterDialog.showHouseTypeFilter(AllNewHouseActivity3.this, filterTv[1], houseTypes, houseTypeId, false, new FilterDialog.FilterSingleCallback() {
                    @Override
                    public void onSelected(String id, String label) {
                        // A null id changes nothing; an empty label resets the text to 户型 while
                        // the id, possibly empty, is still applied.
                        if (id == null)
                            return;
                        if (!label.equals(""))
                            filterTv[1].setText(label);
                        else
                            filterTv[1].setText("户型");
                        houseTypeId = id;
                        pageIndex = 1;
                        loadHouseList();

                    }
                });
            }
        });
        findViewById(R.id.filter_tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterData == null)
                    return;
                // The five option lists go in with the five current ids so the dialog can show
                // what is already chosen.
                FilterDialog.showMoreFilter(context, filterTv[2],
                        filterData.roomAreas,
                        filterData.managerTypes,
                        filterData.salesStatus,
                        filterData.featureId,
                        filterData.openDateList,
                        roomAreaId,
                        managerTypeId,
                        saleStatusId,
                        featureTag,
                        openDateId,
                        new FilterDialog.MultiSelectListener() {
                            @Override
                            public void onSelected(String roomArea, String roomAreaName, String managerType, String managerTypeName,
                                                   String saleStatus, String saleStatusName, String feature, String featureName, String openDate, String openDateName) {
                                // With every name empty the button shows 筛选; otherwise the names
                                // are joined with no separator, so names A and B give AB.
                                if (roomAreaName.isEmpty()
                                        && managerTypeName.isEmpty()
                                        && saleStatusName.isEmpty()
                                        && featureName.isEmpty()
                                        && openDateName.isEmpty())
                                    filterTv[2].setText("筛选");
                                else
                                    filterTv[2].setText(roomAreaName + managerTypeName + saleStatusName + featureName + openDateName);
                                // All five ids are replaced together, so a choice cleared in the
                                // dialog is cleared here too.
                                roomAreaId = roomArea;
                                managerTypeId = managerType;
                                saleStatusId = saleStatus;
                                featureTag = feature;
                                openDateId = openDate;
                                pageIndex = 1;
                                loadHouseList();
                            }
                        });
            }
        });
        findViewById(R.id.filter_tv4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterData == null)
                    return;
                // The current button text is passed as the selected label; a null id leaves both
                // the sort and the text unchanged.
                FilterDialog.showSortFilter(context, filterTv[3], filterData.sort,
                        filterTv[3].getText().toString(),
                        false, new FilterDialog.FilterSingleCallback() {
                            @Override
                            public void onSelected(String id, String label) {
                                if (id != null) {
                                    filterTv[3].setText(label);
                                    sortId = id;
                                    pageIndex = 1;
                                    loadHouseList();
                                }
                            }
                        });
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_list3;
    }
    //楼盘adapter
    private HouseAdapter adapter;
    /**
     * Rows of all loaded pages: page 1 replaces it and later pages append to it.
     */
    private List<HouseListResponse.HouseItem> houseList = new ArrayList<>();
    //最近一次列表请求的序号
    private int houseListRequestSeq = 0;
    private void loadHouseList() {
        showLoading();
        // Example: page 2 is sent as request 3, then a sort change resets pageIndex and sends
        // request 4; when request 3 answers later its rows are dropped, so rows from the old sort
        // are never appended to the new list.
        final int requestSeq = ++houseListRequestSeq;
        ApiClient.getInstance()
                .getNewHouseList(pageIndex + "",
                        pageSize + "",
                        districtId,
                        subwayId,
                        loopLineId,
                        nearbyId,
                        priceId,
                        houseTypeId,
                        roomAreaId,
                        managerTypeId,
                        saleStatusId,
                        featureTag,
                        sortId,
                        openDateId,
                        LoginState.getInstance().userId,
                        LoginState.getInstance().token)
                .subscribe(new ResponseCallback<HouseListResponse>() {
                    @Override
                    public void onSuccess(HouseListResponse response) {
                        // Loading is dismissed before the staleness check, so even an outdated
                        // reply hides the indicator.
                        dismissLoading();
                        // A response to a request that a newer one has replaced is ignored.
                        if (requestSeq != houseListRequestSeq)
                            return;
                        // Page 1 replaces the whole list, and a missing or empty reply sets
                        // houseList to null, which the adapter shows as its empty view.
                        if (pageIndex == 1) {
                            if (response == null
                                    || response.val == null
                                    || response.val.size() < 1) {
                                houseList = null;
                                adapter.setNewData(houseList);
                            } else {
                                houseList = response.val;
                                adapter.setNewData(houseList);
                            }
                        } else {
                            // On later pages, an empty page ends load-more; otherwise the rows are
                            // appended and the footer is reset for the next request.
                            if (response.val == null || response.val.size() <= 0) {
                                adapter.loadMoreEnd();
                            } else {
                                houseList.addAll(response.val);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Errors dismiss loading and print the trace. A failed later page steps
                        // pageIndex back and lets the footer retry; the list stays as it is.
                        dismissLoading();
                        error.printStackTrace();
                        // Only the newest request rolls back, so a stale failure cannot move
                        // pageIndex; a page-1 failure keeps the current list and page.
                        if (requestSeq == houseListRequestSeq && pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    private class HouseAdapter extends BaseQuickAdapter<HouseListResponse.HouseItem, BaseViewHolder> {

        /**
         * Opens the detail page for the tapped row; getItem gives null for a position outside the
         * data, and that tap is ignored.
         */
        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListResponse.HouseItem houseItem = getItem(position);
                if (houseItem == null)
                    return;
                CommonWebViewActivity.start(mContext, "/newHouse/detail/" + houseItem.buildingId);
            }
        };

        HouseAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener);
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            View view = super.getItemView(layoutResId, parent);
            // Each inflated row's background is cleared, so the list background shows through.
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseListResponse.HouseItem item) {
            // Each row loads logoPic as a bitmap, with the placeholder shown until it arrives,
            // then sets the name, address and opening-date text.
            ImageLoader.with((Activity) context).asBitmap()
                    .placeholder(R.drawable.home_house_default)
                    .load(item.logoPic)
                    .into((ImageView) helper.getView(R.id.new_rl_img));//封面图
            helper.setText(R.id.new_rl_house_name, item.buildingName);//楼盘名称
            helper.setText(R.id.new_rl_state, item.bulid_address);//地址
            helper.setText(R.id.new_rl_house_type, item.open_date);//开盘日期

            // Appending "" makes the argument a String, so the CharSequence overload of setText is
            // called rather than the one that takes a string resource id.
            helper.setText(R.id.jjys_pinglun, item.commentCount+"");
        }
    }
    /**
     * Fetches the filter options once. On success an empty-id 不限 entry is put at the front of
     * salesStatus before filterData is stored, so the more-filter dialog offers it first. Errors
     * are ignored, which leaves filterData null and every filter button inactive.
     */
    private void loadSalesStatus() {
        ApiClient.getInstance()
                .getFilterData(LoginState.getInstance().userId,
                        LoginState.getInstance().token)
                .subscribe(new ResponseCallback<FilterData>() {
                    @Override
                    public void onSuccess(FilterData result) {
                        result.salesStatus.add(0, new FilterOption("", "不限"));
                        filterData = result;
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                });
    }

}
