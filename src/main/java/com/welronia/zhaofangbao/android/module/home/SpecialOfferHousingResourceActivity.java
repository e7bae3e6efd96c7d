/*
 * Lists groups of special-offer rooms for one live session. initData reads liveId, and initList
 * attaches a TodayAdapter over an empty list before loadData fetches the groups and hands them to
 * that adapter. After each load, restoreScroll moves back to the adapter's saved groupPosition and
 * scrollOffset. Events of type LIVE_SPECIAL_RELATED mark the room whose pushId matches as speaking
 * and clear the previous speaker, then refresh the adapter.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.adapter.TodayAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.InspectionSummary;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialRoomList;
import app.error.ErrorHandler;
import app.event.AppEvent;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SpecialOfferHousingResourceActivity extends BaseTitleBarActivity {
    @BindView(R.id.rv_special_offer_housing_res)
    RecyclerView rv_special_offer_housing_res;


    private List<InspectionSummary> items = new ArrayList<>();
    /**
     * Shared by loadData, which replaces it with the response, and by the event handler, which
     * edits its items in place.
     */
    private List<SpecialRoomList> groups;
    private TodayAdapter adapter;
    private String liveId;

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_offer_housing_resource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.special_offer_house_res, -1, R.drawable.nav_back, -1);
        if (getIntent() != null) {
            // liveId stays null when the intent has no "liveId" extra, and that null is then
            // passed to the request.
            liveId = getIntent().getStringExtra("liveId");
            Log.d("-=-", "liveId: " + liveId);
        }
        initList();
        loadData();
    }

    private void loadData() {
        showLoading();

        ApiClient.getInstance().getSpecialRoomList(liveId).subscribe(new ApiCallback<List<SpecialRoomList>>() {
            @Override
            public void onSuccess(List<SpecialRoomList> myRooms) {
                groups = myRooms;
                adapter.setAreas(groups);
                // Restores the scroll position after the adapter has the new groups, and before
                // the loading view is dismissed.
                restoreScroll();
                dismissLoading();
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                dismissLoading();
            }
        });

    }

    private void initList() {
        groups = new ArrayList<>();
        rv_special_offer_housing_res.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TodayAdapter(groups, this);
        rv_special_offer_housing_res.setAdapter(adapter);
    }

    /**
     * Scrolling happens in two steps. First the list jumps to the top of the saved group, then 100
     * ms later it scrolls down by the saved pixel offset through a Handler bound to the current
     * thread's looper.
     */
    private void restoreScroll() {
        ((LinearLayoutManager) rv_special_offer_housing_res.getLayoutManager())
                .scrollToPositionWithOffset(adapter.groupPosition, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("-=-", "top: " + adapter.scrollOffset);
                rv_special_offer_housing_res.scrollBy(0, adapter.scrollOffset);
            }
        }, 100);
    }

    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        // Only LIVE_SPECIAL_RELATED events are handled, and the adapter is refreshed only for
        // those.
        if (event.type == AppEvent.EventType.LIVE_SPECIAL_RELATED) {
            String changePushId = event.value;
            Logger.logError("-=-,changePushId:" + changePushId);
            if (groups != null && groups.size() > 0) {
                Logger.logError("-=-,1");
                // Each room is checked in every group. The matching pushId gets speak "1", and any
                // other room at "1" is reset to "0". For example, with rooms A and B where B is
                // "1", an event for A leaves A at "1" and B at "0".
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).getList()!=null && groups.get(i).getList().size() > 0) {
                        for (int j = 0; j < groups.get(i).getList().size(); j++) {
                            if (changePushId.equals(groups.get(i).getList().get(j).getPushId())) {
                                Logger.logError("-=-,1");
                                groups.get(i).getList().get(j).setSpeak("1");
                            } else if (groups.get(i).getList().get(j).getSpeak().equals("1")) {
                                Logger.logError("-=-,3");
                                groups.get(i).getList().get(j).setSpeak("0");
                            }
                        }
                    }
                }
            }
            // Runs even when groups is empty or null, passing it to the adapter as it is.
            adapter.setAreas(groups);
        }
    }

    /**
     * Passes liveId as the "liveId" extra, which initData reads.
     */
    public static void start(Activity activity, String liveId) {
        Intent intent = new Intent(activity, SpecialOfferHousingResourceActivity.class);
        intent.putExtra("liveId", liveId);
        activity.startActivity(intent);
    }
}
