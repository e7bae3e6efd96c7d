/*
 * Checks, under Robolectric, that ActivityStack follows BaseActivity screens as they are created
 * and destroyed. The bottom screen is the first one opened, and a destroyed screen drops out.
 * popUntilClass finishes every screen above the given class, and if that class is not open it
 * finishes them all.
 */
package com.welronia.zhaofangbao.android.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welronia.common.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens BaseActivity records: the consultant flow pops back to a screen with popUntilClass,
 * chat notifications take the oldest screen as their context.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    /**
     * Minimal BaseActivity subclasses. Detail and Upload extend Home only to reuse its
     * getLayoutId, so each is still a distinct class for containsActivity and popUntilClass.
     */
    public static class Home extends BaseActivity {
        @Override public int getLayoutId() { return 0; }
    }

    public static class Detail extends Home {
    }

    public static class Upload extends Home {
    }

    @Test
    public void poppingBackFinishesTheScreensAboveAndDestroyedScreensLeave() {
        ActivityStack stack = ActivityStack.getInstance();
        stack.finishAll(); // screens other tests left open
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        Activity detail = Robolectric.buildActivity(Detail.class).setup().get();
        ActivityController<Upload> upload = Robolectric.buildActivity(Upload.class).setup();
        assertSame(home, stack.getBottomActivity());
        assertTrue(stack.containsActivity(Upload.class));
        // Only Upload is run down to destroy; the next assert checks that this alone takes it out
        // of the stack.
        upload.pause().stop().destroy();
        assertFalse(stack.containsActivity(Upload.class));

        Activity upload2 = Robolectric.buildActivity(Upload.class).setup().get();
        Activity upload3 = Robolectric.buildActivity(Upload.class).setup().get();
        // The stack is now home, detail, upload2, upload3, so popping to Detail should finish the
        // two uploads and leave detail and home open.
        stack.popUntilClass(Detail.class);
        assertTrue(upload2.isFinishing() && upload3.isFinishing());
        assertFalse(detail.isFinishing() || home.isFinishing());
        assertTrue(stack.containsActivity(Detail.class));

        // a screen that is not open: every screen closes
        stack.popUntilClass(Upload.class);
        assertTrue(detail.isFinishing() && home.isFinishing());
        // Home was only finished, never destroyed, so this holds only if popUntilClass itself
        // drops the screens it finishes from the stack.
        assertFalse(stack.containsActivity(Home.class));
    }
}
