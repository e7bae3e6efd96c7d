/*
 * Checks, after Robolectric has created App from the manifest, the singletons its onCreate leaves
 * behind, then drives a plain activity through pause, stop and start to see App.inBackground
 * follow it.
 */
package com.welronia.zhaofangbao.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.tencent.sonic.sdk.SonicEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;

/** App comes from the manifest, and its onCreate sets up what the rest of the app expects at start. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateSetsUpTheApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        // The main handler posts to the main looper, so work given to it runs on the UI thread.
        assertSame(Looper.getMainLooper(), App.getMainHandler().getLooper());
        assertNotNull("ApiClient2 binds the Retrofit service", ApiClient.service());
        assertTrue("the web preloading engine exists", SonicEngine.isGetInstanceAllowed());

        // the foreground monitor follows the started activities
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(App.inBackground);
        // Stopping the only started activity puts the app in the background; starting it again
        // brings it back.
        screen.pause().stop();
        assertTrue(App.inBackground);
        screen.start();
        assertFalse(App.inBackground);
    }
}
