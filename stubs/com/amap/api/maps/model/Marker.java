// Stand-in for the AMap 3D map SDK: Marker (kept by its AMap; the placeholder map does not draw it).
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    /** 标记所在的地图 (com.amap.api.maps.AMap) 实现它, 负责信息窗与移除 */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        void removeMarker(Marker marker);
    }

    private final Host host;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private Object object;
    private Animation animation;
    private Animation.AnimationListener animationListener;
    private boolean infoWindowShown;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (!infoWindowShown) return;
        infoWindowShown = false;
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /** 地图不绘制, 动画立即完成 */
    public boolean startAnimation() {
        if (animation == null) return false;
        Animation.AnimationListener l = animationListener;
        if (l != null) {
            l.onAnimationStart();
            l.onAnimationEnd();
        }
        return true;
    }

    public void remove() {
        hideInfoWindow();
        host.removeMarker(this);
    }

    public void destroy() {
        remove();
        icon = null;
    }
}
