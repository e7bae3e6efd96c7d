/*
 * Runs the building evaluation screen against the test backend. The test checks the city's four
 * evaluations, with the pinned one first. It types a building name, waits for the one suggestion
 * and picks it, then expects only that building's evaluation. Tapping that evaluation must open
 * its web page.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 楼盘评测：本城市的评测（置顶在前），输入楼盘名出联想，选中后只列这个楼盘的评测，点开评测页 */
@RunWith(RobolectricTestRunner.class)
public class HouseEvaluatingActivityTest {

    @Test
    public void listsSearchesAndOpensAnEvaluation() throws Exception {
        TestBackend.start();
        HouseEvaluatingActivity evaluating = Launch.start(HouseEvaluatingActivity::start);
        RecyclerView list = evaluating.findViewById(R.id.recyclerView);
        // Four evaluations belong to this city in the backend's data.
        Ui.until("the city's evaluations", () -> Ui.rows(list) == 4);
        Ui.layout(list);
        // The pinned evaluation heads the list.
        assertEquals("御湖公馆楼盘评测：地铁口的现房小户型", Ui.text(list.getChildAt(0), R.id.item_house_evaluating_title));
        assertEquals("地铁沿线", Ui.text(list.getChildAt(0), R.id.item_evaluating_type1));

        Thread.sleep(1200); // 打开页面后才开始输入（联想在静默 1 秒后出现，跳过初始值）
        // Runs main-thread work that became due during the wait, before any text is typed.
        shadowMainLooper().idle();
        ((EditText) evaluating.findViewById(R.id.search_editText)).setText("长影");
        RecyclerView suggestions = evaluating.findViewById(R.id.search_recyclerView);
        // Suggestions load from the backend after the quiet period, so the test waits for exactly
        // one.
        Ui.until("suggestion", () -> suggestions.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        Ui.layout(suggestions);
        suggestions.getChildAt(0).performClick();
        // Picking a suggestion copies its name into the search box.
        assertEquals("长影世纪城", Ui.text(evaluating, R.id.search_editText));
        Ui.until("that building's evaluation", () -> Ui.rows(list) == 1);
        // The suggestion list hides once a building is chosen.
        assertEquals(View.GONE, suggestions.getVisibility());

        Ui.layout(list);
        list.getChildAt(0).performClick();
        // The evaluation opens in the web view at its path, here id 1004.
        assertEquals("/news/evaluate/1004", shadowOf(evaluating).getNextStartedActivity().getStringExtra(CommonWebViewActivity.URL_KEY));
    }
}
