/*
 * Searches for an estate name on the rental query screen and checks both sides of the search. The
 * first test follows the enter button into RentHouseQueryListActivity, which Launch.next returns
 * as the activity the search started. That results page shows the query, hides the filter layout
 * and lists the estate's two rentals. A clicked row opens CommonWebViewActivity. The second test
 * stays on the query screen and checks that the search now appears in its history with the clear
 * button visible.
 */
package com.welronia.zhaofangbao.android.module.builds.queryhouse.views;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HouseSummary2;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.RentHouseQueryListActivity;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 租房搜索：输入小区名打开租房结果页，只列这个小区的出租房源 */
@RunWith(RobolectricTestRunner.class)
public class QueryRentHouseActivityTest {

    @Test
    public void searchListsTheEstatesRentals() {
        TestBackend.start();
        QueryRentHouseActivity query = Launch.start(QueryRentHouseActivity::start);
        ((EditText) query.findViewById(R.id.et_query_input_view)).setText("枫林绿洲");
        query.findViewById(R.id.tv_query_enter).performClick();

        RentHouseQueryListActivity result = (RentHouseQueryListActivity) Launch.next(query);
        assertEquals("枫林绿洲", Ui.text(result, R.id.rent_house_search_str_tv));
        assertEquals(View.GONE, result.findViewById(R.id.layout).getVisibility());
        RecyclerView list = result.findViewById(R.id.rent_house_recycler_view);
        Ui.until("the estate's rentals", () -> Ui.rows(list) == 2);
        // Reads the adapter's data rather than row views, so every loaded item is checked,
        // including rows not laid out.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) assertEquals("枫林绿洲", ((HouseSummary2) o).buildingName);

        Ui.layout(list);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void searchShowsInTheHistoryOnReturn() {
        TestBackend.start();
        QueryRentHouseActivity query = Launch.start(QueryRentHouseActivity::start);
        ((EditText) query.findViewById(R.id.et_query_input_view)).setText("枫林绿洲");
        query.findViewById(R.id.tv_query_enter).performClick();

        // 从结果页回来：刚搜的小区已列在历史里，可清除
        assertEquals(View.GONE, query.findViewById(R.id.query_empty_view).getVisibility());
        assertEquals(View.VISIBLE, query.findViewById(R.id.clear_item_view).getVisibility());
        RecyclerView history = query.findViewById(R.id.recycler_view);
        Ui.layout(history);
        assertEquals("枫林绿洲", Ui.text(history.getChildAt(0), R.id.tv_item));
    }
}
