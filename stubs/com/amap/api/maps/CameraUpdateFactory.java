// Stand-in for the AMap 3D map SDK: CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return new CameraUpdate(current -> new CameraPosition.Builder(current).target(latLng).build());
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(current -> new CameraPosition.Builder(current).zoom(zoom).build());
    }
}
