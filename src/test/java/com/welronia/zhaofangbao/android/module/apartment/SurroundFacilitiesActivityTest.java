/*
 * Opens the surrounding-facilities screen for a building and checks what each facility tab puts
 * into ll_content. open starts the backend, builds the activity with the building id and waits
 * until the map camera is within 1e-6 degrees of the given point, so the building's data has
 * loaded before any tab is clicked. Rows are read by position: for transport, child 0 is the metro
 * heading and child 1 its only station.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 周边配套：地图落在楼盘上，按类型列出配套的距离与用时，没有的类型显示空提示 */
@RunWith(RobolectricTestRunner.class)
public class SurroundFacilitiesActivityTest {

    static SurroundFacilitiesActivity open(String buildingId, double lat, double lng) {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurroundFacilitiesActivity.class).putExtra("mBuildingId", buildingId);
        SurroundFacilitiesActivity activity = Robolectric.buildActivity(SurroundFacilitiesActivity.class, intent).setup().get();
        MapView map = activity.findViewById(R.id.map_view);
        Ui.until("map on the building", () -> {
            LatLng target = map.getMap().getCameraPosition().target;
            // target is null until the camera has been placed, hence the guard before comparing.
            return target != null && Math.abs(target.latitude - lat) < 1e-6 && Math.abs(target.longitude - lng) < 1e-6;
        });
        return activity;
    }

    @Test
    public void listsFacilitiesByKind() {
        SurroundFacilitiesActivity activity = open("1001", 43.89593, 125.25906);
        ViewGroup content = activity.findViewById(R.id.ll_content);

        activity.findViewById(R.id.ll_traffic).performClick();
        // 地铁标题 + 1 站，公交标题 + 2 站
        assertEquals(5, content.getChildCount());
        assertEquals("人民广场站", Ui.text(content.getChildAt(1), R.id.tv_title_traffic));
        assertEquals("384米", Ui.text(content.getChildAt(1), R.id.tv_content_distance));
        assertEquals("5分钟", Ui.text(content.getChildAt(1), R.id.tv_content_minutes));

        shadowMainLooper().idle(); // ButterKnife 的点击一轮只收一次
        activity.findViewById(R.id.ll_hospital).performClick();
        // Clicking the hospital tab replaces the five transport rows with a single hospital row
        // rather than adding to them.
        assertEquals(1, content.getChildCount());
        assertEquals("市中心医院", Ui.text(content.getChildAt(0), R.id.tv_title_school));
        assertEquals("1608米", Ui.text(content.getChildAt(0), R.id.tv_content_distance_school));

        // For building 1004 the hospital tab finds nothing, so the empty prompt shows and the
        // scroll content is hidden.
        SurroundFacilitiesActivity other = open("1004", 43.88557, 125.34304);
        // Idles before the click for the same one-click-per-loop reason as above.
        shadowMainLooper().idle();
        other.findViewById(R.id.ll_hospital).performClick();
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.sv_content).getVisibility());
    }
}
