/*
 * Shows the second-hand listings for one live session, whose id arrives as the "liveId" extra that
 * start puts in the intent. initData reads that id, builds the RecyclerView and adapter, then
 * requests the list. The success callback hands the list to the adapter and restores a scroll
 * position the adapter supplies. While open, the activity takes LIVE_SPECIAL_RELATED events and
 * moves the speak mark to the listing whose pushId matches.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.adapter.SecondHandHouseAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategory;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategoryWrapper;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SecondHandHouseActivity extends BaseTitleBarActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.second_hand_house, -1, R.drawable.nav_back, -1);
        if (getIntent() != null) {
            liveId = getIntent().getStringExtra("liveId");
        }
        // The recycler view and adapter must exist before the request, because the success
        // callback passes data straight to adapter.
        initRecyclerView();
        loadHouseList();
    }

    RecyclerView recyclerView;
    private SecondHandHouseAdapter adapter;
    private String liveId;
    private List<LiveCategory> houseList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_hand_house;
    }

    private void loadHouseList() {
        hideLoading();
        ApiClient.getInstance().getSecondHandHouseList(liveId).subscribe(new ApiCallback<LiveCategoryWrapper>() {
            @Override
            public void onSuccess(LiveCategoryWrapper category) {
                houseList = category.getVal();

                adapter.setGroups(houseList);
                restoreScrollPosition();
                dismissLoading();
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                dismissLoading();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_second_hand_house);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // houseList is still null here, since the request starts afterwards; the loaded groups
        // reach the adapter later through setGroups.
        adapter = new SecondHandHouseAdapter(houseList, this);
        recyclerView.setAdapter(adapter);
    }

    private void restoreScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Scrolls in two steps: group boundGroupIndex is put at the top, then after 100 ms the
        // list moves a further childOffset pixels. For example, index 2 and offset 150 leave group
        // 2's top 150 pixels above the list's top edge.
        layoutManager.scrollToPositionWithOffset(adapter.boundGroupIndex, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, adapter.childOffset);
            }
        }, 100L);
    }

    @Override
    public boolean needsEventBus() {
        // The @Subscribe method below receives events only if the activity is registered on the
        // bus, which returning true opts into.
        return true;
    }

    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        if (event.type == AppEvent.EventType.LIVE_SPECIAL_RELATED) {
            // 将 pushId 匹配的房源标记为正在讲解，其余已标记的清除
            String pushId = event.value;
            if (houseList != null && houseList.size() > 0) {
                for (int i = 0; i < houseList.size(); i++) {
                    if (houseList.get(i).getLiveSecondHandDetailList() != null && houseList.get(i).getLiveSecondHandDetailList().size() > 0) {
                        for (int items = 0; items < houseList.get(i).getLiveSecondHandDetailList().size(); items++) {
                            // Example: if the items have pushIds A, B and C and B has speak "1",
                            // an event for C sets C to "1" and B to "0" and leaves A unchanged.
                            // Every group is scanned, so a match in one group also clears marks in
                            // the others.
                            if (pushId.equals(houseList.get(i).getLiveSecondHandDetailList().get(items).getPushId())) {
                                houseList.get(i).getLiveSecondHandDetailList().get(items).setSpeak("1");
                                continue;
                            } else {
                                if ("1".equals(houseList.get(i).getLiveSecondHandDetailList().get(items).getSpeak())) {
                                    houseList.get(i).getLiveSecondHandDetailList().get(items).setSpeak("0");
                                }
                            }
                        }
                    }
                }
            }
            // Runs after every event of this type, even when nothing was loaded or matched.
            adapter.setGroups(houseList);
        }
    }

    public static void start(Activity activity, String liveId) {
        Intent intent = new Intent(activity, SecondHandHouseActivity.class);
        // The extra key must match the one initData reads.
        intent.putExtra("liveId", liveId);
        activity.startActivity(intent);
    }

}
