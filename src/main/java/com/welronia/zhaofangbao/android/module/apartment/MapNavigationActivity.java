/*
 * Shows one building on an AMap map and lets the user open navigation to it from their current
 * position. initData reads the building id from the intent, sets up the map and its listeners,
 * then requests the building detail; on success the title and labels are filled and a marker is
 * placed and centred at zoom 14. The activity is also the map's location source: activate starts a
 * high-accuracy location client, the first good fix is stored in latitude and longitude and stops
 * updates, and onPause tears the client down. Tapping the navigation icon passes the stored
 * position and the building coordinates to a navigation dialog.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.ApartmentDetail;
import com.welronia.zhaofangbao.android.widget.MapNavigationDialogFgm;
import api.ApiClient;

public class MapNavigationActivity extends BaseTitleBarActivity implements AMap.InfoWindowAdapter,
        AMap.OnMarkerClickListener, AMap.OnMapClickListener, LocationSource, AMapLocationListener {

    private MapView mapView;
    private AMap aMap;
    private Marker buildingMarker;
    /**
     * Set by the detail request and null until it succeeds; while null no marker is placed and the
     * navigation icon does nothing.
     */
    private ApartmentDetail detail;
    private String buildingId;

    //定位
    private AMapLocationClientOption locationOption;
    private AMapLocationClient locationClient;
    private LocationSource.OnLocationChangedListener locationListener;

    /**
     * Kept as strings from the last successful fix; they stay null if no fix has arrived, and are
     * handed to the dialog either way.
     */
    private String latitude, longitude;
    @BindView(R.id.iv_navigation)
    ImageView iv_navigation;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;


    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is absent, buildingId stays null and the detail request is still sent with
        // it.
        if (getIntent() != null) {
            buildingId = getIntent().getStringExtra("mBuildingId");
        }

        // The map is set up before the request so that aMap exists when the success callback adds
        // the marker.
        initMap();
        loadBuildingDetail();
        //必须要写
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks guard the map callbacks in case a lifecycle call arrives before initData
        // has assigned mapView.
        if (mapView != null)
            mapView.onPause();
        // Stopping location on pause means no fixes arrive in the background; because deactivate
        // nulls the client, a later activate builds a new one.
        deactivate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_navigation;
    }

    /**
     * 加载楼盘信息
     */
    private void loadBuildingDetail() {
        hideLoading();
        ApiClient.getInstance()
                .getBuildingDetail(buildingId, "")
                .subscribe(new ApiCallback<ApartmentDetail>() {
                    // On failure only the loading state is cleared; the labels keep their layout
                    // text and no marker is placed.
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(ApartmentDetail v) {
                        dismissLoading();
                        detail = v;
                        // The title bar and name label change only when the name is non-blank;
                        // otherwise they keep their previous text.
                        if (detail != null && !StringUtils.isBlank(detail.getBuilding().getBuildingName())) {
                            setTitleBarWithTitle(-1, detail.getBuilding().getBuildingName(), -1, R.drawable.nav_back, -1);
                            tv_name.setText(detail.getBuilding().getBuildingName());
                        }
                        if (detail != null && !StringUtils.isBlank(detail.getBuilding().getBulid_address())) {
                            tv_address.setText(detail.getBuilding().getBulid_address());
                        }
                        // showBuildingMarker checks detail and the coordinates itself, so it is
                        // called whatever the checks above decided.
                        showBuildingMarker();
                    }
                });
    }

    /**
     * Animates the camera over 600 ms and reports to cb when the animation finishes or is
     * cancelled.
     */
    private void animateCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback cb) {
        aMap.animateCamera(cameraUpdate, 600, cb);
    }

    /**
     * Two instant moves, centre first and then zoom level 14, so the target ends up centred at
     * zoom 14 whatever the previous zoom was.
     */
    private void moveCameraTo(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mapView = (MapView) findViewById(R.id.map_view);
        // The map object is fetched once; a repeated call keeps the existing instance and just
        // reapplies the settings below.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
        // With this activity as location source and my-location enabled, the map calls activate to
        // start delivering positions and deactivate to stop them.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        hideLoading();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        // The client is created only once per activation; a repeated activate just replaces the
        // listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();

            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Interval is in milliseconds, 100000 ms being 100 s between fixes, but
            // onLocationChanged stops the client after the first good fix anyway.
            locationOption.setInterval(100000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }

    }

    @Override
    public void deactivate() {
        // The listener is cleared first, so a fix that still arrives afterwards is ignored by the
        // null check in onLocationChanged.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.infowindow_marker, null);
        fillInfoWindow(marker, view);
        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view;
        // The building's own marker gets the main layout and any other marker the plain one; both
        // must contain the views fillInfoWindow looks up.
        if (marker.equals(buildingMarker)) {
            view = getLayoutInflater().inflate(R.layout.infowindow_marker_main, null);
        } else {
            view = getLayoutInflater().inflate(R.layout.infowindow_marker, null);
        }
        fillInfoWindow(marker, view);
        return view;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        dismissLoading();
        if (locationListener != null && aMapLocation != null) {
            // An error code of 0 is a successful fix; only then are the coordinates stored and
            // passed to the map's blue dot.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                aMapLocation.getLocationType();
                latitude = String.valueOf(aMapLocation.getLatitude());
                longitude = (String.valueOf(aMapLocation.getLongitude()));
                locationListener.onLocationChanged(aMapLocation);
                aMapLocation.getAccuracy();
                // Stopping after the first good fix delivers one position per activation, while
                // the client stays allocated until deactivate.
                locationClient.stopLocation();
            } else {
                // Failures are only logged under tag AmapErr; latitude and longitude keep their
                // earlier values.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }

        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Taps toggle the info window, and returning true marks the click as handled so the map
        // applies no default marker behaviour.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        return true;
    }

    private void showBuildingMarker() {
        if (detail == null) return;
        // gps_y feeds the latitude and gps_x the longitude, so for example gps_y "31.2" and gps_x
        // "121.5" give LatLng(31.2, 121.5); a blank value on either side skips the marker.
        if (StringUtils.isBlank(detail.getBuilding().getGps_y()) || StringUtils.isBlank(detail.getBuilding().getGps_x()))
            return;
        LatLng latLng = new LatLng(Double.valueOf(detail.getBuilding().getGps_y()), Double.valueOf(detail.getBuilding().getGps_x()));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(detail.getBuilding().getBuildingName());
        // The snippet carries the 3-character prefix, which counts toward the 27-character check
        // in fillInfoWindow.
        markerOptions.snippet("地址:" + detail.getBuilding().getBulid_address());
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xinfang_zhoubian_loupan)));
        markerOptions.setFlat(true);
        // The previous marker is destroyed so a repeated load leaves a single building marker.
        if (buildingMarker != null) buildingMarker.destroy();

        buildingMarker = aMap.addMarker(markerOptions);
        buildingMarker.showInfoWindow();
        moveCameraTo(latLng);
    }

    @OnClick(R.id.iv_navigation)
    public void onViewClicked(View view) {
        // Nothing happens until the detail has loaded; the user's position may still be null if no
        // fix has arrived yet.
        if (detail != null) {
            String mTitle = detail.getBuilding().getBuildingName();
            String mAddress = detail.getBuilding().getBulid_address();
            String mGps_y = detail.getBuilding().getGps_y();
            String mGps_x = detail.getBuilding().getGps_x();
            String mGps_yBaidu = detail.getBuilding().getBaiDuGps_y();
            String mGps_xBaidu = detail.getBuilding().getBaiDuGps_x();
            MapNavigationDialogFgm.newInstance(latitude,longitude,mTitle, mAddress, mGps_y, mGps_x,mGps_yBaidu,mGps_xBaidu)
                    .show(getSupportFragmentManager(), "navigation");
        }


    }

    /**
     * Map taps need no handling here.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * Fills either info-window layout from the marker's title and snippet. A snippet under 27
     * characters switches the rl_t container to wrap its content, so short addresses get a
     * narrower window; for example "地址:" plus a 20-character address is 23 characters and wraps,
     * while longer ones keep the layout's width.
     */
    public void fillInfoWindow(final Marker marker, View view) {
        RelativeLayout rlT = (RelativeLayout) view.findViewById(R.id.rl_t);
        String title = marker.getTitle();
        TextView tvTitle = ((TextView) view.findViewById(R.id.tv_name));
        tvTitle.setText(title);

        String address = marker.getSnippet();
        TextView textViewAddress = ((TextView) view.findViewById(R.id.tv_address));
        if (address.length() < 27) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlT.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            rlT.setLayoutParams(layoutParams);
        }
        textViewAddress.setText(address);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        // The close icon hides only the marker this window belongs to.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marker.hideInfoWindow();
            }
        });

    }


}
