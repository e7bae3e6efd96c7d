/*
 * Signs in, prepares external storage and permissions, then starts the signature screen for a
 * result from a plain caller activity. A four-point touch stroke is drawn on the pad and the
 * confirm button is tapped. The test then waits until the screen finishes with its result code and
 * an uploaded file address in the src extra.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-signature: what is drawn is uploaded and its address handed back to the page that asked (the H5 bridge) */
@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

    @Test
    public void signAndHandBack() {
        TestBackend.signIn("13800000703");
        // 设备上的相册目录与存储权限
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        // Storage read and write permissions are granted on the application shadow before the
        // screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start() launches the screen for a result, so the request is read with
        // getNextStartedActivityForResult.
        SignatureActivity.start(caller);
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        SignatureActivity page = Robolectric.buildActivity(SignatureActivity.class, asked.intent).setup().get();
        View pad = page.findViewById(R.id.signature_view);
        int[][] stroke = {{20, 20}, {60, 40}, {100, 30}, {140, 60}};
        for (int k = 0; k < stroke.length; k++) {
            // For the four points, index 0 is ACTION_DOWN, index 3 is ACTION_UP and indices 1 and
            // 2 are ACTION_MOVE, forming one continuous stroke.
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 20 ms from the shared down time 0, giving 0, 20, 40 and 60 ms.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, k * 20, action, stroke[k][0], stroke[k][1], 0));
        }
        Ui.click(page, R.id.tv_signature_enter);
        TestBackend.await(page::isFinishing);
        // The result code and the src extra are what the screen hands back to its caller; the
        // address contains the backend's /files/ path.
        assertEquals(9974, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getStringExtra("src").contains("/files/"));
    }
}
