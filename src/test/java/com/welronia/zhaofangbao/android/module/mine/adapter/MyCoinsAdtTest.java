/*
 * Configures the coin-record adapter like the coin page does, with two header views, an empty view
 * and a load-more listener, on a real RecyclerView. It then checks the rows in each data state:
 * empty, a first page, the load-more end, and a page whose flag is neither known value. The layout
 * helper forces a measure and layout at a fixed size so that each assertion reads children after
 * an explicit pass. The asked counter records how often the load-more listener fired.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.CurrencyPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 房币明细的列表：适配器（BaseQuickAdapter）像 MyCoinsActivity 那样带两个头、空视图与加载更多 */
@RunWith(RobolectricTestRunner.class)
public class MyCoinsAdtTest {

    @Test
    public void bindsRecordsUnderHeadersWithEmptyViewAndLoadMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // Null data starts the adapter with no records.
        MyCoinsAdt adapter = new MyCoinsAdt(R.layout.item_my_coins, null);
        list.setAdapter(adapter);
        View head = activity.getLayoutInflater().inflate(R.layout.headview_my_coins, null);
        adapter.addHeaderView(head);
        adapter.addHeaderView(activity.getLayoutInflater().inflate(R.layout.headview_my_coins_text, null));
        View empty = activity.getLayoutInflater().inflate(R.layout.empty_view_my_coins, list, false);
        // A one-element array, because the lambda cannot change a plain local int.
        int[] asked = {0};
        adapter.setOnLoadMoreListener(() -> asked[0]++, list);
        adapter.setEmptyView(empty);

        // 没有记录：只有空视图
        layout(list);
        // With no records the list has one child, the empty view, and the headers do not appear
        // beside it.
        assertEquals(1, list.getChildCount());
        assertTrue(empty.isShown());

        // 第一页：两个头在一行里，记录按顺序，支出灰色、收入橙色
        adapter.setNewData(new ArrayList<>(Arrays.asList(record("签到", "+5", "positive"), record("兑换礼品", "-20", "negative"))));
        layout(list);
        // Both headers share a single row at position 0, and the first child of that row is the
        // first header.
        assertEquals(head, ((ViewGroup) list.getChildAt(0)).getChildAt(0));
        assertEquals("签到", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("2020-01-01", text(list.getChildAt(1), R.id.tv_time));
        assertEquals("+5", text(list.getChildAt(1), R.id.tv_change));
        TextView change = list.getChildAt(2).findViewById(R.id.tv_change);
        assertEquals("-20", change.getText().toString());
        // The "negative" flag colours the change grey, and the next check shows "positive" colours
        // it orange.
        assertEquals(activity.getResources().getColor(R.color.color_bcbcbc), change.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.color_f17100),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_change)).getCurrentTextColor());

        // 列表到底：加载更多行出现并向页面要下一页；没有更多时显示到底
        assertEquals(4, adapter.getItemCount());
        // Binding the load-more row at the bottom asked the page for the next page exactly once.
        assertEquals(1, asked[0]);
        adapter.loadMoreEnd();
        layout(list);
        assertTrue(shown(list.getChildAt(3)).contains("没有更多数据"));
        // The count stays at 1, so the end state does not ask for more again.
        assertEquals(1, asked[0]);

        // 其他标记：行回到布局本身的颜色，不留上一条的橙色
        adapter.setNewData(new ArrayList<>(Arrays.asList(record("分享资讯", "+5", "1"), record("兑换礼品", "-20", "negative"))));
        layout(list);
        assertEquals(activity.getResources().getColor(R.color.color_yellow1),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_change)).getCurrentTextColor());
    }

    private static CurrencyPage.CurrencyRecord record(String title, String amount, String flag) {
        CurrencyPage.CurrencyRecord r = new CurrencyPage.CurrencyRecord();
        r.setTitle(title);
        r.setHouseCurrency(amount);
        r.setHouseCurrencyFlag(flag);
        r.setGetOrDeductTime("2020-01-01");
        return r;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 行里看得见的文字 */
    private static String shown(View view) {
        // Hidden views count for nothing, so only the visible state of the load-more row is read.
        if (!view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are joined in order without separators.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static void layout(RecyclerView list) {
        // Runs pending main-thread work first, so adapter changes are applied before the pass.
        shadowMainLooper().idle();
        // EXACTLY specs fix the list at 1080 by 1920 pixels whatever its parent is.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs work posted during layout, such as load-more callbacks.
        shadowMainLooper().idle();
    }
}
