/*
 * Opens the live room's second-hand house screen for live id 9001 against the test backend and
 * checks the grouped layout: group titles, the marker on the house being presented, prices, the
 * no-data row of an empty group, and the tap into the house detail. A second launch with class id
 * "2" checks that only that class's group is listed.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 直播间的二手房：按分类分组列出，标出正在讲解的房源，点开详情；带分类进来时只列这一类 */
@RunWith(RobolectricTestRunner.class)
public class SecondHandHouseActivity2Test {

    @Test
    public void listsTheLiveRoomsHousesByClass() {
        TestBackend.start();
        SecondHandHouseActivity2 activity = Launch.start(a -> SecondHandHouseActivity2.start(a, "9001", null));
        RecyclerView groups = activity.findViewById(R.id.rv_second_hand_house);
        // With no class passed, three groups are expected; the third one has no houses.
        Ui.until("the live room's classes", () -> groups.getAdapter().getItemCount() == 3);
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this.
        Ui.layout(groups);
        View first = groups.getChildAt(0);
        assertEquals("精品推荐", Ui.text(first, R.id.tv_title_expand));
        ViewGroup rows = first.findViewById(R.id.item_user_concern_link_layout);
        assertEquals(2, rows.getChildCount());
        // Row 0 hides the live marker and row 1 shows it, so the first group's second house is the
        // one being presented.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_live).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_live).getVisibility());
        assertEquals("99万", Ui.text(rows.getChildAt(0), R.id.tv_price));
        ViewGroup empty = groups.getChildAt(2).findViewById(R.id.item_user_concern_link_layout);
        // An empty group still gets one child row, and that row's no-data placeholder is visible.
        assertEquals(View.VISIBLE, empty.getChildAt(0).findViewById(R.id.rl_have_no_data).getVisibility());

        // Tapping the row's rl_c area starts the detail activity, read from the activity shadow's
        // next started intent.
        rows.getChildAt(0).findViewById(R.id.rl_c).performClick();
        assertEquals(SecondHouseDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Class id "2" limits the screen to a single group, the one titled 刚需小户.
        SecondHandHouseActivity2 oneClass = Launch.start(a -> SecondHandHouseActivity2.start(a, "9001", "2"));
        RecyclerView only = oneClass.findViewById(R.id.rv_second_hand_house);
        Ui.until("one class", () -> only.getAdapter().getItemCount() == 1);
        Ui.layout(only);
        assertEquals("刚需小户", Ui.text(only.getChildAt(0), R.id.tv_title_expand));
    }
}
