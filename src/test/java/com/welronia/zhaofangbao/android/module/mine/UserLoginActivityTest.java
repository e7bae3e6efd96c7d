/*
 * Drives UserLoginActivity under Robolectric in two ways. The first calls its login-success
 * callback directly with a user that has only an id and a session id, then checks that the screen
 * finishes and MainActivity is the next activity started. The second fills in and submits the
 * password form through the views, waits for the screen to finish after the backend answers, and
 * reads the stored preference to check that no password was kept. Each test starts TestBackend
 * before it builds the activity.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.widget.EditText;

import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.GlobalSPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** The older login screen: a password login whose user has no mobile on record goes home; a password login keeps no password */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @Test
    public void passwordLoginWithoutMobileOpensHome() {
        TestBackend.start();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        UserInfo user = new UserInfo();
        user.setId(90060);
        user.setSessionId("s90060");
        // The user has no mobile set, so this call takes the no-mobile path; the second argument 0
        // is passed as it stands.
        login.onLoginSuccess(user, 0);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginKeepsNoPassword() {
        TestBackend.start();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // The switch is clicked and the main looper is idled before typing, so any UI change the
        // click posted has settled before the phone and password fields are filled.
        login.findViewById(R.id.user_login_switch).performClick();
        shadowMainLooper().idle();
        ((EditText) login.findViewById(R.id.user_login_phone_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.user_login_password_et)).setText("abc123");
        login.findViewById(R.id.user_login_submit).performClick();
        // The submit answer arrives asynchronously, so preferences are read only after the screen
        // has finished.
        TestBackend.await(login::isFinishing);
        assertEquals("", GlobalSPUtils.getString("field_user_password"));
    }
}
