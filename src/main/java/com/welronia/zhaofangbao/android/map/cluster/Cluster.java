/*
 * Holds one map cluster: the position of the item that started it, which stays its center, the
 * items grouped into it, and the marker drawn for it once one is added.
 */
package com.welronia.zhaofangbao.android.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

class Cluster {

    private LatLng position;

    private List<ClusterItem> items;

    private Marker marker;

    Cluster(LatLng position) {
        this.position = position;
        items = new ArrayList<>();
    }

    void addItem(ClusterItem item) {
        items.add(item);
    }

    int getCount() {
        return items.size();
    }

    /**
     * Returns the live list rather than a copy, so the click listener sees the same list that
     * later additions go into.
     */
    List<ClusterItem> getItems() {
        return items;
    }

    Marker getMarker() {
        return marker;
    }

    LatLng getPosition() {
        return position;
    }

    void setMarker(Marker m) {
        marker = m;
    }
}
