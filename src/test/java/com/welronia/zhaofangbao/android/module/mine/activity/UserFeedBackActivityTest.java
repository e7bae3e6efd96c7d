/*
 * Types feedback into the form and submits too short a text to see it refused. It then submits a
 * valid text with contact details, checks the last feedback row stored for the signed-in account,
 * and waits for the page to close itself.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Feedback reaches the backend under the signed-in account; a refused one shows why */
@RunWith(RobolectricTestRunner.class)
public class UserFeedBackActivityTest {

    @Test
    public void submitFeedback() {
        // The account id is turned into a string to compare with the stored accountId field.
        String me = TestBackend.signIn("13800000001").getId() + "";
        UserFeedBackActivity page = Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
        Ui.type(page, R.id.et_problem, "太慢");
        // The counter reads typed length over the limit: two characters give 2/300.
        assertEquals("2/300", Ui.text(page, R.id.tv_count));
        Ui.click(page, R.id.tv_submit);
        // A two-character text is under the five-character minimum, so the refusal message shows.
        TestBackend.await(() -> Ui.texts(page).contains("反馈内容至少5个字"));

        Ui.type(page, R.id.et_problem, "地图找房页面加载很慢");
        Ui.type(page, R.id.et_contact, "13800000001");
        Ui.click(page, R.id.tv_submit);
        TestBackend.await(() -> Ui.texts(page).contains("感谢您的反馈"));
        // The last row matching the account is the one checked, so earlier rows for it do not
        // affect the result.
        List<JsonObject> mine = TestBackend.server().store.select("feedback", o -> me.equals(Store.str(o, "accountId")));
        assertEquals("地图找房页面加载很慢", Store.str(mine.get(mine.size() - 1), "feedbackContent"));
        assertEquals("13800000001", Store.str(mine.get(mine.size() - 1), "contactInformation"));
        // The page closes after a delay; idling one second of looper time lets it finish.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
    }
}
