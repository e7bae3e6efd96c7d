// Stand-in for the AMap 3D map SDK: AMap (camera, markers and listeners kept in memory; nothing is rendered).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图只在内存中: 相机位置、标记与监听; 视角变化在主线程回调 OnCameraChangeListener 与
 * CancelableCallback。没有瓦片与手势, 标记点击与地图点击不会发生。
 */
public final class AMap implements Marker.Host {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** 打开时启用定位源 (定位结果记为我的位置), 关闭时停用 */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(location -> myLocation = location);
        } else {
            locationSource.deactivate();
        }
    }

    public synchronized CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * Unlike the AMap SDK, which moves the camera gradually over durationMs and calls onCancel
     * when another move interrupts it, this stub sets the final camera at once and fires
     * onCameraChange once. Only onCameraChangeFinish and onFinish wait for durationMs, and
     * onCancel is never called.
     */
    public void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        final CameraPosition position;
        synchronized (this) {
            CameraPosition next = update.change.apply(camera);
            LatLng target = next.target != null ? next.target : camera.target;
            float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
            camera = new CameraPosition(target, zoom, next.tilt, next.bearing);
            position = camera;
        }
        final OnCameraChangeListener listener = cameraChangeListener;
        if (listener != null) listener.onCameraChange(position);
        mainHandler.postDelayed(() -> {
            if (listener != null) listener.onCameraChangeFinish(position);
            if (callback != null) callback.onFinish();
        }, Math.max(0, durationMs));
    }

    public Projection getProjection() {
        CameraPosition position = getCameraPosition();
        return new Projection(position.target, position.zoom, mapView.getWidth(), mapView.getHeight());
    }

    /** 当前缩放级别下每像素代表的米数 */
    public float getScalePerPixel() {
        CameraPosition position = getCameraPosition();
        return Projection.scalePerPixel(position.target, position.zoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        synchronized (markers) {
            markers.add(marker);
        }
        return marker;
    }

    /** 清除所有标记 (与信息窗) */
    public void clear() {
        List<Marker> all;
        synchronized (markers) {
            all = new ArrayList<>(markers);
        }
        for (Marker marker : all) {
            marker.remove();
        }
    }

    @Override
    public void removeMarker(Marker marker) {
        synchronized (markers) {
            markers.remove(marker);
        }
    }

    /** 信息窗由 InfoWindowAdapter 提供, 显示在地图视图上 */
    @Override
    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter == null) return;
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        mapView.showInfoWindow(window);
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        mapView.showInfoWindow(null);
    }
}
