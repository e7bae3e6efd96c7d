/*
 * Opens the video play screen through its static start helper, called from a plain host activity,
 * then builds the screen from the intent that helper started. After layout it checks three things:
 * the back button has an image and a height, and the player begins at the back button's bottom
 * edge. The player also ends at the bottom of the content area, and tapping back finishes the
 * screen.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.widget.ImageView;

import com.tencent.liteav.demo.play.SuperPlayerView;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 视频播放页（素材库、相册的视频页点开）：播放器占满返回键下面的屏幕，返回键看得见，点它关页 */
@RunWith(RobolectricTestRunner.class)
public class NewHouseVideoPlayActivityTest {

    @Test
    public void playerFillsTheScreenUnderTheBackButton() {
        Activity pager = Robolectric.buildActivity(Activity.class).setup().get();
        NewHouseVideoPlayActivity.start(pager, "https://images.example/video/1001.mp4");
        NewHouseVideoPlayActivity play = Robolectric.buildActivity(NewHouseVideoPlayActivity.class, shadowOf(pager).getNextStartedActivity()).setup().get();
        SuperPlayerView player = play.findViewById(R.id.superVodPlayerView);
        ImageView back = play.findViewById(R.id.back);
        // Heights stay zero until the first layout pass, so the geometry checks wait for it.
        Ui.until("laid out", () -> player.getHeight() > 0);
        assertTrue(back.getDrawable() != null && back.getHeight() > 0);
        assertEquals(back.getBottom(), player.getTop());
        // Comparing with the content view's height rather than the window's keeps the status bar
        // out of the comparison.
        assertEquals(play.getWindow().getDecorView().findViewById(android.R.id.content).getHeight(), player.getBottom());

        back.performClick();
        assertTrue(play.isFinishing());
    }
}
