/*
 * Opens the rental list for the current city, checks its title and first page, and filters by
 * rental mode. Every remaining item must be shared. Tapping the first item must open that
 * listing's H5 page, with the item's id in the URL.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HouseSummary2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 租房列表：城市的出租房源，按租赁方式筛选，点开详情（H5） */
@RunWith(RobolectricTestRunner.class)
public class LeaseHouseListActivityTest {

    @Test
    public void rentalModeNarrowsTheListAndAnItemOpensItsPage() {
        TestBackend.start();
        // An empty argument means no keyword, so the whole city's rentals are listed.
        LeaseHouseListActivity activity = Launch.start(a -> LeaseHouseListActivity.start(a, ""));
        assertEquals("出租房", Ui.text(activity, R.id.tv_title_view));
        RecyclerView list = activity.findViewById(R.id.rent_house_recycler_view);
        // Only the first page of 10 loads; more rentals may follow on scroll.
        Ui.until("first page of the city's rentals", () -> Ui.rows(list) == 10);

        PopupWindow modes = Ui.popup(activity, R.id.filter_tv4);
        RecyclerView options = modes.getContentView().findViewById(R.id.recycler);
        Ui.layout(options);
        // The third option of the rental-mode popup is 合租.
        options.getChildAt(2).performClick();
        assertEquals("合租", Ui.text(activity, R.id.filter_tv4));
        // Four of the backend's rentals are shared.
        Ui.until("shared rentals", () -> Ui.rows(list) == 4);
        // Each item the adapter holds is checked, not just the visible rows.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) assertEquals("合租", ((HouseSummary2) o).rentalMode);

        Ui.layout(list);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        HouseSummary2 first = (HouseSummary2) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        // The URL is built from the first item's id, read back from the adapter after filtering.
        assertEquals("/rentHouse/detail/" + first.id, next.getStringExtra(CommonWebViewActivity.URL_KEY));
    }
}
