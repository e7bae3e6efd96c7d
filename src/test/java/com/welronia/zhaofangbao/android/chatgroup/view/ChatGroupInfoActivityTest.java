/*
 * Exercises the group profile page reached from a group chat. Tests cover a member viewing the
 * group and leaving it, and the owner renaming the group and posting an announcement. They also
 * cover the owner blacklisting a member from that member's profile and letting them back, and
 * removing one or several members. Each test signs in, opens a chat through
 * ChatGroupActivityTest.open, then opens the profile with openInfo. From there it follows the
 * activity each tap starts and builds it from that intent. After each action the test checks the
 * screen with waitFor and then checks the backend store. Before each test the IM client is logged
 * out; after each test open chats are left.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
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

/** 群资料：成员、公告；群友退群，群主改群名与公告、从成员资料页拉黑与移出黑名单、移除成员 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupInfoActivityTest {

    /**
     * Starts every test with no IM session so the sign-in in the test sets up its own.
     */
    @Before
    public void logout() {
        EMClient.getInstance().logout(true);
    }

    /**
     * Closes chats opened through ChatGroupActivityTest.open so they do not leak into later tests.
     */
    @After
    public void leaveChats() {
        ChatGroupActivityTest.leaveOpenChats();
    }

    /** 从群聊页右上角进群资料 */
    public static ChatGroupInfoActivity openInfo(ChatGroupActivity chat) {
        // Waits for the chat's member list first; tapping the info icon before members load would
        // open a profile built from an empty list.
        View root = chat.getWindow().getDecorView();
        waitFor(root, "members loaded", () -> chat.members.size() > 0);
        chat.findViewById(R.id.iv_chat_group_info).performClick();
        // The intent the chat fired carries whatever the profile page needs, so the page is built
        // from it rather than started directly.
        Intent intent = shadowOf(chat).getNextStartedActivity();
        return Robolectric.buildActivity(ChatGroupInfoActivity.class, intent).setup().get();
    }

    /**
     * Signed in as a plain member of g1003, who sees the members and announcement but no owner
     * controls, then leaves.
     */
    @Test
    public void memberSeesTheGroupAndLeavesIt() throws Exception {
        TestBackend.signIn("13800000001");
        // Sets up g1003 in the IM stub with an id, title, announcement and accounts before the
        // chat opens; the page is expected to count 3 members.
        ImServer.group("g1003", "南湖壹号业主群", "consultant_0", "请文明交流", "consultant_0", "consultant_2");
        ChatGroupActivity chat = ChatGroupActivityTest.open("g1003", "南湖壹号业主群");
        ChatGroupInfoActivity info = openInfo(chat);
        View root = info.getWindow().getDecorView();
        waitFor(root, "members", () -> shows(root, "群聊资料(3)") && shows(root, "赵顾问") && shows(root, "请文明交流"));
        // Only the owner sees the remove-members tile.
        assertFalse("only the owner removes members", shows(root, "移除群聊"));

        Screens.tap(root, "退出群聊");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getWindow().getDecorView(), "确定");
        // The profile closing is the sign that leaving succeeded.
        waitFor(root, "left the group", info::isFinishing);
        // Leaving also finishes the underlying chat.
        assertTrue("the chat closes too", chat.isFinishing());
        String members = TestBackend.server().store.find("groups", "groupId", "g1003").get("members").toString();
        // Account 1 is the signed-in member; its entry must be gone from the stored members array.
        assertFalse(members, members.contains("\"accountId\":\"1\""));
    }

    @Test
    public void ownerRenamesTheGroup() throws Exception {
        TestBackend.signIn("13800000002");
        ImServer.group("g1004", "长影世纪城购房群", "consultant_0", "欢迎咨询", "user_1", "consultant_3", "analyst_1");
        ChatGroupActivity chat = ChatGroupActivityTest.open("g1004", "长影世纪城购房群");
        ChatGroupInfoActivity info = openInfo(chat);
        View root = info.getWindow().getDecorView();
        // Owner-only controls prove the page recognised the owner before any edits.
        waitFor(root, "owner's view", () -> shows(root, "群聊资料(4)") && shows(root, "移除群聊") && shows(root, "解散群聊"));
        assertTrue(shows(root, "黑名单"));

        // Tapping the group name opens the rename dialog.
        Screens.tap(root, "长影世纪城购房群");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_update_name);
        // The edit field is prefilled with the current name.
        assertEquals("长影世纪城购房群", name.getText().toString());
        name.setText("长影世纪城业主之家");
        Screens.tap(dialog.getWindow().getDecorView(), "确定");
        // Requires both the new name on the page and the dialog dismissed, so a rename that leaves
        // the dialog open fails.
        waitFor(root, "new name", () -> shows(root, "长影世纪城业主之家") && !dialog.isShowing());
        // The backend store must hold the new title.
        assertEquals("长影世纪城业主之家", Store.str(TestBackend.server().store.find("groups", "groupId", "g1004"), "groupTitle"));

        // 群主发公告；再进群资料，从 IM 读到的群名与公告都是新的
        info.findViewById(R.id.rl_announcement).performClick();
        AnnouncementActivity announcement = Robolectric.buildActivity(AnnouncementActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) announcement.findViewById(R.id.et_body)).setText("周六上午开放样板间");
        // Submitting finishes the announcement page; the wait polls its isFinishing even though it
        // is attached to the profile's root.
        announcement.findViewById(R.id.tv_commit).performClick();
        waitFor(root, "announcement saved", announcement::isFinishing);
        // A fresh profile page from the same chat, so the name and announcement must come from a
        // reload, not from the old page's fields.
        View again = openInfo(chat).getWindow().getDecorView();
        waitFor(again, "name and announcement", () -> shows(again, "长影世纪城业主之家") && shows(again, "周六上午开放样板间"));
    }

    /** 群资料里点成员头像（移除群聊一格同样点头像）打开的页面 */
    private static <A extends Activity> A tapMember(ChatGroupInfoActivity info, String name, Class<A> page) {
        View root = info.getWindow().getDecorView();
        // Waits for the remove tile as well, so this helper only works on the owner's view, once
        // members are loaded.
        waitFor(root, "owner's view", () -> shows(root, name) && shows(root, "移除群聊"));
        ((View) Screens.find(root, name).getParent()).findViewById(R.id.iv_head).performClick();
        // The started page is built as the class the caller names, so one helper opens either a
        // member profile or the remove page.
        return Robolectric.buildActivity(page, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    @Test
    public void ownerBlacklistsAMemberFromTheirInfoAndLetsThemBack() {
        // Signed in as the owner of g1005; the member 孙顾问 is account 104 in the store.
        TestBackend.signIn("13800000002");
        MemberInfoActivity member = tapMember(openInfo(ChatGroupActivityTest.open("g1005", "亚泰澜园交流群")), "孙顾问", MemberInfoActivity.class);
        View page = member.getWindow().getDecorView();
        waitFor(page, "profile", () -> shows(page, "孙顾问"));

        // The blacklist switch asks for confirmation before doing anything.
        member.findViewById(R.id.iv_black_selector).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), "确定要将“孙顾问”移入本群黑名单?"));
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        // Requires the dialog dismissed and a blacklist row for account 104.
        waitFor(page, "blacklisted", () -> !confirm.isShowing() && TestBackend.server().store.find("blacklist", "accountId", "104") != null);

        // 页面读回黑名单状态：开关打开，再点是移出黑名单
        ImageView black = member.findViewById(R.id.iv_black_selector);
        // Identity compare of ConstantState: it matches when the switch shows the btn_switch_on
        // resource, i.e. the page read back the blacklisted state.
        Drawable.ConstantState on = member.getResources().getDrawable(R.mipmap.btn_switch_on, null).getConstantState();
        waitFor(page, "switch on", () -> black.getDrawable().getConstantState() == on);
        // With the switch on, the same tap now offers to remove the member from the blacklist.
        black.performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        // This prompt ends with a full-width question mark, unlike the add prompt's ASCII one; the
        // strings must match exactly.
        assertTrue(shows(back.getWindow().getDecorView(), "确定要将“孙顾问”移出本群黑名单？"));
        Screens.tap(back.getWindow().getDecorView(), "确定");
        // Confirming deletes the blacklist row.
        waitFor(page, "let back", () -> TestBackend.server().store.find("blacklist", "accountId", "104") == null);
    }

    @Test
    public void ownerRemovesAMember() {
        TestBackend.signIn("13800000002");
        // "移除群聊" is a tile in the member grid, so the same head-image tap opens the remove page.
        RemoveMembersActivity remove = tapMember(openInfo(ChatGroupActivityTest.open("g1001", "御湖公馆业主交流群")), "移除群聊", RemoveMembersActivity.class);
        View page = remove.getWindow().getDecorView();
        waitFor(page, "members", () -> shows(page, "陈顾问") && shows(page, "房友小王"));
        // The owner cannot remove themself, so the owner is not listed.
        assertFalse("not the owner", shows(page, "张顾问"));

        ((View) Screens.find(page, "陈顾问").getParent()).findViewById(R.id.iv_check).performClick();
        Screens.tap(page, "完成(1)");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // With one selection the prompt names the member.
        assertTrue(shows(confirm.getWindow().getDecorView(), "确定要移出陈顾问?"));
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        // The removed member leaves the list while the other stays, so a list cleared entirely
        // fails.
        waitFor(page, "removed", () -> !shows(page, "陈顾问") && shows(page, "房友小王"));
        String members = TestBackend.server().store.find("groups", "groupId", "g1001").get("members").toString();
        // Account 101, 陈顾问, must be gone from the stored members.
        assertFalse(members, members.contains("\"101\""));
    }

    @Test
    public void ownerRemovesFourMembersAtOnce() {
        TestBackend.signIn("13800000002");
        // Inserts g1099 straight into the backend store: owner account 2 plus five consultants,
        // 101, 102, 103, 106 and 107.
        TestBackend.server().store.insert("groups", new Gson().fromJson("{\"groupId\":\"g1099\",\"groupTitle\":\"净月华府看房团\",\"groupType\":\"building\","
                + "\"groupImg\":\"\",\"announcement\":\"\",\"ownerId\":\"2\",\"members\":[{\"accountId\":\"2\",\"role\":\"groupAdmin\"},"
                + "{\"accountId\":\"101\",\"role\":\"consultant\"},{\"accountId\":\"102\",\"role\":\"consultant\"},{\"accountId\":\"103\",\"role\":\"consultant\"},"
                + "{\"accountId\":\"106\",\"role\":\"consultant\"},{\"accountId\":\"107\",\"role\":\"consultant\"}]}", JsonObject.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the remove page directly with the group id, without going through the chat or
        // profile.
        RemoveMembersActivity.start(host, "g1099");
        RemoveMembersActivity remove = Robolectric.buildActivity(RemoveMembersActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View page = remove.getWindow().getDecorView();
        waitFor(page, "members", () -> shows(page, "陈顾问") && shows(page, "郑顾问"));

        // Ticks four of the five consultants, leaving 郑顾问.
        for (String name : new String[]{"陈顾问", "赵顾问", "钱顾问", "吴顾问"}) {
            ((View) Screens.find(page, name).getParent()).findViewById(R.id.iv_check).performClick();
        }
        Screens.tap(page, "完成(4)");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // With several selections the prompt ends with a count, "等4位成员?", rather than listing
        // every name.
        assertTrue(shows(confirm.getWindow().getDecorView(), "等4位成员?"));
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        waitFor(page, "removed", () -> !shows(page, "陈顾问") && shows(page, "郑顾问"));
        assertFalse(shows(page, "吴顾问"));
        String members = TestBackend.server().store.find("groups", "groupId", "g1099").get("members").toString();
        // Substring checks on the serialized array: all four removed ids must be absent and 107,
        // the member left unticked, must remain.
        for (String id : new String[]{"101", "102", "103", "106"}) assertFalse(members, members.contains("\"" + id + "\""));
        assertTrue(members, members.contains("\"107\""));
    }
}
