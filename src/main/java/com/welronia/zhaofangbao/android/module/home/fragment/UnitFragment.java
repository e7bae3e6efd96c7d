/*
 * Shows a paged, vertically scrolling list of floors for one project and unit type, where each
 * floor row holds a nested six-column grid of rooms coloured by sale status. initData sets up the
 * outer list, the load-more and pull-to-refresh listeners, and then makes the first request. Both
 * listeners change pageNum before calling hasNavigationBar. That method requests the page and
 * either replaces the data for page 1 or appends to the shared floors list. The first request
 * already reads projectId and unitType, so one of the setQueryParams methods belongs before
 * initData.
 */
package com.welronia.zhaofangbao.android.module.home.fragment;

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
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.GridDividerItemDecoration;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PagedFloorResult;
import com.welronia.zhaofangbao.android.map.view.SimpleDividerItemDecoration;
import com.welronia.zhaofangbao.android.SaleStatusColors;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 单元信息
 */

public class UnitFragment extends BaseFragment {
    @BindView(R.id.srl_unit)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_unit)
    RecyclerView mRecyclerView;
    /**
     * One-based page index: load-more raises it, refresh resets it to 1, and a failed later page
     * lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private String buildingCode;
    private int unitType;
    private String unitCode;
    private String extraCode;
    /**
     * On page 1 this becomes the response's own list and is handed to the adapter, so later pages
     * add into the same list the adapter displays.
     */
    private List<PagedFloorResult.FloorInfo> floors = new ArrayList<>();
    private long projectId;
    private UnitInfoAdapter unitInfoAdapter;
    @BindView(R.id.tishiyu)
    TextView tishiyu;

    /**
     * Loads the current page of floors and updates the list.
     */
    public void hasNavigationBar() {
        // Captures the page this call asked for, so a reply can be checked against the current
        // page. If page 3 is loading and the user pulls to refresh, pageNum becomes 1, and the
        // page-3 reply (3 ≠ 1) is ignored.
        final int requestedPage = pageNum;
        ApiClient.getInstance().getUnitFloors(String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(projectId), String.valueOf(unitType))
                .subscribe(new ApiCallback<PagedFloorResult>() {
                    @Override
                    public void onSuccess(PagedFloorResult pagedFloorResult) {
                        if (requestedPage != pageNum) {
                            return;
                        }
                        // A null body clears the list and hides the hint text.
                        if (pagedFloorResult == null) {
                            floors = null;
                            unitInfoAdapter.setNewData(floors);
                            tishiyu.setVisibility(View.GONE);
                        } else {
                            tishiyu.setVisibility(View.VISIBLE);
                            // A missing or empty first page clears the list, letting the adapter's
                            // empty view show.
                            if (pageNum == 1) {
                                if (pagedFloorResult.getFloors() != null && !pagedFloorResult.getFloors().isEmpty()) {
                                    floors = pagedFloorResult.getFloors();
                                    unitInfoAdapter.setNewData(floors);
                                } else {
                                    floors = null;
                                    unitInfoAdapter.setNewData(floors);
                                }
                            } else {
                                // Later pages are appended in place. An empty later page ends
                                // load-more, so no further pages are requested.
                                if (pagedFloorResult.getFloors() != null && !pagedFloorResult.getFloors().isEmpty()) {
                                    floors.addAll(pagedFloorResult.getFloors());
                                    unitInfoAdapter.notifyDataSetChanged();
                                    unitInfoAdapter.loadMoreComplete();
                                } else {
                                    unitInfoAdapter.loadMoreEnd(true);
                                }
                            }
                            // Refresh disables load-more while page 1 reloads; a successful reply
                            // turns it back on.
                            unitInfoAdapter.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        // Errors show a message; a failed later page steps pageNum back so it can be retried.
                        AppMsgUtils.show(getActivity(), exception.message);
                        // Steps back only for a page above 1 that is still current. If page 2
                        // fails, pageNum returns to 1, so the next load-more asks for page 2
                        // again.
                        if (requestedPage > 1 && requestedPage == pageNum) {
                            pageNum--;
                            unitInfoAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Stores the values read by the next request.
     */
    public void setQueryParams(int unitType, long projectId, String buildingCode, String unitCode) {
        this.unitType = unitType;
        this.projectId = projectId;
        this.buildingCode = buildingCode;
        this.unitCode = unitCode;
    }

    /**
     * Same as setQueryParams, plus extraCode.
     */
    public void setQueryParamsExt(int unitType, long projectId, String buildingCode, String unitCode, String extraCode) {
        this.unitType = unitType;
        this.projectId = projectId;
        this.buildingCode = buildingCode;
        this.unitCode = unitCode;
        this.extraCode = extraCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unit;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.line_divider_eaeaea));
        unitInfoAdapter = new UnitInfoAdapter(R.layout.item_fragment_unit);

        mRecyclerView.setAdapter(unitInfoAdapter);
        unitInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting it; onError undoes this step if that page
                // fails.
                pageNum++;
                hasNavigationBar();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops load-more from raising pageNum while page 1 reloads.
                unitInfoAdapter.setEnableLoadMore(false);
                pageNum = 1;
                hasNavigationBar();
                // The spinner is hidden at once, not when the reply arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The empty view is registered before the first request, so an empty first page shows it.
        unitInfoAdapter.setEmptyView(R.layout.item_house_source_empty);
        hasNavigationBar();
    }

    private void onRoomClick(int roomId) {
    }

    public class UnitInfoAdapter extends BaseQuickAdapter<PagedFloorResult.FloorInfo, BaseViewHolder> {

        /**
         * Inner grids keyed by their recycled RecyclerView. A rebound row reuses its adapter,
         * layout manager and divider instead of adding another decoration on each bind. Weak keys
         * let discarded views be collected.
         */
        private WeakHashMap<RecyclerView, RecyclerView.Adapter> nestedAdapters = new WeakHashMap<>();

        public UnitInfoAdapter(int layoutResId) {
            super(layoutResId);
        }

        public void replaceFloors(List<PagedFloorResult.FloorInfo> unitInfoList) {
            setNewData(unitInfoList);
        }

        @Override
        protected void convert(BaseViewHolder helper, PagedFloorResult.FloorInfo item) {
            // The floor name is parsed as an integer for the format string, so a non-numeric name
            // throws NumberFormatException.
            helper.setText(R.id.tv_unit_name, UnitFragment.this.getContext().getResources().getString(R.string.floor, Integer.valueOf(item.getFloorName())));
            RecyclerView recyclerView = helper.getView(R.id.rv_unit_item);
            // A recycled row only swaps in the new floor's rooms.
            if (nestedAdapters.get(recyclerView) != null) {
                ((FloorAdapter) nestedAdapters.get(recyclerView)).setNewData(item.getHouseList());
            } else {
                FloorAdapter floorAdapter = new FloorAdapter(R.layout.item_unit_floor);
                nestedAdapters.put(recyclerView, floorAdapter);
                // Six columns, matching the cell width that FloorAdapter computes.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));
                recyclerView.addItemDecoration(new GridDividerItemDecoration(10, getResources().getColor(R.color.color_white_bg)));
                recyclerView.setAdapter(floorAdapter);
                floorAdapter.setNewData(item.getHouseList());
                floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PagedFloorResult.FloorInfo.RoomInfo roomInfo = (PagedFloorResult.FloorInfo.RoomInfo) adapter.getItem(position);
                        int roomId = roomInfo.getRoomId();
                        // Only a room whose status is exactly 可售 reaches onRoomClick; any other
                        // status shows a message.
                        if ("可售".equals(roomInfo.getHouseStatus())) {
                            onRoomClick(roomId);
                        } else {
                            AppMsgUtils.show(getActivity(), "可售状态才可以查看");
                        }
                    }
                });
            }

        }
    }

    public class FloorAdapter extends BaseQuickAdapter<PagedFloorResult.FloorInfo.RoomInfo,
            BaseViewHolder> {

        public FloorAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The size is set on every bind because holders are recycled, after super has bound
            // the content.
            super.onBindViewHolder(holder, position);
            TextView tvFloor = holder.getView(R.id.tv_floor);
            // Square cells: screen width minus 50dp, divided by 6. With a 1080px screen at density
            // 3, (1080 − 150) / 6 = 155px per side, truncated by integer division.
            int width = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dpToPx(UnitFragment.this.getContext(), 50.0F)) / 6;
            ViewGroup.LayoutParams layoutParams = tvFloor.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, PagedFloorResult.FloorInfo.RoomInfo item) {
            helper.setText(R.id.tv_floor, item.getRoomName());
            String status = item.getHouseStatus();
            // Spaces are removed so a padded status maps to the same colour. A null or empty
            // status is passed on unchanged.
            if (!TextUtils.isEmpty(status)) {
                status = status.replace(" ", "");
            }

            int resId = SaleStatusColors.getStatusColor(status);
            View view = helper.getView(R.id.tv_floor);
            // If the colour lookup throws, the cell keeps whatever background it had.
            try {
                view.setBackgroundColor(getResources().getColor(resId));
            } catch (Exception e) {
            }
        }

    }
}
