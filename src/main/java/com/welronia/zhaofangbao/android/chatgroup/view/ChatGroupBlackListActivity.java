/*
 * Shows a group's blacklist under two tabs and leaves data loading and tab switching to
 * BlackListPresenter. The presenter is created in onCreate before loadData asks it for the
 * self-group list. The add button opens AddBlackActivity for the same group id. A
 * REFRESH_BLACK_DATA event, which also makes AddBlackActivity reload, tells the presenter to
 * refresh.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welronia.common.base.BaseActivity3;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.helper.BlackListPresenter;

import app.event.AppEvent;
import app.event.EventBusProvider;

import org.greenrobot.eventbus.Subscribe;

public class ChatGroupBlackListActivity extends BaseActivity3 implements View.OnClickListener {

    private TextView tvSelfGroup;
    private TextView tvAllGroup;

    private BlackListPresenter presenter;
    private String groupId;


    public static void start(Activity activity, String groupId) {
        Intent intent = new Intent(activity, ChatGroupBlackListActivity.class);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
    }

    private void loadData() {
        // Only the self-group data is requested at start.
        presenter.loadSelfGroups();
    }

    private void initViews() {
        // groupId is kept for the add button, which passes it on to AddBlackActivity.
        groupId = getIntent().getStringExtra("groupId");
        findViewById(R.id.iv_nav_back).setOnClickListener(this);
        tvSelfGroup = findViewById(R.id.tv_self_group);
        tvSelfGroup.setOnClickListener(this);
        tvAllGroup = findViewById(R.id.tv_all_group);
        tvAllGroup.setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_self_group:

                // true selects the self-group tab and false the all-group tab.
                presenter.selectTab(true);
                break;
            case R.id.tv_all_group:
                presenter.selectTab(false);
                break;

            case R.id.tv_add:
                // This is the last case, so it needs no break.
                AddBlackActivity.start(this, groupId);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_chat_group_black_list);
        // Created before loadData calls into it and before the bus registration lets any refresh
        // event arrive.
        presenter = new BlackListPresenter(this);
        EventBusProvider.getEventBus().register(this);

        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        switch (event.type) {
            case REFRESH_BLACK_DATA://需要刷新
                presenter.refresh();
                break;

        }
    }
}
