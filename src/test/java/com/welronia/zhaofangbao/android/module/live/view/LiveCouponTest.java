/*
 * Covers coupons in a live room: the special-price coupon list, its detail page and pay link, the
 * empty list for a live with no coupons, and a coupon the host pushes into the room that each
 * person may claim only once. Each test signs in the same account first. openSpecialCoupons enters
 * the room, waits for its info and pushes a liveIcon message through LiveGoodsTest.push so the
 * special-coupon icon shows. It then opens the list dialog. Claims are checked in the backend
 * store after the toasts.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.SpecialCouponDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 直播间的特价券：列表（没有券时的提示与关闭）、详情页与去支付；主播发的券填写后领取，领过的不能再领 */
@RunWith(RobolectricTestRunner.class)
public class LiveCouponTest {

    @Before
    public void signIn() {
        // Logs the chat client out, signs in, then allows overlays, all before any live screen is
        // built.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** 进直播间，主播打开特价券图标，点开特价券列表 */
    static LiveDetailActivity openSpecialCoupons(String room, String liveId, String title) throws Exception {
        LiveDetailActivity live = LiveDetailActivityTest.enter(room, liveId, title);
        // Waits for liveInfo so the icon message below reaches a room that has loaded.
        waitFor(live.getWindow().getDecorView(), "live info", () -> live.liveInfo != null);
        Screens.settle(); // 进场时取的图标设置先到
        // Pushes the icon setting as a room message; its JSON turns the specialCoupon icon on.
        LiveGoodsTest.push(room, "liveIcon", "[{\"type\":\"specialCoupon\",\"show\":true}]");
        View icon = live.pageAdapter.liveInfoView.findViewById(R.id.iv_tejia_icon);
        waitFor(icon.getRootView(), "special icon", () -> icon.getVisibility() == View.VISIBLE);
        Screens.tap(icon);
        // Two taps reach the list, first the icon and then iv_qiang; callers fetch the dialog with
        // ShadowDialog.getLatestDialog.
        Screens.tap(live.findViewById(R.id.iv_qiang));
        return live;
    }

    @Test
    public void specialCouponToPayment() throws Exception {
        LiveDetailActivity live = openSpecialCoupons("room_9001", "9001", "净月华府品鉴会直播");
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rows = list.findViewById(R.id.xrv_special_coupon);
        // Waits for the text and also for the buy button to have a visible rect on screen, so it
        // is laid out and can be tapped.
        waitFor(list, "special coupons laid out", () -> shows(list, "购房抵用券") && Screens.find(list, "立即抢购").getGlobalVisibleRect(new Rect()));
        String shown = String.join("|", Screens.texts(list));
        // The texts are joined with a pipe in view order, so this checks that the coupon card's
        // fields appear in exactly that sequence.
        assertTrue(shown, shown.contains("立即抢购|认购时抵扣房款|购房抵用券|1|认购即可使用|￥99|No.1|10000|20张|有效期:2023.10.15 - 2099.12.31"));
        assertTrue(rows.getWidth() > list.getResources().getDisplayMetrics().widthPixels / 2); // 手指点得到的宽度
        // Each row spans the full width of the list.
        assertEquals(rows.getWidth(), rows.getChildAt(0).getWidth());
        Screens.tap(list, "立即抢购");

        // The buy button starts the coupon detail screen, which is then built from that same
        // intent.
        Intent open = LiveDetailActivityTest.opened(live, SpecialCouponDetailActivity.class);
        SpecialCouponDetailActivity page = Robolectric.buildActivity(SpecialCouponDetailActivity.class, open).setup().get();
        View p = page.getWindow().getDecorView();
        waitFor(p, "coupon detail", () -> shows(p, "认购时抵扣房款") && shows(p, "到售楼处出示券码核销") && shows(p, "￥99"));
        android.support.v7.widget.RecyclerView houses = page.findViewById(R.id.xrv_special_coupon_detail);
        waitFor(p, "usable buildings", () -> { // 往下翻到能用券的楼盘
            // Scrolls one list height on each poll until the building shows.
            houses.scrollBy(0, houses.getHeight());
            return shows(p, "御湖公馆");
        });
        Screens.tap(p, "立即购买");
        // A one-element array lets the lambda keep the intent it removed from the queue.
        Intent[] pay = new Intent[1];
        waitFor(p, "payment", () -> (pay[0] = shadowOf(page).getNextStartedActivity()) != null);
        // The pay link is the relative pay path for coupon 9501.
        assertEquals("/pay/payOrder/specialHouseCoupon/9501", pay[0].getStringExtra(CommonWebViewActivity.URL_KEY));
    }

    @Test
    public void liveWithoutSpecialCouponsSaysSoAndCloses() throws Exception {
        openSpecialCoupons("room_9002", "9002", "长春楼市周报");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View list = dialog.getWindow().getDecorView();
        // As with the list above, the empty message must also be on screen, not merely present in
        // the view tree.
        waitFor(list, "empty message", () -> shows(list, "暂无优惠券") && Screens.find(list, "暂无优惠券").getGlobalVisibleRect(new Rect()));
        Screens.tap(list, "关闭");
        // Closing dismisses the dialog at once, with no wait.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void claimingALiveCouponOncePerPerson() throws Exception {
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        waitFor(root, "live info", () -> live.liveInfo != null);
        // Runs the same claim twice: the first toast must report success, the second the claim
        // limit.
        for (String result : new String[]{"领取成功\n请在“我的-优惠券”中查看", "领取次数达到上限"}) {
            // Each round pushes the coupon again so the banner shows again.
            LiveGoodsTest.push("room_9001", "sendLiveCoupon", "{\"couponId\":\"c9001\",\"title\":\"净月华府购房抵用券\"}");
            View banner = live.findViewById(R.id.coupon_view);
            waitFor(root, "coupon banner", () -> shows(banner, "净月华府购房抵用券"));
            Screens.tap(banner.findViewById(R.id.coupon_btn));
            waitFor(root, "coupon card", () -> live.pageAdapter.couponView.couponDialog.isShowing());
            Screens.tap(live.pageAdapter.couponView.couponDialog.getWindow().getDecorView(), "立即领取");
            Dialog form = ShadowDialog.getLatestDialog();
            assertTrue(shows(form.getWindow().getDecorView(), "优惠券名称：净月华府购房抵用券"));
            Screens.tap(form.getWindow().getDecorView(), "提交");
            waitFor(root, "claim", () -> !form.isShowing());
            // The toast uses a custom view, so its text is read as the first text inside that
            // view.
            assertEquals(result, Screens.texts(ShadowToast.getLatestToast().getView()).get(0));
        }
        // After both rounds there is exactly one claim for account 1, and it belongs to live 9001.
        List<com.google.gson.JsonObject> mine = TestBackend.server().store.select("couponClaims", o -> "1".equals(Store.str(o, "accountId")));
        assertEquals(1, mine.size());
        assertEquals("9001", Store.str(mine.get(0), "liveId"));
    }

    @Test
    public void keyboardDoneInTheCouponFormKeepsTheFormOpen() throws Exception {
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        waitFor(root, "live info", () -> live.liveInfo != null);
        LiveGoodsTest.push("room_9001", "sendLiveCoupon", "{\"couponId\":\"c9001\",\"title\":\"净月华府购房抵用券\"}");
        View banner = live.findViewById(R.id.coupon_view);
        waitFor(root, "coupon banner", () -> shows(banner, "净月华府购房抵用券"));
        Screens.tap(banner.findViewById(R.id.coupon_btn));
        waitFor(root, "coupon card", () -> live.pageAdapter.couponView.couponDialog.isShowing());
        Screens.tap(live.pageAdapter.couponView.couponDialog.getWindow().getDecorView(), "立即领取");
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_phone)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(form.isShowing());
    }
}
