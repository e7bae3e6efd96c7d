package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons: unused / used / expired, and an unused coupon's detail with its QR code and buildings */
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
}
