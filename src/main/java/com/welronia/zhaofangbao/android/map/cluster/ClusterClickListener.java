/*
 * Callback given the tapped cluster marker and the items grouped in that cluster.
 */
package com.welronia.zhaofangbao.android.map.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {

    void onClusterClick(Marker clickedMarker, List<ClusterItem> items);
}
