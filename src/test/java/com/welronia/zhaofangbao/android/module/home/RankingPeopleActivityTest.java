/*
 * Opens a ranking-list detail and checks the ranked rows, the evaluation link, opening a building
 * and moving to another list. The test waits until the ranked list has an adapter, it holds 3 rows
 * and the other-lists view holds 2. The first other list opens a second RankingPeopleActivity, the
 * house-type ranking, whose rows use different view ids.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 榜单详情：上榜楼盘按名次列出（户型榜列户型），可看评测、打开楼盘；下方是本城市的其他榜单 */
@RunWith(RobolectricTestRunner.class)
public class RankingPeopleActivityTest {

    @Test
    public void listsTheRankedBuildingsAndTheOtherLists() {
        TestBackend.start();
        // With these arguments the backend returns the list of three ranked buildings.
        RankingPeopleActivity ranking = Launch.start(a -> RankingPeopleActivity.start(a, "", "1", "false"));
        RecyclerView ranked = ranking.findViewById(R.id.recyclerView);
        RecyclerView others = ranking.findViewById(R.id.recyclerViewOther);
        // The adapter is checked before rows are counted, and all three conditions must hold
        // together.
        Ui.until("ranked buildings and other lists", () -> ranked.getAdapter() != null && Ui.rows(ranked) == 3 && Ui.rows(others) == 2);
        Ui.layout(ranked);
        // The rank shows as plain 1, and the reason carries the 上榜理由： prefix.
        assertEquals("1", Ui.text(ranked.getChildAt(0), R.id.item_people_ranking));
        assertEquals("御湖公馆", Ui.text(ranked.getChildAt(0), R.id.item_people_title));
        assertEquals("上榜理由：地铁口现房，交通便利，小户型总价低，首付压力小。", Ui.text(ranked.getChildAt(0), R.id.item_people_content));
        ranked.getChildAt(0).findViewById(R.id.item_people_pingce).performClick();
        // The evaluation link for building 1001 is a relative path.
        assertEquals("/news/evaluate/1001", shadowOf(ranking).getNextStartedActivity().getStringExtra(CommonWebViewActivity.URL_KEY));
        // A click on the row itself, here the second row, opens NewHouseDetailActivity.
        ranked.getChildAt(1).performClick();
        Intent building = shadowOf(ranking).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), building.getComponent().getClassName());

        // 其他榜单：户型榜
        Ui.layout(others);
        others.getChildAt(0).performClick();
        // Choosing another list starts a new RankingPeopleActivity rather than reloading this one.
        RankingPeopleActivity layouts = (RankingPeopleActivity) Launch.next(ranking);
        RecyclerView rankedLayouts = layouts.findViewById(R.id.recyclerView);
        Ui.until("ranked house types", () -> rankedLayouts.getAdapter() != null && Ui.rows(rankedLayouts) == 2);
        Ui.layout(rankedLayouts);
        // A house-type row joins type, rooms and area into one text, and puts the project name
        // after 楼盘:.
        assertEquals("B户型 3室2厅1卫 92㎡", Ui.text(rankedLayouts.getChildAt(0), R.id.range_apratment_residence));
        assertEquals("楼盘: 净月华府", Ui.text(rankedLayouts.getChildAt(0), R.id.range_apratment_name));
    }
}
