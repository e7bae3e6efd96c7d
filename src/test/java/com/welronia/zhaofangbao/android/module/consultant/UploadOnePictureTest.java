/*
 * Robolectric test of the upload wizard's first screen against the in-process test backend. The
 * test opens UploadOneActivity from a plain host activity and clicks the overview slot, which must
 * start a content picker for images. It returns a generated 800×600 PNG, waits for the backend's
 * received log to show the stored file's URL, then downloads that file to check it was uploaded at
 * half size. Finally it delivers a 61-second video as a result and expects the refusal message on
 * screen.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 顾问上传资料（PictureSelector）：点总览图位打开系统图片选择，选回的照片按一半尺寸上传；超过 60 秒的视频不收 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadOnePictureTest {

    @Test
    public void pickedPhotoIsUploadedAndLongVideoRefused() throws Exception {
        TestBackend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UploadOneActivity.start(host, "release");
        // Robolectric only records the intent the host started, so the test builds the activity
        // itself from that recorded intent.
        UploadOneActivity upload = Robolectric.buildActivity(UploadOneActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView overview = upload.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at 1080 pixels wide so that getChildAt(0)
        // returns a bound slot view that can be clicked.
        overview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        overview.layout(0, 0, 1080, 1920);
        overview.getChildAt(0).findViewById(R.id.picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        File photo = new File(upload.getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The source is 800×600, so the half-size upload checked below must come out at
            // 400×300.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Captures only the path part of the uploaded URL. The server puts a numeric prefix and a
        // dash before the original name "room.png", so the path can be replayed against baseUrl
        // whatever host was logged.
        Pattern sent = Pattern.compile("file=http://[^/]+(/files/[0-9]+-room\\.png)");
        // A one-element array lets the lambda keep the match, because locals a lambda captures
        // must be effectively final.
        String[] path = new String[1];
        // The condition turns true only once the received log contains a matching file URL. The
        // first match found is kept.
        TestBackend.await(() -> {
            Matcher m = sent.matcher(TestBackend.server().received().toString());
            if (m.find()) path[0] = m.group(1);
            return path[0] != null;
        });
        byte[] bytes = read(new URL(TestBackend.server().baseUrl() + path[0]));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds the decode fills only outWidth and outHeight and builds no
        // bitmap, which is all the size check needs.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
        // 800 / 2 = 400 and 600 / 2 = 300.
        assertEquals(400, size.outWidth);
        assertEquals(300, size.outHeight);

        // 区位视频：选回 61 秒的视频
        File video = new File(upload.getCacheDir(), "area.mp4");
        // An empty file is enough, because the shadow retriever answers the duration by path and
        // does not read the file.
        assertTrue(video.createNewFile());
        // 61000 ms is 61 s, one second over the 60-second limit named in the expected message.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
        // The result goes straight to onActivityResult with request code 1, with no picker launch
        // recorded first.
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // Runs the main-looper work posted while the result was handled, so the message is on
        // screen before the texts are read.
        shadowMainLooper().idle();
        assertTrue(com.welronia.zhaofangbao.android.module.mine.Ui.texts(upload).contains("时间大于60s，请重新录制"));
    }

    /**
     * Reads the whole stream into memory in 8 KB chunks. The loop ends when read returns -1 at the
     * end of the stream, and try-with-resources closes the stream even if a read fails.
     */
    private static byte[] read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
