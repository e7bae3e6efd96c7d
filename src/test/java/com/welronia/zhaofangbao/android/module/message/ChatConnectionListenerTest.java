package com.welronia.zhaofangbao.android.module.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.base.ActivityStack;
import com.welronia.zhaofangbao.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.CityManager;

/** Signed in on another device (206) or kicked (217): the chat account signs out and the open screens close. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectionListenerTest {

    /** A screen of the common base, which App records as open. */
    public static class CommonScreen extends com.welronia.common.base.BaseActivity {
        @Override public int getLayoutId() { return 0; }
    }

    /** A screen of the other base, which ActivityStack records. */
    public static class OtherScreen extends BaseActivity<Object, Object> {
        @Override protected void initView() { }
    }

    private final boolean chatSignedIn = CityManager.getInstance().initialized;

    @After
    public void tearDown() {
        ActivityStack.getActivities().remove(null); // finishAllExcept(App.mainActivity) with no main screen
        CityManager.getInstance().initialized = chatSignedIn;
    }

    @Test
    public void onlySignInElsewhereClosesTheOpenScreens() {
        Activity common = Robolectric.buildActivity(CommonScreen.class).setup().get();
        Activity other = Robolectric.buildActivity(OtherScreen.class).setup().get();
        ChatConnectionListener listener = new ChatConnectionListener(App.getInstance());
        CityManager.getInstance().initialized = true;

        listener.onDisconnected(207);
        shadowMainLooper().idle();
        assertFalse(common.isFinishing() || other.isFinishing());
        assertTrue(CityManager.getInstance().initialized);

        listener.onDisconnected(206);
        shadowMainLooper().idle();
        assertTrue(common.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(CityManager.getInstance().initialized);
    }
}
