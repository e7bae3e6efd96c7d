package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import api.ApiClient;
import backend.Store;

import static com.welronia.zhaofangbao.android.module.home.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons: unused / used / expired, and an unused coupon's detail with its QR code and buildings; leaving before a failed reload keeps the app */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyCouponActivityTest {

    @Test
    public void couponsByStateAndDetail() {
        TestBackend.signIn("13800000001");
        MyCouponActivity page = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        RecyclerView unused = page.findViewById(R.id.rv_coupon_not_use);
        TestBackend.await(() -> Ui.texts(unused).contains("购房抵用券"));
        assertFalse(Ui.texts(unused).contains("装修折扣券"));

        Ui.tap(page.findViewById(R.id.tabLayout), "已使用");
        assertEquals(1, pager.getCurrentItem());
        TestBackend.await(() -> page.findViewById(R.id.rv_coupon_have_use) != null && Ui.texts(page.findViewById(R.id.rv_coupon_have_use)).contains("装修折扣券"));
        Ui.tap(page.findViewById(R.id.tabLayout), "已过期");
        TestBackend.await(() -> page.findViewById(R.id.rv_coupon_expired) != null && Ui.texts(page.findViewById(R.id.rv_coupon_expired)).contains("看房礼品兑换券"));

        Ui.tap(page.findViewById(R.id.tabLayout), "未使用");
        Ui.click(Ui.row(unused, "购房抵用券"));
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(detail).contains("御湖公馆"));
        assertTrue(Ui.texts(detail), Ui.text(detail, R.id.tv_num).startsWith("8800"));
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() {
        TestBackend.signIn("13800000001");
        Store db = TestBackend.server().store;
        List<JsonObject> mine = db.select("myCoupons", c -> "1".equals(Store.str(c, "accountId")));
        // one unused, one used and one expired coupon, 51 of each: a page of 50 and one more on page 2
        for (JsonObject c : mine) for (int i = 0; i < 50; i++) db.insert("myCoupons", c.deepCopy());
        JsonObject first = mine.get(0);
        String couponId = Store.str(first, "couponId");
        MyCouponActivity page = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        String[] tabs = {"未使用", "已使用", "已过期"};
        int[] lists = {R.id.rv_coupon_not_use, R.id.rv_coupon_have_use, R.id.rv_coupon_expired};
        for (int t = 0; t < tabs.length; t++) {
            Ui.tap(page.findViewById(R.id.tabLayout), tabs[t]);
            RecyclerView list = page.findViewById(lists[t]);
            // every tab the pager holds has its first page, so only the page-2 request meets the failure below
            TestBackend.await(() -> Arrays.stream(lists).allMatch(id -> page.findViewById(id) == null || rows(page.findViewById(id)) >= 50));
            // page 2 fails while one of the coupons names a coupon the backend does not have
            first.addProperty("couponId", "0");
            try {
                TestBackend.await(() -> {
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    return Ui.texts(list).contains("加载失败，请点我重试");
                });
            } finally {
                first.addProperty("couponId", couponId);
            }
            Ui.tap(list, "加载失败，请点我重试");
            TestBackend.await(() -> rows(list) == 51);
        }
    }

    @Test
    public void leavingBeforeAFailedReloadKeepsTheApp() {
        TestBackend.signIn("13800000001");
        JsonObject first = TestBackend.server().store.select("myCoupons", c -> "1".equals(Store.str(c, "accountId"))).get(0);
        String couponId = Store.str(first, "couponId");
        ActivityController<MyCouponActivity> screen = Robolectric.buildActivity(MyCouponActivity.class).setup();
        MyCouponActivity page = screen.get();
        // on the middle tab the pager holds all three lists
        Ui.tap(page.findViewById(R.id.tabLayout), "已使用");
        int[] lists = {R.id.rv_coupon_not_use, R.id.rv_coupon_have_use, R.id.rv_coupon_expired};
        TestBackend.await(() -> Arrays.stream(lists).allMatch(id -> page.findViewById(id) != null && rows(page.findViewById(id)) > 0));
        // the lists fail while one of the coupons names a coupon the backend does not have
        first.addProperty("couponId", "0");
        try {
            assertNull(TestBackend.uncaughtAfterLeaving(() -> {
                // back on the screen each tab asks for its first page again; the user leaves once the server has the three questions, before their answers are handled
                int asked = TestBackend.server().received().size();
                screen.pause().resume();
                TestBackend.awaitReceived("/smallAndApp/coupon/getMyCouponList", asked, 3);
                screen.pause().stop().destroy();
            }, ApiClient.getInstance().getCoupons("0", "1", "50")));
        } finally {
            first.addProperty("couponId", couponId);
        }
    }
}
