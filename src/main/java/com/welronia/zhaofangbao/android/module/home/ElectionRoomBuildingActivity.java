/*
 * Shows a paged list of buildings under the house_election_room title, with pull-to-refresh and
 * load-more. pageNo is the shared state: a refresh sets it back to 1, load-more adds one, and
 * loadHouseList requests that page with a page size of 20. Both the success handler and the error
 * handler log what came back and dismiss the loading indicator. Item clicks look up the tapped
 * item and return when there is none.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPageResult;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.List;

public class ElectionRoomBuildingActivity extends BaseTitleBarActivity {

    @BindView(R.id.building_title)
    TextView buildingTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private BuildingAdapter adapter;
    private List<String> items;
    /**
     * Pages count from 1. The number is sent to the API as a string.
     */
    private int pageNo = 1;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, ElectionRoomBuildingActivity.class));
    }



    @Override
    public int getLayoutId() {
        return R.layout.layout_house_price_building;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.house_election_room, -1, R.drawable.nav_back, -1);
        // activity is the context that the base class provides.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BuildingAdapter(R.layout.item_house_price_building);
        recyclerView.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is turned off at once, before the request is sent, not when
                // the request ends.
                swipeRefreshLayout.setRefreshing(false);
                // Going back to page 1 means that after pages 1 to 3 have loaded, a pull to
                // refresh requests "1" again.
                pageNo=1;
                loadHouseList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the call, so from page 1 the next request asks
                // for "2". A failed request leaves pageNo at the new value.
                pageNo=pageNo+1;
                loadHouseList();
            }
        }, recyclerView);
        // The adapter shows this layout in place of the list whenever it holds no items.
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

        // The first load uses the starting page, 1.
        loadHouseList();
    }




    private void loadHouseList() {
        // pageNo+"" turns the page number into the string the API takes. "20" is the page size.
        ApiClient.getInstance().getBuildingPage(pageNo+"","20")
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object model) {
                        Logger.logInfo( "HouseEvaluating---》" + new Gson().toJson( model ) );
                        dismissLoading();
                    }
                    @Override
                    public void onError(ErrorHandler.ApiException t) {
                        dismissLoading();
                        t.printStackTrace();
                        Logger.logInfo( "HouseEvaluating---》" + t.toString() );
                    }
                } );
    }



    /**
     * Adapter for the building rows, which uses the item_house_price_building layout. It attaches
     * its own click listener as soon as it is created.
     */
    private class BuildingAdapter extends BaseQuickAdapter<BuildingPageResult.BuildingPageItem, BaseViewHolder> {
        OnItemClickListener itemClickListener;
        BuildingAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BuildingPageResult.BuildingPageItem buildingPageItem = BuildingAdapter.this.getItem(position);
                    // The position may not map to an item, so the click handler leaves early when
                    // getItem returns null.
                    if (buildingPageItem == null) {
                        return;
                    }
                }

            });
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPageResult.BuildingPageItem item) {

        }
    }


}
