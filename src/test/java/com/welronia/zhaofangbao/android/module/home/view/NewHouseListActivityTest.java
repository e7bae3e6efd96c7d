/*
 * Opens the new-house list against the test backend and works through its filter tabs. It covers
 * the price chips, a custom total price, the grouped more-filter panel, and a backend with no
 * filter options, where no tab opens a popup. Row counts from Ui.rows show that each request has
 * landed: 8 for the whole city, 5 with the price chip and 1 for the on-sale-later status. A total
 * price of 200 gives the empty view. ownTags checks each row's feature tags against that
 * building's record in the backend store.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.builds.queryhouse.views.QueryNewHouseActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.Ui;

import app.prefs.GlobalSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 新房列表：开屏弹窗、楼盘列表、价格筛选与更多筛选，去全国找房与楼盘搜索 */
@RunWith(RobolectricTestRunner.class)
public class NewHouseListActivityTest {

    @Test
    public void listFiltersByPriceAndOpensOtherPages() {
        TestBackend.start();
        GlobalSPUtils.setString("NEWS_HOUSE_TIME_GUANGGAO", ""); // 开屏弹窗：本进程里还没弹过
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseListActivity.class);
        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_new_hot);
        // 楼盘列表与新房弹框广告是两个请求：两个都等
        Ui.until("the city's buildings and the pop-up banner", () -> Ui.rows(list) == 8
                && activity.getSupportFragmentManager().findFragmentByTag("bannerXinFang") != null);
        // The rows are laid out before any row's views are read; the first row must show a price
        // of 11100.
        Ui.layout(list);
        assertEquals("11100", Ui.text(list.getChildAt(0), R.id.zxkp_price).trim());

        // 价格：单价 1-1.2万
        PopupWindow price = Ui.popup(activity, R.id.filter_tv2);
        // The price chips sit in their own RecyclerView inside the popup, which also needs a
        // layout before its child views exist.
        RecyclerView chips = price.getContentView().findViewById(R.id.recycler);
        Ui.layout(chips);
        // Clicks every chip whose text matches; this only selects the chip, and the enter button
        // below applies it.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("1-1.2万".equals(((TextView) chips.getChildAt(i)).getText().toString())) chips.getChildAt(i).performClick();
        }
        price.getContentView().findViewById(R.id.pop_check_enter).performClick();
        // The tab label shows the chosen range cut short with an ellipsis.
        assertEquals("1-1....", Ui.text(activity, R.id.filter_tv2));
        Ui.until("price filter", () -> Ui.rows(list) == 5);
        // After filtering, each remaining row's tags must still belong to that row's own building.
        ownTags(list);

        // 自定义总价：200 万以上没有楼盘，列表换成空提示
        PopupWindow total = Ui.popup(activity, R.id.filter_tv2);
        // Switches the popup to total-price mode and enters only the low bound, 200.
        total.getContentView().findViewById(R.id.rl_total_price).performClick();
        ((TextView) total.getContentView().findViewById(R.id.et_low_input)).setText("200");
        total.getContentView().findViewById(R.id.pop_check_enter).performClick();
        // With no match, ll_empty turns VISIBLE and the list itself goes GONE.
        Ui.until("empty list", () -> activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // The tap is repeated on each poll until a started OtherCityPropertyActivity is recorded;
        // each poll removes whatever intent was queued.
        Ui.until("city switches", () -> {
            activity.findViewById(R.id.iv_other_city_property).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && OtherCityPropertyActivity.class.getName().equals(next.getComponent().getClassName());
        });
        activity.findViewById(R.id.home_search).performClick();
        assertEquals(QueryNewHouseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreFilterShowsItsGroupsAndConfirms() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseListActivity.class);
        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_new_hot);
        Ui.until("the city's buildings", () -> Ui.rows(list) == 8);

        // 筛选：每组有标题，底部是重置与确定；选待售后点确定
        View more = Ui.popup(activity, R.id.filter_tv4).getContentView();
        // The popup content is laid out so Screens.texts finds every group title and both buttons.
        Ui.layout(more);
        assertTrue(Screens.texts(more).containsAll(Arrays.asList("面积", "物业类型", "销售状态", "楼盘特色", "开盘时间", "重置", "确定")));
        Screens.tap(more, "待售");
        Screens.tap(more, "确定");
        // The confirmed status becomes the tab label, and the list reloads to the single building
        // with that status.
        assertEquals("待售", Ui.text(activity, R.id.filter_tv4));
        Ui.until("on-sale-later buildings", () -> Ui.rows(list) == 1);
    }

    @Test
    public void filtersWithoutTheirOptionsStayClosed() {
        TestBackend.start();
        // 筛选项请求失败：价格、户型、筛选、排序点了都不弹，列表照常
        JsonObject options = TestBackend.server().store.config.remove("newHouseFilters").getAsJsonObject();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseListActivity.class);
            NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.home_new_hot);
            // Also waits until the options request has reached the server, so the taps below come
            // after the screen asked for its options.
            Ui.until("the city's buildings, options asked for", () -> Ui.rows(list) == 8
                    && TestBackend.server().received().stream().anyMatch(r -> r.contains("listConditionsFowNewHouseAPP")));
            // Records the newest popup before the taps; if any tab opened one, the latest popup
            // would differ from this one.
            PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            for (int tab : new int[]{R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4, R.id.filter_tv5}) {
                activity.findViewById(tab).performClick();
            }
            assertEquals(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
            // The list keeps its 8 rows throughout.
            assertEquals(8, Ui.rows(list));
        } finally {
            TestBackend.server().store.config.add("newHouseFilters", options);
        }
    }

    /** 每行的特色标签是这一行楼盘自己的 */
    private static void ownTags(RecyclerView list) {
        Ui.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ViewGroup tags = row.findViewById(R.id.ll_features);
            if (tags == null) continue; // 加载更多的底栏
            // Finds the building by the name shown in the row and compares its featureArr with the
            // tag views: the count first, then each text in order.
            JsonArray own = TestBackend.server().store.find("buildings", "name", Ui.text(row, R.id.new_rl_house_name)).getAsJsonArray("featureArr");
            assertEquals(own.size(), tags.getChildCount());
            for (int t = 0; t < own.size(); t++) assertEquals(own.get(t).getAsString(), ((TextView) tags.getChildAt(t)).getText().toString());
        }
    }
}
