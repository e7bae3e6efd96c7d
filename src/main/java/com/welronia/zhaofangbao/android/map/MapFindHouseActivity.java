/*
 * Shows houses on an AMap map as markers at two levels: district clusters (level 1) and individual
 * buildings (level 2). The filter controller, the house-type tabs and marker clicks all edit the
 * shared queryParams map. loadHouses sends that map through HouseMapRepository, and showMarkers
 * redraws the result, choosing a zoom from the count at level 2. The camera-finish listener
 * compares the new zoom with the stored zoom and markerLevel to decide whether to reload, keep the
 * markers or return to the city view. A search result moves the camera onto a loaded building.
 */
package com.welronia.zhaofangbao.android.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.map.search.HouseMapRepository;
import com.welronia.zhaofangbao.android.map.search.EmptyCallback;
import com.welronia.zhaofangbao.android.map.model.CantonDetail;
import com.welronia.zhaofangbao.android.map.model.SearchResult;
import com.welronia.zhaofangbao.android.map.view.MapFilterView;
import com.welronia.zhaofangbao.android.map.view.MapHouseMarkerView;
import com.welronia.zhaofangbao.android.map.view.UnderLineTextView;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;

import api.ApiClient;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFindHouseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Zoom of the initial city view. moveCamera adds its offset to this value, so offset 1 gives
     * zoom 11 and offset 6 gives zoom 16.
     */
    private static final int DEFAULT_ZOOM = 10;
    /**
     * Zoom threshold: district markers belong below it, building markers at or above it.
     */
    private static final int CLUSTER_ZOOM = 11;
    /**
     * Request code for MapSearchActivity, matched in onActivityResult.
     */
    private static final int REQUEST_SEARCH = 1;
    private MapView mapView;                    // 地图View
    private AMap aMap;
    private UiSettings uiSettings;              // 设置地图参数
    private MapFilterView filterView;
    private MapFilterController filter;
    private UnderLineTextView secondHouseTab;
    private UnderLineTextView newHouseTab;
    private HouseMapRepository houseLoader;

    /**
     * Last zoom the camera listener acted on. It starts at DEFAULT_ZOOM and is compared with each
     * new zoom to detect a crossing of CLUSTER_ZOOM.
     */
    private float zoom;
    private LatLng center;
    /**
     * Request parameters shared with the filter controller and sent on every load. Keys include
     * cityCode, pageSize, currentPage and houseType, plus canton and buildingId when set.
     */
    final Map<String, String> queryParams = new HashMap<>(10);
    /**
     * Last level-2 result. It is null until a building load succeeds and is set back to null when
     * zooming out below CLUSTER_ZOOM. Search results are checked against it.
     */
    private List<CantonDetail> houseList;

    /**
     * Level of the markers on the map: 1 for districts, 2 for buildings.
     */
    private int markerLevel = 1;

    /**
     * City-wide camera position built in initMap and replayed when the user zooms out below
     * CLUSTER_ZOOM.
     */
    private CameraUpdate cameraUpdate;
    private int selectedTabId = View.NO_ID;
    public ImmersionBar immersionBar;
    /**
     * Set by a district marker click so the next camera-finish reload uses forceRefresh and fits
     * the zoom to the result count. It is cleared right after that reload.
     */
    private boolean cantonSelected = false;

    /**
     * Builds the filter controller over the shared queryParams and the repository, so houseLoader
     * and filterView must already be set. When a selection includes a canton, the listener centres
     * on that district at zoom 11 and loads buildings. Otherwise it reloads at the current marker
     * level.
     */
    private void initFilter() {
        filter = new MapFilterController(App.getInstance(), houseLoader)
                .setFilterView(filterView)
                .setParams(queryParams)
                .setListener(selections -> {
                    String canton = (String) selections.get("canton");
                    // For a district choice, findLatLng resolves the label in slot 0 for the
                    // current house type.
                    if (!TextUtils.isEmpty(canton)) {
                        moveCamera(houseLoader.findLatLng(filter.getLabel(0), queryParams.get("houseType")), 1);
                        refreshHouses(2);
                    } else {
                        refreshHouses(markerLevel);
                    }
                })
                .bind();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        aMap.setMyLocationEnabled(true);
        CameraPosition position = new CameraPosition.Builder().target(center)
                .zoom(DEFAULT_ZOOM)
                .bearing(0)
                .tilt(0)
                .build();

        cameraUpdate = CameraUpdateFactory.newCameraPosition(position);
        animateTo(cameraUpdate, null);
        // Baseline for the first camera-finish comparison; the animation above ends at this same
        // zoom.
        zoom = DEFAULT_ZOOM;
        aMap.setMyLocationEnabled(false);
        uiSettings = aMap.getUiSettings();
        // Tilt gestures are off and every position built here uses tilt 0, so the camera stays
        // flat.
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setCompassEnabled(true);//设置指南针
        //标记单击事件
        aMap.setOnMarkerClickListener(mker -> {
            if (!ClickUtils.isClickAllowed()) {
                return false;
            }
            Object cantonObj = mker.getObject();
            if (null != cantonObj && cantonObj instanceof CantonDetail) {
                CantonDetail cantonDetail = (CantonDetail) cantonObj;
                // canton_level is stamped by showMarkers. A district click sets the filter label
                // and moves to zoom 11 (DEFAULT_ZOOM + 1). The camera-finish callback then reaches
                // CLUSTER_ZOOM and, because cantonSelected is set, reloads buildings with the zoom
                // fitted to their count.
                if (cantonDetail.canton_level == 1) {
                    filter.setLabel(0, cantonDetail.cantonName);
                    cantonSelected = true;
                    moveCamera(new LatLng(cantonDetail.gd_lat, cantonDetail.gd_lon), 1);
                } else if (cantonDetail.canton_level == 2) {
                    // buildingId stays in queryParams until the next level-1 load removes it.
                    queryParams.put("buildingId", cantonDetail.id + "");
                    houseLoader.loadHouseDetails(queryParams, new MapBuildingListCallback(this));
                }
            } else {
                return false;
            }
            return true;
        });
        //地图放大缩小监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Example with district markers, label 区域 and no canton. Going from zoom 10 to
                // 11.5 matches none of the early checks, so the 12.5 check returns and zoom
                // becomes 11.5. A further zoom to 12.6 passes every check and loads buildings
                // without refitting the zoom.
                float newZoom = cameraPosition.zoom;
                // 添加触发事件条件
                String label = MapFindHouseActivity.this.filter.getLabel(0);
                // With no canton chosen, this only resets the filter label and leaves zoom
                // unchanged. It applies when zooming while already at 11.8 or more, or when
                // dropping below CLUSTER_ZOOM with a district label set and a building list
                // loaded.
                if ((newZoom >= 11.8 && zoom >= 11.8
                        || newZoom < CLUSTER_ZOOM && !label.equals("区域") && houseList != null)
                        && !queryParams.containsKey("canton")) {
                    MapFindHouseActivity.this.filter.resetLabel(0);
                    return;
                }
                // No crossing of CLUSTER_ZOOM (staying below it, or staying above it with building
                // markers shown) only records the new zoom.
                if (zoom < CLUSTER_ZOOM && newZoom < CLUSTER_ZOOM ||
                        zoom >= CLUSTER_ZOOM && newZoom >= CLUSTER_ZOOM && markerLevel != 1) {
                    zoom = newZoom;
                    return;
                }
                // Zoomed out below CLUSTER_ZOOM: drop the building list, reset the label and
                // animate back to the city view before the district reload below.
                if (newZoom < CLUSTER_ZOOM) {
                    houseList = null;
                    MapFindHouseActivity.this.filter.resetLabel(0);
                    animateTo(cameraUpdate, null);
                }
                // With district markers shown and no district chosen, building markers appear only
                // from zoom 12.5, not already at CLUSTER_ZOOM.
                boolean isSpecificLabel = "区域".equals(label) || "不限".equals(label);
                if (markerLevel == 1 && isSpecificLabel && newZoom < 12.5) {
                    zoom = newZoom;
                    return;
                }
                // Below CLUSTER_ZOOM this loads districts with forceRefresh. At or above it, it
                // loads buildings and refits the zoom only after a district marker click.
                loadHouses(newZoom < CLUSTER_ZOOM ? 1 : 2,
                        newZoom < CLUSTER_ZOOM || cantonSelected);
                cantonSelected = false;
                zoom = newZoom;
            }
        });
    }

    /**
     * Hides a house-type tab when the home menu config reports 0 for it. On error both tabs stay
     * visible and the exception is only printed.
     */
    private void loadTabVisibility() {
        ApiClient.getInstance().getHomeMenu(CityManager.getInstance().getCityCode()).subscribe(new ApiCallback<HomeMenuConfig>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(HomeMenuConfig homeMenuConfig) {
                // 显示或隐藏tab
                if (homeMenuConfig.getXinfang() == 0) {
                    findViewById(R.id.new_house).setVisibility(View.GONE);
                }
                if (homeMenuConfig.getErshoufang() == 0) {
                    findViewById(R.id.used_house).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets houseType and the tab state without loading anything; the caller triggers the load.
     */
    private void selectNewHouse() {
        queryParams.put("houseType", "NEW_HOUSE");
        secondHouseTab.setNormal();
        newHouseTab.setSelected();
        selectedTabId = newHouseTab.getId();
    }

    private void selectSecondHouse() {
        queryParams.put("houseType", "SECOND_HOUSE");
        newHouseTab.setNormal();
        secondHouseTab.setSelected();
        selectedTabId = secondHouseTab.getId();
    }

    /**
     * 显示loading
     */
    private void showLoading() {
        findViewById(R.id.fl_loading).setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏loading
     */
    private void hideLoading() {
        findViewById(R.id.fl_loading).setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true, 0.4f);
        immersionBar.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from MapSearchActivity is handled, and initFilter rebuilds the
        // filter controller before the result is checked.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            SearchResult result = (SearchResult) data.getSerializableExtra("searchResult");
            initFilter();
            // When buildings are loaded, a result whose id is not among them counts as not found.
            // With no building list the result is used as is.
            if (null != houseList && null != result) {
                // keep the result only if it is among the loaded buildings
                boolean found = false;
                for (int i = 0; i < houseList.size(); i++) {
                    if (houseList.get(i).id == result.id) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    result = null;
                }
            }
            if (result == null) {
                AppMsgUtils.showInfo(this, "没有该小区!");
            } else {
                // Offset 6 gives zoom 16, close in on the found building.
                moveCamera(new LatLng(result.latitude, result.longitude), 6);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_house:
            case R.id.used_house:
                switchHouseType(view.getId());
                break;
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_search:
                startActivityForResult(new Intent(this, MapSearchActivity.class), REQUEST_SEARCH);
                break;
            // The loading overlay also lands here. Its listener exists only to make it consume
            // taps while it is shown.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_find_main);
        App.getActivityStack().add(this);
        initStatusBar();
        loadTabVisibility();
        mapView = findViewById(R.id.baiDu_map);
        mapView.onCreate(savedInstanceState);
        // 初始化
        aMap = mapView.getMap();
        houseLoader = new HouseMapRepository(this);
        // Both backup strings are parsed as coordinates. Null falls back to 0, while non-numeric
        // text makes Double.valueOf throw NumberFormatException.
        String latitude = CityManager.getInstance().cityNameBackup;
        String longitude = CityManager.getInstance().cityCodeBackup;
        center = new LatLng(
                Double.valueOf(CityManager.getInstance().cityNameBackup == null ? "0" : latitude),
                Double.valueOf(CityManager.getInstance().cityCodeBackup == null ? "0" : longitude));
        queryParams.put("cityCode", CityManager.getInstance().getCityCode());
        // Requests one page of up to 100 items.
        queryParams.put("pageSize", "100");
        queryParams.put("currentPage", "1");
        // May be null when no extra was passed. selectNewHouse or selectSecondHouse below
        // overwrites it, and anything other than NEW_HOUSE becomes second-hand.
        queryParams.put("houseType", getIntent().getStringExtra("HOUSE_TYPE"));
        filterView = findViewById(R.id.map_filter);

        secondHouseTab = findViewById(R.id.used_house);
        secondHouseTab.setOnClickListener(this);

        newHouseTab = findViewById(R.id.new_house);
        newHouseTab.setOnClickListener(this);
        findViewById(R.id.nav_back).setOnClickListener(this);
        findViewById(R.id.nav_search).setOnClickListener(this);
        findViewById(R.id.fl_loading).setOnClickListener(this);
        initMap();
        if ("NEW_HOUSE".equals(getIntent().getStringExtra("HOUSE_TYPE"))) {
            selectNewHouse();
        } else {
            selectSecondHouse();
        }
        // The first load fetches districts with forceRefresh. initFilter follows so the controller
        // binds to the fully populated queryParams.
        refreshHouses(1);
        initFilter();
    }

    @Override
    protected void onDestroy() {
        // MapView needs its host's lifecycle calls (onCreate, onResume, onPause,
        // onSaveInstanceState, onDestroy) forwarded to it.
        if (null != mapView) {
            mapView.onDestroy();
        }
        super.onDestroy();
        App.getActivityStack().remove(this);
        houseLoader = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    protected void onPause() {
        if (null != mapView)
            mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != mapView)
            mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Entry point. houseType is read back in onCreate, where only NEW_HOUSE selects the new-house
     * tab.
     */
    public static void start(Context context, String houseType) {
        Intent intent = new Intent(context, MapFindHouseActivity.class);
        intent.putExtra("HOUSE_TYPE", houseType);
        context.startActivity(intent);
    }

    private void switchHouseType(int viewId) {
        // Tapping the already selected tab does nothing. Otherwise the type changes and districts
        // reload, which also drops canton and buildingId.
        if (selectedTabId == viewId) {
            return;
        }
        if (viewId == R.id.new_house) {
            queryParams.put("houseType", "NEW_HOUSE");
            secondHouseTab.setNormal();
            newHouseTab.setSelected();
        } else if (viewId == R.id.used_house) {
            queryParams.put("houseType", "SECOND_HOUSE");
            secondHouseTab.setSelected();
            newHouseTab.setNormal();
        }
        refreshHouses(1);
        selectedTabId = viewId;
    }

    /**
     * Always forces a zoom refit; used for filter and tab changes.
     */
    private void refreshHouses(int level) {
        loadHouses(level, true);
    }

    /**
     * 根据地图缩放程度显示区域或小区
     *
     * @param level        1获取区列表，2获取小区列表
     * @param forceRefresh 是否按房源数量调整缩放
     */
    private void loadHouses(int level, boolean forceRefresh) {
        // Removes the old markers before the request, so they are not left on screen while
        // loading.
        aMap.clear();
        // A district load must not be narrowed by an earlier district or building choice.
        if (level == 1) {
            queryParams.remove("buildingId");
            queryParams.remove("canton");
        }
        showLoading();
        houseLoader.loadHouseItems(queryParams, level, new EmptyCallback<List<CantonDetail>>() {
            @Override
            public void onError(String errorMsg) {
                hideLoading();
            }

            @Override
            public void onSuccess(List<CantonDetail> data) {
                hideLoading();
                // Only building results are cached, for the camera listener and the search check.
                if (level == 2) {
                    houseList = data;
                }
                // The loading overlay is hidden first, but markers are not drawn once the activity
                // is finishing.
                if (isFinishing()) {
                    return;
                }
                showMarkers(data, level, forceRefresh);
            }
        });
    }

    private void moveCamera(LatLng latLng, float zoomOffset) {
        CameraUpdate update = cameraAt(latLng, zoomOffset + DEFAULT_ZOOM);
        animateTo(update, null);
    }

    /**
     * 根据地图缩放程度显示区域或小区
     *
     * @param level        1获取区列表，2获取小区列表
     * @param forceRefresh 是否按房源数量调整缩放
     */
    private void showMarkers(List<CantonDetail> cantonDetails, int level, boolean forceRefresh) {
        if (null == aMap) {
            return;
        }
        aMap.clear();
        // A null or empty result leaves the map cleared and shows a message.
        if (null == cantonDetails || cantonDetails.size() < 1) {
            AppMsgUtils.showInfo(this, "未找到对应房源！");
            return;
        }
        int houseCount = cantonDetails.size();
        // Zoom grows with the result count: 5 or fewer gives 11.0, 6 to 19 gives 11.4, 20 to 39
        // gives 11.8, 40 to 59 gives 12.0 and 60 or more gives 12.2. For example, 25 buildings
        // give 11.8. Every choice is at or above CLUSTER_ZOOM, so the refit never lands in the
        // district range.
        if (level == 2) {
            float targetZoom;

            if (houseCount <= 5) {
                targetZoom = 11.0F;
            } else if (houseCount < 20) {
                targetZoom = 11.4F;
            } else if (houseCount < 40) {
                targetZoom = 11.8F;
            } else if (houseCount < 60) {
                targetZoom = 12.0F;
            } else {
                targetZoom = 12.2F;
            }

            // Without forceRefresh the current zoom is kept.
            if (!forceRefresh) {
                targetZoom = aMap.getCameraPosition().zoom;
            }

            // A single result is centred on; otherwise only the zoom changes and the centre stays
            // put.
            if (houseCount == 1) {
                CantonDetail detail = cantonDetails.get(0);
                CameraUpdate update = cameraAt(new LatLng(detail.gd_lat, detail.gd_lon), targetZoom);
                animateTo(update, null);
            } else {
                CameraUpdate update = cameraZoom(targetZoom);
                animateTo(update, null);
            }
        }
        List<LatLng> points = new ArrayList<>(houseCount);
        for (int i = 0; i < houseCount; i++) {
            CantonDetail cantonDetail = cantonDetails.get(i);
            //  位置
            LatLng latLng = new LatLng(cantonDetail.gd_lat, cantonDetail.gd_lon);
            points.add(latLng);
            MapHouseMarkerView houseMarkerView;
            // District markers show the count as a subtitle, using 套 for second-hand and 个
            // otherwise. Building markers put the name with either the count or the price in the
            // title.
            if (1 == level) {
                if ("SECOND_HOUSE".equals(queryParams.get("houseType"))) {
                    houseMarkerView = new MapHouseMarkerView(this)
                            .setTitle(cantonDetail.cantonName)
                            .setFillColor(Color.parseColor("#F9DD51"))
                            .setSubtitle(cantonDetail.total + "(套)")
                            .setSizeMode(level);
                } else {
                    houseMarkerView = new MapHouseMarkerView(this)
                            .setTitle(cantonDetail.cantonName)
                            .setFillColor(Color.parseColor("#F9DD51"))
                            .setSubtitle(cantonDetail.total + "(个)")
                            .setSizeMode(level);
                }
            } else {
                if ("SECOND_HOUSE".equals(queryParams.get("houseType"))) {
                    houseMarkerView = new MapHouseMarkerView(this)
                            .setTitle(cantonDetail.cantonName + "(" + cantonDetail.total + "套)")
                            .setTextColor(Color.WHITE)
                            .setFillColor(Color.parseColor("#FEAD20"))
                            .setSizeMode(level);
                } else {
                    // A price of zero or less shows 待定 instead of a per-square-metre figure.
                    String price = cantonDetail.price > 0 ? (cantonDetail.price + "元/㎡") : "待定";
                    houseMarkerView = new MapHouseMarkerView(this)
                            .setTitle(cantonDetail.cantonName + " " + price)
                            .setTextColor(Color.WHITE)
                            .setFillColor(Color.parseColor("#FEAD20"))
                            .setSizeMode(level);
                }
            }
            // Set inside the loop, so markerLevel changes only when at least one marker is drawn.
            markerLevel = level;
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(houseMarkerView);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(descriptor);  //  图标
            Marker marker = aMap.addMarker(markerOptions);
            // The click listener reads this level back from the marker's object to choose between
            // drilling into a district and loading building details.
            cantonDetail.canton_level = level;
            marker.setObject(cantonDetail);

        }
    }

    /**
     * Every camera move animates over 600 ms; callback may be null.
     */
    private void animateTo(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 600, callback);
    }

    /**
     * Starts from the current position so bearing and tilt are kept; only the target and zoom
     * change.
     */
    private CameraUpdate cameraAt(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder(aMap.getCameraPosition())
                        .zoom(zoom)
                        .target(latLng)
                        .build());
    }

    /**
     * Like cameraAt, but keeps the current target and changes only the zoom.
     */
    private CameraUpdate cameraZoom(float zoom) {
        return CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder(aMap.getCameraPosition())
                        .zoom(zoom)
                        .build());
    }

}
