/*
 * Building price list screen with pull-to-refresh and load-more, which both set page and call
 * loadData. loadData requests pages of 20 from getHousePriceBuildings. A reply is logged as JSON
 * and closes the loading indicator. A failure closes the indicator, rolls page back for later
 * pages and is logged.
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

import app.error.ErrorHandler;
import api.ApiClient;

import java.util.List;

public class HousePriceBuildingActivity extends BaseTitleBarActivity {

    @BindView(R.id.building_title)
    TextView buildingTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Page number sent with each request; starts at 1, is reset by refresh and is raised by
     * load-more.
     */
    private int page = 1;

    private BuildingAdapter adapter;
    private List<String> names;

    private void loadData() {
        // Both the page and the page size of 20 are sent as text.
        ApiClient.getInstance().getHousePriceBuildings(page + "", "20").subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                Logger.logInfo("HouseEvaluating---》" + new Gson().toJson(response));
                dismissLoading();
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                dismissLoading();
                // Only later pages step back: if page 3 fails, page becomes 2, and the next
                // load-more asks for 3 again. A first-page failure leaves page at 1.
                if (page > 1) {
                    page--;
                    // Tells the adapter that this load-more attempt failed.
                    adapter.loadMoreFail();
                }

                e.printStackTrace();
                Logger.logInfo("HouseEvaluating---》" + e.toString());
            }

        });
    }


    /**
     * Opens this screen; no extras are put in the Intent.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, HousePriceBuildingActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.house_price, -1, R.drawable.nav_back, -1);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new HousePriceBuildingActivity.BuildingAdapter(R.layout.item_house_price_building);

        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once and restarts from page 1.
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before loadData, and rolled back by its failure path.
                page++;
                loadData();
            }
        }, recyclerView);

        // The empty layout is inflated with the list as parent and shown while the adapter has no
        // rows.
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

        loadData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_house_price_building;
    }

    /**
     * Main list adapter over BuildingPageItem rows using item_house_price_building; a tap looks up
     * the item and stops if it is null.
     */
    private class BuildingAdapter extends BaseQuickAdapter<BuildingPageResult.BuildingPageItem, BaseViewHolder> {
        OnItemClickListener itemClickListener;

        BuildingAdapter(int layoutResId) {
            super(layoutResId);
            this.setOnItemClickListener(itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BuildingPageResult.BuildingPageItem model = getItem(position);

                    if (model == null)
                        return;
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPageResult.BuildingPageItem item) {

        }
    }
}
