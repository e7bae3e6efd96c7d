/*
 * Checks the native list opened with smart-search conditions from the web page. The conditions are
 * a JSON string with isNewHouse and a newHouse filter. The list should show only new houses in the
 * given canton or, when none match, the empty page. It also checks that tapping a row opens the
 * building detail with that building's id.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 网页“智能找房”交来条件，原生列表按条件列出新房，点开进楼盘详情；没有符合的显示空页 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HouseListActivityTest {
    private HouseListActivity open(String conditions) {
        // 网页的 goSmartFindHouse 从网页页面打开它
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        // start needs an activity to launch from; the intent it records is used to build the list
        // screen.
        HouseListActivity.start(web, conditions);
        return Robolectric.buildActivity(HouseListActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
    }

    /** The list as the screen lays it out under the title */
    private static RecyclerView list(HouseListActivity page) {
        return page.findViewById(R.id.rlv_content);
    }

    @Test
    public void smartSearchListsMatchingNewHousesOrTheEmptyPage() {
        TestBackend.start();
        HouseListActivity page = open("{\"isNewHouse\":true,\"newHouse\":{\"cantonId\":\"101\"}}");
        // Waiting for 万科春望 means the answer for canton 101 has been put in the list.
        TestBackend.await(() -> Ui.texts(list(page)).contains("万科春望"));
        String shown = Ui.texts(page);
        // The screen text must include the title and 御湖公馆 but not 净月华府, which the canton filter
        // must leave out.
        assertTrue(shown, shown.contains("智能找房") && shown.contains("御湖公馆") && !shown.contains("净月华府"));
        assertFalse(page.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);

        View row = Ui.row(list(page), "御湖公馆");
        row.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row's building id, 1001, is passed as the buildingId extra.
        assertEquals("1001", detail.getStringExtra("buildingId"));

        // Canton 999 matches nothing, so the empty view and its message show, and no row from the
        // earlier screen appears in the new list.
        HouseListActivity none = open("{\"isNewHouse\":true,\"newHouse\":{\"cantonId\":\"999\"}}");
        TestBackend.await(() -> none.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
        assertTrue(Ui.texts(none).contains("暂无符合条件的房源"));
        assertFalse(Ui.texts(list(none)).contains("御湖公馆"));
    }
}
