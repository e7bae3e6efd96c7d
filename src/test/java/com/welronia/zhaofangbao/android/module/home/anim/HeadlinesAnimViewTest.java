package com.welronia.zhaofangbao.android.module.home.anim;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.module.home.feed.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadlinesAnimViewTest {

    @Test
    public void theTickerStopsWhenItLeavesTheScreenAndStartsAgainWhenItComesBack() {
        // frames come only as idleFor moves the clock on, else the endless loop never lets it idle
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        HeadlinesAnimView ticker = new HeadlinesAnimView(activity);
        root.addView(ticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        List<NewsItem> headlines = new ArrayList<>();
        for (String title : new String[] {"南关区新盘开盘", "净月房价走势"}) {
            NewsItem item = new NewsItem();
            item.setTitle(title);
            headlines.add(item);
        }
        ticker.setTexts(headlines);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        root.removeView(ticker);
        int[] added = {0};
        ticker.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { added[0]++; }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        // several 2-second ticker steps on the looper's clock
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, added[0]);
        assertEquals(0, ticker.getChildCount());

        root.addView(ticker);
        assertEquals(1, added[0]);
        assertEquals(1, ticker.getChildCount());
    }
}
