/*
 * Checks that a group owner can move a member into the group blacklist. The test signs in, opens
 * the blacklist page for group g1005 and sees it empty. It then opens the add-member picker from
 * that page, ticks one member and confirms. It waits for the blacklist page to refresh and checks
 * the backend store: the member's account, 104, is gone from the group's members and has a
 * blacklist row.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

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
import static org.robolectric.Shadows.shadowOf;

/** 群黑名单：群主选成员移入本群黑名单，列表刷新；被拉黑的人不在群里了 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupBlackListActivityTest {

    @Test
    public void ownerMovesAMemberToTheBlacklist() {
        // The assertion that the owner is left out of the picker treats this account as the owner
        // of g1005.
        TestBackend.signIn("13800000002");
        // Plain host activity that exists only so start() has a context; the started intent is
        // read back from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatGroupBlackListActivity.start(host, "g1005");
        // Builds the blacklist page from the intent start() fired, so it receives the group id
        // exactly as production code passes it.
        ChatGroupBlackListActivity list = Robolectric.buildActivity(ChatGroupBlackListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View listRoot = list.getWindow().getDecorView();
        // The list loads without blocking, so waitFor polls until the empty-state text appears
        // rather than checking once.
        waitFor(listRoot, "empty blacklist", () -> shows(listRoot, "暂无黑名单成员"));

        Screens.tap(listRoot, "添加");
        AddBlackActivity add = Robolectric.buildActivity(AddBlackActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View addRoot = add.getWindow().getDecorView();
        waitFor(addRoot, "members", () -> shows(addRoot, "孙顾问") && shows(addRoot, "周顾问"));
        // The picker lists only members who can be blacklisted; the owner's own name must not be
        // shown.
        assertFalse("the owner is not offered", shows(addRoot, "张顾问"));
        // The check box sits in the same row as the name label, so the lookup climbs to the
        // label's parent before searching.
        View row = (View) Screens.find(addRoot, "孙顾问").getParent();
        row.findViewById(R.id.iv_check).performClick();
        // The button label carries the number of ticked rows, so "完成(1)" exists only after exactly
        // one box is ticked.
        Screens.tap(addRoot, "完成(1)");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog quotes the chosen member's name inside the prompt.
        assertEquals(true, shows(confirm.getWindow().getDecorView(), "确定要将“孙顾问”群成员移入本群黑名单?"));
        Screens.tap(confirm.getWindow().getDecorView(), "确定");

        // Both conditions are needed: the new name appears and the empty-state text is gone, so a
        // list that shows stale rows fails.
        waitFor(listRoot, "blacklist refreshed", () -> shows(listRoot, "孙顾问") && !shows(listRoot, "暂无黑名单成员"));
        String members = TestBackend.server().store.find("groups", "groupId", "g1005").get("members").toString();
        // A substring check on the serialized members array; any quoted "104" left in it fails the
        // test and prints the array.
        assertFalse(members, members.contains("\"104\""));
        assertEquals("g1005", Store.str(TestBackend.server().store.find("blacklist", "accountId", "104"), "groupId"));
    }
}
