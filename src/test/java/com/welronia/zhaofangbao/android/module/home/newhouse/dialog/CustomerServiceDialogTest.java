/*
 * Checks that a user blocked from a building's group is sent to customer service. The test signs
 * in as 13800000003 and inserts a blacklist row for account 3 in group g1002. It opens building
 * 1002 through NewHouseDetailActivityTest.open and taps join group, then join now in the
 * "joinGroup" dialog. It expects CustomerServiceDialog; tapping its enter button closes the dialog
 * and starts a chat with consultant_0. finally removes the row, so the shared store does not block
 * the user in other tests.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static backend.Store.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 被群主禁止入群时，提示联系客服，点联系客服打开与本城客服的单聊 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceDialogTest {

    @Test
    public void aBlockedUserIsSentToCustomerService() {
        TestBackend.signIn("13800000003");
        // The inserted row is kept so that finally can remove this exact object.
        JsonObject block = TestBackend.server().store.insert("blacklist", obj("accountId", "3", "groupId", "g1002", "ownerId", "2"));
        try {
            NewHouseDetailActivity detail = NewHouseDetailActivityTest.open("1002");
            detail.findViewById(R.id.tv_new_house_join_group).performClick();
            // Idling commits the dialog fragment, so it can be found by its tag.
            shadowMainLooper().idle();
            DialogFragment groups = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("joinGroup");
            groups.getView().findViewById(R.id.tv_join_now).performClick();
            Ui.until("customer service prompt", () -> ShadowDialog.getLatestDialog() instanceof CustomerServiceDialog);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            // The clock moves 1 s before the next click so that the repeated tap is not swallowed.
            shadowMainLooper().idleFor(Duration.ofSeconds(1)); // 连点防抖：隔一会儿再点
            prompt.findViewById(R.id.tv_enter).performClick();
            Ui.until("prompt closed", () -> !prompt.isShowing());
            Intent chat = shadowOf(detail).getNextStartedActivity();
            assertEquals(ChatUserActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("consultant_0", chat.getStringExtra("id"));
        } finally {
            // Removing by the returned object deletes only the row this test added.
            TestBackend.server().store.table("blacklist").remove(block);
        }
    }
}
