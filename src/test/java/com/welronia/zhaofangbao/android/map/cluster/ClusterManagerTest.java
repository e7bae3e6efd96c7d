/*
 * Checks that ClusterManager, running on a real MapView laid out at 1080×1920, asks its icon
 * provider for a one-item cluster after a single item is added at the camera target. The provider
 * records every count it is asked for in a copy-on-write list. That list can be polled by the wait
 * while it is written from the provider's thread, with no locking. destroy sits in finally, so the
 * manager is torn down even when the wait times out.
 */
package com.welronia.zhaofangbao.android.map.cluster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.welronia.zhaofangbao.android.module.home.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 聚合点：新加的房源成为一个聚合点，图标由 IconProvider 按个数给出 */
@RunWith(RobolectricTestRunner.class)
public class ClusterManagerTest {

    @Test
    public void anAddedItemGetsItsIconFromTheProvider() {
        Context context = RuntimeEnvironment.getApplication();
        MapView mapView = new MapView(context);
        mapView.layout(0, 0, 1080, 1920);
        AMap map = mapView.getMap();
        List<Integer> asked = new CopyOnWriteArrayList<>();
        ClusterManager manager = new ClusterManager(map, 60, context);
        manager.setIconProvider(count -> {
            asked.add(count);
            return new ColorDrawable(Color.RED);
        });
        try {
            manager.addItem(new SimpleClusterItem(map.getCameraPosition().target, "御湖公馆"));
            Wait.until("the cluster's icon", () -> asked.contains(1));
        } finally {
            manager.destroy();
        }
    }
}
