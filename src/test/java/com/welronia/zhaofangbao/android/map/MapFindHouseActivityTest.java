/*
 * Drives the map search screen under Robolectric against the test backend. The helpers read
 * markers straight out of the AMap instance's private "markers" list and click them through its
 * private "markerClickListener" field. Both tests launch the activity with "SECOND_HOUSE" and wait
 * until every marker sits at one level before asserting. level, marker and tap all work on a copy
 * that markers() takes, so no assertion iterates the live list. Each marker's getObject() is cast
 * to CantonDetail, so a marker carrying any other object fails with ClassCastException.
 */
package com.welronia.zhaofangbao.android.map;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.map.model.CantonDetail;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * 地图找房：先按区县标出房源数，点区县放大后标出各小区，点小区列出其中的房源并可打开详情；
 * 搜索小区后地图移到该小区。
 */
@RunWith(RobolectricTestRunner.class)
public class MapFindHouseActivityTest {

    @Test
    public void cantonsThenEstatesThenTheirHouses() throws Exception {
        TestBackend.start();
        MapFindHouseActivity map = Launch.start(a -> MapFindHouseActivity.start(a, "SECOND_HOUSE"));
        AMap amap = ((MapView) map.findViewById(R.id.baiDu_map)).getMap();
        // Passes only when there are exactly five markers and all of them are at canton level 1.
        // level returns -1 while any marker of another level is still on the map.
        Ui.until("canton markers", () -> level(amap, 1) == 5);
        CantonDetail nanguan = marker(amap, "南关区");
        assertEquals(4, nanguan.total);

        tap(amap, "南关区");
        Ui.until("estate markers", () -> level(amap, 2) == 7);
        assertEquals(11.4f, amap.getCameraPosition().zoom, 0.01f); // 7 个小区：放大到 11.4
        assertEquals(2, marker(amap, "幸福家园").total);

        tap(amap, "幸福家园");
        // The houses open in a dialog fragment tagged "house_list". Waiting on the tag covers the
        // asynchronous load; the fragment is then fetched again by the same tag.
        Ui.until("the estate's houses", () -> map.getSupportFragmentManager().findFragmentByTag("house_list") != null);
        DialogFragment list = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("house_list");
        RecyclerView houses = list.getDialog().findViewById(R.id.recycler_view);
        // A RecyclerView creates its row views only during layout, so getChildAt(0) needs this
        // pass first.
        Ui.layout(houses);
        assertEquals(2, houses.getAdapter().getItemCount());
        assertEquals("幸福家园 3室2厅 满五唯一", Ui.text(houses.getChildAt(0), R.id.house_title));
        houses.getChildAt(0).performClick();
        // The detail page is identified by the "secondHouseId" extra on the intent the row click
        // started.
        assertEquals("2001", shadowOf(map).getNextStartedActivity().getStringExtra("secondHouseId"));
    }

    @Test
    public void searchingAnEstateMovesTheMapThere() {
        TestBackend.start();
        MapFindHouseActivity map = Launch.start(a -> MapFindHouseActivity.start(a, "SECOND_HOUSE"));
        AMap amap = ((MapView) map.findViewById(R.id.baiDu_map)).getMap();
        Ui.until("canton markers", () -> level(amap, 1) == 5);
        map.findViewById(R.id.nav_search).performClick();
        // The block runs on the search screen opened by nav_search. It types the query, waits for
        // the single match and clicks it, which hands the chosen estate back to the map.
        Launch.forResult(map, search -> {
            ((EditText) search.findViewById(R.id.edit_search)).setText("欧亚");
            RecyclerView found = search.findViewById(R.id.house_recycler);
            Ui.until("estate found", () -> found.getAdapter().getItemCount() == 1);
            Ui.layout(found);
            assertEquals("欧亚花园", Ui.text(found.getChildAt(0), R.id.text_name));
            found.getChildAt(0).performClick();
        });
        // Runs a simulated second of main-looper work so the camera move to the chosen estate has
        // finished before the position is read.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        CameraPosition camera = amap.getCameraPosition();
        assertEquals(16f, camera.zoom, 0.01f);
        assertEquals(43.8631, camera.target.latitude, 1e-6);
        assertEquals(125.3352, camera.target.longitude, 1e-6);
        // Once it is centred on the estate, the map shows the seven estate-level markers again.
        Ui.until("estate markers", () -> level(amap, 2) == 7);
    }

    // ---- 地图上的标记（替身只在内存里保存它们）：读出标记，点一下 ----

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(AMap amap) {
        try {
            // The field is private, so reflection is the only route to the marker list.
            // setAccessible is needed before every get.
            Field f = AMap.class.getDeclaredField("markers");
            f.setAccessible(true);
            // Locks on the list object while copying it. The copy therefore cannot interleave with
            // code that holds the same lock while it changes the list.
            synchronized (f.get(amap)) {
                return new ArrayList<>((List<Marker>) f.get(amap));
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field becomes a test failure rather than a checked exception
            // each caller would have to handle.
            throw new AssertionError(e);
        }
    }

    /**
     * Counts the markers whose CantonDetail has the given canton_level, and returns the count only
     * when it equals the total. For example, 5 canton markers plus 2 leftover estate markers gives
     * 5 ≠ 7, so the result is -1, and an empty map gives 0. markers() is called twice, so a change
     * between the two snapshots also gives -1 and the wait simply retries.
     */
    private static int level(AMap amap, int level) {
        int n = 0;
        for (Marker m : markers(amap)) if (((CantonDetail) m.getObject()).canton_level == level) n++;
        return n == markers(amap).size() ? n : -1;
    }

    /**
     * Returns the first marker whose cantonName matches; when several share a name, the later ones
     * are never seen.
     */
    private static CantonDetail marker(AMap amap, String name) {
        for (Marker m : markers(amap)) if (name.equals(((CantonDetail) m.getObject()).cantonName)) return (CantonDetail) m.getObject();
        throw new AssertionError("no marker " + name);
    }

    /**
     * Fires the click the way the map would, by calling the activity's registered listener with
     * the matching marker.
     */
    private static void tap(AMap amap, String name) throws Exception {
        Field f = AMap.class.getDeclaredField("markerClickListener");
        f.setAccessible(true);
        for (Marker m : markers(amap)) {
            if (name.equals(((CantonDetail) m.getObject()).cantonName)) {
                shadowMainLooper().idleFor(Duration.ofSeconds(1)); // 点击节流
                // The listener must return true, meaning the activity consumed the click instead
                // of leaving it to the map's default handling.
                assertTrue(((AMap.OnMarkerClickListener) f.get(amap)).onMarkerClick(m));
                return;
            }
        }
        throw new AssertionError("no marker " + name);
    }
}
