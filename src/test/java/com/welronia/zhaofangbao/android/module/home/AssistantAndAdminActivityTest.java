/*
 * Opens the group admin's profile page the way a group's member list does, through
 * `AssistantAndAdminActivity.start` called from a plain host activity. Each test launches the
 * intent that call recorded and waits for the profile to load. The first test checks the profile
 * text and the contact button, which must open a one-to-one chat with that consultant. The second
 * checks that the share icon raises the share dialog. The phone number is the account signed in on
 * the test backend.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welronia.common.view.ShareDialog;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 群管理员资料页 (from a building group's member list): the admin's profile, and contacting them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AssistantAndAdminActivityTest {
    /**
     * Runs after each test so work left pending by the screens does not carry into the next one.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void groupAdminProfileAndContact() {
        TestBackend.signIn("13800000001");
        // A bare activity serves only as the caller; `start` records its intent on this host
        // instead of showing anything.
        Activity group = Robolectric.buildActivity(Activity.class).setup().get();
        // The consultant id "consultant_0" passed here is the one that must come back as the
        // chat's `id` extra.
        AssistantAndAdminActivity.start(group, "2", false, "2", "1", "g1001", "consultant_0", "张顾问");
        // The page is built from the intent the host recorded, as Android would deliver it.
        AssistantAndAdminActivity page = Robolectric.buildActivity(AssistantAndAdminActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        // Profile data arrives from the backend after setup, so the test waits until both the name
        // and the experience text show.
        waitFor(root, "admin profile", () -> shows(root, "张顾问") && shows(root, "十年置业经验"));
        assertTrue(shows(root, "群管理"));
        // The contact button must be visible on an admin's profile before it is tapped.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_contact_ta).getVisibility());

        tap(page.findViewById(R.id.tv_contact_ta));
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatUserActivity.class.getName(), chat.getComponent().getClassName());
        // The chat targets the same consultant id the page was started with.
        assertEquals("consultant_0", chat.getStringExtra("id"));
    }

    @Test
    public void shareIconOpensTheShareBoard() {
        TestBackend.signIn("13800000001");
        Activity group = Robolectric.buildActivity(Activity.class).setup().get();
        AssistantAndAdminActivity.start(group, "2", false, "2", "1", "g1001", "consultant_0", "张顾问");
        AssistantAndAdminActivity page = Robolectric.buildActivity(AssistantAndAdminActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(root, "admin profile", () -> shows(root, "张顾问"));

        // The share icon opens a dialog instead of starting an activity, so the check looks at the
        // latest dialog.
        tap(page.findViewById(R.id.iv_analyst_share));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
