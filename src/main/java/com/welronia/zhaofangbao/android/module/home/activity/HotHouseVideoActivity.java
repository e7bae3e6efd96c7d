/*
 * Shows hot building videos in a paged two-column grid, with pull-to-refresh and load-more.
 * onCreate sets the title and back button, then initView builds the refresh header, the grid
 * adapter and the load-more view, and requests the first page. pageIndex is shared state: the
 * refresh and load-more listeners set or bump it before calling loadVideos, and the response
 * callback compares against it to drop stale pages. Tapping a tile sends an analytics event and
 * requests that video's details. Tapping the building area opens the building's detail page.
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
import com.welronia.zhaofangbao.android.module.home.feed.VideoInfo;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import api.ApiClient;
import app.error.ErrorHandler;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotHouseVideoActivity extends BaseActivity3 implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Page number to request, starting at 1. Refresh resets it to 1, load-more increments it
     * before requesting, and a failed later page decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request. A later page that comes back with zero items is what marks the end
     * of load-more.
     */
    private int pageSize = 10;
    private BaseQuickAdapter<VideoInfo, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter at construction. Page 1 clears it, later pages append to
     * it, and the same instance is passed back through setNewData.
     */
    private List<VideoInfo> videoList = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HotHouseVideoActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_house_video);
        findViewById(R.id.iv_base_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("热门楼盘视频");
        // initView looks up views, so it must run after setContentView.
        initView();

    }

    private void initView() {
        //刷新
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        ClassicsHeader header = new ClassicsHeader(this);
        refreshLayout.setRefreshHeader(header);
        //recycleview
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView = (RecyclerView) findViewById(R.id.rlv_content);
        // Two columns; convert also sets each tile's width explicitly so two tiles fill the row.
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_home_hot_house_video, videoList) {


            @Override
            protected void convert(BaseViewHolder helper, VideoInfo item) {

                //修改宽
                final ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                // Half of the screen width minus 20dp of spacing. For example, a 1080px screen
                // with 20dp converting to 60px gives (1080 - 60) / 2 = 510px per tile.
                layoutParams.width = (DisplayUtil.getScreenWidth(HotHouseVideoActivity.this) - AppUtils.dpToPx(20)) / 2;
                helper.itemView.setLayoutParams(layoutParams);


                // The tap goes on only when ClickUtils.isFastClick() returns true; otherwise it is
                // ignored.
                helper.itemView.setOnClickListener(v -> {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    //埋点：楼盘视频播放数量和视频标题
                    Map<String, String> map = new HashMap<>();
                    map.put("HotBuildingVideoPlay_count", "count");
                    map.put("HotBuildingVideoPlay_name", item.getVideoTitle());
                    // The event is sent before the detail request, so it is recorded even if that
                    // request fails. The response goes to HotHouseVideoCallback, which is built
                    // with this activity.
                    StayTimeTracker.sendEventWithApp("HotBuildingVideoPlay_count", map);

                    //接口查询是否点赞
                    ApiClient.getInstance()
                            .getBuildingVideo(item.getBuildingVideoId())
                            .subscribe(new HotHouseVideoCallback(HotHouseVideoActivity.this));
                });

                // Images load through the application-wide Glide context. If loading fails, the
                // hot_house_video_default mipmap is shown.
                Glide.with(App.getInstance())
                        .load(item.getImg())
                        .apply(new com.bumptech.glide.request.RequestOptions().error(R.mipmap.hot_house_video_default))
                        .into((ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_building_name, item.getBuildingName());
                helper.setText(R.id.tv_video_title, item.getVideoTitle());

                // Item views are recycled. Without clearing the listener and clickability here, an
                // item with no building id would keep a previous item's listener and open the
                // wrong building.
                if (StringUtils.isEmpty(item.getBuildingId())) {
                    helper.getView(R.id.v_new_house).setOnClickListener(null);
                    helper.getView(R.id.v_new_house).setClickable(false);
                } else {
                    helper.getView(R.id.v_new_house).setOnClickListener(
                            v -> {
                                if (!ClickUtils.isFastClick()) {
                                    return;
                                }
                                // Uses the same fast-click gate as the tile, then passes the
                                // item's building id and poster image to the detail screen.
                                NewHouseDetailActivity.startDetail(HotHouseVideoActivity.this, item.getBuildingId(), item.getHmfPosterPic());
                            }
                    );
                }
            }
        };
        // Maps the loading, end and fail states to views in the custom layout. The end and fail
        // states both use tv_no_more.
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
        recyclerView.setAdapter(adapter);
        //下拉刷新
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            pageIndex = 1;
            loadVideos();
        });
        //加载更多
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadVideos();
        }, recyclerView);

        //请求数据
        loadVideos();


    }

    private void loadVideos() {
        // Captures the page this request is for, because pageIndex can change again before the
        // response arrives.
        final int requestPage = pageIndex;
        ApiClient.getInstance()
                .getHotBuildingVideos(pageIndex, pageSize)
                .subscribe(new ApiCallback<List<VideoInfo>>() {
                    @Override
                    public void onSuccess(List<VideoInfo> result) {
                        // The page requested is compared with pageIndex, so a response for a page
                        // that is no longer current is dropped. Page 1 replaces the current
                        // contents and later pages append.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        if (requestPage == 1) {
                            //清除数据
                            videoList.clear();
                            //关闭刷新
                            refreshLayout.finishRefresh();
                        }
                        videoList.addAll(result);
                        // The adapter receives the same accumulated list it already holds, so the
                        // display shows every page loaded so far.
                        adapter.setNewData(videoList);

                        // Only later pages touch the load-more state; page 1 ends the
                        // pull-to-refresh instead. For example, if page 3 returns 0 items,
                        // loadMoreEnd shows the end view.
                        if (requestPage != 1) {
                            adapter.loadMoreComplete();
                            //数据已经是最后一条
                            if (result.size() == 0) {
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ae) {
                        // Errors go to the base handling, then the refresh or load-more state is
                        // closed and a failed later page is stepped back so it can be retried.
                        super.onError(ae);
                        // Same stale-page check as onSuccess, applied after the base error
                        // handling has run.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        if (requestPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            // Example: load-more moved pageIndex from 2 to 3 and page 3 failed.
                            // pageIndex drops back to 2, so the next load-more asks for page 3
                            // again.
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_base_back:
                finish();
                break;
        }
    }
}
