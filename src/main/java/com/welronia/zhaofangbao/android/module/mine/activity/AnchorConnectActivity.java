/*
 * Two-column paged list of live rooms for connecting with an anchor. loadAnchors fetches page
 * pageNo in batches of 20. Page 1 replaces the data or shows the empty view, while later pages
 * append or end load-more. On failure it shows the error view, or steps the page back if a later
 * page failed. onResume and pull-to-refresh reset pageNo to 1, reaching the list end advances it,
 * and the retry button reloads the current page. Tapping a room queries its live status and opens
 * the call screen or the ended screen.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LiveLinkMicStats;
import com.welronia.zhaofangbao.android.entry.LivePage;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.AnchorConnectAdapter;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

public class AnchorConnectActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.srl_anchor_connect)
    SwipeRefreshLayout srl_anchor_connect;

    @BindView(R.id.rv_anchor_connect)
    RecyclerView rv_anchor_connect;

    /**
     * Page being requested, starting at 1; shared by refresh, load-more and both response
     * handlers.
     */
    private int pageNo = 1;
    /**
     * This list instance is handed to the adapter, so appending to it shows up after
     * notifyDataSetChanged; a page-1 response replaces it.
     */
    private List<LivePage.LiveRoom> anchors = new ArrayList<>();
    private AnchorConnectAdapter adapter;
    private View emptyView;
    private View errorView;

    private void loadAnchors() {
        // Captures the page this request is for, so a response that arrives after pageNo has moved
        // is ignored, for example page 3 finishing after a refresh has reset pageNo to 1.
        final int requestPage = pageNo;
        ApiClient.getInstance().getAnchorConnectList(pageNo + "", "20")
                .subscribe(new ApiCallback<LivePage>() {
                    @Override
                    public void onSuccess(LivePage bean) {
                        if (requestPage != pageNo) {
                            return;
                        }
                        if (pageNo == 1) {
                            // A first page replaces the data entirely; an empty or missing result
                            // clears the adapter and shows the empty layout.
                            if (bean != null && bean.getVal().size() > 0) {
                                anchors = bean.getVal();
                                adapter.setNewData(anchors);
                            } else {
                                anchors = null;
                                adapter.setNewData((List) null);
                                adapter.setEmptyView(emptyView);
                            }

                        } else {
                            // Later pages append to the shared list; an empty page tells the
                            // adapter there is nothing more to load.
                            if (bean != null && bean.getVal().size() > 0) {
                                anchors.addAll(bean.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageNo) {
                            return;
                        }
                        if (pageNo == 1) {
                            // After a first-page failure, rows already held stay visible and the
                            // error view becomes the empty view; a message is shown only when
                            // there are rows to keep.
                            adapter.setNewData(anchors);
                            adapter.setEmptyView(errorView);
                            if (anchors != null && anchors.size() > 0) {
                                AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Undoes the increment made by the load-more listener, so the next
                            // attempt asks for the same page again.
                            pageNo--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                        }

                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page one.
        pageNo = 1;
        loadAnchors();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_connect;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AnchorConnectActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.anchor_connect, -1,
                R.drawable.nav_back, -1);
        // Gap in pixels, used as-is for the item offsets.
        final int Padding = 10;
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        rv_anchor_connect.setLayoutManager(manager);
        rv_anchor_connect.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = Padding;
                outRect.left = Padding;
                // The bottom gap is four times the side gap, 40.
                outRect.bottom = Padding * 4;
                if (parent.getChildLayoutPosition(view) % 2 == 0) {//两列布局，偶数位置是每行的第一列，左边距设为0
                    outRect.left = 0;
                }
            }
        });
        adapter = new AnchorConnectAdapter(R.layout.item_anchor_connect, anchors);
        rv_anchor_connect.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // 无数据布局加载
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_anchor_connect.getParent(), false);
        // 网络错误布局加载
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_anchor_connect.getParent(), false);
        TextView errTv = errorView.findViewById(R.id.tv_retry);
        // Retry reuses the current pageNo rather than resetting it.
        errTv.setOnClickListener((v) -> loadAnchors());
        srl_anchor_connect.setOnRefreshListener(() -> {
            pageNo = 1;
            loadAnchors();
            // The refresh spinner is hidden immediately, not when the response arrives.
            srl_anchor_connect.setRefreshing(false);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Advances the page before loading; onError steps it back if that page fails.
            pageNo++;
            loadAnchors();
            adapter.setEnableLoadMore(true);
        }, rv_anchor_connect);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast matches the LiveRoom list that the adapter holds.
        LivePage.LiveRoom liveRoom = (LivePage.LiveRoom) adapter.getItem(position);
        connectLive(liveRoom.getLiveId(), liveRoom.getTitle(), liveRoom.getChatRoom());
    }

    private void connectLive(String liveId, String liveTitle, String chatRoom) {
        hideLoading();
        ApiClient.getInstance().queryLiveStatus(liveId)
                .subscribe(new ApiCallback<LiveLinkMicStats>() {
                    @Override
                    public void onError(Throwable th) {
                        dismissLoading();
                        AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                    }

                    @Override
                    public void onSuccess(LiveLinkMicStats bean) {
                        dismissLoading();
                        // Status "1" opens the call screen with the chat room and "2" opens the
                        // ended screen with the title; any other value only dismisses the loading
                        // state.
                        switch (bean.getLiveFlagStatus()) {
                            case "1":
                                ContactsCallActivity.start(activity, liveId, chatRoom);
                                break;
                            case "2":
                                ContactsEndActivity.start(activity, liveId, liveTitle);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
