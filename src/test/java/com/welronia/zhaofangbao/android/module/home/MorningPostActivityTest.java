/*
 * Drives the morning-post screens against the test backend. The first test launches
 * MorningPostActivity with an id extra and waits until the issue's date text appears. It then
 * checks the rendered entries and the intents that taps start, building each next activity from
 * the intent Robolectric recorded: today's issue, then the past-issue list, then one past issue.
 * The second test keeps one activity and delivers a new intent to check that the shown issue is
 * swapped rather than added to. Screens.settle is called after every test.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 楼市早报 (opened from the push): today's pre-sales, building news and newsletters; the list of past issues. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MorningPostActivityTest {
    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void todaysIssueAndPastIssues() {
        TestBackend.start();
        // In these tests id "-1" yields the 2023年11月14日 issue, while "3102" yields a past issue.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MorningPostActivity.class).putExtra("id", "-1");
        MorningPostActivity today = Robolectric.buildActivity(MorningPostActivity.class, push).setup().get();
        View root = today.getWindow().getDecorView();
        // The date is awaited first; the assertions that follow assume the issue has already
        // rendered.
        waitFor(root, "today's issue", () -> shows(root, "2023年11月14日"));
        assertTrue(shows(root, "御湖公馆"));
        assertTrue(shows(root, "长房预售字第2023-101号"));
        assertTrue(shows(root, "预售120套"));
        assertTrue(shows(root, "二期主体封顶"));
        // The tapped topic must start a web view whose URL extra is the relative path
        // /news/detail/5002.
        tap(root, "#2023年长春楼市成交数据解读#");
        Intent news = shadowOf(today).getNextStartedActivity();
        assertEquals("/news/detail/5002", news.getStringExtra(CommonWebViewActivity.URL_KEY));

        // The tap only records an intent under Robolectric, so the list activity is built from
        // that intent by hand.
        tap(root, "往期早报");
        Intent more = shadowOf(today).getNextStartedActivity();
        MorningPostListActivity list = Robolectric.buildActivity(MorningPostListActivity.class, more).setup().get();
        View listRoot = list.getWindow().getDecorView();
        waitFor(listRoot, "past issues", () -> shows(listRoot, "2023年11月12日"));
        // Once 11月12日 is showing, the list has loaded; the 11月13日 row must carry 3102 as its id
        // extra.
        tap(listRoot, "2023年11月13日");
        Intent past = shadowOf(list).getNextStartedActivity();
        assertEquals("3102", past.getStringExtra("id"));

        MorningPostActivity issue = Robolectric.buildActivity(MorningPostActivity.class, past).setup().get();
        View issueRoot = issue.getWindow().getDecorView();
        waitFor(issueRoot, "past issue", () -> shows(issueRoot, "样板间开放"));
        // This past issue has no pre-sales, so the placeholder text shows and rl_more is hidden as
        // GONE.
        assertTrue(shows(issueRoot, "今日暂无预售"));
        assertEquals(View.GONE, issue.findViewById(R.id.rl_more).getVisibility());
    }

    @Test
    public void anIssueOpenedAgainReplacesTheOneShown() {
        TestBackend.start();
        Intent past = new Intent(RuntimeEnvironment.getApplication(), MorningPostActivity.class).putExtra("id", "3102");
        ActivityController<MorningPostActivity> controller = Robolectric.buildActivity(MorningPostActivity.class, past).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(root, "past issue", () -> shows(root, "样板间开放"));

        // newIntent reuses the same activity instance, so root still points at the same decor view
        // and stale content would remain visible there.
        controller.newIntent(new Intent(past).putExtra("id", "-1"));
        waitFor(root, "today's issue", () -> shows(root, "2023年11月14日"));
        // Neither text of issue 3102 may remain, which shows the old content was cleared rather
        // than kept beside the new issue.
        assertFalse(shows(root, "样板间开放"));
        assertFalse(shows(root, "今日暂无预售"));
        assertTrue(shows(root, "#2023年长春楼市成交数据解读#"));
    }
}
