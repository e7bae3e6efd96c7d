/*
 * Walks a viewer through link-mic. The button stays hidden until a liveLinkMic notice arrives from
 * the host. Applying puts the viewer in the queue and stores a linkMics row in the backend.
 * Cancelling from the queue through a confirm dialog removes that row and brings the button back.
 */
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
import com.welronia.zhaofangbao.android.module.home.view.CancelMicDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 观众连麦：主播打开连麦后出现连麦按钮，点连麦申请，进入排队等待接通，再取消申请 */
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
        // isShow true in the data switches the button on.
        open.setAttribute("data", "{\"isShow\":true}");
        ImServer.deliver(open);
        waitFor(info, "link-mic button", () -> button.getVisibility() == View.VISIBLE);

        Screens.tap(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Applying is confirmed in the dialog the button opens.
        Screens.tap(dialog.getWindow().getDecorView(), "申请连麦");
        waitFor(info, "queued", () -> shows(info, "等待接通"));
        // While queued, the status controller holds link state 1 and the button is hidden.
        assertEquals(1, live.statusController.linkState);
        assertEquals(View.GONE, button.getVisibility());
        // The application is stored in linkMics under account 1, the signed-in user.
        assertNotNull(TestBackend.server().store.find("linkMics", "accountId", "1"));

        // 取消连麦：排队列表的取消连麦打开确认框，确认后申请撤回，又见连麦按钮
        Screens.tap(live.findViewById(R.id.ll_wait));
        View queue = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(queue, "queue", () -> shows(queue, "取消连麦"));
        shadowMainLooper().idleFor(Duration.ofSeconds(1)); // 连点防抖：隔一会儿再点
        // The same label appears twice: first in the queue sheet, then in the CancelMicDialog that
        // confirms it.
        Screens.tap(queue, "取消连麦");
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(cancel instanceof CancelMicDialog);
        Screens.tap(cancel.getWindow().getDecorView(), "取消连麦");
        waitFor(info, "link-mic button again", () -> button.getVisibility() == View.VISIBLE);
        // Cancelling deletes the linkMics row for account 1.
        assertNull(TestBackend.server().store.find("linkMics", "accountId", "1"));
    }
}
