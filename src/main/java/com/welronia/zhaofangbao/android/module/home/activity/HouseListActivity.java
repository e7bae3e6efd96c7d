/*
 * Shows smart-find-house results in a vertical XRecyclerView, driven by HouseListPresenter.
 * initView parses the search criteria from the "jsonString" extra into listParams. It then builds
 * a SmartHouseListAdapter whose mode follows isNewHouse and asks the presenter for the first load.
 * Pull-to-refresh maps to reload and scrolling to the end maps to loadNextPage. getAdapter and
 * getListParams expose the adapter and criteria to other code.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.ActivityHouseListBinding;
import com.welronia.zhaofangbao.android.module.home.adapter.SmartHouseListAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.SmartFindHouse;
import com.welronia.zhaofangbao.android.module.home.list.HouseListPresenter;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseActivity;

import java.util.ArrayList;

public class HouseListActivity extends BaseActivity<HouseListPresenter, ActivityHouseListBinding> {

    private SmartHouseListAdapter adapter;
    private SmartFindHouse listParams;

    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.white);
        // The binding must be set before setContentView, which takes its root from getBinding().
        setBinding(ActivityHouseListBinding.inflate(getLayoutInflater()));
        setViewModel(new HouseListPresenter(HouseListActivity.this));
        setContentView(getBinding().getRoot());
        findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.tv_base_title)).setText("智能找房");
        LinearLayoutManager manager= new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().content.setLayoutManager(manager);
        // Footer text shown while loading and after the last item.
        getBinding().content.setFootViewText("数据加载中...","到底啦~");
        ViewGroup.LayoutParams layoutParams = getBinding().content.getFootView().getLayoutParams();
        // The footer is fixed at 40dp high.
        layoutParams.height = AppUtils.dpToPx(40);
        getBinding().content.getFootView().setLayoutParams(layoutParams);
        listParams = new Gson()
                .fromJson(getIntent().getStringExtra("jsonString"), SmartFindHouse.class);
        // Starts empty; rows arrive once the presenter loads.
        adapter = new SmartHouseListAdapter(this,new ArrayList<>(),listParams.isNewHouse());
        getBinding().content.setAdapter(adapter);
        // The first load is requested before the loading listener is attached.
        getViewModel().loadHouses();
        getBinding().content.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                   getViewModel().reload();
            }

            @Override
            public void onLoadMore() {
                getViewModel().loadNextPage();
            }
        });
    }

    public SmartHouseListAdapter getAdapter() {
        return adapter;
    }

    public SmartFindHouse getListParams() {
        return listParams;
    }

    /**
     * Callers pass the criteria already serialized to JSON. initView parses it back into
     * SmartFindHouse.
     */
    public static void start(Context context,String jsonString){
          Intent intent = new Intent(context,HouseListActivity.class);
          intent.putExtra("jsonString",jsonString);
          context.startActivity(intent);
    }

}
