/*
 * Drives the house-coin task screens from the Mine tab for a signed-in user against the test
 * backend. The first test waits for the task list and checks a task's building and reward. It taps
 * a share-news task's button, which must open that article in the common web view, and then taps
 * the row itself to open the task detail with its reward and invitees. The second test taps the
 * brand-pavilion task and checks that the brand page loads the H5 URL for brand 301 and asks the
 * backend for that brand's details. Each screen is built from the intent the previous one started.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.BanWebViewPinpai;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** House-coin tasks: the city's tasks, a task's reward and the friends it brought, "go" on a task */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HouseCoinTaskActivityTest {

    @Test
    public void tasksAndTaskDetail() {
        TestBackend.signIn("13800000001");
        Activity mine = Ui.host(new MineFragment()).getActivity();
        Ui.click(mine, R.id.user_house_coin_task);
        // Robolectric only records the started intent, so the test builds the task activity from
        // it itself.
        Intent open = shadowOf(mine).getNextStartedActivity();
        HouseCoinTaskActivity tasks = Robolectric.buildActivity(HouseCoinTaskActivity.class, open).setup().get();
        RecyclerView list = tasks.findViewById(R.id.rv_house_coin_task);
        // Waits for the asynchronous task request to fill the list, keyed on the news task's
        // title.
        TestBackend.await(() -> Ui.texts(list).contains("#长春南部新城再添新盘，首批房源即将开盘#"));
        String shown = Ui.texts(list);
        assertTrue(shown, shown.contains("分享楼盘") && shown.contains("御湖公馆") && shown.contains("+20房币"));

        // 去完成：分享资讯的任务打开这篇资讯
        View news = Ui.row(list, "#长春南部新城再添新盘，首批房源即将开盘#");
        // iv_ok is the row's action button; tapping the row itself, further down, opens the detail
        // instead.
        Ui.click(news.findViewById(R.id.iv_ok));
        Intent web = shadowOf(tasks).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only a relative path is passed to the web view activity.
        assertEquals("/news/detail/5001", web.getStringExtra(CommonWebViewActivity.URL_KEY));

        Ui.click(news);
        Intent detail = shadowOf(tasks).getNextStartedActivity();
        // The detail screen is chosen by fissionId, which is passed as a string.
        assertEquals("9601", detail.getStringExtra("fissionId"));
        HouseCoinTaskDetailActivity page = Robolectric.buildActivity(HouseCoinTaskDetailActivity.class, detail).setup().get();
        // Waits for the invitee list to load before checking the share block and the reward.
        TestBackend.await(() -> Ui.texts(page).contains("老邻居"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_share).getVisibility());
        assertEquals("+5房币", Ui.text(page, R.id.tv_add_coin_num));
        assertTrue(Ui.texts(page).contains("新房友"));
    }

    @Test
    public void brandPavilionTaskOpensTheBrandPage() {
        TestBackend.signIn("13800000001");
        Activity mine = Ui.host(new MineFragment()).getActivity();
        Ui.click(mine, R.id.user_house_coin_task);
        HouseCoinTaskActivity tasks = Robolectric.buildActivity(HouseCoinTaskActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView list = tasks.findViewById(R.id.rv_house_coin_task);
        TestBackend.await(() -> Ui.texts(list).contains("#御湖品牌馆#"));
        Ui.click(Ui.row(list, "#御湖品牌馆#").findViewById(R.id.iv_ok));
        Intent brand = shadowOf(tasks).getNextStartedActivity();
        assertEquals(BanWebViewPinpai.class.getName(), brand.getComponent().getClassName());
        BanWebViewPinpai page = Robolectric.buildActivity(BanWebViewPinpai.class, brand).setup().get();
        // The shadow web view records the last URL passed to it, so the test can check the URL
        // without fetching a page.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the prefix is compared because the session id at the end is not fixed in this test.
        assertTrue(url, url.startsWith(AppConstants.H5_BASE_URL + "/news/brand/301?cityCode=0431&sessionId="));
        // Waiting on the server log shows that the brand page asked for the pavilion's details
        // with id 301.
        TestBackend.await(() -> TestBackend.server().received().stream().anyMatch(r -> r.contains("brandPavilionDetail") && r.contains("id=301")));
    }
}
