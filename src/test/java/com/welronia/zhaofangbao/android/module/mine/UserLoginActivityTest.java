package com.welronia.zhaofangbao.android.module.mine;

import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older login screen: a password login whose user has no mobile on record goes home */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @Test
    public void passwordLoginWithoutMobileOpensHome() {
        TestBackend.start();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        UserInfo user = new UserInfo();
        user.setId(90060);
        user.setSessionId("s90060");
        login.onLoginSuccess(user, 0);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
