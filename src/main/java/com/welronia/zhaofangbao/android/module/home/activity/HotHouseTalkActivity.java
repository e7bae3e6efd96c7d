/*
 * Shows a two-column grid of building reviews, fetched ten at a time from the API, with
 * pull-to-refresh and load-more. A single page field drives both: refresh sets it to 1 and
 * load-more increments it. loadData reads that field to choose the request and to decide whether
 * to replace or append to the shared items list. In each cell, the building name opens the
 * building detail screen and the image opens the article in a web view.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.feed.HotTalk;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门楼盘评析页
 */
public class HotHouseTalkActivity extends BaseActivity3 implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<HotTalk, BaseViewHolder> adapter;
    private final int pageSize = 10;
    /**
     * The page last requested. At 1 the list is replaced on success; at any higher value results
     * are appended.
     */
    private int page = 1;

    /**
     * This same list instance is given to the adapter and later passed back through setNewData, so
     * clearing or adding here changes what the grid shows.
     */
    private final List<HotTalk> items = new ArrayList<>();

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView = (RecyclerView) findViewById(R.id.rlv_content);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<HotTalk, BaseViewHolder>(R.layout.item_home_hot_house_talk, items) {

            @Override
            protected void convert(BaseViewHolder helper, HotTalk item) {
                ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
                // Cell width is half of the screen width minus 20dp; e.g. with a 1080px screen and
                // 60px for 20dp, the width is (1080 - 60) / 2 = 510px.
                params.width = (DisplayUtil.getScreenWidth(HotHouseTalkActivity.this) - AppUtils.dpToPx(20)) / 2;
                helper.itemView.setLayoutParams(params);
                Glide.with(App.getInstance())
                        .load(item.getHomeImage())
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_pingxi_pic_default))
                        .into((ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_building, item.getName());
                helper.getView(R.id.tv_building)
                        .setOnClickListener(v -> {
                            if (!ClickUtils.isValidClick()) {
                                return;
                            }
                            // The building link does nothing when the item has no building ID.
                            if (!StringUtils.isEmpty(item.getBuildingId())) {
                                NewHouseDetailActivity.startDetail(HotHouseTalkActivity.this, item.getBuildingId(), item.getHmfPosterPic());
                            }
                        });
                helper.getView(R.id.iv_pic)
                        .setOnClickListener(v -> {
                            if (!ClickUtils.isValidClick()) {
                                return;
                            }
                            // The image opens the article by its ID under /news/detail/ in the
                            // common web view.
                            CommonWebViewActivity.startWebView(getActivityContext(), "/news/detail/" + item.getId());
                        });
            }
        };
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        // Load-end and load-fail both use tv_no_more, so a failure looks the same as the end of
        // the list.
        adapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.base_quick_adapter_load_more_loading_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.tv_no_more;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.tv_no_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.ll_loading;
            }

        });
        // A refresh restarts at page 1. Load-more advances page before calling loadData, so
        // loadData requests the next page.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // Snapshot of the page this request is for; both callbacks drop a reply whose page no
        // longer matches. E.g. if a refresh resets page to 1 while page 3 is loading, the page-3
        // reply is ignored.
        final int requestPage = page;
        ApiClient.getInstance()
                .getHotTalks(page, pageSize)
                .subscribe(new ApiCallback<List<HotTalk>>() {
                    @Override
                    public void onSuccess(List<HotTalk> model) {
                        if (requestPage != page) {
                            return;
                        }
                        // Page 1 replaces the items and stops the refresh spinner. Later pages
                        // append, end the load-more state, and mark the list finished when a page
                        // comes back empty.
                        if (page == 1) {
                            items.clear();
                            refreshLayout.finishRefresh();
                        }
                        items.addAll(model);
                        adapter.setNewData(items);
                        if (page != 1) {
                            adapter.loadMoreComplete();
                            if (model.size() == 0) {
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        super.onError(e);
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            // Stepping page back lets the next load-more retry the page that
                            // failed.
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_base_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the back button, the title and initViews look up their
        // views.
        setContentView(R.layout.activity_hot_house_talk);
        findViewById(R.id.iv_base_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("热门楼盘评析");

        initViews();

    }

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HotHouseTalkActivity.class);
        activity.startActivity(intent);
    }
}
