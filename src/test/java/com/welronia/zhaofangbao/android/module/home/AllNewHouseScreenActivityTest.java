/*
 * Drives the new-house search screen against the test backend. The test opens the screen with an
 * empty keyword and waits for the city's full list. It narrows the list by price, checks the unit
 * label and each row's own feature tag, and opens a building's detail. Finally it picks a layout
 * that no building matches and expects the empty page.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 新房搜索结果：关键字列表、价格与户型筛选、点开楼盘详情 */
@RunWith(RobolectricTestRunner.class)
public class AllNewHouseScreenActivityTest {

    @Test
    public void filtersNarrowTheListAndAnItemOpensTheDetail() {
        TestBackend.start();
        // An empty `BUILD_NAME` means no keyword, so the screen lists the whole city, eight
        // buildings in the backend's data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllNewHouseScreenActivity.class).putExtra("BUILD_NAME", "");
        AllNewHouseScreenActivity activity = Robolectric.buildActivity(AllNewHouseScreenActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.new_house_recycler);
        // The list loads asynchronously, so the test waits for the row count instead of asserting
        // right after setup.
        Ui.until("the city's buildings", () -> Ui.rows(list) == 8);

        // 价格：10000-12000 元/㎡
        PopupWindow price = Ui.popup(activity, R.id.filter_tv2);
        Ui.pick(price, "10000-12000元/㎡");
        // The 10000-12000 range keeps 5 of the 8 buildings.
        Ui.until("price filter", () -> Ui.rows(list) == 5);
        // The filter tab shows the range's start followed by an ellipsis, not the full range.
        assertEquals("10000...", Ui.text(activity, R.id.filter_tv2));

        // Rows must be laid out before `getChildAt` returns their views.
        Ui.layout(list);
        assertEquals("元/㎡", Ui.text(list.getChildAt(0), R.id.new_rl_danwei)); // 新房的单价
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.new_rl_house_name)).getText().toString();
        // 筛选后复用的行只显示这一行楼盘自己的特色标签
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup tags = list.getChildAt(i).findViewById(R.id.right_row_3);
            // The load-more footer has no tag row, so it is skipped.
            if (tags == null) continue; // 加载更多的底栏
            // The expected tag is the first entry of that building's `featureArr` in the server
            // store, found by the row's displayed name. A recycled row still showing an earlier
            // building's tag would fail here.
            String own = TestBackend.server().store.find("buildings", "name", Ui.text(list.getChildAt(i), R.id.new_rl_house_name)).getAsJsonArray("featureArr").get(0).getAsString();
            assertEquals(own, ((TextView) tags.getChildAt(0)).getText().toString());
        }
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is opened by id; mapping that id back through the store must give the name
        // shown in the first row.
        assertEquals(name, TestBackend.server().store.find("buildings", "id", next.getStringExtra("buildingId")).get("name").getAsString());

        // 户型多选：一居，确定后没有楼盘，显示空页
        PopupWindow layouts = Ui.popup(activity, R.id.filter_tv3);
        RecyclerView rows = layouts.getContentView().findViewById(R.id.recycler);
        Ui.layout(rows);
        // The first row of the layout list is 一居.
        rows.getChildAt(0).findViewById(R.id.item_pop_checkbox).performClick();
        layouts.getContentView().findViewById(R.id.pop_check_enter).performClick();
        assertEquals("一居", Ui.text(activity, R.id.filter_tv3));
        Ui.until("empty view", () -> Ui.rows(list) == 0);
        // No building rows remain, yet the adapter still reports one item: the empty page itself.
        assertEquals(1, list.getAdapter().getItemCount());
    }

}
