/*
 * Opens a live's invitation rules from its invitation ranking. A showInvitation notice reveals the
 * ranking entry, the rules button in the ranking dialog starts InvitationRuleActivity, and that
 * screen's back button returns to the live room.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 邀请规则：从邀请榜打开本场直播的邀请规则页，返回时回到直播间 */
@RunWith(RobolectricTestRunner.class)
public class LiveInvitationRuleTest {

    @Test
    public void rulesOfTheLiveOpenFromTheRanking() throws Exception {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        // Overlays are allowed before entering, as in LiveGoodsTest.
        ShadowSettings.setCanDrawOverlays(true);
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View info = live.pageAdapter.liveInfoView;
        waitFor(info, "live info", () -> live.liveInfo != null);
        LiveGoodsTest.push("room_9001", "showInvitation", "1");
        waitFor(info, "ranking entry", () -> shows(info, "邀请榜"));
        Screens.tap(info, "邀请榜");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请规则");

        Intent open = LiveDetailActivityTest.opened(live, InvitationRuleActivity.class);
        // Robolectric records the started intent but does not launch the screen, so the rules
        // activity is built from that intent here.
        InvitationRuleActivity rules = Robolectric.buildActivity(InvitationRuleActivity.class, open).setup().get();
        WebView page = rules.findViewById(R.id.wv_invitation_rule);
        // The page is loaded through loadDataWithBaseURL, which is polled until it has been
        // called.
        waitFor(page, "rules page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The rules arrive as the body paragraph of the loaded HTML.
        assertEquals(html, true, html.contains("<body><p>邀请好友进入直播间，按邀请人数排名，前三名可获净月华府看房礼</p></body>"));

        // Back starts LiveDetailActivity again and finishes the rules screen.
        rules.findViewById(R.id.iv_back).performClick();
        assertEquals(LiveDetailActivity.class.getName(), shadowOf(rules).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, rules.isFinishing());
    }
}
