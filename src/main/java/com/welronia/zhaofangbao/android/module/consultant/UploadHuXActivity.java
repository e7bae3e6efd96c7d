/*
 * Lists the items of the current user's building one page at a time and lets the user pick exactly
 * one to return to the caller. loadHuxList first fetches the user profile to get the building id,
 * then requests a page of 10 in-sale items; page 1 replaces the list and later pages are appended.
 * Tapping a row toggles one flag across huxList and keeps its index in selectedPosition, but
 * refuses items whose id already appears among the existingVoices passed in. commit returns the
 * chosen item's id and path with result code 1. Each response is dropped once currentPage has
 * moved past the page it was for.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.prefs.GlobalSPUtils;
import app.notice.AppMsgUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 选择户型
 */
public class UploadHuXActivity extends BaseTitleBarActivity2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<BuildingInfo2, BaseViewHolder> huxAdapter;
    /**
     * Later pages are appended to this list and then notifyDataSetChanged is called, which relies
     * on it being the same list that was passed to setNewData.
     */
    private List<BuildingInfo2> huxList = new ArrayList<BuildingInfo2>();

    /**
     * Page numbers start at 1. The page is increased before a load-more request and rolled back if
     * that request fails.
     */
    private int currentPage = 1;
    /**
     * -1 means nothing is selected; refresh resets it and commit checks it.
     */
    private int selectedPosition = -1;

    /**
     * The caller's entries, sent as the list extra; their building selling ids block picking the
     * same item twice.
     */
    private ArrayList<MediaItem> existingVoices = new ArrayList<>();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_hx;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_upload, -1, R.drawable.nav_back, -1);

        existingVoices = (ArrayList<MediaItem>) getIntent().getSerializableExtra("list");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        huxAdapter = new BaseQuickAdapter<BuildingInfo2, BaseViewHolder>(R.layout.item_upload_hx) {
            @Override
            protected void convert(BaseViewHolder helper, final BuildingInfo2 item) {
                RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new
                        RoundedCornersTransformation(activity, 8));
                ImageView imageView = (ImageView) helper.getView(R.id.item_picture);
                // The keyed tag holds the last requested path (the plain tag is Glide's), so
                // rebinding a row with the same path does not request the image again.
                if (!item.getPath().equals(imageView.getTag(R.id.item_picture))) {
                    imageView.setTag(R.id.item_picture, item.getPath());
                    Glide.with(activity)
                            .load(item.getPath()).apply(requestOptions)
                            .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                            .into(imageView);
                }
                helper.setText(R.id.item_title, item.getName());
                helper.setText(R.id.item_area, "建面:" + item.getStructureArea() + "㎡");
                // getTotalScore is read with isEmpty, so it must be non-null; an empty score shows
                // the "none yet" text instead of a number.
                helper.setText(R.id.item_score, "评测得分:" + (item.getTotalScore().isEmpty() ? "暂无" :
                        item.getTotalScore()));
                ImageView btnSelect = (ImageView) helper.getView(R.id.item_check);
                if (item.isFlag()) {
                    btnSelect.setImageResource(R.drawable.icon_tjhx_selected);
                } else {
                    btnSelect.setImageResource(R.drawable.icon_tjhx_select);
                }
                // A new listener is attached on every bind, so it always captures the item and
                // holder currently shown in this row.
                helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有重复项
                        for (int i = 0; i < existingVoices.size(); i++) {
                            // The duplicate check runs before any toggling, so a matching item can
                            // be neither selected nor deselected; entries whose building selling
                            // id is null never match.
                            if (existingVoices.get(i).getBuildingSellingId() != null && existingVoices.get(i).getBuildingSellingId().equals(item.getId())) {
                                //有重复项
                                AppMsgUtils.showAlert(activity, "请勿重复选择");
                                return;
                            }
                        }
                        // Walks the whole list so that at most one row is flagged: the tapped row
                        // toggles and every other row is cleared. For example, with three rows and
                        // row 1 flagged, tapping row 2 clears row 1 and sets selectedPosition to
                        // 2; tapping row 2 again sets it back to -1.
                        for (int i = 0; i < huxList.size(); i++) {
                            // The adapter has no header here, so the layout position equals the
                            // index in huxList.
                            if (i == helper.getLayoutPosition()) {
                                if (item.isFlag()) {
                                    selectedPosition = -1;
                                    huxList.get(i).setFlag(false);
                                } else {
                                    selectedPosition = i;
                                    huxList.get(i).setFlag(true);
                                }
                            } else {
                                huxList.get(i).setFlag(false);
                            }
                        }
                        huxAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.getItemAnimator().setAddDuration(0);

        recyclerView.setAdapter(huxAdapter);
        recyclerView.getItemAnimator().setAddDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; the list reload itself shows the refresh.
                swipeRefreshLayout.setRefreshing(false);
                currentPage = 1;
                // The selection is cleared because page 1 replaces the list and the old index
                // would point at a different item.
                selectedPosition = -1;
                loadHuxList();
            }
        });

        huxAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                huxAdapter.setEnableLoadMore(true);
                // currentPage is raised before the call, so a response still in flight for an
                // earlier page fails the requestPage check and is ignored.
                currentPage++;
                loadHuxList();
            }
        }, recyclerView);

        // Shown when the adapter has no rows, including after an empty first page.
        huxAdapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

        loadHuxList();

    }

    private void loadHuxList() {
        // Records the page this call asks for; every callback compares it with currentPage and
        // drops stale results. For example, a refresh while page 3 is loading sets currentPage to
        // 1, so the page 3 response finds 3 != 1 and returns without touching the list.
        final int requestPage = currentPage;
        // The building id is not kept between calls, so each page load fetches the profile first.
        ApiClient.getInstance().getUserProfile(GlobalSPUtils.getUserInfo().getId() + "")
                .subscribe(new ApiCallback<UserProfile2>() {

                    @Override
                    public void onSuccess(UserProfile2 result) {
                        if (requestPage != currentPage) {
                            return;
                        }
                        final Map<String, String> params = new HashMap<>();
                        params.put("buildingId", result.getBuildingId() + "");
                        params.put("currentPage", currentPage + "");
                        // The page size of 10 goes out as a string like the other form values.
                        params.put("pageSize", "10");
                        params.put("isInSale", "1");
                        ApiClient.getInstance().getHuxingList(params).subscribe(new ApiCallback<List<BuildingInfo2>>() {

                            @Override
                            public void onError(ApiException ex) {
                                if (requestPage != currentPage) {
                                    return;
                                }
                                dismissLoading();
                                ex.printStackTrace();
                                // Only a failed later page is rolled back, so the next load-more
                                // asks for the same page again; a failed first page leaves the
                                // list as it was.
                                if (currentPage > 1) {
                                    currentPage--;
                                    huxAdapter.loadMoreFail();
                                }
                            }

                            @Override
                            public void onSuccess(List<BuildingInfo2> result) {
                                if (requestPage != currentPage) {
                                    return;
                                }
                                // Page 1 replaces the data, covering the first load and every
                                // refresh.
                                if (currentPage == 1) {
                                    if (result != null && result.size() > 0) {
                                        huxList = result;
                                        huxAdapter.setNewData(huxList);
                                    } else {
                                        // Passing null to setNewData leaves the adapter with no
                                        // rows, so the empty view shows.
                                        huxList = null;
                                        huxAdapter.setNewData(huxList);
                                    }
                                } else {
                                    if (result != null && result.size() > 0) {
                                        huxList.addAll(result);
                                        huxAdapter.notifyDataSetChanged();
                                        huxAdapter.loadMoreComplete();
                                    } else {
                                        // An empty later page tells the adapter that there is
                                        // nothing more to load, so load-more stops asking.
                                        huxAdapter.loadMoreEnd();
                                    }
                                }
                                huxAdapter.setEnableLoadMore(true);
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException ex) {
                        // The error is logged before the stale check, so even dropped errors still
                        // appear in the log.
                        ex.printStackTrace();
                        if (requestPage != currentPage) {
                            return;
                        }
                        AppMsgUtils.showInfo(activity, ex.message);
                        if (currentPage > 1) {
                            currentPage--;
                            huxAdapter.loadMoreFail();
                        }
                    }
                });
    }


    @OnClick({R.id.cancel, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.commit:
                // -1 means no row is flagged, either because none was tapped or because the last
                // tap deselected its row.
                if (selectedPosition == -1) {
                    AppMsgUtils.showAlert(activity, "请选择户型");
                } else {
                    Intent intent = new Intent(activity, UploadFourActivity.class);
                    // UploadFourActivity reads the extras id and url in its request-1 branch and
                    // checks for result code 1; the component set on this intent plays no part in
                    // delivering the result.
                    intent.putExtra("id", huxList.get(selectedPosition).getId());
                    intent.putExtra("url", huxList.get(selectedPosition).getPath());
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }
}
