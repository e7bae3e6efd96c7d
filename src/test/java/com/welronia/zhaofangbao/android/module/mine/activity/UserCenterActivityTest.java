/*
 * Runs the profile screen against the test backend. follow() checks and builds each screen the
 * profile page started for a result, and giveBack() returns that screen's result to the profile
 * page. One test edits name and introduction through their screens and checks both the backend row
 * and the profile text, then returns a picture path and waits for the avatar upload. The other
 * checks that a consultant is refused renaming.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import app.prefs.GlobalSPUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile: name, introduction and avatar go to the backend and come back on the page */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    /** Runs the screen the profile page started for a result, and hands its result back */
    private static <A extends Activity> A follow(Activity center, Class<A> type) {
        ShadowActivity.IntentForResult started = shadowOf(center).getNextStartedActivityForResult();
        // Fails at once if the profile page started a different screen than expected.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    private static void giveBack(Activity center, Activity done) {
        // The request intent names the finished screen's class so the shadow can match it to the
        // profile page's pending request; the result code and data come from the finished screen.
        shadowOf(center).receiveResult(new Intent().setClassName(center, done.getClass().getName()), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    @Test
    public void editNameIntroductionAndAvatar() throws Exception {
        // The backend is started without signing in so a new user row can be inserted before
        // login.
        TestBackend.start();
        Store store = TestBackend.server().store;
        JsonObject me = store.insert("users", Store.obj("id", 90030, "mobile", "13900000030", "password", "abc123", "name", "老用户",
                "headImg", "", "userType", "normal", "isUpdateNickName", "2", "introduce", "", "status", "1", "houseCurrency", 0));
        TestBackend.signIn("13900000030");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        assertEquals("老用户", Ui.text(center, R.id.user_center_name_tv));
        // The shown number keeps the first three and last four digits and masks the middle four.
        assertEquals("139****0030", Ui.text(center, R.id.user_center_phone_tv));

        Ui.click(center, R.id.user_center_name_tv);
        UserModifyNameActivity name = follow(center, UserModifyNameActivity.class);
        assertEquals("老用户", Ui.text(name, R.id.user_modify_name_et));
        Ui.type(name, R.id.user_modify_name_et, "看房达人");
        Ui.click(name, R.id.commit);
        TestBackend.await(name::isFinishing);
        // The backend row already holds the new name when the edit screen finishes, before any
        // result reaches the profile page.
        assertEquals("看房达人", Store.str(me, "name"));
        giveBack(center, name);
        // The profile text is checked only after the result has been delivered back.
        assertEquals("看房达人", Ui.text(center, R.id.user_center_name_tv));

        Ui.click(center, R.id.user_my_content);
        UserMyContentActivity intro = follow(center, UserMyContentActivity.class);
        // The introduction screen uses the same edit-text id as the name screen.
        Ui.type(intro, R.id.user_modify_name_et, "想在南关区买两居室");
        Ui.click(intro, R.id.commit);
        TestBackend.await(intro::isFinishing);
        assertEquals("想在南关区买两居室", Store.str(me, "introduce"));
        giveBack(center, intro);
        assertEquals("想在南关区买两居室", Ui.text(center, R.id.user_my_content));

        // 头像：选图页交回图片路径，资料页上传
        Ui.click(center, R.id.user_head_layout);
        ShadowActivity.IntentForResult pick = shadowOf(center).getNextStartedActivityForResult();
        assertEquals(UserPhotoChooseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A small file on disk provides the path that is returned as the chosen picture.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The profile page receives the path as the IMGPATH extra under RESULT_OK and does the
        // upload itself.
        shadowOf(center).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("IMGPATH", photo.getPath()));
        // Once the stored avatar holds a /files/ address the upload has finished; the backend row
        // must hold the same address.
        TestBackend.await(() -> GlobalSPUtils.getString("headImg").contains("/files/"));
        assertEquals(Store.str(me, "headImg"), GlobalSPUtils.getString("headImg"));
    }

    @Test
    public void consultantCannotRename() {
        TestBackend.signIn("13800000002");
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        Ui.click(center, R.id.user_center_name_tv);
        assertTrue(Ui.texts(center).contains("您当前的身份是置业顾问，无法修改昵称。"));
        // The refusal message shows and no screen is started for a consultant account.
        assertNull(shadowOf(center).getNextStartedActivity());
    }
}
