/*
 * Drives the live room's red packet from arrival to grab against the test backend, signed in as
 * 13800000002 in room 9001. It waits for a packet, opens the envelope, tears it and checks the
 * grab dialog, the detail dialog and the grab the backend stored. Every tap follows a
 * Screens.waitFor, because the room's answers arrive asynchronously.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Dialog;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 直播间红包：点红包打开，拆开后看到自己抢到的金额与领取进度 */
@RunWith(RobolectricTestRunner.class)
public class LiveRedPacketTest {

    @Test
    public void grabsTheRedPacketOnce() {
        // Any chat session left by an earlier test is dropped first, so the sign-in below starts
        // from no chat login.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000002");
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        // A non-empty moneyList means a packet has arrived; tapping the envelope before that would
        // have nothing to open.
        waitFor(root, "red packet", () -> live.moneyList.size() > 0);

        Screens.tap(live.pageAdapter.liveInfoView.findViewById(R.id.envelopes));
        waitFor(root, "opened red packet", () -> shows(live.moneyView, "恭喜发财，大吉大利"));
        Screens.tap(live.moneyView.findViewById(R.id.iv_money_open));
        // moneyDialog stays null until the grab is answered, so it is checked before its window is
        // read; the text reports 1 of 10 packets taken from a 100.00 total.
        waitFor(root, "grab result", () -> live.moneyDialog != null && shows(live.moneyDialog.getWindow().getDecorView(), "已领取1/10个，共100.00元"));
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(shows(detail.getWindow().getDecorView(), "10.00元"));
        // After the grab, the packet view hides and the pending list empties, so the same packet
        // cannot be opened again.
        assertEquals(View.GONE, live.moneyView.getVisibility());
        assertEquals(0, live.moneyList.size());

        // The stored grab record for account 2 is turned into a string and also used as the
        // assertion message, so a failure shows what was stored.
        String grab = TestBackend.server().store.find("redPacketGrabs", "accountId", "2").toString();
        assertTrue(grab, grab.contains("\"grapAmount\":\"10.00\""));
    }
}
