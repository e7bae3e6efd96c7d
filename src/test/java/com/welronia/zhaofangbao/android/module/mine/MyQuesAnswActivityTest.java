/*
 * Recreates the older my-questions screen, as turning the device would, then counts the fragments
 * tagged home or upload in its fragment manager once the main looper has run. A count of exactly
 * two means each tab's fragment was restored once and not added again beside the restored one.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.v4.app.Fragment;

import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** The older my-questions screen: turning the device keeps one fragment per tab */
@RunWith(RobolectricTestRunner.class)
public class MyQuesAnswActivityTest {

    @Test
    public void recreatedScreenKeepsOneFragmentPerTab() {
        TestBackend.signIn("13800000002");
        ActivityController<MyQuesAnswActivity> screen = Robolectric.buildActivity(MyQuesAnswActivity.class).setup();
        // recreate runs a full destroy and restore cycle, so the restored fragments and any the
        // new onCreate adds end up in the same manager.
        screen.recreate();
        shadowOf(getMainLooper()).idle();
        int count = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // Fragments with other tags or no tag are skipped; the null check keeps equals from
            // being called on a missing tag.
            if (f.getTag() != null && (f.getTag().equals("home") || f.getTag().equals("upload"))) {
                count++;
            }
        }
        assertEquals(2, count);
    }
}
