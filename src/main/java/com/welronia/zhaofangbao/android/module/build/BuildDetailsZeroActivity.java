/*
 * Displays every room of a building's "0单元" grouped by floor and lets the user open details for
 * rooms on sale. start packs the building id, title and project id into the intent. initData sets
 * the title bar and a vertical list, requests the building's room list and, on success, regroups
 * the zero-unit entries into one FloorGroup per whole-number floor holding FloorRoom copies.
 * FloorAdapter renders each floor with its own RoomAdapter in a two-column grid; that adapter
 * colours rooms by status text and handles taps. The title bar's right button opens
 * DialogHouseState.
 */
package com.welronia.zhaofangbao.android.module.build;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingListResponse;
import com.welronia.zhaofangbao.android.entry.FloorGroup;
import com.welronia.zhaofangbao.android.module.home.DialogHouseState;
import com.welronia.zhaofangbao.android.module.home.HouseInfoDialog2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 *0单元楼栋详情
 * **/

public class BuildDetailsZeroActivity extends BaseTitleBarActivity {

    /**
     * Extra keys used by start to write and by initData and the room click handler to read;
     * changing one side alone makes those reads return null.
     */
    private static final String TITLE_KEY = "TITLE";
    private static final String PROJECT_BUILDING_ID_KEY = "PROJECTBUILDINGID";
    private static final String PROJECT_ID_KEY = "PROJECTID";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FloorAdapter floorAdapter;
    private RoomAdapter roomAdapter;
    /**
     * Raw zero-unit rooms in reverse server order, matched against floorNames during grouping.
     */
    private List<BuildingListResponse.RoomItem> zeroRoomList = new ArrayList<>();
    /**
     * currentFloorGroup and floorRoomList are only working state for the grouping loop in
     * onSuccess; each floor replaces both.
     */
    private FloorGroup currentFloorGroup;
    /**
     * One entry per floor as an integer string, for example "3".
     */
    private List<String> floorNames = new ArrayList<>();
    /**
     * Finished per-floor groups handed to FloorAdapter.
     */
    private List<FloorGroup> floorGroupList = new ArrayList<>();
    private List<FloorGroup.FloorRoom> floorRoomList = new ArrayList<>();

    /**
     * @param activity     context
     */
    public static void start(Activity activity, String projectBuildingId, String title, String projectId) {
        Intent intent = new Intent(activity, BuildDetailsZeroActivity.class);
        intent.putExtra(PROJECT_BUILDING_ID_KEY, projectBuildingId);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(PROJECT_ID_KEY, projectId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_building_details_zero;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is the passed title with "0单元" appended; a missing extra shows as "null0单元",
        // since string concatenation turns null into "null".
        initTitleBar(-1, getIntent().getStringExtra(TITLE_KEY) + "0单元", R.string.tushi, R.drawable.nav_back, -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        floorAdapter = new FloorAdapter(R.layout.item_build_details_zero1);
        recyclerView.setAdapter(floorAdapter);

        //项目楼栋对应房间列表获取
        ApiClient.getInstance().getBuildingRoomList(getIntent().getStringExtra(PROJECT_BUILDING_ID_KEY), "1", "500").subscribe(new ResponseCallback<BuildingListResponse>() {

            @Override
            public void onSuccess(BuildingListResponse data) {
                LogUtils.log("BuildDetailsZeroActivity----" + new Gson().toJson(data));

                //防重处理
                // 在结合key取出对应的value

                for (int i = data.getZeroList().size() - 1; i >= 0; i--) {

                    // Each floor name goes through Double and intValue, which truncates it, so 3.0
                    // and 3 both give the key "3". Walking backwards leaves both lists in reverse
                    // server order.
                    floorNames.add(new Double(data.getZeroList().get(i).getFloorName()).intValue() + "");
                    zeroRoomList.add(data.getZeroList().get(i));
                }

                // Keeps the first copy of each floor in place, so the ignored return value is not
                // needed.
                removeDuplicates(floorNames);

                // Example: server floors [1,2,1] for rooms r0,r1,r2 give floorNames [1,2]. Walking
                // j backwards builds floor 2 first with [r1], then floor 1 with [r0,r2], because
                // the backward walk over zeroRoomList restores server order within a floor.
                for (int j = floorNames.size() - 1; j >= 0; j--) {
                    currentFloorGroup = new FloorGroup();
                    // A fresh list per floor is required; reusing one would make every FloorGroup
                    // share the same rooms.
                    floorRoomList = new ArrayList<>();
                    currentFloorGroup.setIndex(floorNames.get(j));
                    for (int k = zeroRoomList.size() - 1; k >= 0; k--) {
                        // Applies the same truncation used when collecting names, so the string
                        // key and the room's floor compare equal.
                        if (Integer.parseInt(floorNames.get(j)) == new Double(zeroRoomList.get(k).getFloorName()).intValue()) {
                            FloorGroup.FloorRoom floorRoom = new FloorGroup.FloorRoom();
                            floorRoom.setRoomName(zeroRoomList.get(k).getRoomName());
                            floorRoom.setHouse_status(zeroRoomList.get(k).getHouse_status());
                            floorRoom.setThisPrice(zeroRoomList.get(k).getThisPrice());
                            floorRoom.setBuilding_area(zeroRoomList.get(k).getBuilding_area());
                            floorRoom.setRoomId(zeroRoomList.get(k).getRoomId());
                            floorRoom.setPresale_price(zeroRoomList.get(k).getPresale_price());
                            floorRoomList.add(floorRoom);
                        }


                    }
                    currentFloorGroup.setResultList(floorRoomList);
                    floorGroupList.add(currentFloorGroup);
                }

                // Hands all groups over at once; the fields are appended to and never reset, so
                // this relies on onSuccess running once per activity.
                floorAdapter.setNewData(floorGroupList);
            }

            @Override
            public void onError(ApiErrors.ApiError e) {
                // Failures are logged, not shown to the user.
                hideLoading();
                e.printStackTrace();
                LogUtils.log("BuildDetailsZeroActivity--" + e.toString());
            }
        });


    }

    /**
     * Removes repeated strings in place, keeping each first occurrence in its original order; for
     * example [3,1,3,2] becomes [3,1,2]. Returns the same list object it was given.
     */
    public List<String> removeDuplicates(List<String> list) {
        Set<String> set = new HashSet<String>();
        List<String> newList = new ArrayList<String>();
        for (Iterator<String> iter = list.iterator(); iter.hasNext(); ) {
            String element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        // The caller's list is refilled rather than replaced, which is what lets initData ignore
        // the return value.
        list.clear();
        list.addAll(newList);
        return list;
    }


    /**
     * 第一层
     */
    private class FloorAdapter extends BaseQuickAdapter<FloorGroup, BaseViewHolder> {

        FloorAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FloorGroup item) {
            // One row per floor, labelled with the floor key plus "层".
            helper.setText(R.id.item_layer, item.getIndex() + "层");

            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_recyclerView);
            // Each bind builds a new grid and RoomAdapter for that floor's rooms; the roomAdapter
            // field is overwritten every time, so it refers only to the floor bound last.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            roomAdapter = new RoomAdapter(R.layout.item_build_details_zero2);
            recyclerView.setAdapter(roomAdapter);
            roomAdapter.setNewData(item.getResultList());
        }
    }

    /**
     * 第二层
     */
    private class RoomAdapter extends BaseQuickAdapter<FloorGroup.FloorRoom, BaseViewHolder> {

        RoomAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FloorGroup.FloorRoom item) {
            helper.setText(R.id.item_roomName, item.getRoomName());
            helper.setText(R.id.item_status, item.getHouse_status());
            // Shows the presale price; thisPrice is copied into FloorRoom but not displayed here.
            helper.setText(R.id.item_thisPrice, item.getPresale_price() + "元");
            helper.setText(R.id.item_area, item.getBuilding_area() + "m²");

            // Most statuses must match exactly; a status that matches no branch leaves the layout
            // background as it is. Each branch calls methods on getHouse_status, so the status
            // must be non-null.
            if (item.getHouse_status().equals("可售")) {
                helper.getView(R.id.item_layout).setBackgroundColor(mContext.getResources().getColor(R.color.color_state_0));
            } else if (item.getHouse_status().equals("已售")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_1));
            } else if (item.getHouse_status().equals("已抵押")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_2));
            } else if (item.getHouse_status().equals("不可售")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_3));
            } else if (item.getHouse_status().equals("已备案")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_4));
            } else if (item.getHouse_status().equals("回迁房")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_5));
            } else if (item.getHouse_status().equals("正在受理")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_6));
            } else if (item.getHouse_status().equals("自留")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_7));

            } else if (item.getHouse_status().equals("已预告")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_8));

            } else if (item.getHouse_status().equals("已办产权")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_9));

            } else if (item.getHouse_status().equals("已预告抵押")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_10));

            } else if (item.getHouse_status().contains("已查封") || item.getHouse_status().contains("已冻结") || item.getHouse_status().contains("已限制")) {
                helper.getView(R.id.item_layout).setBackgroundColor(context.getResources().getColor(R.color.color_state_11));

            }


            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only "可售" rooms open HouseInfoDialog2, which receives the room id truncated
                    // to int through Double, the same "0单元" title and the project id from the
                    // launching intent.
                    if (item.getHouse_status().equals("可售")) {
                        HouseInfoDialog2.start(context, new Double(item.getRoomId()).intValue(),
                                getIntent().getStringExtra(TITLE_KEY) + "0单元",
                                getIntent().getStringExtra(PROJECT_ID_KEY));
                    } else {
                        ToastUtils.show(context, "可售状态才能查看");
                    }
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles its own title bar clicks first; this adds the right-hand title
        // button, which shows DialogHouseState under its TAG.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_titlebar_base_right:
                DialogHouseState dialogHouseState = new DialogHouseState();
                dialogHouseState.show(getSupportFragmentManager(), DialogHouseState.TAG);
                break;
        }
    }


}
