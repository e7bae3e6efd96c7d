/*
 * Drives the second-hand house list screen against TestBackend. The test opens the list with an
 * empty argument and waits for the first page. It then narrows the list with the verification
 * toggle and the room-count popup, and checks each step against the rows the adapter actually
 * holds. Finally it taps a row and checks that the detail screen starts with that row's id. Every
 * filter step is followed by Ui.until, because the list reloads asynchronously after a click.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 二手房列表：城市的房源、核验状态与户型筛选、点开详情 */
@RunWith(RobolectricTestRunner.class)
public class SecondHouseListActivityTest {

    /**
     * The cast is unchecked because getAdapter returns a plain RecyclerView.Adapter. If the list
     * is ever backed by anything other than a BaseQuickAdapter, the test fails with a
     * ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    private static List<PagedHouseList.HouseItem> items(RecyclerView list) {
        return ((BaseQuickAdapter<PagedHouseList.HouseItem, ?>) list.getAdapter()).getData();
    }

    @Test
    public void filtersNarrowTheListAndAnItemOpensTheDetail() {
        TestBackend.start();
        SecondHouseListActivity activity = Launch.start(a -> SecondHouseListActivity.start(a, ""));
        RecyclerView list = activity.findViewById(R.id.rent_house_recycler_view);
        // Ten rows is the size of the first page that the backend serves for the city.
        Ui.until("first page of the city's houses", () -> Ui.rows(list) == 10);
        // The price tab still shows its default label, so no price filter is applied while the
        // other two are tried.
        assertEquals("价格", Ui.text(activity, R.id.filter_tv2));

        // 只看已核验的
        activity.findViewById(R.id.yes_verification).performClick();
        // Turning on the verification filter takes the first page from 10 rows to 7 in the test
        // data.
        Ui.until("verified houses", () -> Ui.rows(list) == 7);
        for (PagedHouseList.HouseItem item : items(list)) assertTrue(item.verifyStatus);

        // 户型：三室
        PopupWindow types = Ui.popup(activity, R.id.filter_tv3);
        RecyclerView options = types.getContentView().findViewById(R.id.recycler);
        // The options list has no child views until it is laid out, so getChildAt would return
        // null without this step.
        Ui.layout(options);
        options.getChildAt(2).performClick();
        types.getContentView().findViewById(R.id.pop_check_enter).performClick();
        assertEquals("三室", Ui.text(activity, R.id.filter_tv3));
        // The filters combine: verified plus three rooms leaves 2 rows, not all the three-room
        // houses.
        Ui.until("verified three-room houses", () -> Ui.rows(list) == 2);
        for (PagedHouseList.HouseItem item : items(list)) assertEquals(3, item.bedroom);

        // The main list is laid out again so that row 0 exists as a view that can be clicked.
        Ui.layout(list);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a string extra, so the numeric id of the first adapter item is
        // compared through String.valueOf.
        assertEquals(String.valueOf(items(list).get(0).id), next.getStringExtra("secondHouseId"));
    }
}
