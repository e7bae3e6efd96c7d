package com.welronia.zhaofangbao.android.module.live.view;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 观众连麦：主播打开连麦后出现连麦按钮，点连麦申请，进入排队等待接通 */
@RunWith(RobolectricTestRunner.class)
public class LiveLinkMicTest {

    @Test
    public void viewerAppliesAndWaits() throws Exception {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View info = live.pageAdapter.liveInfoView;
        waitFor(info, "live info", () -> live.liveInfo != null);
        View button = info.findViewById(R.id.v_link_mic);
        assertEquals("link-mic is closed", View.GONE, button.getVisibility());

        // 主播打开连麦：聊天室里的 liveLinkMic 通知
        EMMessage open = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        open.addBody(new EMTextMessageBody(""));
        open.setChatType(EMMessage.ChatType.ChatRoom);
        open.setFrom("analyst_0");
        open.setTo("room_9001");
        open.setAttribute("type", "liveLinkMic");
        open.setAttribute("data", "{\"isShow\":true}");
        ImServer.deliver(open);
        waitFor(info, "link-mic button", () -> button.getVisibility() == View.VISIBLE);

        Screens.tap(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getWindow().getDecorView(), "申请连麦");
        waitFor(info, "queued", () -> shows(info, "等待接通"));
        assertEquals(1, live.statusController.linkState);
        assertEquals(View.GONE, button.getVisibility());
        assertNotNull(TestBackend.server().store.find("linkMics", "accountId", "1"));
    }
}
