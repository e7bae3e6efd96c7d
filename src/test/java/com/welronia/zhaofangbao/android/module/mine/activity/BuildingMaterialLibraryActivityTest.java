/*
 * Signs in a consultant, waits until building id 1001 is in preferences, then drives the tabs of
 * BuildingMaterialLibraryActivity against the Store. One test reads the first content of each tab.
 * One adds house types so that the list has to load more than one page. One removes the building
 * and leaves the screen while the reload requests are still in flight, asserting that no throwable
 * is uncaught. The class runs on a 1600dp-tall screen configuration, so more list rows lay out at
 * once.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import api.ApiClient;
import app.prefs.GlobalSPUtils;

import static com.welronia.zhaofangbao.android.module.home.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A consultant's material library: the photos, layouts and news of their building */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BuildingMaterialLibraryActivityTest {

    @Test
    public void materialsOfMyBuilding() {
        TestBackend.signIn("13800000002");
        // The screen reads the building from preferences, so it is built only after BUILDING_ID
        // holds 1001.
        TestBackend.await(() -> "1001".equals(GlobalSPUtils.getString("BUILDING_ID")));
        BuildingMaterialLibraryActivity page = Robolectric.buildActivity(BuildingMaterialLibraryActivity.class).setup().get();
        // Each tab is tapped by its label, and its content is awaited before the next tab is
        // tapped.
        Ui.tap(page.findViewById(R.id.tabLayout), "图片");
        TestBackend.await(() -> Ui.texts(page).contains("效果图(2)"));
        Ui.tap(page.findViewById(R.id.tabLayout), "户型评测");
        TestBackend.await(() -> Ui.texts(page).contains("A户型"));
        Ui.tap(page.findViewById(R.id.tabLayout), "楼盘动态");
        TestBackend.await(() -> Ui.texts(page).contains("御湖公馆首批房源开盘，欢迎到售楼处咨询。"));
    }

    @Test
    public void houseTypesLoadPageByPage() {
        TestBackend.signIn("13800000002");
        TestBackend.await(() -> "1001".equals(GlobalSPUtils.getString("BUILDING_ID")));
        // The array is the building row's own houseTypes, so adding to it changes what the store
        // holds for building 1001.
        JsonArray types = TestBackend.server().store.find("buildings", "id", "1001").getAsJsonArray("houseTypes");
        for (int i = 1; i <= 10; i++) {
            // deepCopy keeps each clone of the first type separate from the original; i from 1 to
            // 10 gives ids 10021 to 10030 and names C1户型 to C10户型.
            JsonObject type = types.get(0).getAsJsonObject().deepCopy();
            type.addProperty("id", 10020 + i);
            type.addProperty("name", "C" + i + "户型");
            types.add(type);
        }
        BuildingMaterialLibraryActivity page = Robolectric.buildActivity(BuildingMaterialLibraryActivity.class).setup().get();
        Ui.tap(page.findViewById(R.id.tabLayout), "户型评测");
        TestBackend.await(() -> Ui.texts(page).contains("A户型"));
        RecyclerView list = page.findViewById(R.id.rv_house_type_evaluation);
        // scrolls to the end until the list says there is no more: 12 on-sale types are two pages of 10
        TestBackend.await(() -> {
            // Scrolling to the last item on each poll lets the list ask for its next page; the
            // loop ends once the end-of-data text shows.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Ui.texts(list).contains("没有更多数据");
        });
        // 12 rows means 10 from the first page plus 2 from the second.
        assertEquals(12, rows(list));
    }

    @Test
    public void leavingBeforeTheReloadAnswerKeepsTheApp() {
        TestBackend.signIn("13800000002");
        TestBackend.await(() -> "1001".equals(GlobalSPUtils.getString("BUILDING_ID")));
        ActivityController<BuildingMaterialLibraryActivity> screen = Robolectric.buildActivity(BuildingMaterialLibraryActivity.class).setup();
        BuildingMaterialLibraryActivity page = screen.get();
        // The condition waits for both a news title and A户型, so the news and house-type tabs have
        // both loaded before the building is removed.
        Ui.tap(page.findViewById(R.id.tabLayout), "资讯");
        TestBackend.await(() -> Ui.texts(page).contains("年底购房优惠汇总") && Ui.texts(page).contains("A户型"));
        // the building is taken down: asking for its news or house types now fails
        List<JsonObject> buildings = TestBackend.server().store.table("buildings");
        JsonObject building = TestBackend.server().store.find("buildings", "id", "1001");
        // Removes the same object that is added back after the block, so the table ends with the
        // row it started with.
        buildings.remove(building);
        // The awaits below are given this count of earlier requests, so they wait on requests made
        // by the reload.
        int asked = TestBackend.server().received().size();
        Throwable crash = TestBackend.uncaughtAfterLeaving(() -> {
            // back on the screen (from an article) the tabs ask again; the user leaves once the server has both questions, before the answers are handled
            screen.pause().resume();
            TestBackend.awaitReceived("getBuildingNews", asked);
            TestBackend.awaitReceived("queryBuildingTools", asked);
            screen.pause().stop().destroy();
        }, ApiClient.getInstance().getBuildingNews("1001", "1", "20"));
        // The row is restored before the assertion, so a non-null crash still leaves the building
        // in the store.
        buildings.add(building);
        assertNull(crash);
    }
}
