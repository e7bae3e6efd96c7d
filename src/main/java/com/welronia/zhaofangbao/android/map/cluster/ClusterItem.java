/*
 * A point to be clustered; grouping reads only its position.
 */
package com.welronia.zhaofangbao.android.map.cluster;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();
}
