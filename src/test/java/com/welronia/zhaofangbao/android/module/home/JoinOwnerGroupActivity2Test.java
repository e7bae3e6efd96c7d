/*
 * Covers the join-group dialog on a new house's detail page. For a building group, joining adds
 * the user on the server and opens the group chat, whose title and info page show the group's
 * name, id and member count. For an owner group, the verify form refuses to submit without a
 * photo. Once a picked photo is uploaded it submits an application, which the backend stores. The
 * last test closes the dialog while the group-state request is in flight and expects nothing
 * uncaught and no screen started.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupInfoActivity;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupInfoActivityTest;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import api.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 楼盘详情里加群：楼盘群直接加入进群聊（群名、人数与群资料可见）；业主群先验证房产（楼栋、单元、门牌、照片），提交后待审核 */
@RunWith(RobolectricTestRunner.class)
public class JoinOwnerGroupActivity2Test {

    /**
     * Taps join on the detail page and returns the dialog fragment shown under the tag
     * "joinGroup".
     */
    static DialogFragment groupDialog(NewHouseDetailActivity detail) {
        detail.findViewById(R.id.tv_new_house_join_group).performClick();
        // The fragment transaction commits only when the main looper runs.
        shadowMainLooper().idle();
        return (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("joinGroup");
    }

    @Test
    public void joinsTheBuildingGroup() {
        TestBackend.signIn("13800000001");
        // Building 1002 has a buyer group, so the dialog offers to join it straight away.
        NewHouseDetailActivity detail = NewHouseDetailActivityTest.open("1002");
        DialogFragment dialog = groupDialog(detail);
        assertEquals("净月华府购房群", Ui.text(dialog.getView(), R.id.tv_group_name));
        dialog.getView().findViewById(R.id.tv_join_now).performClick();
        // The chat starts only after the backend answers, so the test polls for it.
        Intent chat = waitForStart(detail);
        assertEquals(ChatGroupActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1002", chat.getStringExtra("groupId"));
        // The server store's member list for g1002 now includes the entry with accountId "1".
        assertTrue(TestBackend.server().store.find("groups", "groupId", "g1002").get("members").toString().contains("\"accountId\":\"1\""));

        // 进群：IM 里也有这个群，群聊页有群名，群资料页有群号与群名
        ChatGroupActivity group = Robolectric.buildActivity(ChatGroupActivity.class, chat).setup().get();
        // "(3)" is the member count shown next to the title.
        Ui.until("title", () -> "净月华府购房群".equals(Ui.text(group, R.id.tv_title)) && "(3)".equals(Ui.text(group, R.id.tv_title_num)));
        ChatGroupInfoActivity info = ChatGroupInfoActivityTest.openInfo(group);
        Ui.until("group info", () -> "g1002".equals(Ui.text(info, R.id.tv_group_id)) && "群聊资料(3)".equals(Ui.text(info, R.id.tv_title)));
        assertEquals("净月华府购房群", Ui.text(info, R.id.tv_group_name));
    }

    @Test
    public void verifiesOwnershipForTheOwnerGroup() throws Exception {
        // The signed-in account's id as a string, the form it takes in the stored application.
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        NewHouseDetailActivity detail = NewHouseDetailActivityTest.open("1001");
        DialogFragment dialog = groupDialog(detail);
        // Building 1001 offers an owner group instead of a direct join.
        assertEquals("业主群", Ui.text(dialog.getView(), R.id.tv_have_one_group));
        dialog.getView().findViewById(R.id.tv_have_one_group).performClick();
        Intent verify = waitForStart(detail);
        assertEquals(JoinOwnerGroupActivity2.class.getName(), verify.getComponent().getClassName());

        ActivityController<JoinOwnerGroupActivity2> controller = Robolectric.buildActivity(JoinOwnerGroupActivity2.class, verify).setup();
        JoinOwnerGroupActivity2 form = controller.get();
        ((EditText) form.findViewById(R.id.et_building)).setText("3号楼");
        ((EditText) form.findViewById(R.id.et_unit)).setText("2单元");
        ((EditText) form.findViewById(R.id.et_house_num)).setText("1201");
        // 没有照片时不提交
        form.findViewById(R.id.tv_join).performClick();
        // With no photo attached, submitting sends nothing: the `groupApplications` table stays
        // empty.
        assertEquals(0, TestBackend.server().store.table("groupApplications").size());

        // 选图页返回一张照片，上传完再提交
        File photo = File.createTempFile("deed", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 40 by 30 JPEG is enough for the upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // With these granted, tapping the add-photo slot goes straight to the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((android.view.ViewGroup) form.findViewById(R.id.ll_add_photo)).getChildAt(0).performClick();
        Intent pick = waitForStart(form);
        // The picker's answer arrives as a list of paths under `select_result`, as the form
        // expects.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        View uploading = form.findViewById(R.id.tv_loading);
        // The loading label becomes invisible once the upload finishes; submitting earlier would
        // have no image URL.
        Ui.until("photo uploaded", () -> uploading.getVisibility() == View.INVISIBLE);
        // Advances the main looper two seconds so delayed work queued after the upload runs before
        // the submit tap.
        shadowMainLooper().idleFor(java.time.Duration.ofSeconds(2));
        form.findViewById(R.id.tv_join).performClick();
        // The form closes itself after a successful submit.
        Ui.until("application sent", form::isFinishing);
        assertEquals("您已提交申请，请等待审核结果", Ui.text(ShadowToast.getLatestToast().getView(), R.id.tv_message));
        JsonObject application = TestBackend.server().store.find("groupApplications", "accountId", me);
        assertNotNull(application);
        assertEquals("1201", application.get("roomNo").getAsString());
        // The stored image refers to the upload under the backend's /files/ path, not to the local
        // temp file.
        assertTrue(application.get("imgs").getAsString().contains("/files/"));
    }

    @Test
    public void closingTheGroupsBeforeTheAnswerKeepsTheScreen() {
        // A different account from the other tests.
        TestBackend.signIn("13800000002");
        NewHouseDetailActivity detail = NewHouseDetailActivityTest.open("1002");
        DialogFragment dialog = groupDialog(detail);
        // what would end the app on a device: an exception left uncaught on the main thread
        assertNull(TestBackend.uncaughtAfterLeaving(() -> {
            // join asks for the group's state; the dialog is closed once the server has the question, before the answer is handled
            dialog.getView().findViewById(R.id.tv_join_now).performClick();
            // Blocks until the backend has the group-state request, so the dialog is closed while
            // its answer is still pending.
            TestBackend.awaitReceived("isJoinGroup");
            dialog.getView().findViewById(R.id.rl_down).performClick();
            // Runs the dismissal now instead of leaving it queued behind the answer.
            detail.getSupportFragmentManager().executePendingTransactions();
        }, ApiClient.getInstance().getGroupStatus("g1002")));
        // Closing the dialog cancels the move to the chat.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Polls until the activity has started something and returns that intent.
     * `getNextStartedActivity` consumes it, so it is kept in a one-element array the lambda can
     * write to.
     */
    static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        Ui.until("next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
