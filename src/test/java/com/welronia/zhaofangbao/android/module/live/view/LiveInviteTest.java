/*
 * Checks that the invitation ranking entry appears only after the host's showInvitation notice,
 * and that the ranking lists inviters by count with the highest first.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.texts;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 邀请榜：主播打开邀请榜后出现入口，榜单按邀请人数排序 */
@RunWith(RobolectricTestRunner.class)
public class LiveInviteTest {

    @Test
    public void rankingOfInviters() throws Exception {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View info = live.pageAdapter.liveInfoView;
        waitFor(info, "live info", () -> live.liveInfo != null);
        // The entry must be absent before the notice.
        assertFalse(shows(info, "邀请榜"));

        // Built inline the same way as LiveGoodsTest.push: an empty body, host sender analyst_0,
        // and type and data attributes.
        EMMessage open = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        open.addBody(new EMTextMessageBody(""));
        open.setChatType(EMMessage.ChatType.ChatRoom);
        open.setFrom("analyst_0");
        open.setTo("room_9001");
        open.setAttribute("type", "showInvitation");
        open.setAttribute("data", "1");
        ImServer.deliver(open);
        waitFor(info, "ranking entry", () -> shows(info, "邀请榜"));

        Screens.tap(info, "邀请榜");
        // The ranking opens as a dialog and is read from the latest one.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(sheet, "ranking", () -> shows(sheet, "陈顾问") && shows(sheet, "张顾问"));
        String shown = String.join("|", texts(sheet));
        // With the texts joined by | in view order, 陈顾问 must be followed directly by the text 2
        // and appear above 张顾问.
        assertEquals(shown, true, shown.indexOf("陈顾问|2") >= 0 && shown.indexOf("陈顾问") < shown.indexOf("张顾问"));
    }
}
