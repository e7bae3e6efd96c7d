/*
 * Walks a new user through applying as a housekeeper. A user is inserted into the backend store
 * and signed in, and camera and storage permissions are granted. The Mine tab opens the entry page
 * and then the form, where three photos are picked and uploaded one after another, the text
 * fields, account type and checkbox are filled, and the form is committed. The stored application
 * is then read back, a second tap on the entry must only show a pending-review toast, and the
 * consultant entry must open its H5 page. pick and uploads both read the backend's request log to
 * keep the uploads in order.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Platform entry: a user applies to become a housekeeper from the Mine tab; a pending application is not resent; the consultant entry opens its H5 form */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HousekeeperFormActivityTest {

    /**
     * The picker the form opened hands back a photo (UserPhotoChooseActivity: IMGPATH; the image selector: select_result);
     * returns once the form has sent it to the backend, so uploads reach it (and answer) in pick order
     */
    private static void pick(Activity form, int view) throws Exception {
        // Counts uploads before the click, so the wait at the end can tell when this photo's
        // request has arrived.
        long sent = uploads();
        Ui.click(form, view);
        // Takes the picker intent the click started for a result; the test answers it rather than
        // running the picker.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("form", ".jpg");
        // Writes a five-byte file; the form uploads it from its path, so it need not decode as an
        // image.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, 7});
        // The two pickers return the path differently: the photo chooser under IMGPATH, the other
        // under select_result as a one-item string list. The branch is chosen by the started
        // activity's class name.
        Intent data = picker.intent.getComponent().getClassName().endsWith("UserPhotoChooseActivity")
                ? new Intent().putExtra("IMGPATH", photo.getPath())
                : new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, data);
        // Waiting for the upload count to rise keeps uploads in pick order; without it, the next
        // pick could overtake this one.
        TestBackend.await(() -> uploads() > sent);
    }

    private static long uploads() {
        // Counts every logged request that names the upload call, whoever sent it.
        return TestBackend.server().received().stream().filter(q -> q.contains("uploadPicAndIdentify")).count();
    }

    @Test
    public void applyAsHousekeeper() throws Exception {
        TestBackend.start();
        Store store = TestBackend.server().store;
        // A user with no application yet; the record stored under accountId 90070 is read back
        // after the commit.
        store.insert("users", Store.obj("id", 90070, "mobile", "13900000070", "password", "abc123", "name", "想当管家", "headImg", "",
                "userType", "normal", "isUpdateNickName", "2", "introduce", "", "status", "1", "houseCurrency", 0));
        TestBackend.signIn("13900000070");
        // Permissions are granted on the application before the form opens, so the photo clicks
        // reach their pickers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity mine = Ui.host(new MineFragment()).getActivity();
        Ui.click(mine, R.id.rl_butler_entry);
        // The entry's activity starts only after the click is handled, possibly after a backend
        // reply. peek leaves the intent queued for the get below.
        TestBackend.await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        HousekeeperEntryActivity entry = Robolectric.buildActivity(HousekeeperEntryActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        Ui.click(entry, R.id.tv_enter);
        HousekeeperFormActivity form = Robolectric.buildActivity(HousekeeperFormActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        // The form pre-fills the signed-in user's phone number.
        assertEquals("13900000070", Ui.text(form, R.id.et_phone_num));

        pick(form, R.id.cv_front_idCard);
        pick(form, R.id.cv_back_idCard);
        pick(form, R.id.ll_upload_head_pic);
        Ui.type(form, R.id.et_real_name, "王管家");
        Ui.type(form, R.id.et_card_id, "220102199001011234");
        Ui.type(form, R.id.et_brief_introduction, "五年房屋托管经验");
        Ui.click(form, R.id.ll_selector_account);
        // Chooses the account type in the dialog the selector just opened; the account number is
        // typed afterwards.
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝账户");
        Ui.type(form, R.id.zfb_num, "13900000070");
        Ui.click(form, R.id.v_check);
        // Commits only once the head-photo hint has hidden, that is once the form shows the head
        // photo as set.
        TestBackend.await(() -> !form.findViewById(R.id.tv_head_pic_hint).isShown());
        Ui.click(form, R.id.tv_commit);
        // 申请记录先建后填：等后台答复（提示框）之后再读它
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("我知道了"));
        JsonObject application = store.find("roleApplications", "accountId", "90070");
        // WAIT is the stored status of the new application, the state the second entry tap reports
        // as under review.
        assertEquals("WAIT", Store.str(application, "status"));
        assertEquals("王管家", Store.str(application, "name"));
        // The front ID photo is stored as a server file URL, so the upload result made it into the
        // application.
        assertTrue(Store.str(application, "idCardUp").contains("/files/"));

        // 审核中的申请不再重复提交
        ShadowToast.reset();
        // The toast log was cleared just before, so only a toast from this second tap can match.
        Ui.click(mine, R.id.rl_butler_entry);
        TestBackend.await(() -> Ui.toast().contains("您的入驻申请正在审核中"));
        // 入驻置业顾问：未申请过时打开入驻页（H5）
        while (shadowOf(mine).getNextStartedActivity() != null) {
            // 先取走表单打开过的选图页
        }
        // The intents queued earlier were drained just above, so the next one peeked is the
        // consultant page's.
        Ui.click(mine, R.id.rl_adviser_entry);
        TestBackend.await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent web = shadowOf(mine).getNextStartedActivity();
        // The consultant entry passes a relative H5 path to the web view activity.
        assertEquals("/enter/counselor", web.getStringExtra(CommonWebViewActivity.URL_KEY));
    }
}
