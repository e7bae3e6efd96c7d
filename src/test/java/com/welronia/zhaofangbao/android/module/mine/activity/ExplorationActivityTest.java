/*
 * Follows a packer from the service list to the survey form. It taps a set of option buttons, uses
 * the picker helper for two fields, types the text fields, fills the traffic field through the
 * result of TrafficActivity, commits and waits for the success toast. After the list is paused and
 * resumed, the same row offers the view action. The read-only page must then show the chosen
 * options, the typed texts and the traffic text with its spaces trimmed. The class runs on a
 * 1600dp-tall screen configuration.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A packer fills in the survey (exploration) form of a service order, with its traffic page, then views it */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ExplorationActivityTest {

    @Test
    public void packerFillsTheSurveyThenViewsIt() {
        TestBackend.signIn("13800000701");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PackerServiceListActivity.start(host);
        ActivityController<PackerServiceListActivity> list = Robolectric.buildActivity(PackerServiceListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ViewGroup rows = list.get().findViewById(R.id.rlv_content);
        // The row for 李分析师 must be present before its 填实勘单 action is tapped; the form is then
        // built from the intent that tap recorded.
        TestBackend.await(() -> Ui.texts(list.get()).contains("李分析师"));
        Ui.tap(Ui.row(rows, "李分析师"), "填实勘单");
        ExplorationFormActivity form = Robolectric.buildActivity(ExplorationFormActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();

        // The options these image buttons set are checked only on the view page at the end.
        for (int id : new int[]{R.id.iv_btn_1, R.id.iv_btn_4, R.id.iv_btn_6, R.id.iv_btn_8}) form.findViewById(id).performClick();
        // Two steps scroll the picker down by two row heights before confirming.
        pick(form, R.id.view_btn_9, 2); // 离异: the partition row shows
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_hide_view_1).getVisibility());
        Ui.type(form, R.id.view_btn_12, "实验小学学区");
        for (int id : new int[]{R.id.iv_btn_11, R.id.iv_btn_14, R.id.iv_btn_16, R.id.iv_btn_17, R.id.iv_btn_20, R.id.iv_btn_23, R.id.iv_btn_24, R.id.iv_btn_28}) {
            form.findViewById(id).performClick();
        }
        Ui.type(form, R.id.view_btn_26, "建设银行");
        Ui.click(form, R.id.view_btn_29);
        // The traffic page is started for a result, and its result is passed back to the form with
        // the same intent.
        ShadowActivity.IntentForResult toTraffic = shadowOf(form).getNextStartedActivityForResult();
        TrafficActivity traffic = Robolectric.buildActivity(TrafficActivity.class, toTraffic.intent).setup().get();
        // The text has leading and trailing spaces, while the view page is expected to show it
        // trimmed.
        Ui.type(traffic, R.id.et_body, "  地铁1号线步行5分钟 ");
        Ui.click(traffic, R.id.tv_enter);
        shadowOf(form).receiveResult(toTraffic.intent, shadowOf(traffic).getResultCode(), shadowOf(traffic).getResultIntent());
        Ui.type(form, R.id.view_btn_30, "70年");
        Ui.type(form, R.id.view_btn_31, "商品房");
        pick(form, R.id.view_btn_32, 1); // 空
        Ui.type(form, R.id.view_btn_33, "周末全天");
        form.findViewById(R.id.iv_btn_33).performClick();
        form.findViewById(R.id.iv_btn_36).performClick();
        Ui.click(form, R.id.tv_commit);
        TestBackend.await(form::isFinishing);
        assertEquals("提交成功!", Ui.toast());

        // Pausing and resuming the list lets the row's action change to 查看实勘单 once the form is
        // saved.
        list.pause().resume();
        TestBackend.await(() -> Ui.texts(Ui.row(rows, "李分析师")).contains("查看实勘单"));
        Ui.tap(Ui.row(rows, "李分析师"), "查看实勘单");
        ExplorationActivity view = Robolectric.buildActivity(ExplorationActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(view).contains("实验小学学区"));
        assertEquals("婚后:", Ui.text(view, R.id.tv_view4));
        assertEquals("离异", Ui.text(view, R.id.tv_view5));
        assertEquals("否", Ui.text(view, R.id.tv_view6));
        assertEquals("是", Ui.text(view, R.id.tv_view10));
        assertEquals("家庭二套:", Ui.text(view, R.id.tv_view11));
        assertEquals("建设银行", Ui.text(view, R.id.tv_view14));
        assertEquals("地铁1号线步行5分钟", Ui.text(view, R.id.tv_view16));
        // The viewing time and the usage value are expected inside one text, joined by separators.
        assertTrue(Ui.texts(view).contains("看房时间 | 周末全天 | 使用情况 | 空"));
    }

    /** Opens the form's bottom picker, scrolls the given number of rows and confirms */
    private static void pick(Activity form, int field, int steps) {
        // Clicking the field opens the picker, which is then taken as the latest dialog shown.
        Ui.click(form, field);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView options = picker.findViewById(R.id.rlv_content);
        // Scrolls by steps times the first visible row's height; for example, 2 steps with
        // 40-pixel rows scrolls 80 pixels. This assumes all rows have the same height and that the
        // first row is laid out.
        options.scrollBy(0, options.getChildAt(0).getHeight() * steps);
        Ui.click(picker.findViewById(R.id.tv_enter));
    }
}
