/*
 * Drives the new-house detail screen against TestBackend. open, which other test classes also use,
 * starts the backend, builds the activity with a building id and a poster URL, and waits until the
 * loading cover is gone. The cases cover the displayed fields, following, signing up with an SMS
 * code, a building that fails to load, the group-buy countdown after destroy, the consultant row,
 * and PK, share and poster. After each case, sharesFailAgain returns ShareAction to failing, so
 * the success setting from pkShareAndPoster does not carry into other tests.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.welronia.common.view.ShareDialog;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.Ui;

import app.prefs.GlobalSPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 楼盘详情：楼盘信息与各块内容，关注，报名看房（验证码）；离开后团购倒计时停下 */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailActivityTest {

    @After
    public void sharesFailAgain() {
        ShareAction.setSharedForTest(false);
    }

    public static NewHouseDetailActivity open(String buildingId) {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class)
                .putExtra("buildingId", buildingId).putExtra("hmfPosterPic", "https://images.example/poster/" + buildingId + ".jpg");
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        // The loading cover going GONE is the sign that the detail request has finished, whether
        // it succeeded or failed.
        Ui.until("detail", () -> activity.findViewById(R.id.rl_loading_view).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void showsTheBuildingFollowsItAndSignsUpForAVisit() {
        // The signed-in user's id is kept as a string to query the backend store later.
        String userId = String.valueOf(TestBackend.signIn("13800000001").getId());
        NewHouseDetailActivity activity = open("1001");
        assertEquals("御湖公馆", Ui.text(activity, R.id.tv_house_detail_text_title));
        assertEquals("11100", Ui.text(activity, R.id.tv_junjia));
        assertEquals("南关区人民路100号", Ui.text(activity, R.id.tv_basic_address));
        // Dynamics and comments load separately from the main detail, so the test waits for the
        // count of 3 in the title and at least one remark view.
        Ui.until("dynamics and comments", () -> Ui.text(activity, R.id.tv_loupandongtai_title).equals("最新楼盘动态(3)")
                && ((android.view.ViewGroup) activity.findViewById(R.id.ll_remark_group)).getChildCount() > 0);

        // 关注
        activity.findViewById(R.id.v_gaunzhu).performClick();
        // The favourite is checked in the backend store under the user, the "fav:building" kind
        // and the building id.
        Ui.until("favourite stored", () -> TestBackend.server().store.marked(userId, "fav:building", "1001"));

        // 报名看房：状态为未报名时弹出报名框，收到验证码后提交
        Ui.until("sign-up form", () -> {
            if (activity.getSupportFragmentManager().findFragmentByTag("cdf") != null) return true;
            activity.findViewById(R.id.rl_yuyue_group).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            return false;
        });
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("cdf");
        View form = dialog.getView();
        ((EditText) form.findViewById(R.id.et_nick_name)).setText("王先生");
        ((EditText) form.findViewById(R.id.et_tel_num)).setText("13900001111");
        form.findViewById(R.id.cdb_get_verification_code).performClick();
        // The backend store records the code issued per phone; the test reads it back and types it
        // in.
        Ui.until("code sent", () -> TestBackend.server().store.issuedCode("13900001111") != null);
        ((EditText) form.findViewById(R.id.et_verification_code)).setText(TestBackend.server().store.issuedCode("13900001111"));
        form.findViewById(R.id.tv_ok).performClick();
        Ui.until("signed up", () -> "已报名".equals(Ui.text(activity, R.id.tv_see_house_state)));
        // The store row is looked up by phone, then checked for the building it was made for.
        JsonObject signUp = TestBackend.server().store.find("signUps", "phone", "13900001111");
        assertNotNull(signUp);
        assertEquals("1001", signUp.get("buildingId").getAsString());
        Ui.until("dialog closed", () -> !dialog.isAdded());
    }

    @Test
    public void aBuildingThatFailsToLoadUncoversThePageAndSaysSo() {
        TestBackend.start();
        // The backend fails to load id 9999, so the cover must still be removed and the error
        // toast shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("buildingId", "9999");
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        Ui.until("loading cover gone", () -> activity.findViewById(R.id.rl_loading_view).getVisibility() == View.GONE);
        // The toast text is read through the mine module's Ui helper.
        assertEquals("网络开小差了哦", com.welronia.zhaofangbao.android.module.mine.Ui.toast());
    }

    @Test
    public void leavingStopsTheGroupBuyCountdown() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("buildingId", "1004");
        ActivityController<NewHouseDetailActivity> screen = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup();
        NewHouseDetailActivity activity = screen.get();
        // 1004 has a group buy that ends in a day
        Ui.until("group buy", () -> activity.findViewById(R.id.rl_buy_group).getVisibility() == View.VISIBLE);
        // The screen is destroyed after the group-buy section shows, and the remaining-time text
        // is captured afterwards.
        screen.pause().stop().destroy();
        String left = Ui.text(activity, R.id.tv_group_buy_time);
        shadowMainLooper().idleFor(Duration.ofSeconds(3));
        // A countdown still ticking over these 3 seconds would have changed the text.
        assertEquals(left, Ui.text(activity, R.id.tv_group_buy_time));
    }

    @Test
    public void analystButtonWithoutTheBuildingSaysSoInsteadOfCrashing() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class).putExtra("buildingId", "9999");
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        // The analyst button is tapped on a building that failed to load; it must only show the
        // toast.
        activity.findViewById(R.id.tv_new_house_detail_analyst).performClick();
        assertEquals("网络开小差了哦", com.welronia.zhaofangbao.android.module.mine.Ui.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void consultantRowOpensTheChatAndTheAdviserPage() {
        TestBackend.signIn("13800000001");
        NewHouseDetailActivity activity = open("1001");
        ViewGroup consultants = activity.findViewById(R.id.ll_shapantu_group);
        // Consultant rows load asynchronously after the detail.
        Ui.until("consultants", () -> consultants.getChildCount() > 0);
        View row = consultants.getChildAt(0);
        assertEquals("张顾问", Ui.text(row, R.id.tv_item_name));

        row.findViewById(R.id.v_item_msg).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatUserActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("consultant_0", chat.getStringExtra("id"));
        // The chat is opened with a JSON card that carries the building title.
        assertTrue(chat.getStringExtra("sendJson").contains("\"title\":\"御湖公馆\""));

        row.performClick();
        Intent adviser = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdviserDetailsActivity.class.getName(), adviser.getComponent().getClassName());
        // Tapping the row itself opens the adviser page with the account id as a string.
        assertEquals("2", adviser.getStringExtra("ACCOUNTID"));
    }

    @Test
    public void pkShareAndPoster() {
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        NewHouseDetailActivity activity = open("1001");

        // PK：加入对比后打开对比页
        activity.findViewById(R.id.iv_new_house_detail_pk).performClick();
        // A one-slot array lets the lambda store the intent, because getNextStartedActivity
        // consumes it and a second call would return nothing.
        Intent[] pk = new Intent[1];
        Ui.until("pk page", () -> (pk[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The building id is passed as pkNowBuildingId0, and the store marks it under
        // "pk:building".
        assertEquals("/pk/list?pkNowBuildingId0=1001", pk[0].getStringExtra(CommonWebViewActivity.URL_KEY));
        assertTrue(TestBackend.server().store.marked(me, "pk:building", "1001"));

        // 分享：查过房币后弹出分享面板
        activity.findViewById(R.id.iv_new_house_detail_share).performClick();
        Ui.until("share board", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // The shared pref is set by the coin check that runs before the share board opens.
        assertEquals("true", GlobalSPUtils.getString("shareIsHaveHouseCurrency"));
        View board = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("微信好友", "朋友圈", "取消"), Screens.texts(board));
        Screens.tap(board, "微信好友"); // 分享的替身：没装微信，分享失败
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        // After a failed share the board is closed, so the second share must open it again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // 再分享一次，这回（测试让分享的替身答成功）得到楼盘分享任务的房币
        JsonObject user = TestBackend.server().store.find("users", "id", me);
        ShareAction.setSharedForTest(true);
        activity.findViewById(R.id.iv_new_house_detail_share).performClick();
        Ui.until("share board again", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // 130 is the balance after the +10 share reward checked below.
        Ui.until("share coins", () -> user.get("houseCurrency").getAsInt() == 130);
        List<JsonObject> records = TestBackend.server().store.select("coinRecords", o -> me.equals(o.get("accountId").getAsString()));
        // The last row of the selection is taken as the newest record, relying on select returning
        // rows in insertion order.
        JsonObject latest = records.get(records.size() - 1);
        // Title and amount are joined with a space; for example, "分享御湖公馆" and "10" are expected as
        // "分享御湖公馆 +10".
        assertEquals("分享御湖公馆 +10", latest.get("title").getAsString() + " " + latest.get("houseCurrency").getAsString());

        // 海报：楼盘名、价格、地址与小程序码
        activity.findViewById(R.id.v_haibao).performClick();
        ViewGroup posters = activity.findViewById(R.id.new_house_detail_poster_group);
        // Exactly one poster view is added to the group.
        assertEquals(1, posters.getChildCount());
        assertEquals("御湖公馆", Ui.text(posters, R.id.tv_building_name));
        assertEquals("地址:南关区人民路100号", Ui.text(posters, R.id.tv_address));
        // The QR code is requested from the backend through the WeChat getwxacodeunlimit call,
        // checked in the log of received requests.
        Ui.until("qr code", () -> TestBackend.server().received().toString().contains("getwxacodeunlimit"));
    }
}
