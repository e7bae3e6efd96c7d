/*
 * Makes a user's coupon detail render its QR code, then saves that bitmap and a blank 400×400
 * bitmap as PNG files in the cache directory. A consultant is then signed in, and each file is fed
 * to ScanQRCodeActivity through its album-pick result. The blank picture must produce the
 * invalid-code text. The saved code must start ScanDetailActivity with the matching coupon and
 * finish the scan screen. Native graphics mode gives the bitmaps real pixels that can be encoded
 * and decoded.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.Coupon;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 券码二维码（zxing）：用户的券详情页生成的二维码，顾问在扫码页从相册选出来能认出这张券；认不出的图提示无效 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponQrCodeTest {

    @Test
    public void consultantReadsTheCodeTheCouponShows() throws Exception {
        // The chat client is logged out before each sign-in, so the user and then the consultant
        // each start from a logged-out chat state.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CouponDetailActivity.start(host, "CPN9501A0001");
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ImageView[] qr = new ImageView[1];
        // Waits until the image view exists and holds a BitmapDrawable; the array keeps the view
        // for use after the lambda.
        TestBackend.await(() -> (qr[0] = detail.findViewById(R.id.iv_qr_code)) != null && qr[0].getDrawable() instanceof BitmapDrawable);
        File shot = save(((BitmapDrawable) qr[0].getDrawable()).getBitmap(), new File(detail.getCacheDir(), "qr.png"));
        // A newly created ARGB_8888 bitmap is fully transparent, so this picture contains no code
        // at all.
        File blank = save(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888), new File(detail.getCacheDir(), "blank.png"));

        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000002");
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        // 相册里选一张没有二维码的图
        pick(scan, blank);
        TestBackend.await(() -> Ui.texts(scan).contains("无效二维码!"));

        pick(scan, shot);
        Intent[] next = new Intent[1];
        // The condition also requires a component, so the class-name assertion below can read one.
        TestBackend.await(() -> (next[0] = shadowOf(scan).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(ScanDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The scanned coupon comes through as the Serializable extra scanDetail.
        Coupon coupon = (Coupon) next[0].getSerializableExtra("scanDetail");
        assertEquals("CPN9501A0001", coupon.getCouponCode());
        assertTrue(scan.isFinishing());
    }

    /**
     * Taps the album icon, checks that it asked for ACTION_PICK, then returns RESULT_OK with a
     * file Uri for the picture, as a gallery would.
     */
    private static void pick(ScanQRCodeActivity scan, File picture) {
        scan.findViewById(R.id.iv_scan_photo).performClick();
        ShadowActivity.IntentForResult album = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(scan).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Writes the bitmap as a PNG, where the quality 100 is ignored because PNG is lossless, and
     * returns the same file so a call can pass it straight on.
     */
    private static File save(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
