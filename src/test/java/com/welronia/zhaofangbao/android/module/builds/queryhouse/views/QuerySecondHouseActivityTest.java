/*
 * Searches second-hand houses by estate name. The empty view shows first. The enter button opens
 * RentAndSecondHouseScreenListActivity with the name in its search box and the estate's two
 * houses. Clicking the second row starts SecondHouseDetailActivity. A fresh query screen then
 * lists the search as history, and tapping that entry starts results again with the name in the
 * "building_name" extra.
 */
package com.welronia.zhaofangbao.android.module.builds.queryhouse.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.PagedHouseList;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.RentAndSecondHouseScreenListActivity;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 二手房搜索：输入小区名打开结果页（只列这个小区的房源），搜索记入历史 */
@RunWith(RobolectricTestRunner.class)
public class QuerySecondHouseActivityTest {

    @Test
    public void searchOpensTheMatchingHousesAndIsRemembered() {
        TestBackend.start();
        QuerySecondHouseActivity query = Launch.start(QuerySecondHouseActivity::start);
        assertEquals(View.VISIBLE, query.findViewById(R.id.query_empty_view).getVisibility());
        ((EditText) query.findViewById(R.id.et_query_input_view)).setText("幸福家园");
        query.findViewById(R.id.tv_query_enter).performClick();

        RentAndSecondHouseScreenListActivity result = (RentAndSecondHouseScreenListActivity) Launch.next(query);
        assertEquals("幸福家园", Ui.text(result, R.id.rent_house_search_str_tv));
        RecyclerView list = result.findViewById(R.id.rent_house_recycler_view);
        Ui.until("the estate's houses", () -> Ui.rows(list) == 2);
        Ui.layout(list);
        list.getChildAt(1).performClick();
        // Reads the model behind the clicked row to confirm the opened house belongs to the
        // searched estate.
        PagedHouseList.HouseItem second = (PagedHouseList.HouseItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(1);
        assertEquals("幸福家园", second.estateName);
        assertEquals(SecondHouseDetailActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // 再进来时，历史里有这次搜索，点它再次打开结果页
        QuerySecondHouseActivity again = Launch.start(QuerySecondHouseActivity::start);
        RecyclerView history = again.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, again.findViewById(R.id.query_empty_view).getVisibility());
        Ui.layout(history);
        assertEquals("幸福家园", Ui.text(history.getChildAt(0), R.id.tv_item));
        history.getChildAt(0).performClick();
        // Reopening from history passes the estate name as "building_name".
        assertEquals("幸福家园", shadowOf(again).getNextStartedActivity().getStringExtra("building_name"));
    }
}
