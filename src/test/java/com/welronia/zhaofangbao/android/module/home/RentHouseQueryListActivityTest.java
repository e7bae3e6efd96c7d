/*
 * Drives the second-hand search result screen for one estate against the test backend. It waits
 * for the first answer and checks that every listed house belongs to that estate. It then taps the
 * verified filter and waits until the list has shrunk to verified houses only. The private items
 * helper reads the adapter's data, so the checks see entries rather than laid-out views.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** 二手房搜索结果：列出这个小区在售的二手房，点“已核验”只留核验过的 */
@RunWith(RobolectricTestRunner.class)
public class RentHouseQueryListActivityTest {

    @Test
    public void aSecondHandSearchListsTheEstatesListings() {
        TestBackend.start();
        RentHouseQueryListActivity result = Launch.start(a -> RentHouseQueryListActivity.start(a, "幸福家园", 0));
        RecyclerView list = result.findViewById(R.id.rent_house_recycler_view);
        Ui.until("the estate's listings", () -> Ui.rows(list) > 0);
        for (PagedHouseList.HouseItem h : items(list)) assertEquals("幸福家园", h.estateName);
        // Kept so the filtered wait can require strictly fewer rows; with only the allMatch check,
        // an unfiltered list that happened to be all verified would also pass.
        int all = Ui.rows(list);

        result.findViewById(R.id.yes_verification).performClick();
        Ui.until("only verified listings", () -> Ui.rows(list) < all && items(list).stream().allMatch(h -> h.verifyStatus));
    }

    @SuppressWarnings("unchecked")
    private static List<PagedHouseList.HouseItem> items(RecyclerView list) {
        return ((BaseQuickAdapter<PagedHouseList.HouseItem, ?>) list.getAdapter()).getData();
    }
}
