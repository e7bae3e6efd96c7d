/*
 * A minimal cluster item pairing a fixed map position with a title string; clustering reads only
 * the position, and getTitle returns the title.
 */
package com.welronia.zhaofangbao.android.map.cluster;

import com.amap.api.maps.model.LatLng;

public class SimpleClusterItem implements ClusterItem{

    private LatLng position;

    private String title;

    public SimpleClusterItem(LatLng position,String title){
        this.position = position;
        this.title = title;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    public String getTitle(){
        return title;
    }
}
