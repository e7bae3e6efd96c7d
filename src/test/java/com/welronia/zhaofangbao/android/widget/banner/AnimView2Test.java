/*
 * Checks that AnimView2, a marquee of winners, pauses while detached from the window. After
 * removal it adds no child during ten seconds of looper time, and it adds one child as soon as it
 * is attached again. A hierarchy listener counts the additions, and the paused choreographer lets
 * time advance only through idleFor.
 */
package com.welronia.zhaofangbao.android.widget.banner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.entry.RedPacketWinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimView2Test {

    @Test
    public void theMarqueeStopsWhenItLeavesTheScreenAndStartsAgainWhenItComesBack() {
        // frames come only as idleFor moves the clock on, else the endless loop never lets it idle
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AnimView2 marquee = new AnimView2(activity);
        root.addView(marquee, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        List<RedPacketWinner> winners = new ArrayList<>();
        for (String name : new String[] {"张三", "李四"}) {
            RedPacketWinner winner = new RedPacketWinner();
            winner.setNickName(name);
            winner.setGrapAmount(5);
            winners.add(winner);
        }
        marquee.setTexts(winners);
        // Lets the first marquee steps run while attached, so the stop after removal is tested on
        // a running animation.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        root.removeView(marquee);
        // One-element array so the anonymous listener can increment the count.
        int[] added = {0};
        // The listener is set only after removal, so children added while attached are not
        // counted.
        marquee.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { added[0]++; }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        // several 2-second marquee steps on the looper's clock
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, added[0]);
        // No children after detaching means the view also cleared what it showed, not merely
        // stopped adding.
        assertEquals(0, marquee.getChildCount());

        // Reattaching alone, with no further idle, must add exactly one child, so the restart
        // happens at once on attach.
        root.addView(marquee);
        assertEquals(1, added[0]);
        assertEquals(1, marquee.getChildCount());
    }
}
