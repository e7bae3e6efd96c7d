/*
 * Robolectric test of adviser 101's building videos, run as a signed-in user. The test waits for
 * the adviser page to show the approved introduction, including its voice length, then follows 更多
 * and checks that the account id is passed on. On the video screen it checks the per-kind titles
 * with their counts and that the fourth kind is hidden. It then taps the second sand-table video,
 * checks the player receives that video's URL, and checks that back finishes the player.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 顾问视频: the consultant's building videos by kind; a video opens the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VideoActivityTest {
    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void videosByKindAndPlayback() {
        TestBackend.signIn("13800000001");
        // the building tab of the consultant's page shows the approved introduction; 更多 lists the videos
        Intent adviser = new Intent(RuntimeEnvironment.getApplication(), AdviserDetailsActivity.class).putExtra("ACCOUNTID", "101");
        AdviserDetailsActivity page = Robolectric.buildActivity(AdviserDetailsActivity.class, adviser).setup().get();
        View pageRoot = page.getWindow().getDecorView();
        // Both conditions are needed: the layout can be visible before the introduction's text has
        // arrived.
        waitFor(pageRoot, "building introduction", () -> page.findViewById(R.id.layout1).getVisibility() == View.VISIBLE
                && "净月华府区位介绍".equals(((TextView) page.findViewById(R.id.matchingVoiceContent)).getText().toString()));
        // The introduction's voice length is shown as seconds followed by "″".
        assertEquals("40″", ((TextView) page.findViewById(R.id.buildingVoiceNum)).getText().toString());
        tap(page.findViewById(R.id.videoMore));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals("101", intent.getStringExtra("ACCOUNTID"));
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        View root = videos.getWindow().getDecorView();
        // The third kind's layout becoming visible is taken as the sign that the kinds have
        // loaded.
        waitFor(root, "video kinds", () -> videos.findViewById(R.id.threeLayout).getVisibility() == View.VISIBLE);
        assertEquals("区位视频（1）", ((TextView) videos.findViewById(R.id.oneTitle)).getText().toString());
        assertEquals("沙盘视频（2）", ((TextView) videos.findViewById(R.id.twoTitle)).getText().toString());
        assertEquals("样板间视频（1）", ((TextView) videos.findViewById(R.id.threeTitle)).getText().toString());
        // Only three kinds are shown for this account; the fourth kind's layout stays gone.
        assertEquals(View.GONE, videos.findViewById(R.id.fourLayout).getVisibility());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.layout).getVisibility());

        RecyclerView sandTable = videos.findViewById(R.id.twoRecyclerView);
        // Two children match the count in "沙盘视频（2）".
        waitFor(root, "sand-table videos", () -> sandTable.getChildCount() == 2);
        // Index 1 is the second sand-table video, so the player must get the URL ending in
        // "shapan-1".
        tap(sandTable.getChildAt(1));
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://images.example/intro/101-shapan-1.mp4", play.getStringExtra("url"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        tap(player.findViewById(R.id.back));
        assertEquals(true, player.isFinishing());
    }
}
