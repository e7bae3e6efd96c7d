/*
 * Checks that a photo handed back to the finance form is recompressed before upload. A 4000×3000
 * noisy JPEG goes in through onActivityResult, and the test waits for the backend log to show an
 * upload for the HOUSEKEEPER form type. It then downloads the stored file from the recorded
 * /files/ path. The file must be a JPEG that is smaller in bytes, narrower than the source and
 * still 4:3.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 金融师入驻选的照片先经 Luban 压小再上传：传到后台的是缩了尺寸、更小的 JPEG */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinanceFormImageCompressTest {

    @Test
    public void uploadsTheCompressedPhoto() throws Exception {
        TestBackend.start();
        FinanceFormActivity form = Robolectric.buildActivity(FinanceFormActivity.class).setup().get();
        File photo = photo(form.getCacheDir(), 4000, 3000);

        // Only requests logged after this count are scanned, so nothing logged before the photo is
        // handed over can satisfy the wait.
        int before = TestBackend.server().received().size();
        form.onActivityResult(form.requestCodeSecond, 0, new Intent().putExtra("IMGPATH", photo.getAbsolutePath()));
        Pattern upload = Pattern.compile("uploadPicAndIdentify .*file=http://[^/]+(/files/[^,}]+)");
        // A one-element array lets the lambda pass the matched path out.
        String[] path = new String[1];
        TestBackend.await(() -> {
            List<String> received = TestBackend.server().received();
            for (String r : received.subList(before, received.size())) {
                Matcher m = upload.matcher(r);
                // Keeps a match only when the same logged request also carries
                // formType=HOUSEKEEPER; a later match overwrites an earlier one.
                if (m.find() && r.contains("formType=HOUSEKEEPER")) path[0] = m.group(1);
            }
            return path[0] != null;
        });

        byte[] sent = read(new URL(TestBackend.server().baseUrl() + path[0]));
        // If the uploaded file is not smaller, the message shows both byte counts.
        assertTrue(sent.length + " < " + photo.length(), sent.length < photo.length());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the header, that is the dimensions and MIME type, without decoding pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(sent, 0, sent.length, size);
        assertEquals("image/jpeg", size.outMimeType);
        assertTrue(size.outWidth < 4000);
        // Width×3 equals height×4 only for a 4:3 image. For example, 1920×1440 gives 5760 on both
        // sides, so the source's aspect ratio survived scaling.
        assertEquals(size.outWidth * 3, size.outHeight * 4);
    }

    /** 一张满是噪点的大照片（JPEG 压不小） */
    private static File photo(File dir, int width, int height) throws Exception {
        // Fills every pixel with opaque random colour from a fixed seed, so each run writes the
        // same file. Noise compresses poorly, so the quality-95 source stays large.
        int[] pixels = new int[width * height];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File file = new File(dir, "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Copies the whole response body into memory in 8 KB chunks until read reports end of stream.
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
