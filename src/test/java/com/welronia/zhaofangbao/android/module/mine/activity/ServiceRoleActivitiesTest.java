/*
 * Exercises the service-role screens reached from the mine page with preset accounts. For a packer
 * these are the order list, promotion profit, promo-code dialog and profit rules. For a
 * customer-service agent they are the online/offline choice dialog and the auto-reply desk with
 * its edge cases. Each screen is built from the intent its caller queued, read back through
 * shadowOf(...).getNextStartedActivity(), which hands out started intents one at a time in order.
 * Tests change rows in TestBackend.server().store before a screen loads, then check rows or
 * received request paths afterwards.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.fragment.MineFragment;
import com.welronia.zhaofangbao.android.module.mine.view.ServiceExpandView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.GlobalSPUtils;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Service roles: a packer's service orders and promotion profit; a customer-service agent's auto replies and going online */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ServiceRoleActivitiesTest {

    @Test
    public void packerOrdersAndProfit() {
        TestBackend.signIn("13800000701");
        // Ui.host attaches the fragment to an activity; that activity is the one whose started
        // intents are read below.
        Activity mine = Ui.host(new MineFragment()).getActivity();
        View service = Ui.section(mine, ServiceExpandView.class);
        // The service section gets its entries only after its data loads, so the test waits for
        // the order entry to exist before clicking it.
        TestBackend.await(() -> service.findViewById(R.id.rl_service_order) != null);

        Ui.click(service.findViewById(R.id.rl_service_order));
        // Taking the next started intent from the host activity yields the order list the click
        // just launched.
        PackerServiceListActivity orders = Robolectric.buildActivity(PackerServiceListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(orders).contains("李分析师"));
        assertTrue(Ui.texts(orders).contains("下单时间  2023-11-10 09:00:00"));
        assertTrue(Ui.texts(orders).contains("服务中"));

        // The same section view is reused; its profit entry also starts from the host activity, so
        // the next queued intent is the profit screen.
        Ui.click(service.findViewById(R.id.rl_expand_profit));
        ExpandProfitActivity profit = Robolectric.buildActivity(ExpandProfitActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Waiting on the total profit text means the profit request has been answered before the
        // order count and rows are read.
        TestBackend.await(() -> "450".equals(Ui.text(profit, R.id.tv_profit)));
        assertEquals("2", Ui.text(profit, R.id.tv_order_num_expand));
        assertTrue(Ui.texts(profit).contains("客户：李分析师丨2023-11-09 16:00:00"));

        // 推广码：有微信和抖音两个推广链接，弹框并排显示两张码
        Ui.click(profit, R.id.iv_recode_expand);
        // The wait checks both that a dialog exists and that it holds the second-code image view
        // before any of its views are read.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_dy_recode) != null);
        Dialog codes = ShadowDialog.getLatestDialog();
        ImageView weChat = codes.findViewById(R.id.iv_wechat_recode), tikTok = codes.findViewById(R.id.iv_dy_recode);
        // The code images are set after loading, so both drawables must be present before
        // visibility is checked.
        TestBackend.await(() -> weChat.getDrawable() != null && tikTok.getDrawable() != null);
        assertEquals(View.VISIBLE, tikTok.getVisibility());
        // With two links, the second code shows and the single large code view stays gone.
        assertEquals(View.GONE, codes.findViewById(R.id.iv_big_recode).getVisibility());

        Ui.click(profit, R.id.v_profit_rule);
        // The rules page is started by the profit screen, not the host, so its intent is read from
        // profit.
        ProfitRuleActivity rules = Robolectric.buildActivity(ProfitRuleActivity.class, shadowOf(profit).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(rules).contains("实勘挂牌订单：服务费的5%"));
    }

    @Test
    public void profitWithNoOrdersShowsTheFirstOrderOnRefresh() {
        TestBackend.signIn("13800000702");
        ExpandProfitActivity profit = Robolectric.buildActivity(ExpandProfitActivity.class).setup().get();
        // Account 702 starts with no rewards, so the empty view is shown after the first load.
        TestBackend.await(() -> profit.findViewById(R.id.tv_empty_expand).getVisibility() == View.VISIBLE);

        // A reward row for the same account is added directly to the store after the first load,
        // so only a reload can show it.
        TestBackend.server().store.insert("tokerRewards", Store.obj("accountId", "702", "orderId", 9821, "orderPrice", "2000",
                "rewardRatio", "10%", "orderType", 1, "orderStatus", "服务中", "overResult", "未结算",
                "customerName", "张先生", "createTime", "2023-12-01 10:00:00", "reward", "200"));
        // 下拉刷新（同 onRefresh）
        profit.pageNumber = 1;
        // With pageNumber back at 1, loadNextPage fetches the first page again, which now holds
        // the new row; the empty view must then be hidden.
        profit.getViewModel().loadNextPage();
        TestBackend.await(() -> Ui.texts(profit).contains("客户：张先生丨2023-12-01 10:00:00"));
        assertEquals(View.GONE, profit.findViewById(R.id.tv_empty_expand).getVisibility());
    }

    @Test
    public void stateIconOffersOnlineOfflineAndCancel() {
        TestBackend.signIn("13800000702");
        Activity mine = Ui.host(new MineFragment()).getActivity();
        Ui.click(mine, R.id.iv_state_change);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Ui.texts joins the dialog's texts with ' | ', so this checks both the title and the
        // order of the three choices.
        assertEquals("切换在线状态 | 上线 | 下线 | 取消", Ui.texts(dialog));
        Ui.tap(dialog, "上线");
        // The desk intent is there at once, with no wait, and carries status as the string "true".
        Intent desk = shadowOf(mine).getNextStartedActivity();
        assertEquals(ChangeOnlineOfflineActivity.class.getName(), desk.getComponent().getClassName());
        assertEquals("true", desk.getStringExtra("status"));

        Ui.click(mine, R.id.iv_state_change);
        Dialog choices = ShadowDialog.getLatestDialog();
        Ui.tap(choices.getWindow().getDecorView(), "取消");
        // Cancel dismisses the dialog; the earlier intent was already taken, so a null here shows
        // that nothing new was started.
        assertFalse(choices.isShowing());
        assertNull(shadowOf(mine).getNextStartedActivity());

        // 下线先问后台能否离线
        Ui.click(mine, R.id.iv_state_change);
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下线");
        // Choosing offline is checked only by waiting until the server log holds a request whose
        // path contains the check-offline call.
        TestBackend.await(() -> TestBackend.server().received().stream().anyMatch(r -> r.contains("customerService/checkOffline")));
    }

    @Test
    public void customerServiceGoesOnlineWithAnAutoReply() {
        TestBackend.signIn("13800000702");
        // The user row is read up front so its offLine field can be checked after going online.
        JsonObject me = TestBackend.server().store.find("users", "id", "702");
        // A plain activity serves as the caller so start() has a context and its started intent
        // can be captured.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeOnlineOfflineActivity.start(host, "true");
        ChangeOnlineOfflineActivity desk = Robolectric.buildActivity(ChangeOnlineOfflineActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("在线", Ui.text(desk, R.id.tv_state));
        // The time row comes from the auto-reply load, so waiting for it means the desk's lists
        // are filled.
        TestBackend.await(() -> Ui.texts(desk).contains("18:00-09:00"));

        Ui.click(desk, R.id.rl_add_auto_reply_content);
        AddAutoReplyActivity add = Robolectric.buildActivity(AddAutoReplyActivity.class, shadowOf(desk).getNextStartedActivity()).setup().get();
        Ui.type(add, R.id.et_add_reply, "稍后回复您，请稍候");
        Ui.click(add, R.id.tv_done);
        TestBackend.await(add::isFinishing);
        // Exactly one stored row with the new text shows the reply was saved once, not duplicated.
        assertEquals(1, TestBackend.server().store.select("autoReplyContents", o -> "稍后回复您，请稍候".equals(Store.str(o, "content"))).size());

        Ui.click(desk, R.id.tv_ok);
        TestBackend.await(desk::isFinishing);
        // After OK, the account's offLine field on the server reads "0" and the status string is
        // kept in prefs.
        assertEquals("0", Store.str(me, "offLine"));
        assertEquals("true", GlobalSPUtils.getString("customerServiceStatus"));
    }

    @Test
    public void okAfterDeletingARowGoesOnline() {
        TestBackend.signIn("13800000702");
        Store db = TestBackend.server().store;
        // the server has no chosen reply or time yet; new rows are listed first
        for (JsonObject o : db.select("autoReplyContents", o -> "702".equals(Store.str(o, "kFId")))) o.addProperty("status", false);
        // Every existing content and time row for account 702 is unmarked, so no choice is preset
        // when the desk opens.
        for (JsonObject o : db.select("autoReplyTimes", o -> "702".equals(Store.str(o, "kFId")))) o.addProperty("status", false);
        for (String s : new String[]{"甲", "乙"}) {
            // Each new row is unselected and deletable; nextId gives it a fresh key.
            db.insert("autoReplyContents", Store.obj("id", db.nextId(), "kFId", "702", "content", "回复" + s, "status", false, "delete", true));
        }
        for (String h : new String[]{"10", "11"}) {
            db.insert("autoReplyTimes", Store.obj("id", db.nextId(), "kFId", "702", "startTime", h + ":00", "endTime", h + ":30",
                    "content", h + ":00-" + h + ":30", "status", false, "delete", true));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeOnlineOfflineActivity.start(host, "true");
        ChangeOnlineOfflineActivity desk = Robolectric.buildActivity(ChangeOnlineOfflineActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup contents = desk.findViewById(R.id.ll_auto_reply_content), times = desk.findViewById(R.id.ll_auto_reply_time);
        // Waiting on one new row from each list avoids clicking into lists that have not loaded
        // yet.
        TestBackend.await(() -> Ui.texts(desk).contains("回复甲") && Ui.texts(desk).contains("10:00-10:30"));

        // choose the last row of each list, then delete a row above it
        Ui.click(contents.getChildAt(contents.getChildCount() - 1).findViewById(R.id.rl_content_main));
        // Both clicks pick the last child, so deleting a row above it shifts that row's position
        // while its content stays the same.
        Ui.click(times.getChildAt(times.getChildCount() - 1).findViewById(R.id.rl_time_main));
        Ui.click(Ui.row(contents, "回复甲").findViewById(R.id.el_delete));
        TestBackend.await(() -> !Ui.texts(desk).contains("回复甲"));
        // Each delete waits until its row is gone before the next one starts, so the two removals
        // do not overlap.
        Ui.click(Ui.row(times, "10:00-10:30").findViewById(R.id.el_delete));
        TestBackend.await(() -> !Ui.texts(desk).contains("10:00-10:30"));

        Ui.click(desk, R.id.tv_ok);
        // The desk finishing after OK shows the chosen reply and time were still found after rows
        // above them were removed.
        TestBackend.await(desk::isFinishing);
    }

    @Test
    public void okBeforeTheAutoRepliesLoadSendsNothing() {
        TestBackend.signIn("13800000702");
        // Requests logged so far, sign-in included, are counted so the final check looks only at
        // later ones.
        int before = TestBackend.server().received().size();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeOnlineOfflineActivity.start(host, "true");
        // The controller stops at resume, without visible(), so OK is tapped before the reply
        // answer is shown.
        ActivityController<ChangeOnlineOfflineActivity> page = Robolectric.buildActivity(ChangeOnlineOfflineActivity.class, shadowOf(host).getNextStartedActivity()).create().start().resume();
        ChangeOnlineOfflineActivity desk = page.get();
        // the replies are asked for on resume; OK is tapped before their answer is handled
        desk.findViewById(R.id.tv_ok).performClick();
        // Making the page visible lets the answer be handled; the wait then proves the lists
        // loaded after the tap.
        page.visible();
        TestBackend.await(() -> Ui.texts(desk).contains("18:00-09:00"));
        assertFalse(desk.isFinishing());
        // Among the requests after the count taken earlier, none may be a save-status call; an OK
        // with nothing loaded leaves the page open.
        assertFalse(TestBackend.server().received().stream().skip(before).anyMatch(r -> r.contains("customerService/saveStatus")));
    }

    @Test
    public void packerOrdersReloadFromTheFirstPageOnReturn() {
        TestBackend.signIn("13800000701");
        for (int i = 0; i < 9; i++) {
            // Nine more orders for packer 701 are added straight to the table so the list has more
            // rows than its first page.
            TestBackend.server().store.table("serviceOrders").add(Store.obj("id", "983" + i, "packerId", "701", "orderNo", "SO20231115000" + i,
                    "status", 1, "customerName", "客户" + i, "payTime", "2023-11-15 10:00:00", "publishStatus", "", "practicalExploration", false));
        }
        ActivityController<PackerServiceListActivity> page = Robolectric.buildActivity(PackerServiceListActivity.class).setup();
        RecyclerView list = page.get().findViewById(R.id.rlv_content);
        // The first page shows 10 rows; scrolling to the end then loads one more, giving 11.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // Idling the main looper lets the scroll lay out before the idle scroll state is reported.
        shadowMainLooper().idle();
        // Calling onScrollStateChanged with SCROLL_STATE_IDLE directly triggers the list's
        // load-more check as a finished scroll would.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 11);

        // Back from an order screen: the first page again, not page 2 appended once more
        page.pause().resume();
        // The wait ends when the count leaves 11; 10 means the list was reloaded from page 1,
        // while appending page 2 again would give 12.
        TestBackend.await(() -> list.getAdapter().getItemCount() != 11);
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
