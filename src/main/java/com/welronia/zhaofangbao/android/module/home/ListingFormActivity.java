/*
 * Shows a paged vertical list of the buildings under one presale license and project, loaded from
 * the API 15 at a time. The two ids come in as intent extras set by start. initView reads them
 * once and passes them to every loadListings call. Scrolling to the end raises pageNum and fetches
 * the next page, and pull-to-refresh resets it to 1. loadListings shares pageNum and listings with
 * both listeners: page 1 replaces the adapter data and fills the header from the first building,
 * while later pages are appended. Tapping a building that has unit data opens
 * BuildingDetailsActivity.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.toast.ToastUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPage;

import java.util.ArrayList;
import java.util.List;

public class ListingFormActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private String presaleLicenseId;
    private String projectBaseId;
    /**
     * Page numbers start at 1. The value at call time is sent with each request and also captured,
     * so that answers for a page that is no longer current can be dropped.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Backing list given to the adapter. A page-1 answer replaces the reference, and later pages
     * are added to it in place.
     */
    private List<BuildingPage.BuildingSummary> listings = new ArrayList<>();
    public static final int DEFAULT_MODE = 0;


    public static final String PROJECT_BASE_ID = "project_base_id";
    public static final String PRESALE_LICENSE_ID = "presale_license_id";
    @BindView(R.id.rv_listing_form)
    RecyclerView rvListingForm;
    @BindView(R.id.srl_listing_form)
    SwipeRefreshLayout srlListingForm;
    private ListingAdapter adapter;
    @BindView(R.id.text_building_name)
    TextView buildingNameTv;
    @BindView(R.id.tv_building_no)
    TextView buildingNoTv;
    public final static String BUILDING_ID = "buildingId";
    public final static String TYPE = "type";

    /**
     * Puts both ids under the same keys that initView reads back. Either id may be null.
     */
    public static void start(Activity activity, String presaleLicenseId, String projectBaseId) {
        Intent intent = new Intent(activity, ListingFormActivity.class);
        intent.putExtra(PRESALE_LICENSE_ID, presaleLicenseId);
        intent.putExtra(PROJECT_BASE_ID, projectBaseId);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without an intent both ids stay null, and they are still sent with the first request.
        Intent intent = getIntent();
        if (intent != null) {
            presaleLicenseId = intent.getStringExtra(PRESALE_LICENSE_ID);
            projectBaseId = intent.getStringExtra(PROJECT_BASE_ID);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListingForm.setLayoutManager(layoutManager);
        adapter = new ListingAdapter(R.layout.item_listing_form, listings);
        rvListingForm.setAdapter(adapter);
        // Runs when the list is scrolled to its end. pageNum is raised before the request, so from
        // page 1 the next call asks for page 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                loadListings(presaleLicenseId,projectBaseId);
            }

        }, rvListingForm);
        adapter.setOnItemClickListener(this);

        // This layout is shown while the adapter holds no items, for example after page 1 comes
        // back with no buildings.
        adapter.setEmptyView(R.layout.item_house_source_empty);
        srlListingForm.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while page 1 is reloading, so a scroll to the end
                // can't raise pageNum in the meantime. onSuccess switches it back on.
                adapter.setEnableLoadMore(false);
                pageNum = 1;
                loadListings(presaleLicenseId,projectBaseId);
                srlListingForm.setRefreshing(false);
            }
        });
        // The loading indicator stays up until the answer for the current page arrives, because
        // only that answer calls dismissLoading.
        showLoading();
        loadListings(presaleLicenseId,projectBaseId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listing_form;
    }

    @Override
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Callers always pass the two fields, which these parameters shadow. requestPage records which
     * page this call is for.
     */
    private void loadListings(String presaleLicenseId, String projectBaseId) {
        final int requestPage = pageNum;
        ApiClient.getInstance().getBuildingListings(String.valueOf(pageNum), String.valueOf(pageSize), presaleLicenseId, projectBaseId)
                .subscribe(new ResponseCallback<BuildingPage>() {
                    @Override
                    public void onSuccess(BuildingPage buildingInfo) {
                        // Drops answers for a page that is no longer current. Example: a page-2
                        // request is in flight, then a refresh sets pageNum to 1; when page 2
                        // answers, requestPage 2 != 1, so its items are ignored.
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        // A null body clears the list, whatever page was asked for.
                        if (buildingInfo == null) {
                            listings = null;
                            adapter.setNewData(listings);
                            return;
                        }
                        // Page 1 also sets the header: the first building's presale license number
                        // and its project name.
                        if (pageNum == 1) {
                            if (buildingInfo.getBuildingInfos() != null && buildingInfo.getBuildingInfos().size() > 0) {
                                buildingNoTv.setText(buildingInfo.getBuildingInfos().get(0).getPresaleLicenseNumber());
                                buildingNameTv.setText(buildingInfo.getBuildingInfos().get(0).projectName);
                                listings = buildingInfo.getBuildingInfos();
                                adapter.setNewData(listings);
                            } else {
                                listings = null;
                                adapter.setNewData(listings);
                            }

                        } else {
                            // On a later page, new items are appended and the end-of-list state is
                            // reset. An empty page calls loadMoreEnd, which marks the list as
                            // finished.
                            if (buildingInfo.getBuildingInfos() != null && buildingInfo.getBuildingInfos().size() > 0) {
                                listings.addAll(buildingInfo.getBuildingInfos());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // Runs after every current-page success, which undoes the disable done by
                        // a refresh.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Failures use the same stale-page check. pageNum is not rolled back, so
                        // the next load-more asks for the page after the one that failed.
                        if (requestPage != pageNum) {
                            return;
                        }
                        dismissLoading();
                        ToastUtils.showMessage(ListingFormActivity.this, apiError.message);
                    }

                });
    }

    /**
     * Binds each BuildingSummary to item_listing_form. Example: a total of 120 and a sale number
     * of 35 show the building name plus "共120套，" and "可售35套".
     */
    class ListingAdapter extends BaseQuickAdapter<BuildingPage.BuildingSummary, BaseViewHolder> {
        public ListingAdapter(int layoutResId, @Nullable List<BuildingPage.BuildingSummary> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPage.BuildingSummary item) {
            if (item != null) {
                helper.setText(R.id.tv_building_no, item.getBuildingName());
                helper.setText(R.id.tv_available_for_sale_all, "共" + item.getTotalNumber() + "套，");
                helper.setText(R.id.tv_available_for_sale, "可售" + item.sale_number + "套");
            }
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the tap with no action.
        BuildingPage.BuildingSummary buildingInfos = (BuildingPage.BuildingSummary) adapter.getItem(position);
        if (buildingInfos == null) {
            return;
        }
        // Only buildings with at least one unit open the details screen. For the rest, a tap does
        // nothing.
        List<BuildingPage.BuildingSummary.UnitInfo> unitInfos = buildingInfos.getUnitInfos();
        if (unitInfos == null || unitInfos.isEmpty()) {
            return;
        } else {
            BuildingDetailsActivity.start(this, buildingInfos.getBuildingName(), buildingInfos.getProjectBuildingId(), unitInfos);
        }
    }
}
