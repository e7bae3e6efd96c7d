/*
 * Drives the home search screen. With no history the empty view shows; typing a name fills
 * suggestions from the backend; the enter button opens new-house results with the typed text. A
 * second instance of the screen then lists that search as history. The type switch opens a popup
 * listing three types. Choosing the second relabels the switch "二手房", closes the popup and makes
 * the next search open second-hand results instead.
 */
package com.welronia.zhaofangbao.android.module.builds.queryhouse.views;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.AllNewHouseScreenActivity;
import com.welronia.zhaofangbao.android.module.home.RentAndSecondHouseScreenListActivity;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 首页搜索：输入楼盘名出联想，搜索打开新房筛选结果页，并记入历史 */
@RunWith(RobolectricTestRunner.class)
public class QueryHouseActivityTest {

    @Test
    public void typingSuggestsBuildingsAndSearchOpensResults() {
        TestBackend.start();
        QueryHouseActivity activity = Robolectric.buildActivity(QueryHouseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Before any search there is no history, so the empty view is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.query_empty_view).getVisibility());

        ((EditText) activity.findViewById(R.id.et_query_input_view)).setText("御湖");
        Ui.until("suggestions", () -> list.getAdapter().getItemCount() == 1);
        layout(list);
        // Each suggestion row is itself a TextView, so the row is cast directly rather than
        // searched by id.
        assertEquals("御湖公馆", ((TextView) list.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.tv_query_enter).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllNewHouseScreenActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the typed query "御湖", not the full name of the suggestion shown.
        assertEquals("御湖", next.getStringExtra("BUILD_NAME"));

        // 再进来时，历史里有这次搜索
        QueryHouseActivity again = Robolectric.buildActivity(QueryHouseActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.recycler_view);
        // The new instance reads the stored history while it is being created, so the count is
        // checked without waiting.
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(View.GONE, again.findViewById(R.id.query_empty_view).getVisibility());

        // 切到二手房：弹层列出城市开通的类型，搜索打开二手房结果页
        again.findViewById(R.id.tv_type_change_btn).performClick();
        RecyclerView types = again.findViewById(R.id.rcv_pop);
        Ui.until("house types", () -> types.getAdapter().getItemCount() == 3);
        layout(types);
        // Index 1 is the second-hand type; the click both relabels the switch and closes the
        // popup.
        types.getChildAt(1).performClick();
        assertEquals("二手房", ((TextView) again.findViewById(R.id.tv_type_change_btn)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.select_house_type_pop).getVisibility());
        ((EditText) again.findViewById(R.id.et_query_input_view)).setText("南湖");
        again.findViewById(R.id.tv_query_enter).performClick();
        assertEquals(RentAndSecondHouseScreenListActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Gives the view exactly 1080 px of width and at most 1920 px of height, then places it in
     * that box. RecyclerView adds row views only during this pass, so callers run it before
     * getChildAt.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 1920);
    }
}
