/*
 * Checks the points area for the signed-in consultant account. A like given in a Q&A detail screen
 * is recorded as a task step, after which the points screen shows the like task at 1/5 and another
 * task still to do. The daily-detail screen then shows a day's entry and the same total, and
 * exchanging 10 coins takes 100 points off that total. The total read from the points screen is
 * the base that both later screens are compared with. A second test checks that cancelling the
 * custom-amount dialog leaves nothing selected, so submitting is refused.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.QuesAnswDetailsActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的积分: a consultant's daily tasks (a like in the Q&A counts), the daily points and exchanging points for coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class IntegralActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * Searches only the rows currently attached to the RecyclerView; a row that is not laid out
     * counts as missing. On failure the message carries Screens.texts of the list.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + Screens.texts(list));
    }

    @Test
    public void tasksPointsAndExchange() {
        TestBackend.signIn("13800000002");
        // a like in the Q&A completes one step of the daily like task
        Intent qa = new Intent(RuntimeEnvironment.getApplication(), QuesAnswDetailsActivity.class).putExtra("questionId", "6008").putExtra("type", "list");
        QuesAnswDetailsActivity detail = Robolectric.buildActivity(QuesAnswDetailsActivity.class, qa).setup().get();
        RecyclerView answers = detail.findViewById(R.id.recyclerView);
        waitFor(answers, "answers", () -> shows(answers, "根据目前政策"));
        tap(row(answers, "根据目前政策").findViewById(R.id.item_fabulous_img));
        // The like is counted asynchronously, so the store is polled for a task record of account
        // 2 before the points screen opens.
        waitFor(answers, "task counted", () -> !TestBackend.server().store.select("taskRecords", o -> "2".equals(o.get("accountId").getAsString())).isEmpty());

        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        View root = points.getWindow().getDecorView();
        RecyclerView tasks = points.findViewById(R.id.recyclerView);
        // The task list and the total arrive separately, so the wait covers both.
        waitFor(root, "tasks", () -> shows(tasks, "发布楼盘动态") && !((TextView) points.findViewById(R.id.aimIntegral)).getText().toString().isEmpty());
        assertEquals("1/5次", ((TextView) row(tasks, "点赞").findViewById(R.id.item_jump)).getText().toString());
        assertEquals("去完成", ((TextView) row(tasks, "回答问题").findViewById(R.id.item_jump)).getText().toString());
        // The total is parsed as an int; a non-integer text fails the test here.
        int before = Integer.parseInt(((TextView) points.findViewById(R.id.aimIntegral)).getText().toString());

        tap(points.findViewById(R.id.details));
        // Replays the intent the points screen started to build the detail activity, so it gets
        // whatever extras the screen passed.
        IntegralDetailActivity daily = Robolectric.buildActivity(IntegralDetailActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        View dailyRoot = daily.getWindow().getDecorView();
        // 积分明细与本人积分是两个请求：两个都等
        waitFor(dailyRoot, "daily points and the total", () -> shows(dailyRoot, "2023-11-13") && shows(dailyRoot, "+65.0")
                && ((TextView) daily.findViewById(R.id.number)).length() > 0);
        // The detail screen's total must equal the one on the points screen.
        assertEquals(String.valueOf(before), ((TextView) daily.findViewById(R.id.number)).getText().toString());

        tap(points.findViewById(R.id.exchange));
        ExChangeActivity exchange = Robolectric.buildActivity(ExChangeActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        View form = exchange.getWindow().getDecorView();
        // The shown rate is 10 points per coin, and the balance must match the total read earlier.
        waitFor(form, "balance", () -> shows(form, "10积分=1金币") && shows(form, String.valueOf(before)));
        tap(form, "10金币");
        tap(exchange.findViewById(R.id.commit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), "确定");
        // At that rate 10 coins cost 100 points; for example, a total of 500 falls to 400.
        waitFor(form, "exchanged", () -> shows(form, "兑换10金币成功") && shows(form, String.valueOf(before - 100)));
        assertTrue(TestBackend.server().store.select("coinExchanges", o -> "2".equals(o.get("accountId").getAsString())).size() >= 1);
    }

    @Test
    public void cancelledCustomAmountLeavesNothingToExchange() {
        TestBackend.signIn("13800000002");
        // Built without an intent, so the screen loads its balance for the signed-in account on
        // its own.
        ExChangeActivity exchange = Robolectric.buildActivity(ExChangeActivity.class).setup().get();
        View form = exchange.getWindow().getDecorView();
        waitFor(form, "balance", () -> shows(form, "10积分=1金币"));
        tap(form, "10金币");
        // 自定义 replaces the choice and asks for an amount; cancelling it leaves nothing chosen
        tap(form, "自定义");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // With no amount chosen, submitting shows a prompt.
        tap(exchange.findViewById(R.id.commit));
        assertTrue(shows(form, "请选择兑换数量"));
    }
}
