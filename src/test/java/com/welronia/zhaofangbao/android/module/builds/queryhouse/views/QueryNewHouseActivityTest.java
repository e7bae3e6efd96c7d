/*
 * Covers the building search inside the new-house list. An empty search is refused with a toast
 * and starts nothing. Typing "净月" yields one suggestion and hides the title view. Clicking that
 * suggestion opens new-house results for the full building name and records it. Clearing the input
 * brings the list back to history, showing that name and the clear button.
 */
package com.welronia.zhaofangbao.android.module.builds.queryhouse.views;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.AllNewHouseScreenActivity;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 新房列表里的楼盘搜索：联想、点联想打开结果页并记入历史，空白搜索被拦下 */
@RunWith(RobolectricTestRunner.class)
public class QueryNewHouseActivityTest {

    @Test
    public void suggestionOpensResultsAndBlankSearchIsRefused() {
        TestBackend.start();
        QueryNewHouseActivity activity = Robolectric.buildActivity(QueryNewHouseActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_query_input_view);

        // Sends the keyboard's search action with the input still empty; the screen answers with a
        // toast and no navigation.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入检索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        input.setText("净月");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Ui.until("suggestions", () -> Ui.rows(list) == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_query_title_view).getVisibility());
        Ui.layout(list);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllNewHouseScreenActivity.class.getName(), next.getComponent().getClassName());
        // Unlike pressing enter, clicking a suggestion passes the suggestion's full name as
        // BUILD_NAME.
        assertEquals("净月华府", next.getStringExtra("BUILD_NAME"));

        // With empty input the list switches to history, whose single entry is the suggestion
        // clicked above.
        input.setText("");
        Ui.layout(list);
        assertEquals(1, Ui.rows(list));
        assertEquals("净月华府", Ui.text(list.getChildAt(0), R.id.tv_item));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clear_item_view).getVisibility());
    }
}
