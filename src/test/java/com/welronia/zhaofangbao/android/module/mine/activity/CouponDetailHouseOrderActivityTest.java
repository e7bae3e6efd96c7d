/*
 * Signs in a user and opens the coupon detail for an order and coupon pair the backend cannot
 * find, then waits until the error text with its retry prompt is among the screen's texts.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Intent;

import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coupon of a house order: a detail the backend cannot find shows the error view and its retry */
@RunWith(RobolectricTestRunner.class)
public class CouponDetailHouseOrderActivityTest {

    @Test
    public void missingDetailShowsTheRetry() {
        TestBackend.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponDetailHouseOrderActivity.class)
                .putExtra("orderId", "so9999").putExtra("specialCouponId", "9501");
        CouponDetailHouseOrderActivity coupon = Robolectric.buildActivity(CouponDetailHouseOrderActivity.class, intent).setup().get();
        TestBackend.await(() -> Ui.texts(coupon).contains("加载失败，点击重试"));
    }
}
