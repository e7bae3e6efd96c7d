/*
 * Taps the enter view of HousekeeperEntryActivity twice in a row and expects only one
 * HousekeeperFormActivity to start. It then moves the main looper's clock forward 500 ms and
 * expects a third tap to start the form again. getNextStartedActivity removes each intent it
 * returns, so the null after the first read shows that the second tap started nothing.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.view.View;

import com.welronia.zhaofangbao.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The shared click guard: a quick second tap on 入驻 opens no second form, a later one does. */
@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {

    @Test
    public void aSecondTapWithinHalfASecondIsDropped() {
        HousekeeperEntryActivity entry = Robolectric.buildActivity(HousekeeperEntryActivity.class).setup().get();
        View enter = entry.findViewById(R.id.tv_enter);
        String form = HousekeeperFormActivity.class.getName();

        enter.performClick();
        enter.performClick();
        assertEquals(form, shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(entry).getNextStartedActivity());

        // Moves Robolectric's clock 500 ms forward, so a guard whose window is at most half a
        // second lets the next tap through.
        shadowMainLooper().idleFor(Duration.ofMillis(500));
        enter.performClick();
        assertEquals(form, shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }
}
