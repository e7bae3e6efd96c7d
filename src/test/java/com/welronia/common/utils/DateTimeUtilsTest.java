/*
 * Checks when the pop-up ad is allowed to show. The two stored show times are saved before the
 * scenario and written back after it, because the prefs persist between tests. In the scenario, an
 * empty stored time allows a show, and a show blocks the next call within the interval. A home
 * time eight hours old meets an interval of 8. The new-house page type keeps its own time, and an
 * unknown page type never shows.
 */
package com.welronia.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.GlobalSPUtils;

/** The home and new-house pop-up ads show once, then again only when the interval has passed. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

    @Test
    public void adShowsWhenNeverShownOrTheIntervalHasPassed() {
        String home = GlobalSPUtils.getString(GlobalSPUtils.HOME_TIME_GUANGGAO_KEY);
        String newHouse = GlobalSPUtils.getString(GlobalSPUtils.NEWS_HOUSE_TIME_GUANGGAO_KEY);
        try {
            showsOnceThenAfterTheInterval();
        } finally { // the prefs outlive the test
            GlobalSPUtils.setString(GlobalSPUtils.HOME_TIME_GUANGGAO_KEY, home);
            GlobalSPUtils.setString(GlobalSPUtils.NEWS_HOUSE_TIME_GUANGGAO_KEY, newHouse);
        }
    }

    private void showsOnceThenAfterTheInterval() {
        GlobalSPUtils.setString(GlobalSPUtils.HOME_TIME_GUANGGAO_KEY, "");
        GlobalSPUtils.setString(GlobalSPUtils.NEWS_HOUSE_TIME_GUANGGAO_KEY, "");
        // An empty time counts as never shown. Because that show is recorded, the next call
        // returns false.
        assertTrue("never shown", DateTimeUtils.shouldShowAd(8, 0));
        assertFalse("just shown", DateTimeUtils.shouldShowAd(8, 0));

        // An elapsed time of eight hours is enough for an interval of 8 to count as reached.
        String eightHoursAgo = DateTimeUtils.addHours(DateTimeUtils.getCurrentTime(), -8);
        GlobalSPUtils.setString(GlobalSPUtils.HOME_TIME_GUANGGAO_KEY, eightHoursAgo);
        assertTrue("interval reached", DateTimeUtils.shouldShowAd(8, 0));
        assertFalse("the show restarts the interval", DateTimeUtils.shouldShowAd(8, 0));

        // the new-house list keeps its own time; an unknown page type never shows
        assertTrue(DateTimeUtils.shouldShowAd(12, 1));
        assertFalse(DateTimeUtils.shouldShowAd(12, 1));
        // Type 2 is checked right after type 1 showed, and the test expects false for it.
        assertFalse(DateTimeUtils.shouldShowAd(12, 2));
    }
}
