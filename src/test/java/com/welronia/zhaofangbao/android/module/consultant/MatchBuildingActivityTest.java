/*
 * Opens the voice-guide screen twice for the same account with different TITLE extras and checks
 * what each title loads. One shows two sections, traffic and school, with one item each, plus a
 * header clip and its duration. The other shows one section and hides the second. Playing a clip
 * is seen through the item icon's drawable becoming an AnimationDrawable, and tapping the picture
 * area starts LocationActivity. Each screen waits on a section layout turning visible as its sign
 * that the data has loaded.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 语音导览: the surroundings and the sand table of a consultant's building, each with its voice sections; the map opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MatchBuildingActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * ACCOUNTID picks the consultant whose data the backend returns, and TITLE picks which guide
     * loads. TYPE and HEAD are passed empty.
     */
    private static MatchBuildingActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchBuildingActivity.class)
                .putExtra("ACCOUNTID", "101").putExtra("TITLE", title).putExtra("TYPE", "").putExtra("HEAD", "");
        return Robolectric.buildActivity(MatchBuildingActivity.class, intent).setup().get();
    }

    @Test
    public void surroundingsAndSandTable() {
        TestBackend.signIn("13800000001");
        MatchBuildingActivity around = open("配套介绍");
        View root = around.getWindow().getDecorView();
        // The second section's layout turning visible is the signal that the surroundings data,
        // header included, has been applied.
        waitFor(root, "surroundings", () -> around.findViewById(R.id.twoLayout).getVisibility() == View.VISIBLE);
        assertEquals("净月华府区位介绍", ((TextView) around.findViewById(R.id.content)).getText().toString());
        assertEquals("25″", ((TextView) around.findViewById(R.id.voiceNum)).getText().toString());
        assertEquals("交通（1）", ((TextView) around.findViewById(R.id.oneTitle)).getText().toString());
        assertEquals("学校（1）", ((TextView) around.findViewById(R.id.twoTitle)).getText().toString());
        // the header clip and a section clip play (their icons animate)
        tap(around.findViewById(R.id.voiceLayout));
        RecyclerView traffic = around.findViewById(R.id.oneRecyclerView);
        // Rows attach only after the adapter gets data, and exactly one traffic item is expected.
        waitFor(root, "traffic item", () -> traffic.getChildCount() == 1);
        tap(traffic.getChildAt(0).findViewById(R.id.item_voice));
        // Only the section clip's icon is checked for animation; the header tap before it just has
        // to go through.
        assertTrue(((ImageView) traffic.getChildAt(0).findViewById(R.id.item_voice)).getDrawable() instanceof AnimationDrawable);
        tap(around.findViewById(R.id.pictureLayuot));
        Intent map = shadowOf(around).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());

        MatchBuildingActivity sand = open("楼盘概况");
        View sandRoot = sand.getWindow().getDecorView();
        // This guide has data for the first section alone, so its layout is what the wait watches.
        waitFor(sandRoot, "sand table", () -> sand.findViewById(R.id.oneLayout).getVisibility() == View.VISIBLE);
        assertEquals("净月华府沙盘讲解", ((TextView) sand.findViewById(R.id.content)).getText().toString());
        assertEquals("楼栋坐落（1）", ((TextView) sand.findViewById(R.id.oneTitle)).getText().toString());
        assertEquals(View.GONE, sand.findViewById(R.id.twoLayout).getVisibility());
    }
}
