package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 群资料：成员、公告；群友退群，群主改群名 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupInfoActivityTest {

    @Before
    public void logout() {
        EMClient.getInstance().logout(true);
    }

    /** 从群聊页右上角进群资料 */
    private static ChatGroupInfoActivity openInfo(ChatGroupActivity chat) {
        View root = chat.getWindow().getDecorView();
        waitFor(root, "members loaded", () -> chat.members.size() > 0);
        chat.findViewById(R.id.iv_chat_group_info).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        return Robolectric.buildActivity(ChatGroupInfoActivity.class, intent).setup().get();
    }

    @Test
    public void memberSeesTheGroupAndLeavesIt() throws Exception {
        TestBackend.signIn("13800000001");
        ImServer.group("g1003", "南湖壹号业主群", "consultant_0", "请文明交流", "consultant_0", "consultant_2");
        ChatGroupActivity chat = ChatGroupActivityTest.open("g1003", "南湖壹号业主群");
        ChatGroupInfoActivity info = openInfo(chat);
        View root = info.getWindow().getDecorView();
        waitFor(root, "members", () -> shows(root, "群聊资料(3)") && shows(root, "赵顾问") && shows(root, "请文明交流"));
        assertFalse("only the owner removes members", shows(root, "移除群聊"));

        Screens.tap(root, "退出群聊");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getWindow().getDecorView(), "确定");
        waitFor(root, "left the group", info::isFinishing);
        assertTrue("the chat closes too", chat.isFinishing());
        String members = TestBackend.server().store.find("groups", "groupId", "g1003").get("members").toString();
        assertFalse(members, members.contains("\"accountId\":\"1\""));
    }

    @Test
    public void ownerRenamesTheGroup() throws Exception {
        TestBackend.signIn("13800000002");
        ImServer.group("g1004", "长影世纪城购房群", "consultant_0", "欢迎咨询", "user_1", "consultant_3", "analyst_1");
        ChatGroupInfoActivity info = openInfo(ChatGroupActivityTest.open("g1004", "长影世纪城购房群"));
        View root = info.getWindow().getDecorView();
        waitFor(root, "owner's view", () -> shows(root, "群聊资料(4)") && shows(root, "移除群聊") && shows(root, "解散群聊"));
        assertTrue(shows(root, "黑名单"));

        Screens.tap(root, "长影世纪城购房群");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_update_name);
        assertEquals("长影世纪城购房群", name.getText().toString());
        name.setText("长影世纪城业主之家");
        Screens.tap(dialog.getWindow().getDecorView(), "确定");
        waitFor(root, "new name", () -> shows(root, "长影世纪城业主之家") && !dialog.isShowing());
        assertEquals("长影世纪城业主之家", Store.str(TestBackend.server().store.find("groups", "groupId", "g1004"), "groupTitle"));
    }
}
