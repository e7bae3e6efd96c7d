/*
 * Shows the facilities around one building on an AMap map and in a scrolling list panel. initData
 * reads the building id, sets up the map and requests the apartment detail; on success the result
 * is stored in surroundInfo, and every category is plotted together with the building's own
 * marker. Tapping one of five tabs rebuilds the list for that category, clears the map, plots only
 * that category plus the building, recolors the tabs and expands the panel. Tapping empty map
 * space empties the list and collapses the panel. currentMarker holds the building's marker, and
 * getInfoWindow uses it to pick a distinct layout; the MapView lifecycle is forwarded from the
 * activity callbacks.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.module.home.feed.ApartmentDetail;
import api.ApiClient;

import java.util.List;

/**
 * The activity acts as its own info-window adapter, marker-click listener and map-click listener.
 * initMap registers all three on aMap, so none of these callbacks fire before initMap has run.
 */
public class SurroundFacilitiesActivity extends BaseTitleBarActivity implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnMapClickListener {


    /**
     * Container for the rows of the selected category. Each show...List method empties and refills
     * it, and onMapClick empties it without refilling.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Panel whose height and bottom margin are rewritten by expandTipPanel and collapseTipPanel;
     * its params are cast to FrameLayout.LayoutParams, so its parent in the layout must be a
     * FrameLayout.
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Shown only while the panel is expanded. expandTipPanel copies its layout height into
     * ll_all's bottom margin so the panel stops above it.
     */
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Each tab has a label and icon pair. onViewClicked gives the tapped tab its own highlight
     * color and highlighted icon, and resets the other four to color_333333 and their plain icons.
     */
    @BindView(R.id.tv_traffic)
    TextView tv_traffic;
    @BindView(R.id.iv_traffic)
    ImageView iv_traffic;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.iv_school)
    ImageView iv_school;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.iv_hospital)
    ImageView iv_hospital;
    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.iv_shopping)
    ImageView iv_shopping;
    @BindView(R.id.tv_restaurant)
    TextView tv_restaurant;
    @BindView(R.id.iv_restaurant)
    ImageView iv_restaurant;
    /**
     * Shown instead of sv_content when the selected category has no entries; the list methods
     * always set the two to opposite visibilities.
     */
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Scroll wrapper around ll_content, hidden when there is nothing to list.
     */
    @BindView(R.id.sv_content)
    ScrollView sv_content;

    /**
     * Detail for the building, null until loadData succeeds. Every marker and list method reads
     * its lists and its building record without a null check of its own.
     */
    private ApartmentDetail surroundInfo;
    /**
     * The building's marker. Marker methods destroy the previous one before adding a new one, and
     * getInfoWindow compares against it to choose the main info-window layout.
     */
    private Marker currentMarker;
    /**
     * Building id taken from the launching intent; null if the extra was not supplied. It is sent
     * unchanged to the detail request.
     */
    private String buildingId;
    /**
     * Both are assigned in initMap. The lifecycle methods and the marker code depend on that
     * having happened first.
     */
    private MapView mapView;
    private AMap aMap;

    /**
     * Looks up the map view and obtains its AMap, hides the built-in zoom buttons, and wires this
     * activity in as marker, info-window and map-click handler.
     */
    private void initMap() {
        mapView = findViewById(R.id.map_view);
        // Keeps an existing AMap instead of fetching a new one if initMap runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
    }

    /**
     * Fixes the panel at seven fifteenths of the screen height. Multiplying before dividing keeps
     * the fraction in integer math; for example, a 1920-pixel screen gives 1920 * 7 / 15 = 896
     * pixels.
     */
    private void expandTipPanel() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_tip.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) ll_all.getLayoutParams();
        layoutParams2.height = DisplayUtil.getScreenHeight(this) * 7 / 15;
        // Uses the tip's layout height, meaning the height in its layout params and not its
        // measured height, so the panel's bottom edge sits on top of the tip text.
        layoutParams2.bottomMargin = layoutParams.height;
        ll_all.setLayoutParams(layoutParams2);
        tv_tip.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes expandTipPanel: the panel goes back to wrapping its content with no bottom margin,
     * and the tip is removed from layout with GONE rather than just hidden.
     */
    private void collapseTipPanel() {
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) ll_all.getLayoutParams();
        layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams2.bottomMargin = 0;
        ll_all.setLayoutParams(layoutParams2);
        tv_tip.setVisibility(View.GONE);
    }

    /**
     * Plots the full initial map. Each category's coordinates are parsed from strings, and the
     * building marker is added last so the camera ends centered on it. Nothing is cleared first,
     * so the markers go on top of whatever the map already holds.
     */
    private void addAllMarkers() {

        List<ApartmentDetail.SubwayItem> diTie = surroundInfo.getDiTieList();
        List<ApartmentDetail.BusItem> goJiao = surroundInfo.getGoJiaoList();

        // Subway and bus markers share this one try. A coordinate that fails to parse stops the
        // remaining subway markers and all bus markers, while later categories still run because
        // each has its own try.
        try {
            if (diTie != null && diTie.size() > 0) {
                for (int i = 0; i < diTie.size(); i++) {
                    // Double.parseDouble throws NumberFormatException for non-numeric text and
                    // NullPointerException for a null string. Both are caught by the catch below,
                    // and the failure is only logged.
                    LatLng latLng = new LatLng(Double.parseDouble(diTie.get(i).getLat()), Double.parseDouble(diTie.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(diTie.get(i).getName());
                    mOptions.snippet(diTie.get(i).getAddress());
                    // The icon bitmap is decoded from resources again for each marker. Subway and
                    // bus stops share the transit icon, so the two kinds look the same on the map.
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_jiaotong)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }
            if (goJiao != null && goJiao.size() > 0) {
                for (int i = 0; i < goJiao.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(goJiao.get(i).getLat()), Double.parseDouble(goJiao.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(goJiao.get(i).getName());
                    mOptions.snippet(goJiao.get(i).getAddress());
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_jiaotong)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }
        } catch (Exception e) {
            Logger.logError("-=-" + e.getMessage());
        }

        // Schools, hospitals, shopping and restaurants each get their own null check and their own
        // try, so a bad entry skips only the rest of its own category.
        List<ApartmentDetail.SchoolItem> school = surroundInfo.getXueXiaoList();

        if (school != null) {
            try {
                if (school.size() > 0) {
                    for (int i = 0; i < school.size(); i++) {
                        LatLng latLng = new LatLng(Double.parseDouble(school.get(i).getLat()), Double.parseDouble(school.get(i).getLng()));
                        MarkerOptions mOptions = new MarkerOptions();
                        mOptions.position(latLng);
                        mOptions.title(school.get(i).getName());
                        mOptions.snippet(school.get(i).getAddress());
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_xuexiao)));
                        mOptions.setFlat(true);
                        aMap.addMarker(mOptions);
                    }
                }
            } catch (Exception e) {
                Logger.logError("-=-" + e.getMessage());
            }
        }

        // Same pattern as schools, using the hospital icon.
        List<ApartmentDetail.HospitalItem> hospital = surroundInfo.getYiYuanList();

        if (hospital != null) {
            try {
                if (hospital.size() > 0) {
                    for (int i = 0; i < hospital.size(); i++) {
                        LatLng latLng = new LatLng(Double.parseDouble(hospital.get(i).getLat()), Double.parseDouble(hospital.get(i).getLng()));
                        MarkerOptions mOptions = new MarkerOptions();
                        mOptions.position(latLng);
                        mOptions.title(hospital.get(i).getName());
                        mOptions.snippet(hospital.get(i).getAddress());
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_yiyuan)));
                        mOptions.setFlat(true);
                        aMap.addMarker(mOptions);
                    }
                }
            } catch (Exception e) {
                Logger.logError("-=-" + e.getMessage());
            }
        }

        // Same pattern, using the shopping icon.
        List<ApartmentDetail.ShoppingItem> shoppingItems = surroundInfo.getGoWuList();

        if (shoppingItems != null) {
            try {
                if (shoppingItems.size() > 0) {
                    for (int i = 0; i < shoppingItems.size(); i++) {
                        LatLng latLng = new LatLng(Double.parseDouble(shoppingItems.get(i).getLat()), Double.parseDouble(shoppingItems.get(i).getLng()));
                        MarkerOptions mOptions = new MarkerOptions();
                        mOptions.position(latLng);
                        mOptions.title(shoppingItems.get(i).getName());
                        mOptions.snippet(shoppingItems.get(i).getAddress());
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_gouwu)));
                        mOptions.setFlat(true);
                        aMap.addMarker(mOptions);
                    }
                }
            } catch (Exception e) {
                Logger.logError("-=-" + e.getMessage());
            }
        }

        // Same pattern, using the restaurant icon.
        List<ApartmentDetail.RestaurantItem> canyinItems = surroundInfo.getCanYinList();
        if (canyinItems != null) {
            try {
                if (canyinItems.size() > 0) {
                    for (int i = 0; i < canyinItems.size(); i++) {
                        LatLng latLng = new LatLng(Double.parseDouble(canyinItems.get(i).getLat()), Double.parseDouble(canyinItems.get(i).getLng()));
                        MarkerOptions mOptions = new MarkerOptions();
                        mOptions.position(latLng);
                        mOptions.title(canyinItems.get(i).getName());
                        mOptions.snippet(canyinItems.get(i).getAddress());
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_canyin)));
                        mOptions.setFlat(true);
                        aMap.addMarker(mOptions);
                    }
                }
            } catch (Exception e) {
                Logger.logError("-=-" + e.getMessage());
            }
        }

        // The building marker has its own try, so a parse failure here is only logged. gps_y is
        // passed as latitude and gps_x as longitude, matching the LatLng(lat, lng) order.
        try {
        // The check is made on the text form of each coordinate, so it rejects only values whose
        // String.valueOf result is blank. Whatever passes is parsed by Double.valueOf, whose
        // failures reach the catch below.
        if (!StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_y())) && !StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_x()))) {
            LatLng latLng = new LatLng(Double.valueOf(surroundInfo.getBuilding().getGps_y()), Double.valueOf(surroundInfo.getBuilding().getGps_x()));
            MarkerOptions mOptions = new MarkerOptions();
            mOptions.position(latLng);
            mOptions.title(surroundInfo.getBuilding().getBuildingName());
            mOptions.snippet("地址:" + surroundInfo.getBuilding().getBulid_address());
            mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
            mOptions.setFlat(true);

            // Removes the building marker from any earlier call, so only one building marker
            // object is tracked at a time.
            if (currentMarker != null) {
                currentMarker.destroy();
            }

            currentMarker = aMap.addMarker(mOptions);
            // Opening the window right away on first load shows the building's name and address.
            // getInfoWindow gives it the main layout because the marker has just been stored in
            // currentMarker.
            currentMarker.showInfoWindow();
            moveCameraTo(latLng);
        }
        } catch (Exception e) {
            Logger.logError("-=-" + e.getMessage());
        }
    }

    /**
     * Same building-marker steps as the end of addAllMarkers, but with no try, so a coordinate
     * that fails to parse throws to the caller instead of being logged.
     */
    private void addBuildingMarker() {
        if (!StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_y())) && !StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_x()))) {
            LatLng latLng = new LatLng(Double.valueOf(surroundInfo.getBuilding().getGps_y()), Double.valueOf(surroundInfo.getBuilding().getGps_x()));
            MarkerOptions mOptions = new MarkerOptions();
            mOptions.position(latLng);
            mOptions.title(surroundInfo.getBuilding().getBuildingName());
            mOptions.snippet("地址:" + surroundInfo.getBuilding().getBulid_address());
            mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
            mOptions.setFlat(true);

            if (currentMarker != null) {
                currentMarker.destroy();
            }

            currentMarker = aMap.addMarker(mOptions);
            currentMarker.showInfoWindow();
            moveCameraTo(latLng);
        }
    }


    /**
     * Builds the ordinary marker layout and fills it through render. getInfoWindow returns a
     * non-null view on both of its branches.
     */
    @Override
    public View getInfoContents(Marker marker) {
        View infoContent = getLayoutInflater().inflate(R.layout.infowindow_marker, null);
        render(marker, infoContent);
        return infoContent;
    }

    /**
     * Picks the layout per marker. The building marker gets infowindow_marker_main and every other
     * marker gets infowindow_marker; both are filled by render, so both layouts must contain the
     * views that render looks up.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow;
        // Identity depends on currentMarker being current. After a tab switch, currentMarker
        // points at the newly added building marker.
        if (marker.equals(currentMarker)) {
            infoWindow = getLayoutInflater().inflate(R.layout.infowindow_marker_main, null);
        } else {
            infoWindow = getLayoutInflater().inflate(R.layout.infowindow_marker, null);
        }

        //这个Info窗口会替换默认的窗口，渲染内容。
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {
        // rl_t is the box whose width render adjusts. The layout passed in must contain rl_t,
        // tv_name, tv_address and iv_close, or the lookups below return null.
        RelativeLayout rl_t = view.findViewById(R.id.rl_t);

        //如果想修改自定义Infow中内容，请通过view找到它并修改
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.tv_name));
        titleUi.setText(title);
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.tv_address));

        // Short addresses let the box shrink to fit. For example, a 10-character snippet switches
        // rl_t to wrap-content, while a 30-character one keeps the width set in the layout, so
        // long text wraps inside a fixed box. The building marker's snippet includes its "地址:"
        // prefix in this count.
        if (snippet.length() < 27) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_t.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rl_t.setLayoutParams(layoutParams);
        }
        snippetUi.setText(snippet);

        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon hides only the marker whose window it sits in, because the
                // listener captures that marker parameter.
                marker.hideInfoWindow();
            }
        });
    }

    /**
     * The activity is torn down first and then the map is destroyed. Unlike onPause and onResume,
     * mapView is not null-checked here, so it relies on initData having run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    /**
     * Tapping any empty spot on the map removes all list rows and shrinks the panel. The map
     * markers and the tab highlight stay as they are.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        ll_content.removeAllViews();
        collapseTipPanel();
    }

    /**
     * Toggles the tapped marker's info window, so a second tap on the same marker closes it.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }

        // Returning true tells the map the click was handled, so the toggle above is the only
        // response to the tap.
        return true;
    }

    /**
     * Pauses map drawing with the activity. The null check covers a pause before initMap has
     * assigned mapView.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Resumes map drawing. The null check guards the same way as onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Stores the map's state in the same bundle that initData later passes to mapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Replaces the map contents with hospital markers plus the building marker. One try covers
     * both the loop and the building marker, so a bad hospital coordinate also skips re-adding the
     * building and the camera move.
     */
    private void showHospitalMarkers() {

        if (aMap != null) {
            // clear() removes every marker, the building marker included, which is why the
            // building is added again below.
            aMap.clear();
        }

        List<ApartmentDetail.HospitalItem> hospitalItems = surroundInfo.getYiYuanList();

        try {
            if (hospitalItems != null && hospitalItems.size() > 0) {
                for (int i = 0; i < hospitalItems.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(hospitalItems.get(i).getLat()), Double.parseDouble(hospitalItems.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(hospitalItems.get(i).getName());
                    mOptions.snippet(hospitalItems.get(i).getAddress());
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_yiyuan)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }

            // Unlike the initial load, the building's info window is not opened here; it appears
            // only after the user taps the marker.
            if (!StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_y())) && !StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_x()))) {
                LatLng latLng = new LatLng(Double.valueOf(surroundInfo.getBuilding().getGps_y()), Double.valueOf(surroundInfo.getBuilding().getGps_x()));
                MarkerOptions mOptions = new MarkerOptions();
                mOptions.position(latLng);
                mOptions.title(surroundInfo.getBuilding().getBuildingName());
                mOptions.snippet("地址:" + surroundInfo.getBuilding().getBulid_address());
                mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
                mOptions.setFlat(true);

                if (currentMarker != null) {
                    currentMarker.destroy();
                }

                currentMarker = aMap.addMarker(mOptions);
                // Recenters on the building at zoom 14 after each tab switch, whatever the user
                // had panned or zoomed to.
                moveCameraTo(latLng);
            }
        } catch (Exception e) {
            Logger.logError("-=-" + e.getMessage());
        }

    }

    /**
     * Restaurant version of showHospitalMarkers: clear the map, plot the restaurants, then re-add
     * the building marker and recenter, all inside one try.
     */
    private void showRestaurantMarkers() {

        if (aMap != null) {
            aMap.clear();
        }

        List<ApartmentDetail.RestaurantItem> canyinItems = surroundInfo.getCanYinList();
        try {
            if (canyinItems != null && canyinItems.size() > 0) {
                for (int i = 0; i < canyinItems.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(canyinItems.get(i).getLat()), Double.parseDouble(canyinItems.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(canyinItems.get(i).getName());
                    mOptions.snippet(canyinItems.get(i).getAddress());
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_canyin)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }
            if (!StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_y())) && !StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_x()))) {
                LatLng latLng = new LatLng(Double.valueOf(surroundInfo.getBuilding().getGps_y()), Double.valueOf(surroundInfo.getBuilding().getGps_x()));
                MarkerOptions mOptions = new MarkerOptions();
                mOptions.position(latLng);
                mOptions.title(surroundInfo.getBuilding().getBuildingName());
                mOptions.snippet("地址:" + surroundInfo.getBuilding().getBulid_address());
                mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
                mOptions.setFlat(true);

                if (currentMarker != null) {
                    currentMarker.destroy();
                }

                currentMarker = aMap.addMarker(mOptions);
                moveCameraTo(latLng);
            }
        } catch (Exception e) {
            Logger.logError("-=-" + e.getMessage());
        }
    }

    /**
     * School version of the same clear, plot, re-add building and recenter sequence.
     */
    private void showSchoolMarkers() {
        if (aMap != null) {
            aMap.clear();
        }

        List<ApartmentDetail.SchoolItem> school = surroundInfo.getXueXiaoList();

        try {
            if (school != null && school.size() > 0) {
                for (int i = 0; i < school.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(school.get(i).getLat()), Double.parseDouble(school.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(school.get(i).getName());
                    mOptions.snippet(school.get(i).getAddress());
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_xuexiao)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }

            if (!StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_y())) && !StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_x()))) {
                LatLng latLng = new LatLng(Double.valueOf(surroundInfo.getBuilding().getGps_y()), Double.valueOf(surroundInfo.getBuilding().getGps_x()));
                MarkerOptions mOptions = new MarkerOptions();
                mOptions.position(latLng);
                mOptions.title(surroundInfo.getBuilding().getBuildingName());
                mOptions.snippet("地址:" + surroundInfo.getBuilding().getBulid_address());
                mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
                mOptions.setFlat(true);

                if (currentMarker != null) {
                    currentMarker.destroy();
                }

                currentMarker = aMap.addMarker(mOptions);
                moveCameraTo(latLng);
            }
        } catch (Exception e) {
            Logger.logError("-=-" + e.getMessage());
        }
    }

    /**
     * Shopping version of the same sequence, using the shopping icon.
     */
    private void showShoppingMarkers() {

        if (aMap != null) {
            aMap.clear();
        }

        List<ApartmentDetail.ShoppingItem> shoppingItems = surroundInfo.getGoWuList();
        try {
            if (shoppingItems != null && shoppingItems.size() > 0) {
                for (int i = 0; i < shoppingItems.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(shoppingItems.get(i).getLat()), Double.parseDouble(shoppingItems.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(shoppingItems.get(i).getName());
                    mOptions.snippet(shoppingItems.get(i).getAddress());
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_gouwu)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }

            if (!StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_y())) && !StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_x()))) {
                LatLng latLng = new LatLng(Double.valueOf(surroundInfo.getBuilding().getGps_y()), Double.valueOf(surroundInfo.getBuilding().getGps_x()));
                MarkerOptions mOptions = new MarkerOptions();
                mOptions.position(latLng);
                mOptions.title(surroundInfo.getBuilding().getBuildingName());
                mOptions.snippet("地址:" + surroundInfo.getBuilding().getBulid_address());
                mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
                mOptions.setFlat(true);

                if (currentMarker != null) {
                    currentMarker.destroy();
                }

                currentMarker = aMap.addMarker(mOptions);
                moveCameraTo(latLng);
            }
        } catch (Exception e) {
            Logger.logError("-=-" + e.getMessage());
        }
    }

    /**
     * Transit version: subway and bus stops are both plotted with the transit icon before the
     * building marker is re-added.
     */
    private void showTrafficMarkers() {
        if (aMap != null) {
            aMap.clear();
        }

        List<ApartmentDetail.SubwayItem> diTie = surroundInfo.getDiTieList();
        List<ApartmentDetail.BusItem> goJiao = surroundInfo.getGoJiaoList();

        // All three steps share one try, so a bad subway coordinate also skips the bus stops and
        // the building marker.
        try {
            if (diTie != null && diTie.size() > 0) {
                for (int i = 0; i < diTie.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(diTie.get(i).getLat()), Double.parseDouble(diTie.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(diTie.get(i).getName());
                    mOptions.snippet(diTie.get(i).getAddress());
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_jiaotong)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }

            if (goJiao != null && goJiao.size() > 0) {
                for (int i = 0; i < goJiao.size(); i++) {
                    LatLng latLng = new LatLng(Double.parseDouble(goJiao.get(i).getLat()), Double.parseDouble(goJiao.get(i).getLng()));
                    MarkerOptions mOptions = new MarkerOptions();
                    mOptions.position(latLng);
                    mOptions.title(goJiao.get(i).getName());
                    mOptions.snippet(goJiao.get(i).getAddress());
                    mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_marker_jiaotong)));
                    mOptions.setFlat(true);
                    aMap.addMarker(mOptions);
                }
            }

            if (!StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_y())) && !StringUtils.isBlank(String.valueOf(surroundInfo.getBuilding().getGps_x()))) {
                LatLng latLng = new LatLng(Double.valueOf(surroundInfo.getBuilding().getGps_y()), Double.valueOf(surroundInfo.getBuilding().getGps_x()));
                MarkerOptions mOptions = new MarkerOptions();
                mOptions.position(latLng);
                mOptions.title(surroundInfo.getBuilding().getBuildingName());
                mOptions.snippet("地址:" + surroundInfo.getBuilding().getBulid_address());
                mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
                mOptions.setFlat(true);

                if (currentMarker != null) {
                    currentMarker.destroy();
                }

                currentMarker = aMap.addMarker(mOptions);
                moveCameraTo(latLng);
            }

        } catch (Exception e) {
            Logger.logError("-=-" + e.getMessage());
        }
    }

    /**
     * Rebuilds the panel with one row per hospital. Old rows are removed first, so repeated taps
     * on the tab do not stack duplicates.
     */
    private void showHospitalList() {
        ll_content.removeAllViews();

        List<ApartmentDetail.HospitalItem> hospital = surroundInfo.getYiYuanList();

        // An empty or missing list shows the no-data text and leaves ll_content empty.
        if (hospital == null || hospital.size() <= 0) {
            sv_content.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }

        for (int i = 0; i < hospital.size(); i++) {

            // Hospitals, restaurants, schools and shopping all reuse the school row layout and its
            // ids. Only transit has its own row layout.
            View inflate = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_school, null);

            TextView tv_title_traffic = inflate.findViewById(R.id.tv_title_school);
            ImageView iv_type_traffic = inflate.findViewById(R.id.iv_type_school);
            TextView tv_content_minutes = inflate.findViewById(R.id.tv_content_minutes_school);
            TextView tv_content_distance = inflate.findViewById(R.id.tv_content_distance_school);

            tv_title_traffic.setText(hospital.get(i).getName());
            // Minutes and distance are joined to unit suffixes; for example, minutes 5 and
            // distance 320 show as "5分钟" and "320米". A null value would show as the text "null".
            tv_content_minutes.setText(hospital.get(i).getMinutes() + "分钟");
            tv_content_distance.setText(hospital.get(i).getDistance() + "米");

            // Selects the travel-mode icon. Any route other than driving, riding or walking leaves
            // the layout's own image, and a null route makes the string switch throw
            // NullPointerException.
            switch (hospital.get(i).getRoute()) {
                case "driving":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_qiche);
                    break;
                case "riding":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_zixingche);
                    break;
                case "walking":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_buxing);
                    break;
            }

            ll_content.addView(inflate);
            // Set on every row; the end state is the list shown and the no-data text hidden
            // whenever at least one row was added.
            sv_content.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Restaurant version of showHospitalList, with the same empty check, row layout, unit suffixes
     * and route icons.
     */
    private void showRestaurantList() {

        ll_content.removeAllViews();

        List<ApartmentDetail.RestaurantItem> canyinItems = surroundInfo.getCanYinList();

        if (canyinItems == null || canyinItems.size() <= 0) {
            sv_content.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }

        for (int i = 0; i < canyinItems.size(); i++) {
            View inflate = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_school, null);

            TextView tv_title_traffic = inflate.findViewById(R.id.tv_title_school);
            ImageView iv_type_traffic = inflate.findViewById(R.id.iv_type_school);
            TextView tv_content_minutes = inflate.findViewById(R.id.tv_content_minutes_school);
            TextView tv_content_distance = inflate.findViewById(R.id.tv_content_distance_school);

            tv_title_traffic.setText(canyinItems.get(i).getName());
            tv_content_minutes.setText(canyinItems.get(i).getMinutes() + "分钟");
            tv_content_distance.setText(canyinItems.get(i).getDistance() + "米");

            switch (canyinItems.get(i).getRoute()) {
                case "driving":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_qiche);
                    break;
                case "riding":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_zixingche);
                    break;
                case "walking":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_buxing);
                    break;
            }
            ll_content.addView(inflate);
            sv_content.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * School version of the same list building.
     */
    private void showSchoolList() {

        ll_content.removeAllViews();

        List<ApartmentDetail.SchoolItem> school = surroundInfo.getXueXiaoList();

        if (school == null || school.size() <= 0) {
            sv_content.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }

        for (int i = 0; i < school.size(); i++) {
            View inflate = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_school, null);

            TextView tv_title_traffic = inflate.findViewById(R.id.tv_title_school);
            ImageView iv_type_traffic = inflate.findViewById(R.id.iv_type_school);
            TextView tv_content_minutes = inflate.findViewById(R.id.tv_content_minutes_school);
            TextView tv_content_distance = inflate.findViewById(R.id.tv_content_distance_school);

            tv_title_traffic.setText(school.get(i).getName());
            tv_content_minutes.setText(school.get(i).getMinutes() + "分钟");
            tv_content_distance.setText(school.get(i).getDistance() + "米");

            switch (school.get(i).getRoute()) {
                case "driving":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_qiche);
                    break;
                case "riding":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_zixingche);
                    break;
                case "walking":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_buxing);
                    break;
            }

            ll_content.addView(inflate);
            sv_content.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Shopping version of the same list building.
     */
    private void showShoppingList() {

        ll_content.removeAllViews();

        List<ApartmentDetail.ShoppingItem> shoppingItems = surroundInfo.getGoWuList();

        if (shoppingItems == null || shoppingItems.size() <= 0) {
            sv_content.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }

        for (int i = 0; i < shoppingItems.size(); i++) {
            View inflate = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_school, null);

            TextView tv_title_traffic = inflate.findViewById(R.id.tv_title_school);
            ImageView iv_type_traffic = inflate.findViewById(R.id.iv_type_school);
            TextView tv_content_minutes = inflate.findViewById(R.id.tv_content_minutes_school);
            TextView tv_content_distance = inflate.findViewById(R.id.tv_content_distance_school);

            tv_title_traffic.setText(shoppingItems.get(i).getName());
            tv_content_minutes.setText(shoppingItems.get(i).getMinutes() + "分钟");
            tv_content_distance.setText(shoppingItems.get(i).getDistance() + "米");

            switch (shoppingItems.get(i).getRoute()) {
                case "driving":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_qiche);
                    break;
                case "riding":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_zixingche);
                    break;
                case "walking":
                    iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_buxing);
                    break;
            }

            ll_content.addView(inflate);
            sv_content.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * surroundInfo stays null until onSuccess runs, and every show method dereferences it. The tab
     * handler ignores taps until this load has succeeded. On error nothing is assigned, the error
     * is logged and the map stays empty.
     */
    private void loadData() {
        hideLoading();
        // Requests the detail for buildingId with an empty second argument and handles the result
        // in the ApiCallback below.
        ApiClient.getInstance().getApartmentDetail(buildingId, "").subscribe(new ApiCallback<ApartmentDetail>() {
            @Override
            public void onError(Throwable e) {
                // The loading indicator is dismissed on both paths, so a failed request does not
                // leave it on screen.
                dismissLoading();
                Logger.logError("-=-" + e.getMessage());
            }

            @Override
            public void onSuccess(ApartmentDetail apartment) {
                dismissLoading();
                // Must be stored before addAllMarkers, which reads every list and the building
                // record through this field.
                surroundInfo = apartment;
                addAllMarkers();
            }
        });
    }

    /**
     * Builds the transit panel from two optional sections, subway then bus. Each section gets a
     * header row only when it has entries, so an empty section leaves no stray title.
     */
    private void showTrafficList() {
        ll_content.removeAllViews();

        List<ApartmentDetail.SubwayItem> diTie = surroundInfo.getDiTieList();
        List<ApartmentDetail.BusItem> goJiao = surroundInfo.getGoJiaoList();

        if (diTie != null && diTie.size() > 0) {

            // The header is added before the rows so it appears above them in the vertical
            // container.
            View titleView = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_traffic_metro_title, null);
            ll_content.addView(titleView);

            for (int i = 0; i < diTie.size(); i++) {
                // Transit rows use their own layout, which also shows the stop's address under its
                // name.
                View inflate = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_traffic, null);

                TextView tv_title_traffic = inflate.findViewById(R.id.tv_title_traffic);
                TextView tv_content_traffic = inflate.findViewById(R.id.tv_content_traffic);
                TextView tv_content_minutes = inflate.findViewById(R.id.tv_content_minutes);
                TextView tv_content_distance = inflate.findViewById(R.id.tv_content_distance);
                ImageView iv_type_traffic = inflate.findViewById(R.id.iv_type_traffic);

                tv_title_traffic.setText(diTie.get(i).getName());
                tv_content_traffic.setText(diTie.get(i).getAddress());
                // Same suffix formatting as the other lists; for example, minutes 8 and distance
                // 650 show as "8分钟" and "650米".
                tv_content_minutes.setText(diTie.get(i).getMinutes() + "分钟");
                tv_content_distance.setText(diTie.get(i).getDistance() + "米");

                switch (diTie.get(i).getRoute()) {
                    case "driving":
                        iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_qiche);
                        break;
                    case "riding":
                        iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_zixingche);
                        break;
                    case "walking":
                        iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_buxing);
                        break;
                }

                ll_content.addView(inflate);
            }
        }

        if (goJiao != null && goJiao.size() > 0) {

            // Bus header, added only when there are bus stops, after all subway rows.
            View titleView = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_traffic_bus_title, null);
            ll_content.addView(titleView);

            for (int i = 0; i < goJiao.size(); i++) {
                View inflate = View.inflate(SurroundFacilitiesActivity.this, R.layout.view_traffic, null);

                TextView tv_title_traffic = inflate.findViewById(R.id.tv_title_traffic);
                TextView tv_content_traffic = inflate.findViewById(R.id.tv_content_traffic);
                TextView tv_content_minutes = inflate.findViewById(R.id.tv_content_minutes);
                TextView tv_content_distance = inflate.findViewById(R.id.tv_content_distance);
                ImageView iv_type_traffic = inflate.findViewById(R.id.iv_type_traffic);

                tv_title_traffic.setText(goJiao.get(i).getName());
                tv_content_traffic.setText(goJiao.get(i).getAddress());
                tv_content_minutes.setText(goJiao.get(i).getMinutes() + "分钟");
                tv_content_distance.setText(goJiao.get(i).getDistance() + "米");

                switch (goJiao.get(i).getRoute()) {
                    case "driving":
                        iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_qiche);
                        break;
                    case "riding":
                        iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_zixingche);
                        break;
                    case "walking":
                        iv_type_traffic.setImageResource(R.mipmap.icon_xingang_zhoubian_buxing);
                        break;
                }
                ll_content.addView(inflate);
            }
        }

        // Visibility is decided by whether any section was added to the panel above.
        if (ll_content.getChildCount() == 0) {
            sv_content.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            sv_content.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the five tab taps. Each case first rebuilds the list and then replaces the map
     * markers for the chosen category, and then sets the tab colors.
     */
    @OnClick({R.id.ll_traffic, R.id.ll_hospital, R.id.ll_shopping, R.id.ll_school, R.id.ll_restaurant})
    public void onViewClicked(View view) {
        if (surroundInfo == null) {
            return;
        }
        switch (view.getId()) {

            // The list is built before the markers; either step reads surroundInfo, which the
            // guard above has confirmed is set.
            case R.id.ll_traffic:
                showTrafficList();
                showTrafficMarkers();
                // Each tab has its own highlight color: traffic uses color_567eee, school
                // color_36BF40, hospital color_FF4F4F, shopping color_BF3BF8 and restaurant
                // color_FF5B00.
                tv_traffic.setTextColor(getResources().getColor(R.color.color_567eee));
                iv_traffic.setImageResource(R.mipmap.icon_xinfang_zhoubian_jiaotong_highlight);

                tv_school.setTextColor(getResources().getColor(R.color.color_333333));
                iv_school.setImageResource(R.mipmap.icon_xinfang_zhoubian_xuexiao_normal);

                tv_hospital.setTextColor(getResources().getColor(R.color.color_333333));
                iv_hospital.setImageResource(R.mipmap.icon_xinfang_zhoubian_yiyuan_normal);

                tv_shopping.setTextColor(getResources().getColor(R.color.color_333333));
                iv_shopping.setImageResource(R.mipmap.icon_xinfang_zhoubian_gouwu);

                tv_restaurant.setTextColor(getResources().getColor(R.color.color_333333));
                iv_restaurant.setImageResource(R.mipmap.icon_xinfang_zhoubian_canyin_normal);
                break;
            case R.id.ll_school:
                showSchoolList();
                showSchoolMarkers();
                tv_school.setTextColor(getResources().getColor(R.color.color_36BF40));
                iv_school.setImageResource(R.mipmap.icon_xinfang_zhoubian_xuexiao_highlight);

                tv_traffic.setTextColor(getResources().getColor(R.color.color_333333));
                iv_traffic.setImageResource(R.mipmap.icon_xinfang_zhoubian_jiaotong_normal);

                tv_hospital.setTextColor(getResources().getColor(R.color.color_333333));
                iv_hospital.setImageResource(R.mipmap.icon_xinfang_zhoubian_yiyuan_normal);

                tv_shopping.setTextColor(getResources().getColor(R.color.color_333333));
                iv_shopping.setImageResource(R.mipmap.icon_xinfang_zhoubian_gouwu);

                tv_restaurant.setTextColor(getResources().getColor(R.color.color_333333));
                iv_restaurant.setImageResource(R.mipmap.icon_xinfang_zhoubian_canyin_normal);
                break;
            case R.id.ll_hospital:
                showHospitalList();
                showHospitalMarkers();
                tv_hospital.setTextColor(getResources().getColor(R.color.color_FF4F4F));
                iv_hospital.setImageResource(R.mipmap.icon_xinfang_zhoubian_yiyuan_highlight);

                tv_traffic.setTextColor(getResources().getColor(R.color.color_333333));
                iv_traffic.setImageResource(R.mipmap.icon_xinfang_zhoubian_jiaotong_normal);

                tv_school.setTextColor(getResources().getColor(R.color.color_333333));
                iv_school.setImageResource(R.mipmap.icon_xinfang_zhoubian_xuexiao_normal);

                tv_shopping.setTextColor(getResources().getColor(R.color.color_333333));
                iv_shopping.setImageResource(R.mipmap.icon_xinfang_zhoubian_gouwu);

                tv_restaurant.setTextColor(getResources().getColor(R.color.color_333333));
                iv_restaurant.setImageResource(R.mipmap.icon_xinfang_zhoubian_canyin_normal);
                break;
            case R.id.ll_shopping:
                showShoppingList();
                showShoppingMarkers();
                tv_shopping.setTextColor(getResources().getColor(R.color.color_BF3BF8));
                iv_shopping.setImageResource(R.mipmap.icon_xinfang_zhoubian_gouwu_highlight);

                tv_traffic.setTextColor(getResources().getColor(R.color.color_333333));
                iv_traffic.setImageResource(R.mipmap.icon_xinfang_zhoubian_jiaotong_normal);

                tv_school.setTextColor(getResources().getColor(R.color.color_333333));
                iv_school.setImageResource(R.mipmap.icon_xinfang_zhoubian_xuexiao_normal);

                tv_hospital.setTextColor(getResources().getColor(R.color.color_333333));
                iv_hospital.setImageResource(R.mipmap.icon_xinfang_zhoubian_yiyuan_normal);

                tv_restaurant.setTextColor(getResources().getColor(R.color.color_333333));
                iv_restaurant.setImageResource(R.mipmap.icon_xinfang_zhoubian_canyin_normal);
                break;
            case R.id.ll_restaurant:
                showRestaurantList();
                showRestaurantMarkers();
                tv_restaurant.setTextColor(getResources().getColor(R.color.color_FF5B00));
                iv_restaurant.setImageResource(R.mipmap.icon_xinfang_zhoubian_canyin_highlight);

                tv_traffic.setTextColor(getResources().getColor(R.color.color_333333));
                iv_traffic.setImageResource(R.mipmap.icon_xinfang_zhoubian_jiaotong_normal);

                tv_school.setTextColor(getResources().getColor(R.color.color_333333));
                iv_school.setImageResource(R.mipmap.icon_xinfang_zhoubian_xuexiao_normal);

                tv_hospital.setTextColor(getResources().getColor(R.color.color_333333));
                iv_hospital.setImageResource(R.mipmap.icon_xinfang_zhoubian_yiyuan_normal);

                tv_shopping.setTextColor(getResources().getColor(R.color.color_333333));
                iv_shopping.setImageResource(R.mipmap.icon_xinfang_zhoubian_gouwu);
                break;
        }
        // Runs after any of the five cases, so every successful tab tap leaves the panel at its
        // expanded height with the tip shown.
        expandTipPanel();
    }

    /**
     * Entry point supplied to the base activity: sets the title bar, reads the building id,
     * prepares the map and starts the load.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.surround, -1, R.drawable.nav_back, -1);

        if (getIntent() != null) {
            // Reads the "mBuildingId" extra; if it is missing the id stays null and is still sent
            // with the request.
            buildingId = getIntent().getStringExtra("mBuildingId");
        }

        // initMap must come first because it assigns mapView and aMap, which loadData's success
        // path and the onCreate call below both dereference.
        initMap();
        loadData();
        // Forwards the saved state, if any, to the map view so it can restore what
        // onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Layout the base activity inflates; it must contain map_view and every view bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_surround_facilities;
    }

    /**
     * Animates the camera to the given update over 600 milliseconds and passes the callback on to
     * AMap to report completion or cancellation.
     */
    private void animateCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback cancelableCallback) {
        aMap.animateCamera(cameraUpdate, 600L, cancelableCallback);
    }

    /**
     * Two separate updates: first recenter at the current zoom, then set zoom level 14, so the
     * building ends centered at the same scale each time.
     */
    private void moveCameraTo(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0F));
    }

}
