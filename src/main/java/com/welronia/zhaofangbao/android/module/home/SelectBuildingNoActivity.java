/*
 * Drives a three-step picker for a house number. It lists the buildings for the id passed in, then
 * the units of the chosen building, then the floors of the chosen unit with their rooms. The level
 * field records the current step and decides what item clicks, back presses, the search filter,
 * row labels and the title do. Levels 0 and 1 share NumberAdapter over numberItems, while level 2
 * swaps the list to FloorAdapter over floors. Each step loads its data from the API, and typed
 * text filters the loaded list locally after a one-second pause. Choosing a room posts the
 * composed text on the app event bus and closes the screen.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingBlock;
import com.welronia.zhaofangbao.android.entry.BuildingUnit;
import com.welronia.zhaofangbao.android.entry.BuildingUnit2;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectBuildingNoActivity extends BaseTitleBarActivity {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.list_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_btn)
    Button editBtn;

    /**
     * Shows buildings at level 0 and units at level 1; its row labels depend on level.
     */
    private NumberAdapter numberAdapter;
    /**
     * Attached to the list only while level is 2.
     */
    private FloorAdapter floorAdapter;
    // 0 楼栋, 1 单元, 2 楼层
    private int level;
    /**
     * Full list for the current level. The filter builds new lists from it and never changes it,
     * so clearing the box restores every entry.
     */
    private List<NumberItem> numberItems = new ArrayList<>();
    /**
     * Read from the BUILDING_ID_OR_PROJECT_ID extra and sent with the building list request.
     */
    private int buildingOrProjectId;
    /**
     * Replaced as a whole by each successful floor load; the level 2 filter reads from it.
     */
    private List<BuildingBlock> floors = new ArrayList<>();
    /**
     * Remembered so that backing out of the floor step can reload this building's units.
     */
    private int selectedBuildingId;
    private int selectedUnitId;

    /**
     * Sets up the list, the click handling that steps down a level and the search filter, then
     * starts the level 0 load. initData calls it after reading the id.
     */
    @SuppressLint("CheckResult")
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        numberAdapter = new NumberAdapter(R.layout.item_building_no, numberItems);
        floorAdapter = new FloorAdapter(R.layout.item_floor_room_no, floors);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from adapter.getData(), not numberItems, because a filtered list may be
                // showing and its positions differ from the full list.
                NumberItem item = (NumberItem) adapter.getData().get(position);
                switch (level) {
                    case 0:
                        level = 1;
                        selectedBuildingId = item.id;
                        // The list is emptied before loadUnits replies, so building rows are gone
                        // while the units load.
                        numberItems.clear();
                        numberAdapter.setNewData(numberItems);
                        loadUnits(item.id);
                        break;
                    case 1:
                        level = 2;
                        selectedUnitId = item.id;
                        // There is no level 2 case, because the number adapter is detached once
                        // the floor adapter takes over.
                        recyclerView.setAdapter(floorAdapter);
                        loadFloors(item.id);
                        break;
                }
                // This also clears the search box, so the new level starts unfiltered.
                updateSearchHint();
            }
        });
        RxTextView.textChanges(searchEt)
                .skip(1)//跳过初始值
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Filtering is case-sensitive substring matching through String.contains.
                        // An empty text matches every entry, so clearing the box shows the whole
                        // list again.
                        switch (level) {
                            case 0:
                            case 1:
                                List<NumberItem> filterItems = new ArrayList<>();
                                for (NumberItem numberItem : numberItems) {
                                    if (numberItem.name.contains(charSequence)) {
                                        filterItems.add(numberItem);
                                    }
                                }
                                // The filtered copy goes to the adapter, while numberItems keeps
                                // the full set.
                                numberAdapter.setNewData(filterItems);
                                break;
                            case 2:
                                List<BuildingBlock> filterFloors = new ArrayList<>();
                                for (BuildingBlock floor : floors) {
                                    if (floor.name.contains(charSequence)) {
                                        filterFloors.add(floor);
                                    }
                                }
                                floorAdapter.setNewData(filterFloors);
                                break;
                        }
                    }
                });
        loadBuildings();
    }

    private void loadBuildings() {
        ApiClient.getInstance().getBuildingList(buildingOrProjectId)
                .subscribe(new ApiCallback<List<BuildingUnit2>>() {
                    @Override
                    public void onSuccess(List<BuildingUnit2> data) {
                        // A null or empty reply leaves the list unchanged. After a back press from
                        // units that list is empty, because onBackPressed clears it first.
                        if (data != null && data.size() > 0) {
                            numberItems.clear();
                            for (BuildingUnit2 unit : data) {
                                NumberItem item = new NumberItem(unit.id, unit.loudongName);
                                numberItems.add(item);
                            }
                            numberAdapter.setNewData(numberItems);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        AppMsgUtils.showInfo(SelectBuildingNoActivity.this, error.message);
                    }
                });
    }

    private void updateSearchHint() {
        // Clearing the text fires a text change. After the one-second debounce, that runs the
        // filter with an empty string, which lists everything for the new level.
        searchEt.setText("");
        switch (level) {
            case 0:
                setTitleText("楼栋(号)");
                searchEt.setHint("请输入楼栋进行搜索");
                break;
            case 1:
                setTitleText("单元号");
                searchEt.setHint("请输入单元进行搜索");
                break;
            case 2:
                setTitleText("门牌号");
                searchEt.setHint("请输入楼层进行搜索");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves up one level and reloads that level from the API instead of keeping the
        // earlier list; only level 0 leaves the screen.
        switch (level) {
            case 0:
                super.onBackPressed();
                break;
            case 1:
                level = 0;
                numberItems.clear();
                numberAdapter.setNewData(numberItems);
                loadBuildings();
                break;
            case 2:
                level = 1;
                // Reattaches the number adapter, whose list still holds the units from before,
                // then refreshes them.
                recyclerView.setAdapter(numberAdapter);
                loadUnits(selectedBuildingId);
                break;
        }
        updateSearchHint();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title bar's left item goes through the same level-aware back handling.
            case R.id.layout_titlebar_base_left:
                onBackPressed();
                break;
            case R.id.edit_btn:
                // ClickUtils.isValidClick filters repeated taps, and the picker closes as the edit
                // screen opens.
                if (ClickUtils.isValidClick()) {
                    startActivity(new Intent(this, EditBuildingNoActivity.class));
                    finish();
                }
                break;
        }
    }

    class NumberAdapter extends BaseQuickAdapter<NumberItem, BaseViewHolder> {
        public NumberAdapter(int layoutResId, @Nullable List<NumberItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NumberItem item) {
            // The suffix follows the current level at bind time: level 0 rows get the building
            // suffix, and any other level gets the unit suffix.
            helper.setText(R.id.content_tv, item.name + (level == 0 ? "栋(号)" : "单元"));
        }
    }

    /**
     * Shared id and display name for a building row or a unit row.
     */
    class NumberItem {
        public int id;
        public String name;

        public NumberItem(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    class FloorAdapter extends BaseQuickAdapter<BuildingBlock, BaseViewHolder> {
        public FloorAdapter(int layoutResId, @Nullable List<BuildingBlock> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingBlock item) {
            helper.setText(R.id.floor_tv, item.name + "楼");
            // Each bind builds a new four-column grid and room adapter for this floor's roomList
            // and shows the grid expanded.
            RecyclerView roomRecycler = helper.getView(R.id.room_recycler);
            roomRecycler.setVisibility(View.VISIBLE);
            roomRecycler.setLayoutManager(new GridLayoutManager(SelectBuildingNoActivity.this, 4));
            BaseQuickAdapter roomAdapter = new RoomAdapter(R.layout.item_room_no, item.roomList);
            roomRecycler.setAdapter(roomAdapter);
            roomAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Joins the building, unit and room names into one text, posts it as
                    // UPDATE_BUILDING_NO and closes. The choice reaches listeners through the
                    // event bus, not through an activity result.
                    BuildingBlock.RoomDetail data = (BuildingBlock.RoomDetail) adapter.getData().get(position);
                    String buildingNo = data.loudongName + "栋" + data.unitName + "单元" + data.roomName + "室";
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.UPDATE_BUILDING_NO, buildingNo));
                    finish();
                }
            });
            helper.getView(R.id.floor_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the floor label collapses or expands its room grid; a rebind of the
                    // row shows the grid again.
                    roomRecycler.setVisibility(roomRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        }
    }


    class RoomAdapter extends BaseQuickAdapter<BuildingBlock.RoomDetail, BaseViewHolder> {
        public RoomAdapter(int layoutResId, @Nullable List<BuildingBlock.RoomDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingBlock.RoomDetail item) {
            helper.setText(R.id.room_tv, item.roomName);
        }
    }

    /**
     * Opens the picker with the given id as BUILDING_ID_OR_PROJECT_ID. startActivity is used
     * because the choice travels on the event bus.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, SelectBuildingNoActivity.class);
        intent.putExtra("BUILDING_ID_OR_PROJECT_ID", id);
        activity.startActivity(intent);
    }

    /**
     * Fetches the units of one building into numberItems; as with buildings, a null or empty reply
     * leaves the list unchanged.
     */
    private void loadUnits(int buildingId) {
        ApiClient.getInstance().getUnitList(buildingId).subscribe(new ApiCallback<List<BuildingUnit>>() {
            @Override
            public void onSuccess(List<BuildingUnit> data) {
                if (data != null && data.size() > 0) {
                    numberItems.clear();
                    for (BuildingUnit d : data) {
                        NumberItem item = new NumberItem(d.id, d.unitName);
                        numberItems.add(item);
                    }
                    numberAdapter.setNewData(numberItems);
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException error) {
                AppMsgUtils.showInfo(SelectBuildingNoActivity.this, error.message);
            }
        });
    }

    private void loadFloors(int unitId) {
        ApiClient.getInstance().getFloorList(unitId)
                .subscribe(new ApiCallback<List<BuildingBlock>>() {
                    @Override
                    public void onSuccess(List<BuildingBlock> data) {
                        if (data != null && data.size() > 0) {
                            // The field is replaced rather than filled, so the filter and the
                            // adapter both work on the new list.
                            floors = data;
                            floorAdapter.setNewData(floors);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        AppMsgUtils.showInfo(SelectBuildingNoActivity.this, error.message);
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.string_building_no1, -1, R.drawable.nav_back, -1);
        // Routes edit button taps to this activity's onClick.
        editBtn.setOnClickListener(this);
        // A missing extra leaves the id at 0.
        if (null != getIntent())
            buildingOrProjectId = getIntent().getIntExtra("BUILDING_ID_OR_PROJECT_ID", 0);
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_building_no;
    }
}
