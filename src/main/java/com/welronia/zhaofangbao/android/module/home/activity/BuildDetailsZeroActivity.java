/*
 * Shows one building's rooms as a two-column grid, grouped under floor headers with the highest
 * floor first, above a summary of usage, sets, prices and areas. It also offers sharing, a price
 * enquiry dialog, a project detail link, a call and a per-room info dialog. start packs its
 * arguments into intent extras, and every later step reads them back through getIntent. initData
 * requests the room list and collapses it into floorNames, then floorGroups, then the flat
 * displayRows list. Only then does it attach ZeroRoomAdapter, because both that adapter and the
 * span lookup index into displayRows. A second request fills buildingId, phone and posterPic for
 * the click handlers, so those handlers see null until it returns.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingGroupBean;
import com.welronia.zhaofangbao.android.entry.ResultGroup;
import com.welronia.zhaofangbao.android.entry.SalesDataBean;
import com.welronia.zhaofangbao.android.module.builds.HousePriceDialog;
import com.welronia.zhaofangbao.android.module.builds.SuccessPopupHelper;
import com.welronia.zhaofangbao.android.module.home.dialog.DialogHouseState;
import com.welronia.zhaofangbao.android.module.home.dialog.HouseInfoDialog2;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The suppression covers the switch statements on R.id values in onClick and onViewClicked, which
 * lint flags as non-constant resource ids.
 */
@SuppressLint("NonConstantResourceId")
public class BuildDetailsZeroActivity extends BaseTitleBarActivity {

    /**
     * Intent extra keys written by start and read back through getIntent all over the class. The
     * title extra feeds the title bar, the share text and the room dialog.
     */
    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_PROJECT_ID = "PROJECTID";
    private static final String EXTRA_PROJECT_BUILDING_ID = "PROJECTBUILDINGID";
    private static final String EXTRA_BUILDING_NAME = "BUILDINGNAME";
    private static final String EXTRA_BASE_BUILDING_TYPE = "BASEBUILDINGTYPE";
    private static final String EXTRA_LOGO_PIC = "LOGOPIC";
    /**
     * Key for the id used by the sharePrice request and, when the base building type is
     * "buildingId", by the building info lookup.
     */
    private static final String EXTRA_MBUILD_ID_OR_PROJECT_ID = "MBUILDIDORPROJECTID";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//视图
    /**
     * Bound layout that is captured as the share image when the sharePrice response does not
     * report success.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Poster picture from the building info response, passed to the project detail screen; null
     * until that response arrives.
     */
    private String posterPic;
    /**
     * Flat list of floor header rows and room rows in display order. It is null until the room
     * list response is processed, and both the span lookup and ZeroRoomAdapter index into it by
     * adapter position.
     */
    private List<ResultGroup.RoomInfo> displayRows;
    private FloorRoomAdapter adapter;
    /**
     * Raw rooms from the response, kept so the grouping loop can scan them once per floor. The
     * lists here are only appended to, so each is filled by a single response.
     */
    private final List<SalesDataBean.ZeroRoomInfo> zeroRooms = new ArrayList<>();
    /**
     * Floor names as int strings, first collected with duplicates and then de-duplicated and
     * sorted numerically.
     */
    private final List<String> floorNames = new ArrayList<>();
    private final List<ResultGroup> floorGroups = new ArrayList<>();
    /**
     * Working variables reassigned on each pass of the grouping loop. Each floor gets a fresh
     * list, so no two groups share one.
     */
    private ResultGroup currentFloor;
    private List<ResultGroup.RoomInfo> currentRooms = new ArrayList<>();
    private String buildingId;
    /**
     * Contact number from the building info response; null until it arrives.
     */
    private String phone;
    private String mbuildIdOrProjectId;
    /**
     * Both are filled only from the building info responses.
     */
    private String qrCodeImage;
    private String groupNum;

    /**
     * Sends sharePrice for mbuildIdOrProjectId, then builds the share text from intent extras. The
     * response's success flag picks between two share calls. The loading indicator shown here is
     * dismissed on both success and error.
     */
    private void share() {
        // 未登录引导登陆
        if (!CityManager.getInstance().initialized) {
            // Returns right after starting the login screen, so no request is made on this tap.
            startActivity(new Intent(this, UserLoginActivity.class));
            return;
        }
        showLoading();
        ApiClient.getInstance().sharePrice("sharePrice", mbuildIdOrProjectId, "")
                .subscribe(new ApiCallback<Map>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Map map) {
                        dismissLoading();
                        // Only the String "true" under the key success takes this branch. A
                        // missing key, any other text, or a non-String value such as a Boolean
                        // goes to the else branch, because String.equals only matches another
                        // String.
                        if ("true".equals(map.get("success"))) {

                            // Example: building name "A" and title "3" give "【A】3(0单元)"; the
                            // description is the bare building name.
                            String title = "【" + getIntent().getStringExtra(EXTRA_BUILDING_NAME) + "】" +
                                    getIntent().getStringExtra(EXTRA_TITLE) + "(0单元)";
                            String desc = getIntent().getStringExtra(EXTRA_BUILDING_NAME);
                            // The building name and title are URL-encoded. The ids and city code
                            // are appended raw.
                            String webUrl = AppConstants.H5_BASE_URL + "/houseOwnPrice/detail" +
                                    "?project_building_id=" + getIntent().getStringExtra(EXTRA_PROJECT_BUILDING_ID) +
                                    "&cityCode=" + CityManager.getInstance().getCityCode() +
                                    "&buildingName=" + StringUtils.urlEncode(getIntent().getStringExtra(EXTRA_BUILDING_NAME)) +
                                    "&showZero=true&building=" + StringUtils.urlEncode(getIntent().getStringExtra(EXTRA_TITLE));
                            // The mini-program path strips "(栋)" from the title, so "3(栋)" becomes
                            // "3"; replace throws NullPointerException if the title extra is
                            // absent. Unlike in the web URL, the title here is not URL-encoded,
                            // and the path also carries the stored user_id.
                            String path = "packageA/checkYushouUnitL?cityCode=" + CityManager.getInstance().getCityCode() +
                                    "&name=" + getIntent().getStringExtra(EXTRA_TITLE).replace("(栋)", "") +
                                    "&buildingId=" + getIntent().getStringExtra(EXTRA_PROJECT_BUILDING_ID) +
                                    "&project_base_id=" + getIntent().getStringExtra(EXTRA_PROJECT_ID) +
                                    "&buildingName=" + StringUtils.urlEncode(getIntent().getStringExtra(EXTRA_BUILDING_NAME)) +
                                    "&userId=" + GlobalSPUtils.getString("user_id");
                            //分享小程序
                            ShareUtils.shareWebPageTyped(BuildDetailsZeroActivity.this,
                                    title,
                                    desc,
                                    webUrl,
                                    getIntent().getStringExtra(EXTRA_LOGO_PIC),
                                    path,
                                    "YOUR_MINI_PROGRAM_ID",
                                    BitmapUtils.captureContentArea(BuildDetailsZeroActivity.this),
                                    "", mbuildIdOrProjectId, "sharePrice");
                        } else {
                            // Same title, description and web URL as the success branch. The path,
                            // however, leaves out userId, and the share goes through shareWebLink
                            // with a bitmap of relativeLayout instead of the captured content
                            // area.
                            String title = "【" + getIntent().getStringExtra(EXTRA_BUILDING_NAME) + "】" +
                                    getIntent().getStringExtra(EXTRA_TITLE) + "(0单元)";
                            String desc = getIntent().getStringExtra(EXTRA_BUILDING_NAME);
                            String webUrl = AppConstants.H5_BASE_URL + "/houseOwnPrice/detail" +
                                    "?project_building_id=" + getIntent().getStringExtra(EXTRA_PROJECT_BUILDING_ID) +
                                    "&cityCode=" + CityManager.getInstance().getCityCode() +
                                    "&buildingName=" + StringUtils.urlEncode(getIntent().getStringExtra(EXTRA_BUILDING_NAME)) +
                                    "&showZero=true&building=" + StringUtils.urlEncode(getIntent().getStringExtra(EXTRA_TITLE));
                            String path = "packageA/checkYushouUnitL?cityCode=" + CityManager.getInstance().getCityCode() +
                                    "&name=" + getIntent().getStringExtra(EXTRA_TITLE).replace("(栋)", "") +
                                    "&buildingId=" + getIntent().getStringExtra(EXTRA_PROJECT_BUILDING_ID) +
                                    "&project_base_id=" + getIntent().getStringExtra(EXTRA_PROJECT_ID) +
                                    "&buildingName=" + StringUtils.urlEncode(getIntent().getStringExtra(EXTRA_BUILDING_NAME));
                            ShareUtils.shareWebLink(activity,
                                    title,
                                    desc,
                                    webUrl,
                                    getIntent().getStringExtra(EXTRA_LOGO_PIC),
                                    path,
                                    BitmapUtils.captureLayout(relativeLayout));
                        }
                    }
                });
    }

    /**
     * Wires the two views not bound through ButterKnife. The info button only makes the pre-sale
     * info view visible, and nothing in this class hides it again; house_img opens the status
     * dialog. initData calls this after the layout exists.
     */
    private void setupClickListeners() {
        // 情况说明按钮点击
        findViewById(R.id.tv_show_info).setOnClickListener(v -> findViewById(R.id.pre_sale_info).setVisibility(View.VISIBLE));

        ((TextView) findViewById(R.id.house_img)).setOnClickListener(v ->
                new DialogHouseState().show(getSupportFragmentManager(), DialogHouseState.TAG));
    }

    /**
     * Handles the title bar's left and right areas; any other id falls through to default and does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                // The window token comes from the focused view, so when either the service or the
                // focus is null nothing is hidden and the activity just finishes.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.layout_titlebar_base_right:   //分享
                share();
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife routes the price, details and phone views here. Details and phone depend on
     * buildingId and phone, which are filled only once a building info request from initData
     * succeeds.
     */
    @OnClick({R.id.price, R.id.details, R.id.phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.details:
                // Before building info arrives, or when it carries no id, buildingId is null or
                // empty, so the user gets the info message instead of being taken to the detail
                // screen.
                if (buildingId == null || buildingId.isEmpty()) {
                    AppMsgUtils.showInfo(activity, "暂无楼盘详情");
                } else {
                    NewHouseDetailActivity.startDetail(activity, buildingId, posterPic);
                }

                break;
            case R.id.phone:

                // phone is passed as it is, so it is null until building info arrives.
                AppUtils.callPhone(activity, phone);

                break;
            case R.id.price:

                // The dialog gets the project id and base building type straight from the intent
                // extras, and its listener shows the success popup.
                HousePriceDialog housePriceDialog = new HousePriceDialog(activity, getIntent().getStringExtra(EXTRA_PROJECT_ID), getIntent().getStringExtra(EXTRA_BASE_BUILDING_TYPE));
                housePriceDialog.setListener(() -> SuccessPopupHelper.showSuccessPopup(activity));
                housePriceDialog.show();
                break;
        }

    }

    /**
     * Removes duplicates and sorts the list in place in String natural order, which is
     * lexicographic: ["2","10","2"] becomes ["10","2"]. initData relies on it only to remove
     * duplicates and sorts numerically afterwards.
     */
    public void sortUnique(List<String> list) {
        TreeSet<String> treeSet = new TreeSet<>(list);
        list.clear();
        list.addAll(treeSet);
    }

    /**
     * Stores each argument under its extra key and starts this activity from the given one.
     * baseBuildingType must not be null, because initData calls equals on it. The title must not
     * be null either, because share calls replace on it.
     */
    public static void start(Activity from, String projectBuildingId, String title, String projectId, String buildingName, String baseBuildingType, String logoPic, String mbuildIdOrProjectId) {
        Intent intent = new Intent(from, BuildDetailsZeroActivity.class);
        intent.putExtra(EXTRA_PROJECT_BUILDING_ID, projectBuildingId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_BUILDING_NAME, buildingName);
        intent.putExtra(EXTRA_BASE_BUILDING_TYPE, baseBuildingType);
        intent.putExtra(EXTRA_LOGO_PIC, logoPic);
        intent.putExtra(EXTRA_MBUILD_ID_OR_PROJECT_ID, mbuildIdOrProjectId);
        from.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_building_details_zero;
    }

    /**
     * Sets up in this order: title bar, grid layout, click listeners, the room list request, one
     * of two building info requests, then a delayed scroll to the top. Both requests are
     * asynchronous, so the fields they fill stay unset until their callbacks run.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //设置标题栏
        setTitleBarWithTitle(-1, getIntent().getStringExtra(EXTRA_TITLE) + "(栋)(0单元)", -1,
                R.drawable.nav_back, R.mipmap.icon_share_black);
        // Kept in a field because share and the room dialogs read it later.
        mbuildIdOrProjectId = getIntent().getStringExtra(EXTRA_MBUILD_ID_OR_PROJECT_ID);

        // Two columns: each room takes one cell and each floor header takes both. For a floor with
        // three rooms, the rows are the header across the full width, then two rooms, then the
        // third room alone in the left column before the next header.
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Delegates unchanged to the default span index calculation.
            @Override
            public int getSpanIndex(int position, int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            @Override
            public int getSpanSize(int position) {
                // displayRows is null until the room list arrives. The grid calls this only once
                // an adapter is set, and the adapter is set after displayRows is built.
                return displayRows.get(position).isTitleView() ? 2 : 1;
            }
        });

        setupClickListeners();
        // Fetches the rooms for the project building id from the intent, then processes them in
        // three passes: collect floor names, group rooms by floor, and flatten the groups into
        // displayRows.
        ApiClient.getInstance().getZeroRoomList(getIntent().getStringExtra(EXTRA_PROJECT_BUILDING_ID), "1", "1000").subscribe(new ApiCallback<SalesDataBean>() {
            @Override
            public void onSuccess(SalesDataBean salesData) {
                // Floor names are normalised through Double and then int, so "3" and "3.0" both
                // become "3" and "3.5" also becomes "3". A non-numeric name throws
                // NumberFormatException, and getZeroList must not be null.
                for (int i = 0; i < salesData.getZeroList().size(); i++) {
                    floorNames.add(Double.valueOf(salesData.getZeroList().get(i).getFloorName()).intValue() + "");
                    zeroRooms.add(salesData.getZeroList().get(i));
                }
                // Drops duplicate floors, then orders them as numbers: ["2","10","2","9"]
                // becomes ["2","9","10"].
                sortUnique(floorNames);
                // Integer.parseInt cannot fail here, because every entry was produced from an int
                // above.
                Collections.sort(floorNames, (a, b) -> Integer.compare(Integer.parseInt(a), Integer.parseInt(b)));
                // Walks the sorted names from the end, so groups are built from the highest
                // floor down: ["2","9","10"] gives floors 10, 9, 2.
                for (int i = floorNames.size() - 1; i >= 0; i--) {
                    // A new group and a new room list for each floor; reusing one list would make
                    // every group hold all the rooms.
                    currentFloor = new ResultGroup();
                    currentRooms = new ArrayList<>();
                    currentFloor.setIndex(floorNames.get(i));
                    for (int j = 0; j < zeroRooms.size(); j++) {
                        // Uses the same Double-to-int conversion as floorNames, so each room lands
                        // in exactly one floor group, in the order the server returned it. The
                        // scan costs floors times rooms comparisons.
                        if (Integer.parseInt(floorNames.get(i)) == Double.valueOf(zeroRooms.get(j).getFloorName()).intValue()) {
                            // Copies six fields into a RoomInfo. Rooms and floor headers share
                            // this type, so one list can hold both.
                            ResultGroup.RoomInfo room = new ResultGroup.RoomInfo();
                            room.setRoomName(zeroRooms.get(j).getRoomName());
                            room.setHouse_status(zeroRooms.get(j).getHouse_status());
                            room.setThisPrice(zeroRooms.get(j).getThisPrice());
                            room.setBuilding_area(zeroRooms.get(j).getBuilding_area());
                            room.setRoomId(zeroRooms.get(j).getRoomId());
                            room.setPresale_price(zeroRooms.get(j).getPresale_price());
                            currentRooms.add(room);
                        }
                    }
                    currentFloor.setResultList(currentRooms);
                    // Appending while walking the floors downward leaves floorGroups in
                    // highest-floor-first order.
                    floorGroups.add(currentFloor);
                }

                // Flattens into header, rooms, header, rooms. Floors 10 (rooms 1001 and 1002) and
                // 9 (room 901) give [header 10, 1001, 1002, header 9, 901]. Positions in this list
                // are the adapter positions used by getItemViewType and getSpanSize.
                displayRows = new ArrayList<>();
                for (ResultGroup group : floorGroups) {
                    // 添加标题项
                    ResultGroup.RoomInfo header = new ResultGroup.RoomInfo();
                    header.setTitleView(true);
                    // The header's floor name is the int string from floorNames; the adapter adds
                    // the 层 suffix.
                    header.setFloorName(group.getIndex());
                    displayRows.add(header);

                    // 添加该楼层的房间项
                    for (ResultGroup.RoomInfo room : group.getResultList()) {
                        displayRows.add(room);
                    }
                }
                // Created only after displayRows is complete, because getItemCount reads
                // displayRows.size() directly.
                ZeroRoomAdapter adapter = new ZeroRoomAdapter();
                recyclerView.setAdapter(adapter);
                recyclerView.scrollBy(0, 0);

                // 绑定顶部数据
                bindTitleInfo(salesData);

                // The scroll listener is added one second after the data arrives, and only if the
                // view is still bound.
                App.getMainHandler().postDelayed(() -> {
                    if (recyclerView != null) {
                        recyclerView.addOnScrollListener(new PreSaleScrollListener(BuildDetailsZeroActivity.this));
                    }
                }, 1000);
            }

            @Override
            public void onError(ErrorHandler.ApiException error) {
                // Dismisses the loading indicator, prints the stack trace and shows the server
                // message. The grid then has no adapter, so no rows are drawn.
                dismissLoading();
                error.printStackTrace();
                AppMsgUtils.showAlert(activity, error.message);
            }
        });
        // The base building type decides the lookup: the value "buildingId" uses
        // mbuildIdOrProjectId, and anything else uses the project id extra. A null extra throws
        // NullPointerException here.
        if (getIntent().getStringExtra(EXTRA_BASE_BUILDING_TYPE).equals("buildingId")) {
            ApiClient.getInstance().getBuildingInfoById(mbuildIdOrProjectId)
                    .subscribe(new ApiCallback<BuildingGroupBean>() {
                        @Override
                        public void onSuccess(BuildingGroupBean buildingInfo) {
                            // Fills the fields later read by the details, phone and share-related
                            // code. On error they stay null and only an alert is shown.
                            buildingId = buildingInfo.getBuildingId();
                            phone = buildingInfo.getPhone();
                            posterPic = buildingInfo.getHmfPosterPic();
                            groupNum = buildingInfo.getGroupNum();
                            qrCodeImage = buildingInfo.getTwoBarCodesImage();
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException error) {
                            AppMsgUtils.showAlert(activity, error.message);
                        }
                    });
        } else
            ApiClient.getInstance().getBuildingInfoByProjectId(getIntent().getStringExtra(EXTRA_PROJECT_ID))
                    .subscribe(new ApiCallback<BuildingGroupBean>() {
                        @Override
                        public void onSuccess(BuildingGroupBean buildingInfo) {
                            // Same fields as the buildingId branch, taken from the project-id
                            // lookup.
                            buildingId = buildingInfo.getBuildingId();
                            phone = buildingInfo.getPhone();
                            groupNum = buildingInfo.getGroupNum();
                            posterPic = buildingInfo.getHmfPosterPic();
                            qrCodeImage = buildingInfo.getTwoBarCodesImage();

                        }

                        @Override
                        public void onError(ErrorHandler.ApiException error) {
                            AppMsgUtils.showAlert(activity, error.message);
                        }
                    });
        // Posted 200 ms after setup, whether or not the room list request has returned by then.
        App.getMainHandler().postDelayed(() -> recyclerView.smoothScrollToPosition(0),200);
    }

    /**
     * Fills the summary texts from getZeroTitleMap, which must not be null. Values are
     * concatenated as they are, so a null value shows as "null". For example, min 8000 and max
     * 12000 give a price range of "8000-12000元/m²". The pool area text gets no unit.
     */
    private void bindTitleInfo(SalesDataBean salesInfo) {
        ((TextView) findViewById(R.id.tv_house_usage))
                .setText("规划用途：" + salesInfo.getZeroTitleMap().getTitleHouseUsage());

        ((TextView) findViewById(R.id.tv_pre_sale_sets))
                .setText("预售套数：" + salesInfo.getZeroTitleMap().getPreSaleSets() + "套");

        ((TextView) findViewById(R.id.tv_avg_title_price))
                .setText(salesInfo.getZeroTitleMap().getAvgtitlePrice() + "元/m²");

        ((TextView) findViewById(R.id.tv_price_range))
                .setText(salesInfo.getZeroTitleMap().getMintitlePrice() + "-" + salesInfo.getZeroTitleMap().getMaxtitlePrice() + "元/m²");

        ((TextView) findViewById(R.id.tv_area_range))
                .setText(salesInfo.getZeroTitleMap().getMintitleArea() + "-" + salesInfo.getZeroTitleMap().getMaxtitleArea() + "m²");

        ((TextView) findViewById(R.id.tv_pool_area))
                .setText(salesInfo.getZeroTitleMap().getAvgtitlePoolArea());
    }

    // 楼层房间信息Adapter
    private class FloorRoomAdapter extends BaseQuickAdapter<ResultGroup.RoomInfo, BaseViewHolder> {
        /**
         * Hands the layout id to BaseQuickAdapter, though onCreateViewHolder below inflates its
         * own two layouts by view type.
         */
        FloorRoomAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * The view type comes from displayRows, not from the adapter's own data, so positions must
         * line up with displayRows: 0 for floor headers, 1 for rooms.
         */
        @Override
        public int getItemViewType(int position) {
            // 根据位置返回不同的viewType
            return displayRows.get(position).isTitleView() ? 0 : 1;
        }

        /**
         * Inflates the header layout for type 0 and the room layout for any other type, with no
         * parent view.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                // 标题View
                view = View.inflate(BuildDetailsZeroActivity.this, R.layout.item_build_details_zero1, null);
            } else {
                // 房间View
                view = View.inflate(BuildDetailsZeroActivity.this, R.layout.item_build_details_zero2, null);
            }
            return new BaseViewHolder(view);
        }

        /**
         * Binds a header as its floor name plus 层, or a room as its name, presale price, area and
         * status colour.
         */
        @Override
        protected void convert(BaseViewHolder helper, ResultGroup.RoomInfo item) {
            if (item.isTitleView()) {
                // 标题数据绑定
                helper.setText(R.id.item_layer, item.getFloorName() + "层");
            } else {
                // 房间数据绑定
                helper.setText(R.id.item_roomName, item.getRoomName() + "室");
                // getPresale_price must be a numeric string; null throws NullPointerException and
                // non-numeric text throws NumberFormatException from parseDouble.
                helper.setText(R.id.item_thisPrice, StringUtils.formatPrice(Double.parseDouble(item.getPresale_price()), "元/m²"));
                helper.setText(R.id.item_area, item.getBuilding_area() + "m²");
                // The house status picks the background colour, and two of the statuses also turn
                // the five texts white. Any status not listed gets the default colour, but a null
                // status throws NullPointerException from the String switch.
                switch (item.getHouse_status()) {
                    case "可售":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#00C110"));
                        break;
                    case "回迁房":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#0AFFFB"));
                        break;
                    case "已预告抵押":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#4A036E"));
                        helper.setTextColor(R.id.tv_area_title, Color.WHITE);
                        helper.setTextColor(R.id.tv_price_title, Color.WHITE);
                        helper.setTextColor(R.id.item_roomName, Color.WHITE);
                        helper.setTextColor(R.id.item_thisPrice, Color.WHITE);
                        helper.setTextColor(R.id.item_area, Color.WHITE);
                        break;
                    case "已预告":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#9E42CB"));
                        break;
                    case "正在受理":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#CCFFFF"));
                        break;
                    case "自留":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#BBBEA9"));
                        break;
                    case "已备案":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#D40A0D"));
                        helper.setTextColor(R.id.tv_area_title, Color.WHITE);
                        helper.setTextColor(R.id.tv_price_title, Color.WHITE);
                        helper.setTextColor(R.id.item_roomName, Color.WHITE);
                        helper.setTextColor(R.id.item_thisPrice, Color.WHITE);
                        helper.setTextColor(R.id.item_area, Color.WHITE);
                        break;
                    case "已售":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#EFEF79"));
                        break;
                    case "不可售":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FBFDFF"));
                        break;
                    case "已办产权":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FFC8FF"));
                        break;
                    case "已抵押":
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FFEDF1"));
                        break;
                    default:
                        helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#D37887"));
                        break;
                }
                // Tapping a room opens the room dialog with the room id truncated to int ("12.0"
                // gives 12), plus building context from the intent extras.
                helper.getView(R.id.item_layout).setOnClickListener(v ->
                        HouseInfoDialog2.start(activity,
                                Double.valueOf(item.getRoomId()).intValue(),
                                getIntent().getStringExtra(EXTRA_TITLE) + "(栋)(0单元)",
                                getIntent().getStringExtra(EXTRA_PROJECT_ID),
                                getIntent().getStringExtra(EXTRA_BASE_BUILDING_TYPE),
                                getIntent().getStringExtra(EXTRA_LOGO_PIC),
                                getIntent().getStringExtra(EXTRA_BUILDING_NAME), EXTRA_PROJECT_BUILDING_ID,
                                mbuildIdOrProjectId));
            }
        }
    }

    /**
     * Binds room cells only, with no floor headers; the binding is the same as FloorRoomAdapter's
     * room branch.
     */
    private class RoomAdapter extends BaseQuickAdapter<ResultGroup.RoomInfo, BaseViewHolder> {
        RoomAdapter(int layoutResId) {
            super(layoutResId);
        }


        /**
         * Same preconditions as FloorRoomAdapter: a numeric presale price and room id, and a
         * non-null status.
         */
        @Override
        protected void convert(BaseViewHolder helper, ResultGroup.RoomInfo item) {
            helper.setText(R.id.item_roomName, item.getRoomName() + "室");
            helper.setText(R.id.item_thisPrice, StringUtils.formatPrice(Double.parseDouble(item.getPresale_price()), "元/m²"));
            helper.setText(R.id.item_area, item.getBuilding_area() + "m²");
            switch (item.getHouse_status()) {
                case "可售":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#00C110"));
                    break;
                case "回迁房":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#0AFFFB"));
                    break;
                case "已预告抵押":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#4A036E"));
                    helper.setTextColor(R.id.tv_area_title, Color.WHITE);
                    helper.setTextColor(R.id.tv_price_title, Color.WHITE);
                    helper.setTextColor(R.id.item_roomName, Color.WHITE);
                    helper.setTextColor(R.id.item_thisPrice, Color.WHITE);
                    helper.setTextColor(R.id.item_area, Color.WHITE);
                    break;
                case "已预告":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#9E42CB"));
                    break;
                case "正在受理":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#CCFFFF"));
                    break;
                case "自留":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#BBBEA9"));
                    break;
                case "已备案":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#D40A0D"));
                    helper.setTextColor(R.id.tv_area_title, Color.WHITE);
                    helper.setTextColor(R.id.tv_price_title, Color.WHITE);
                    helper.setTextColor(R.id.item_roomName, Color.WHITE);
                    helper.setTextColor(R.id.item_thisPrice, Color.WHITE);
                    helper.setTextColor(R.id.item_area, Color.WHITE);
                    break;
                case "已售":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#EFEF79"));
                    break;
                case "不可售":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FBFDFF"));
                    break;
                case "已办产权":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FFC8FF"));
                    break;
                case "已抵押":
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FFEDF1"));
                    break;
                default:
                    helper.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#D37887"));
                    break;
            }
            helper.getView(R.id.item_layout).setOnClickListener(v ->
                    HouseInfoDialog2.start(activity,
                            Double.valueOf(item.getRoomId()).intValue(),
                            getIntent().getStringExtra(EXTRA_TITLE) + "(栋)(0单元)",
                            getIntent().getStringExtra(EXTRA_PROJECT_ID),
                            getIntent().getStringExtra(EXTRA_BASE_BUILDING_TYPE),
                            getIntent().getStringExtra(EXTRA_LOGO_PIC),
                            getIntent().getStringExtra(EXTRA_BUILDING_NAME), EXTRA_PROJECT_BUILDING_ID,
                            mbuildIdOrProjectId));
        }
    }

    /**
     * Plain RecyclerView adapter that reads displayRows on every call instead of holding a copy.
     * It creates BaseViewHolder instances to use their setText and getView helpers.
     */
    private class ZeroRoomAdapter extends RecyclerView.Adapter {
        /**
         * Ids of the five texts that the two dark statuses turn white; their indexes line up with
         * defaultTextColors.
         */
        private final int[] textColorIds = {R.id.tv_area_title, R.id.tv_price_title, R.id.item_roomName, R.id.item_thisPrice, R.id.item_area};
        /**
         * Captured once from the first room view and shared by all holders, which assumes every
         * room cell is inflated from the same layout.
         */
        private ColorStateList[] defaultTextColors;
        @Override
        public int getItemCount() {
            // displayRows is not null here, because this adapter is attached only after it is
            // built.
            return displayRows.size();
        }

        /**
         * Type 0 for floor headers and 1 for rooms; onCreateViewHolder picks the layout from this.
         */
        @Override
        public int getItemViewType(int position) {
            // 根据位置返回不同的viewType
            return displayRows.get(position).isTitleView() ? 0 : 1;
        }

        /**
         * Binds from displayRows by position. The cast succeeds because onCreateViewHolder creates
         * only BaseViewHolder instances.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseViewHolder viewHolder = (BaseViewHolder)holder;
            ResultGroup.RoomInfo item = displayRows.get(position);
            if (item.isTitleView()) {
                // 标题数据绑定
                viewHolder.setText(R.id.item_layer, item.getFloorName() + "层");
            } else {
                // 房间数据绑定
                viewHolder.setText(R.id.item_roomName, item.getRoomName() + "室");
                // The presale price must parse as a double; null or non-numeric text throws here.
                viewHolder.setText(R.id.item_thisPrice, StringUtils.formatPrice(Double.parseDouble(item.getPresale_price()), "元/m²"));
                viewHolder.setText(R.id.item_area, item.getBuilding_area() + "m²");
                // The first room bind is on a fresh view, so its text colours are the layout's.
                if (defaultTextColors == null) {
                    defaultTextColors = new ColorStateList[textColorIds.length];
                    for (int i = 0; i < textColorIds.length; i++) {
                        defaultTextColors[i] = ((TextView) viewHolder.getView(textColorIds[i])).getTextColors();
                    }
                }
                // Restores the captured colours on every room bind, before the switch. A recycled
                // cell that was made white for one status therefore shows the layout colours when
                // it is rebound to another status.
                for (int i = 0; i < textColorIds.length; i++) {
                    ((TextView) viewHolder.getView(textColorIds[i])).setTextColor(defaultTextColors[i]);
                }
                // Any status not listed gets the default colour; a null status throws
                // NullPointerException from the String switch.
                switch (item.getHouse_status()) {
                    case "可售":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#00C110"));
                        break;
                    case "回迁房":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#0AFFFB"));
                        break;
                    case "已预告抵押":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#4A036E"));
                        viewHolder.setTextColor(R.id.tv_area_title, Color.WHITE);
                        viewHolder.setTextColor(R.id.tv_price_title, Color.WHITE);
                        viewHolder.setTextColor(R.id.item_roomName, Color.WHITE);
                        viewHolder.setTextColor(R.id.item_thisPrice, Color.WHITE);
                        viewHolder.setTextColor(R.id.item_area, Color.WHITE);
                        break;
                    case "已预告":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#9E42CB"));
                        break;
                    case "正在受理":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#CCFFFF"));
                        break;
                    case "自留":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#BBBEA9"));
                        break;
                    case "已备案":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#D40A0D"));
                        viewHolder.setTextColor(R.id.tv_area_title, Color.WHITE);
                        viewHolder.setTextColor(R.id.tv_price_title, Color.WHITE);
                        viewHolder.setTextColor(R.id.item_roomName, Color.WHITE);
                        viewHolder.setTextColor(R.id.item_thisPrice, Color.WHITE);
                        viewHolder.setTextColor(R.id.item_area, Color.WHITE);
                        break;
                    case "已售":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#EFEF79"));
                        break;
                    case "不可售":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FBFDFF"));
                        break;
                    case "已办产权":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FFC8FF"));
                        break;
                    case "已抵押":
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#FFEDF1"));
                        break;
                    default:
                        viewHolder.getView(R.id.item_layout).setBackgroundColor(Color.parseColor("#D37887"));
                        break;
                }
                // The listener is replaced on each bind, so a recycled cell opens the room it
                // currently shows. The room id is truncated to int ("12.0" gives 12), and the
                // project building id is passed as its intent value.
                viewHolder.getView(R.id.item_layout).setOnClickListener(v ->
                        HouseInfoDialog2.start(activity,
                                Double.valueOf(item.getRoomId()).intValue(),
                                getIntent().getStringExtra(EXTRA_TITLE) + "(栋)(0单元)",
                                getIntent().getStringExtra(EXTRA_PROJECT_ID),
                                getIntent().getStringExtra(EXTRA_BASE_BUILDING_TYPE),
                                getIntent().getStringExtra(EXTRA_LOGO_PIC),
                                getIntent().getStringExtra(EXTRA_BUILDING_NAME), getIntent().getStringExtra(EXTRA_PROJECT_BUILDING_ID),
                                mbuildIdOrProjectId));
            }
        }

        /**
         * Inflates without a parent, so the item layouts' root layout_ attributes are not applied,
         * and the RecyclerView gives each new view its layout manager's default layout params.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                // 标题View
                view = View.inflate(BuildDetailsZeroActivity.this, R.layout.item_build_details_zero1, null);
            } else {
                // 房间View
                view = View.inflate(BuildDetailsZeroActivity.this, R.layout.item_build_details_zero2, null);
            }
            return new BaseViewHolder(view);
        }
    }
}
