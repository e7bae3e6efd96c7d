/*
 * Builds AMap lat/lng bounds from a list of positions. One method returns the plain box around the
 * points, and the other returns a box centered on a given point. Each call uses a fresh builder,
 * and the two methods share no state.
 */
package com.welronia.zhaofangbao.android.map.geo;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

public class BoundsUtil {

    // Includes every position together with its point mirrored across the center
    public static LatLngBounds includeMirrored(LatLng center, List<LatLng> positions) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // With a null center nothing is included, so build() runs on a builder that holds no
        // points.
        if (null != center) {
            for (int i = 0; i < positions.size(); i++) {
                LatLng pos = positions.get(i);
                // The mirror is 2*center - pos, so center latitude 30 and position 31 gives 29,
                // and the center stays in the middle of the box.
                double mirrorLat = center.latitude * 2 - pos.latitude;
                double mirrorLng = center.longitude * 2 - pos.longitude;
                LatLng mirror = new LatLng(mirrorLat, mirrorLng);
                builder.include(pos);
                builder.include(mirror);
            }
        }
        return builder.build();
    }

    public static LatLngBounds boundsOf(List<LatLng> positions) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < positions.size(); i++) {
            LatLng pos = positions.get(i);
            builder.include(pos);
        }
        return builder.build();
    }
}
