/*
 * Checks that tapping a group title on the live room's house list for live id 9001 collapses and
 * re-expands that group. The check counts adapter items and reads the title row's expand label
 * after each tap.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 直播间的二手房分组：点分组标题收起它的房源，再点展开 */
@RunWith(RobolectricTestRunner.class)
public class SecondHandHouseActivityTest {

    @Test
    public void tappingAGroupTitleCollapsesAndExpandsIt() {
        TestBackend.start();
        SecondHandHouseActivity activity = Launch.start(a -> SecondHandHouseActivity.start(a, "9001"));
        RecyclerView list = activity.findViewById(R.id.rv_second_hand_house);
        Ui.until("the live room's classes", () -> list.getAdapter().getItemCount() > 3);
        // Count with every group expanded. The adapter holds titles and house rows in one flat
        // list, so collapsing a group changes this count.
        int all = list.getAdapter().getItemCount();
        Ui.layout(list);
        View title = list.getChildAt(0);
        assertEquals("精品推荐", Ui.text(title, R.id.tv_title_expand));
        assertEquals("收起", Ui.text(title, R.id.tv_expand));

        title.performClick();
        // The first group has two houses, so collapsing it removes exactly two items and leaves
        // the title itself in place.
        assertEquals(all - 2, list.getAdapter().getItemCount());
        assertEquals("展开", Ui.text(title, R.id.tv_expand));

        title.performClick();
        assertEquals(all, list.getAdapter().getItemCount());
        assertEquals("收起", Ui.text(title, R.id.tv_expand));
    }
}
