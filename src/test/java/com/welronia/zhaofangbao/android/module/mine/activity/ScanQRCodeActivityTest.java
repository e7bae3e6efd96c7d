/*
 * Drives the coupon scanner without a camera: scan() feeds decoded text straight into the capture
 * fragment's success callback. The test signs in as a consultant, scans a customer's coupon and
 * follows the started detail screen to confirm the write-off. It then checks the changed backend
 * row and the write-off record list. Last, it scans the same code again and an unrelated address
 * to see both refused.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A consultant scans a customer's coupon and writes it off; the record lists it; a used coupon is refused */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ScanQRCodeActivityTest {

    /** What the camera would do: hand the decoded text to the capture fragment's callback */
    private static ScanQRCodeActivity scan(String text) {
        ScanQRCodeActivity page = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        CaptureFragment camera = (CaptureFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // Only the decoded text is supplied; the bitmap argument is null.
        camera.getAnalyzeCallback().onAnalyzeSuccess(null, text);
        return page;
    }

    @Test
    public void writeOffACustomersCoupon() {
        TestBackend.signIn("13800000002");
        // The coupon row is fetched before the scan, and the checks after the write-off read its
        // status and handler name from this same object.
        JsonObject coupon = TestBackend.server().store.find("myCoupons", "couponCode", "CPN9501A0002");
        ScanQRCodeActivity scanner = scan("zfb://coupon?code=CPN9501A0002");
        // A recognised coupon makes the scanner finish and start the detail screen, whose intent
        // is taken next.
        TestBackend.await(scanner::isFinishing);
        Intent next = shadowOf(scanner).getNextStartedActivity();
        ScanDetailActivity detail = Robolectric.buildActivity(ScanDetailActivity.class, next).setup().get();
        assertEquals("购房抵用券", Ui.text(detail, R.id.tv_coupon_title));
        Ui.click(detail, R.id.tv_ok);
        TestBackend.await(() -> Ui.texts(detail).contains("核销成功"));
        assertEquals("4", Store.str(coupon, "couponStatus"));
        assertEquals("张顾问", Store.str(coupon, "heXiaoName"));

        WriteOffRecordActivity records = Robolectric.buildActivity(WriteOffRecordActivity.class).setup().get();
        TestBackend.await(() -> Ui.texts(records).contains("李分析师"));
        assertTrue(Ui.texts(records).contains("8800\t\t1000\t\t0000\t\t0004"));

        // A second scan of the now written-off code is refused with the already-used message.
        ScanQRCodeActivity again = scan("zfb://coupon?code=CPN9501A0002");
        TestBackend.await(() -> Ui.texts(again).contains("优惠券已使用！"));
        assertTrue(again.isFinishing()); // the fresh scanner replaces it
        // The refusal for an unsupported code is asserted without waiting, so it must show before
        // scan() returns.
        ScanQRCodeActivity other = scan("https://example.org/");
        assertTrue(Ui.texts(other).contains("不支持的二维码！"));
    }
}
