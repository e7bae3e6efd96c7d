/*
 * Opens the other-city property list against the test backend and waits for its six rows. It sorts
 * them by unit price, lowest first, from the sort popup, then follows the first row into building
 * detail. The sort tab starts with its default label. The building that ends up first after
 * sorting is the one whose id the detail intent must carry.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 异地房产：列出其他城市的楼盘，按单价排序，点开详情 */
@RunWith(RobolectricTestRunner.class)
public class OtherCityPropertyActivityTest {

    @Test
    public void listsOtherCitiesAndSortsByPrice() {
        TestBackend.start();
        OtherCityPropertyActivity activity = Robolectric.buildActivity(OtherCityPropertyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.new_house_recycler);
        Ui.until("other cities' buildings", () -> Ui.rows(list) == 6);
        assertEquals("排序", Ui.text(activity, R.id.filter_tv4));

        PopupWindow sort = Ui.popup(activity, R.id.filter_tv4);
        Ui.pick(sort, "单价从低到高");
        // The list is laid out on every poll, because its child views only reflect the new order
        // after a layout pass.
        Ui.until("sorted list", () -> {
            Ui.layout(list);
            return "世纪广场".equals(Ui.text(list.getChildAt(0), R.id.new_rl_house_name));
        });
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1011", next.getStringExtra("buildingId"));
    }
}
