/*
 * Enters a live room through LiveDetailActivityTest.enter, opens the live building's sheet from
 * the building icon and taps join, then checks the group's members in the backend store. A
 * signed-in viewer lands in the group chat and is added to the members. A blacklisted account gets
 * a customer-service dialog instead and is not added. Before each test the chat client is logged
 * out and overlay drawing is allowed.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 直播间的楼盘群：打开直播楼盘，加入它的楼盘群进群聊；被拉黑的人只能联系客服 */
@RunWith(RobolectricTestRunner.class)
public class LiveBuildGroupTest {

    @Before
    public void overlay() {
        EMClient.getInstance().logout(true);
        // Makes Robolectric's Settings.canDrawOverlays report true for the live screen.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Waits for the building icon on the live info view, taps it, and returns the sheet dialog's
     * decor view once both the building and its group name show.
     */
    private static View openBuilding(LiveDetailActivity live) {
        View icon = live.pageAdapter.liveInfoView.findViewById(R.id.iv_build_icon);
        waitFor(live.getWindow().getDecorView(), "building icon", () -> icon.getVisibility() == View.VISIBLE);
        Screens.tap(icon);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(sheet, "building and its group", () -> shows(sheet, "净月华府") && shows(sheet, "净月华府购房群"));
        return sheet;
    }

    /**
     * Returns the group's members array as JSON text, so callers can search it for an accountId
     * entry.
     */
    private static String members() {
        return TestBackend.server().store.find("groups", "groupId", "g1002").get("members").toString();
    }

    @Test
    public void viewerJoinsTheBuildingGroup() {
        TestBackend.signIn("13800000001");
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        Screens.tap(openBuilding(live), "立即加入");
        Intent chat = LiveDetailActivityTest.opened(live, ChatGroupActivity.class);
        // The groupId extra must match the group whose members are checked below.
        assertEquals("g1002", chat.getStringExtra("groupId"));
        assertTrue("back returns to the live", chat.getBooleanExtra("opener", false));
        // Account 1 is the id the store gives the signed-in viewer, the same id the coupon test
        // reads claims by.
        assertTrue(members(), members().contains("\"accountId\":\"1\""));
    }

    @Test
    public void blacklistedViewerIsSentToCustomerService() {
        TestBackend.signIn("13800000003");
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View sheet = openBuilding(live);
        Screens.tap(sheet, "立即加入");
        // Waits on the newest dialog until it is showing and offers customer service.
        waitFor(sheet, "customer service", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d.isShowing() && shows(d.getWindow().getDecorView(), "联系客服");
        });
        // Account 3, the blacklisted sign-in, must not appear among the members.
        assertFalse(members(), members().contains("\"accountId\":\"3\""));
    }
}
