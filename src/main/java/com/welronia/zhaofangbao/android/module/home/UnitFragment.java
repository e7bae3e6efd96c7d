/*
 * Loads one building unit's rooms from the API, a page of floors at a time, and shows each floor
 * as a row holding a six-column grid of rooms coloured by their status. A setUnitParams method
 * must store the ids before initView runs, because initView builds the list, wires pull-to-refresh
 * and load-more, and sends the first page request straight away. loadUnitData asks for the current
 * pageIndex; its callback replaces the floor list for page 1 or appends for later pages, and
 * ignores replies for a page that is no longer current. UnitInfoAdapter renders the floors and
 * gives each row's inner grid a FloorAdapter, whose cells open the house dialog only for one
 * status value.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.GridDividerItemDecoration;
import com.welronia.zhaofangbao.android.SaleStatusColors;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.UnitInfo;
import com.welronia.zhaofangbao.android.map.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class UnitFragment extends BaseFragment {
    private UnitInfoAdapter adapter;
    private int unitId;
    private long buildingId;
    /**
     * 1-based page last requested; raised by load-more, reset by refresh, and lowered again when a
     * later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * The same list object given to the adapter's setNewData, so appending to it and calling
     * notifyDataSetChanged shows the new floors; set to null when page 1 has no floors.
     */
    private List<UnitInfo.FloorInfo> floorList = new ArrayList<>();
    @BindView(R.id.srl_unit)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_unit)
    RecyclerView mRecyclerView;
    private String buildingName,unitName,projectName;
    @BindView(R.id.tishiyu)
    TextView tishiyu;


    /**
     * Ids and names used by the request and the dialog title; unset ids go out as 0. This variant
     * leaves projectName as it was, which is null if it was never set.
     */
    public void setUnitParams(int unitId, long buildingId,String buildingName,String unitName) {
        this.unitId = unitId;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.unitName = unitName;
    }
    public void setUnitParamsWithProject(int unitId, long buildingId,String buildingName,String unitName,String projectName) {
        this.unitId = unitId;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.unitName = unitName;
        this.projectName = projectName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                getContext(), R.drawable.line_divider_eaeaea));
        adapter = new UnitInfoAdapter(R.layout.item_fragment_unit);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request and lowered again on failure; for example,
                // a failed page 3 puts pageIndex back to 2, so the next scroll asks for page 3
                // again.
                pageIndex++;
                loadUnitData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while page 1 reloads, so it cannot bump pageIndex
                // meanwhile. The response turns it back on, whether it succeeds or fails.
                adapter.setEnableLoadMore(false);
                pageIndex = 1;
                loadUnitData();
                // The spinner stops as soon as the request is sent, not when its reply arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        adapter.setEmptyView(R.layout.item_house_source_empty);
        loadUnitData();
    }

    public class UnitInfoAdapter extends BaseQuickAdapter<UnitInfo.FloorInfo, BaseViewHolder> {

        /**
         * Maps each inner RecyclerView to its FloorAdapter, so a recycled row only gets new data
         * rather than a second layout manager, decoration and adapter; weak keys let entries go
         * once a view is collected.
         */
        private WeakHashMap<RecyclerView, RecyclerView.Adapter> floorAdapters = new WeakHashMap<>();

        public UnitInfoAdapter(int layoutResId) {
            super(layoutResId);
        }

        public void setFloors(List<UnitInfo.FloorInfo> floors) {
            this.setNewData(floors);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnitInfo.FloorInfo item) {
            // The floor name goes through Integer.valueOf before it fills the R.string.floor
            // format.
            helper.setText(R.id.tv_unit_name, UnitFragment.this.getContext().getResources().getString(R.string.floor,Integer.valueOf(item.getFloorName())));
            RecyclerView recyclerView = helper.getView(R.id.rv_unit_item);
            if (floorAdapters.get(recyclerView) != null) {
                ((FloorAdapter) floorAdapters.get(recyclerView))
                        .setNewData(item.getHouseList());
            } else {
                FloorAdapter floorAdapter = new FloorAdapter(R.layout.item_unit_floor);
                floorAdapters.put(recyclerView, floorAdapter);
                // Six columns, matching the cell width worked out in
                // FloorAdapter.onBindViewHolder.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));
                recyclerView.addItemDecoration(new GridDividerItemDecoration(10, getResources().getColor(R.color.color_white_bg)));
                recyclerView.setAdapter(floorAdapter);
                floorAdapter.setNewData(item.getHouseList());
                floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        UnitInfo.FloorInfo.HouseInfo houseInfo = (UnitInfo.FloorInfo.HouseInfo) adapter.getItem(position);
                        int roomId = houseInfo.getRoomId();
                        // Only rooms whose status equals this exact literal open the dialog; any
                        // other status, null included, shows a toast.
                        if ("可售".equals(houseInfo.getHouseStatus())){
                            showHouseInfoDialog(roomId);
                        }else {
                            ToastUtils.show(getActivity(),"可售状态才可以查看");
                        }

                    }
                });
            }
        }
    }

    /**
     * Raw adapter whose items are cast to HouseInfo, so it must only be given a floor's house
     * list.
     */
    public class FloorAdapter extends BaseQuickAdapter {

        public FloorAdapter(int itemLayoutId) {
            super(itemLayoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            UnitInfo.FloorInfo.HouseInfo houseInfo = (UnitInfo.FloorInfo.HouseInfo) item;
            bindRoom(helper, houseInfo);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder helper, int position) {
            // super calls convert first, and the cell is sized after that.
            super.onBindViewHolder(helper, position);
            TextView tv_floor = helper.getView(R.id.tv_floor);
            // Square cells, six per row
            int width = (DimenUtils.screenWidth(mContext) - DimenUtils.dp2px(UnitFragment.this.getContext(), 50.0F)) / 6;
            ViewGroup.LayoutParams layoutParams = tv_floor.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
        }

        protected void bindRoom(BaseViewHolder helper, UnitInfo.FloorInfo.HouseInfo houseInfo) {
            helper.setText(R.id.tv_floor, houseInfo.getRoomName());
            String status = houseInfo.getHouseStatus();
            // Spaces are removed before the colour lookup; a null or empty status is passed on
            // unchanged.
            String trimmedStatus = TextUtils.isEmpty(status) ? status : status.replace(" ", "");
            int colorRes = SaleStatusColors.getStatusColor(trimmedStatus);
            View view = helper.getView(R.id.tv_floor);
            // getColor throws when colorRes is not a colour resource id.
            try {
                view.setBackgroundColor(getResources().getColor(colorRes));

            } catch (Exception ex) {
                // Unknown status color: keep the default background
            }
        }


    }

    private void showHouseInfoDialog(int roomId) {
        // The title joins the building and unit names with fixed suffixes; projectName is null if
        // only setUnitParams was called.
        HouseInfoDialog2.start(getActivity(), roomId,buildingName+"(栋)"+unitName+"（单元）",projectName);
    }

    public void loadUnitData() {
        // Records which page this request is for, so the callback can tell whether pageIndex
        // changed in the meantime.
        final int requestPage = pageIndex;
        ApiClient.getService().getUnitInfo(String.valueOf(pageIndex), String.valueOf(pageSize), String.valueOf(buildingId), String.valueOf(unitId))
                .subscribe(new ResponseCallback<UnitInfo>() {
                    @Override
                    public void onSuccess(UnitInfo unitInfo) {
                        // Stale reply: for example, load-more asked for page 2 and a refresh then
                        // set pageIndex to 1, so when the page 2 reply arrives, requestPage 2 != 1
                        // and the reply is dropped.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // A null body clears the rows and hides tishiyu; load-more is not turned
                        // back on along this path.
                        if (unitInfo == null) {
                            floorList = null;
                            adapter.setNewData(floorList);
                            tishiyu.setVisibility(View.GONE);
                            return;
                        }
                        tishiyu.setVisibility(View.VISIBLE);
                        if (pageIndex == 1) {
                            if (unitInfo.getFloors() == null || unitInfo.getFloors().isEmpty()) {
                                floorList = null;
                                adapter.setNewData(floorList);
                            } else {
                                floorList = unitInfo.getFloors();
                                adapter.setNewData(floorList);
                            }
                        } else {
                            if (unitInfo.getFloors() == null || unitInfo.getFloors().isEmpty()) {
                                // An empty later page tells the adapter there is nothing more to
                                // load.
                                adapter.loadMoreEnd(true);
                            } else {
                                // Appends to the list the adapter already holds and then redraws
                                // every row.
                                floorList.addAll(unitInfo.getFloors());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        }
                        // Turns load-more back on after any non-null reply for the current page,
                        // which also undoes the switch-off done by refresh.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError apiError) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        ToastUtils.show(getActivity(), apiError.message);
                        // A failed later page is undone so that the next load-more retries it; a
                        // failed page 1 only turns load-more back on and keeps the rows already
                        // shown.
                        if (pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        } else {
                            adapter.setEnableLoadMore(true);
                        }
                    }
                });
    }
}
