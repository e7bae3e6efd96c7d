/*
 * Checks that HeadlinesAnimView stops its headline loop when it is detached from the window and
 * resumes when it is attached again. Choreographer frames are paused, so time moves only when
 * idleFor advances the main looper clock. The sequence is: attach the view with two headlines, run
 * for 3 s, detach, run for 10 s and expect no child views, then reattach and expect exactly one
 * headline.
 */
package com.welronia.zhaofangbao.android.module.home.anim;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.module.home.feed.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;

/** 头条滚动条：离开屏幕后不再滚动，也不留下标题；回到屏幕后接着滚动 */
@RunWith(RobolectricTestRunner.class)
public class HeadlinesAnimViewTest {

    @Test
    public void theTickerStopsWhenItLeavesTheScreenAndStartsAgainWhenItComesBack() {
        // frames come only as idleFor moves the clock on, else the endless loop never lets it idle
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeadlinesAnimView ticker = new HeadlinesAnimView(activity);
        activity.setContentView(ticker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        // Two headlines give the loop something to switch between on each step.
        ticker.setTexts(Arrays.asList(headline("南关区新盘开盘"), headline("净月房价走势")));
        // Three seconds lets the loop run past its first step while the view is still attached.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        ViewGroup content = (ViewGroup) ticker.getParent();
        content.removeView(ticker);
        // several 2-second steps on the looper's clock; a running loop always holds a headline
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        // No children shows that detaching both removed the current headline and stopped further
        // steps from adding one.
        assertEquals(0, ticker.getChildCount());

        content.addView(ticker);
        // Reattaching restores a headline at once, before the clock moves any further.
        assertEquals(1, ticker.getChildCount());
    }

    private static NewsItem headline(String title) {
        NewsItem item = new NewsItem();
        item.setTitle(title);
        return item;
    }
}
