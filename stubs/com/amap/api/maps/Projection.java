// Stand-in for the AMap 3D map SDK: Projection (Web Mercator, from the camera and the view size).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    private static final double TILE_SIZE = 256;

    private final LatLng target;
    private final float zoom;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
    }

    /** 当前视图可见的经纬度范围 (视图未布局时只有中心点) */
    public VisibleRegion getVisibleRegion() {
        // Uses only target, zoom and view size and ignores tilt and bearing, unlike the AMap map,
        // whose visible region follows a tilted or rotated camera.
        double worldSize = TILE_SIZE * Math.pow(2, zoom);
        double cx = (target.longitude + 180) / 360 * worldSize;
        double sin = Math.sin(Math.toRadians(target.latitude));
        double cy = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        LatLng southwest = toLatLng(cx - width / 2.0, cy + height / 2.0, worldSize);
        LatLng northeast = toLatLng(cx + width / 2.0, cy - height / 2.0, worldSize);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    private static LatLng toLatLng(double x, double y, double worldSize) {
        double lng = x / worldSize * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / worldSize;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** 每像素代表的米数 */
    static float scalePerPixel(LatLng target, float zoom) {
        return (float) (40075016.686 * Math.cos(Math.toRadians(target.latitude)) / (TILE_SIZE * Math.pow(2, zoom)));
    }
}
