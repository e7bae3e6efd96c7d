/*
 * Shows a paged list of presale licenses, each followed by its buildings with total and available
 * unit counts, for the id passed in the launching intent. initData sets up the list,
 * pull-to-refresh and load-more, then calls loadBuildings and loadPhone. loadBuildings turns each
 * page into flat rows through buildItems. The field pageIndex is shared state: refresh resets it
 * to 1, load-more increments it, and any response for a page that is no longer current is dropped.
 * Tapping a building row fetches its sales data and opens a detail screen, tapping a license's
 * details link opens a dialog, and the title bar's right button shares. onDestroy reports the time
 * spent here, measured from the startTimeMillis that initData sets last.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingGroupBean;
import com.welronia.zhaofangbao.android.entry.BuildingPage;
import com.welronia.zhaofangbao.android.entry.ProjectPage;
import com.welronia.zhaofangbao.android.entry.SalesDataBean;
import com.welronia.zhaofangbao.android.module.home.activity.BuildDetailsZeroActivity;
import com.welronia.zhaofangbao.android.module.home.activity.PreSaleDetailActivity;
import com.welronia.zhaofangbao.android.module.home.dialog.PreSaleInfoDialog;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.AppConstants;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ListingFormMultiPreSaleActivity extends BaseTitleBarActivity implements
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Intent key for the logo URL. start stores an empty string under it. It is read when opening
     * the detail screens and when sharing.
     */
    public static final String LOGO_PIC = "logoPic";

    /**
     * Values for the TYPE_KEY extra. openDetail passes true only when the extra equals
     * TYPE_SPECIAL, and it falls back to TYPE_DEFAULT when the extra is absent.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_SPECIAL = 3;

    public static final String TYPE_KEY = "type";
    public static final String BUILDING_ID_OR_PROJECT_ID_KEY = "buildingIdOrProjectID";
    public static final String BUILDING_NAME_KEY = "buildingName";
    /**
     * Filled by loadPhone on success and null until then. The phone button passes whatever value
     * is current.
     */
    private String phone;
    private ListingAdapter listAdapter;
    private String buildingIdOrProjectId;
    /**
     * Set to "buildingId" by loadBuildings before each request. share and both detail screens read
     * it to choose which id parameter name to send.
     */
    private String searchType;
    /**
     * One-based page number of the most recent page request. Callbacks compare their captured page
     * against it to discard stale results.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to the adapter. Page 1 replaces it with a fresh list, later pages append
     * to it, and it is set to null when page 1 has no data.
     */
    private List<ListingItem> listingItems = new LinkedList<>();
    /**
     * Both views are inflated in initData and swapped into the adapter as its empty view,
     * depending on whether page 1 came back empty or failed.
     */
    private View emptyView;
    private View errorView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlListingForm;
    @BindView(R.id.rv_listing_form)
    RecyclerView rvListingForm;
    @BindView(R.id.buildingName)
    TextView buildingName;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * One list row; itemType picks the layout. Title rows carry the license number and license id.
     * Building rows carry the project and building ids, the name, the counts and the unit infos.
     */
    static class ListingItem implements com.chad.library.adapter.base.entity.MultiItemEntity {
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_ITEM = 1;
        public static final int TYPE_EMPTY = 2;
        private int itemType;
        private String licenseNumber;
        private long preSaleLicenseId;
        private long projectId;
        private long projectBuildingId;
        private String name;
        private int saleCount;
        private int totalNumber;
        private List<BuildingPage.BuildingSummary.UnitInfo> unitInfos;

        public String getName() {
            return name;
        }

        public long getPreSaleLicenseId() {
            return preSaleLicenseId;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public long getProjectBuildingId() {
            return projectBuildingId;
        }

        public long getProjectId() {
            return projectId;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public List<BuildingPage.BuildingSummary.UnitInfo> getUnitInfos() {
            return unitInfos;
        }

        public void setPreSaleLicenseId(long preSaleLicenseId) {
            this.preSaleLicenseId = preSaleLicenseId;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProjectBuildingId(long projectBuildingId) {
            this.projectBuildingId = projectBuildingId;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setUnitInfos(List<BuildingPage.BuildingSummary.UnitInfo> unitInfos) {
            this.unitInfos = unitInfos;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * Registers one layout per row type in the constructor. convert then fills the views for
     * whichever type the holder was created for.
     */
    class ListingAdapter extends BaseMultiItemQuickAdapter<ListingItem, BaseViewHolder> {

        public ListingAdapter(@Nullable List<ListingItem> data) {
            super(data);
            addItemType(ListingItem.TYPE_TITLE, R.layout.item_listing_form_title);
            addItemType(ListingItem.TYPE_ITEM, R.layout.item_listing_form);
            addItemType(ListingItem.TYPE_EMPTY, R.layout.item_listing_form_empty);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListingItem item) {
            switch (helper.getItemViewType()) {
                case ListingItem.TYPE_TITLE:
                    // Makes taps on the details link reach onItemChildClick instead of
                    // onItemClick.
                    helper.addOnClickListener(R.id.tv_see_details);
                    helper.setText(R.id.tv_building_no_title, item.getLicenseNumber());
                    break;
                case ListingItem.TYPE_ITEM:
                    TextView textView = helper.getView(R.id.tv_building_no);
                    String buildingName = item.getName();
                    textView.setText(buildingName);
                    // For example, totalNumber 120 and saleCount 35 show "共120套" and "可售35套".
                    helper.setText(R.id.tv_available_for_sale_all, "共" + item.getTotalNumber() + "套");
                    helper.setText(R.id.tv_available_for_sale, "可售" + item.getSaleCount() + "套");
                    break;
                case ListingItem.TYPE_EMPTY:
                    helper.setText(R.id.tv_building_empty, "暂无");
                    break;
            }
        }
    }

    /**
     * Requests page pageIndex with 15 rows per page. It captures requestPage so that a callback
     * arriving after pageIndex has changed does nothing. For example, if a refresh resets the page
     * to 1 while page 3 is in flight, the page 3 result is ignored.
     */
    private void loadBuildings(String buildingIdOrProjectID) {
        final int requestPage = pageIndex;
        searchType = "buildingId";
        ApiClient.getInstance()
                .getPresaleBuildings(pageIndex + "", 15 + "", buildingIdOrProjectID)
                .subscribe(new ApiCallback<ProjectPage>() {
                    @Override
                    public void onSuccess(ProjectPage projectPage) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // A null page clears the list instead of keeping old rows.
                        if (projectPage == null) {
                            listingItems = null;
                            listAdapter.setNewData(listingItems);
                            return;
                        }
                        // Page 1 replaces all rows. An empty page 1 shows emptyView; a later empty
                        // page tells the adapter there is nothing more to load.
                        if (pageIndex == 1) {
                            if (projectPage.getBuildingInfos() != null && projectPage.getBuildingInfos().size() > 0) {
                                listingItems = buildItems(projectPage.getBuildingInfos());
                                listAdapter.setNewData(listingItems);
                            } else {
                                listingItems = null;
                                listAdapter.setNewData(listingItems);
                                listAdapter.setEmptyView(emptyView);
                            }
                        } else {// 加载更多
                            if (projectPage.getBuildingInfos() != null && projectPage.getBuildingInfos().size() > 0) {
                                listingItems.addAll(buildItems(projectPage.getBuildingInfos()));
                                listAdapter.notifyDataSetChanged();
                                listAdapter.loadMoreComplete();

                            } else {
                                listAdapter.loadMoreEnd();
                            }
                        }
                        // Turns load-more back on, since the refresh listener switches it off
                        // before reloading.
                        listAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // On a failed page 1, the current rows are kept and errorView is set,
                        // whose retry button reloads. The dialog is shown only if some rows are
                        // still visible.
                        if (pageIndex == 1) {
                            listAdapter.setNewData(listingItems);
                            listAdapter.setEmptyView(errorView);
                            if (listingItems != null && listingItems.size() > 0) {
                                AppMsgUtils.showConfirm(ListingFormMultiPreSaleActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Rolls back the increment made by the load-more listener, so the next
                            // load-more asks for the same page again.
                            pageIndex--;
                            listAdapter.loadMoreFail();
                            AppMsgUtils.showConfirm(ListingFormMultiPreSaleActivity.this, getResources().getString(R.string.http_error));
                        }

                        dismissLoading();
                    }
                });
    }

    /**
     * Fetches the contact number into phone. It runs next to every loadBuildings call, so each
     * refresh, retry or load-more also refetches it. A failure shows the error message as an
     * alert.
     */
    private void loadPhone(String buildingIdOrProjectID) {
        ApiClient.getInstance()
                .getBuildingPhone(buildingIdOrProjectID)
                .subscribe(new ApiCallback<BuildingGroupBean>() {
                    @Override
                    public void onSuccess(BuildingGroupBean bean) {
                        phone = bean.getPhone();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        AppMsgUtils.showAlert(activity, e.message);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listing_form_multi_presale;
    }

    /**
     * Flattens the page into rows: for each license, a title row, then one building row per
     * license info. For example, two licenses, the first with 3 buildings and the second with
     * none, give title, item, item, item, title, placeholder, which is 6 rows. Null or empty input
     * gives an empty list.
     */
    private List<ListingItem> buildItems(List<ProjectPage.ProjectItem> projectItems) {
        List<ListingItem> items = new ArrayList<>();
        if (projectItems != null && !projectItems.isEmpty()) {
            for (int i = 0; i < projectItems.size(); i++) {
                ProjectPage.ProjectItem projectItem = projectItems.get(i);
                ListingItem listingItem = new ListingItem();
                listingItem.setItemType(ListingItem.TYPE_TITLE);
                listingItem.setLicenseNumber(projectItem.getPresaleLicenseNumber());
                listingItem.setPreSaleLicenseId(projectItem.getPreSaleLicenseId());
                items.add(listingItem);
                List<ProjectPage.ProjectItem.LicenseItem> licenseInfos = projectItem.getLicenseInfos();
                if (licenseInfos == null || licenseInfos.isEmpty()) {
                    // The placeholder is a title row whose license number is "暂无" and whose
                    // license id stays 0. onItemChildClick checks for that text so it does not
                    // open the dialog.
                    ListingItem placeholderItem = new ListingItem();
                    placeholderItem.setItemType(ListingItem.TYPE_TITLE);
                    placeholderItem.setLicenseNumber("暂无");
                    items.add(placeholderItem);
                } else {
                    for (int j = 0; j < licenseInfos.size(); j++) {
                        ProjectPage.ProjectItem.LicenseItem license = licenseInfos.get(j);
                        ListingItem licenseItem = new ListingItem();
                        licenseItem.setItemType(ListingItem.TYPE_ITEM);
                        licenseItem.setProjectId(license.getProjectId());
                        licenseItem.setProjectBuildingId(license.getProjectBuildingId());
                        licenseItem.setName(license.getName());
                        licenseItem.setSaleCount(license.getSaleCount());
                        licenseItem.setTotalNumber(license.getTotalNumber());
                        licenseItem.setUnitInfos(license.getUnitInfos());
                        items.add(licenseItem);
                    }
                }

            }
        }
        return items;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Elapsed time since the end of initData, using the same monotonic clock. It is sent with
        // the building name from the intent.
        long duration = SystemClock.elapsedRealtime() - startTimeMillis;
        String stayDuration = StayTimeTracker.formatDuration(duration);

        Map<String, String> eventAttr = new HashMap<>();
        eventAttr.put("building_name", getIntent().getStringExtra(BUILDING_NAME_KEY));
        eventAttr.put("stay_duration", stayDuration);
        StayTimeTracker.sendEvent(activity, "SearchPresaleBuildingList_duration", eventAttr);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar has a back icon on the left and a share icon on the right, and onClick
        // handles both.
        setTitleBar(-1, R.string.house_price, -1, R.drawable.nav_back, R.mipmap.icon_share_black);
        // tint the status bar to match the title bar
        Window window = getWindow();
        // The translucent flag must be cleared and system bar backgrounds enabled, otherwise
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#929BAE"));
        titleBarLayout.setBackgroundColor(Color.parseColor("#929BAE"));


        Intent intent = getIntent();
        if (intent != null) {
            buildingIdOrProjectId = intent.getStringExtra(BUILDING_ID_OR_PROJECT_ID_KEY);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(ListingFormMultiPreSaleActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListingForm.setLayoutManager(layoutManager);
        // The adapter wraps listingItems directly; later reassignments go through setNewData.
        listAdapter = new ListingAdapter(listingItems);
        rvListingForm.setAdapter(listAdapter);
        // Inflated against the list's parent for correct layout params but not attached, so the
        // adapter can place them as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvListingForm.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rvListingForm.getParent(), false);
        // Retry reloads the current pageIndex rather than resetting it to 1.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(view -> {
            showLoading();
            loadBuildings(buildingIdOrProjectId);
            loadPhone(buildingIdOrProjectId);
        });
        if (getIntent().getStringExtra(BUILDING_NAME_KEY) != null) {
            buildingName.setText(getIntent().getStringExtra(BUILDING_NAME_KEY));
        }
        // Increments the page before loading. onError undoes this if the request fails.
        listAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadBuildings(buildingIdOrProjectId);
            loadPhone(buildingIdOrProjectId);
        }, rvListingForm);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        // Placeholder shown until the first response sets data, emptyView or errorView.
        listAdapter.setEmptyView(R.layout.item_house_source_empty4);
        // Disables load-more so that a page request and a refresh do not run at the same time. The
        // spinner is stopped right away, not when the response arrives.
        srlListingForm.setOnRefreshListener(() -> {
            listAdapter.setEnableLoadMore(false);
            pageIndex = 1;
            loadBuildings(buildingIdOrProjectId);
            loadPhone(buildingIdOrProjectId);
            srlListingForm.setRefreshing(false);
        });
        showLoading();
        loadBuildings(buildingIdOrProjectId);
        loadPhone(buildingIdOrProjectId);

        Map<String, String> eventAttr = new HashMap<>();
        eventAttr.put("building_name", getIntent().getStringExtra(BUILDING_NAME_KEY));
        StayTimeTracker.sendEvent(activity, "SearchPresaleBuildingList_count", eventAttr);
        // Set last, so the duration in onDestroy starts after setup and the first requests are
        // issued.
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    private long startTimeMillis;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only building rows react, and only when ClickUtils.canClick() allows it. The request
        // asks for page 1 with up to 10000 sales records for that building.
        ListingItem item = (ListingItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.getItemType() == ListingItem.TYPE_ITEM && ClickUtils.canClick()) {
            ApiClient.getInstance()
                    .getBuildingSales(String.valueOf(item.getProjectBuildingId()), 1 + "", 10000 + "")
                    .subscribe(new ApiCallback<SalesDataBean>() {
                        @Override
                        public void onSuccess(final SalesDataBean addresses) {
                            // Stores the building id as the product's project id before either
                            // screen receives it. When zeroList has entries and resultList is
                            // empty, the zero screen opens; otherwise openDetail is used.
                            addresses.getBuildingProduct().setProjectId(item.getProjectBuildingId() + "");
                            // 有0方的数据
                            if (addresses.getZeroList() != null && addresses.getZeroList().size() > 0 && addresses.getResultList().size() == 0) {
                                BuildDetailsZeroActivity.start(activity, String.valueOf(item.getProjectBuildingId()), item.getName(), item.getProjectId() + "", buildingName.getText().toString(), searchType, getIntent().getStringExtra(LOGO_PIC), buildingIdOrProjectId);
                            } else {
                                openDetail(addresses);
                            }
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            e.printStackTrace();
                            ToastUtils.showLayoutToast("网络异常,请稍后尝试!");
                        }
                    });
        }
    }

    /**
     * Always stores an empty logo, so later screens and share get "" under LOGO_PIC.
     */
    public static void start(Context context, String buildingIdOrProjectID, String buildingName, int type) {
        Intent intent = new Intent(context, ListingFormMultiPreSaleActivity.class);
        intent.putExtra(BUILDING_ID_OR_PROJECT_ID_KEY, buildingIdOrProjectID);
        intent.putExtra(BUILDING_NAME_KEY, buildingName);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(LOGO_PIC, "");
        context.startActivity(intent);
    }

    /**
     * Puts the id, type and name extras like start does, but writes LOGO_PIC from the Glide
     * callbacks after the load finishes.
     */
    public static void startWithLogo(Activity activity, final String buildingIdOrProjectID, final int type, String logoPic, String buildingName) {
        Intent intent = new Intent(activity, ListingFormMultiPreSaleActivity.class);
        intent.putExtra(BUILDING_ID_OR_PROJECT_ID_KEY, buildingIdOrProjectID);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(BUILDING_NAME_KEY, buildingName);
        // the logo is only passed on when its image can be loaded
        Glide.with(activity).asBitmap().load(logoPic).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                intent.putExtra(LOGO_PIC, "");
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                intent.putExtra(LOGO_PIC, logoPic);
            }
        });
        activity.startActivity(intent);
    }

    /**
     * Without an initialized CityManager, this opens the login screen instead. Otherwise the
     * server check decides between a typed share that carries the user id and a screenshot, and a
     * plain link that captures relativeLayout.
     */
    private void share() {
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            startActivity(intent);
            return;
        }
        showLoading();
        ApiClient.getInstance().checkShare("sharePrice", buildingIdOrProjectId, "").subscribe(new ApiCallback<Map>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onSuccess(Map map) {
                dismissLoading();

                // Only a String value "true" matches here, because String.equals returns false for
                // any non-String value.
                if ("true".equals(map.get("success"))) {
                    String key = "buildingId";
                    // With searchType "buildingId", the URL reads H5_BASE_URL +
                    // "/houseOwnPrice/list?buildingId=" + id + "&buildingName=" + encoded name +
                    // "&accountId=" + the stored user id.
                    if (searchType.equals("project_base_id")) {
                        key = "project_base_id";
                    }
                    String url = AppConstants.H5_BASE_URL + "/houseOwnPrice/list?" + key + "="
                            + buildingIdOrProjectId + "&buildingName="
                            + StringUtils.urlEncode(buildingName.getText().toString()) + "&accountId=" + GlobalSPUtils.getString("user_id");

                    String path;
                    if (searchType.equals("project_base_id")) {
                        path = "packageA/checkYushouResult?base_id=" + buildingIdOrProjectId + "&name=" + StringUtils.urlEncode(buildingName.getText().toString());
                    } else {
                        path = "packageA/checkYushouResult?cityCode=" + CityManager.getInstance().getCityCode() + "&buildingId="
                                + buildingIdOrProjectId + "&name=" + StringUtils.urlEncode(buildingName.getText().toString())
                                + "&type=buildingId&userId=" + GlobalSPUtils.getString("user_id");
                    }
                    ShareUtils.shareWebPageTyped(ListingFormMultiPreSaleActivity.this, "【" + buildingName.getText().toString() + "】一房一价",
                            buildingName.getText().toString(), url,
                            getIntent().getStringExtra(LOGO_PIC), path, "YOUR_MINI_PROGRAM_ID",
                            BitmapUtils.captureScreenCropped(ListingFormMultiPreSaleActivity.this), "",
                            buildingIdOrProjectId, "sharePrice");
                } else {
                    // Same URL and path as above, but without the account and user ids.
                    String key = "buildingId";
                    if (searchType.equals("project_base_id")) {
                        key = "project_base_id";
                    }
                    String url = AppConstants.H5_BASE_URL + "/houseOwnPrice/list?" + key + "="
                            + buildingIdOrProjectId + "&buildingName="
                            + StringUtils.urlEncode(buildingName.getText().toString());

                    String path;
                    if (searchType.equals("project_base_id")) {
                        path = "packageA/checkYushouResult?base_id=" + buildingIdOrProjectId + "&name=" + StringUtils.urlEncode(buildingName.getText().toString());
                    } else {
                        path = "packageA/checkYushouResult?cityCode=" + CityManager.getInstance().getCityCode() + "&buildingId="
                                + buildingIdOrProjectId + "&name=" + StringUtils.urlEncode(buildingName.getText().toString())
                                + "&type=buildingId";
                    }
                    ShareUtils.shareWebLink(activity, "【" + buildingName.getText().toString() + "】一房一价",
                            buildingName.getText().toString(), url,
                            getIntent().getStringExtra(LOGO_PIC), path,
                            BitmapUtils.captureLayout(relativeLayout));
                }
            }
        });
    }

    /**
     * Only title rows register a child click. The "暂无" placeholder is skipped because it has no
     * real license id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ListingItem item = (ListingItem) adapter.getItem(position);
        if (item != null && !item.getLicenseNumber().equals("暂无")) {
            PreSaleInfoDialog preSaleInfoDialog = new PreSaleInfoDialog();
            preSaleInfoDialog.setPresaleId(item.getPreSaleLicenseId() + "");
            preSaleInfoDialog.show(getSupportFragmentManager(), PreSaleInfoDialog.TAG);
        }
    }

    /**
     * The last argument is true only for a TYPE_SPECIAL launch; a missing extra reads as
     * TYPE_DEFAULT and gives false.
     */
    private void openDetail(SalesDataBean addresses) {
        PreSaleDetailActivity.start(this, addresses, getIntent().getStringExtra(LOGO_PIC), searchType, getIntent().getIntExtra(TYPE_KEY, TYPE_DEFAULT) == TYPE_SPECIAL);
    }

    /**
     * Bound by the generated binding with a debounced listener. phone may still be null if
     * loadPhone has not succeeded.
     */
    @OnClick(R.id.buildingPhone)
    public void onViewClicked() {
        DeviceUtils.callPhone(ListingFormMultiPreSaleActivity.this, phone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                // Hides the keyboard only when some view has focus, because getCurrentFocus()
                // supplies the window token.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
                break;
            case R.id.layout_titlebar_base_right:
                share();
                break;
            default:
                break;
        }
    }
}
