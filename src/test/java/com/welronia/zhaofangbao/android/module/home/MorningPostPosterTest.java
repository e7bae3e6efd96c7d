/*
 * Checks the poster that MorningPostActivity makes for today's issue. After the make-post button
 * is tapped, the test waits for the dialog fragment tagged "mp" and reads the poster's file path
 * from its arguments. It compares that JPEG with the last PNG listed in the cache's images folder:
 * the JPEG must have the chosen width, the same aspect ratio and fewer bytes. The Gallery
 * provider, registered under the MediaStore authority, records the values inserted, so the test
 * can check the path handed to the gallery. Native graphics mode makes the bitmaps really encode
 * and decode.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 早报海报（Compressor）：画成的长图压成屏宽、质量 80 的 JPEG，比画出的原图小，弹窗里给的就是它 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class MorningPostPosterTest {

    @Test
    public void posterIsASmallerJpegAtScreenWidth() {
        TestBackend.start();
        // 目标版本 28 的应用在设备上按旧式存储运行，图库收下文件路径（Robolectric 自带的图库不收）
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MorningPostActivity.class).putExtra("id", "-1");
        MorningPostActivity post = Robolectric.buildActivity(MorningPostActivity.class, push).setup().get();
        // The issue has to be loaded, with 御湖公馆 among the screen's texts, before the poster is
        // drawn from it.
        TestBackend.await(() -> com.welronia.zhaofangbao.android.module.mine.Ui.texts(post).contains("御湖公馆"));

        post.findViewById(R.id.iv_make_post).performClick();
        // A one-element array lets the lambda store the fragment it finds, since a lambda cannot
        // assign a local variable.
        Fragment[] dialog = new Fragment[1];
        TestBackend.await(() -> (dialog[0] = post.getSupportFragmentManager().findFragmentByTag("mp")) != null);
        File poster = new File(dialog[0].getArguments().getString("path"));
        assertTrue(poster.getName().endsWith(".jpeg"));

        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only the size and MIME type, without
        // allocating pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(poster.getPath(), size);
        assertEquals("image/jpeg", size.outMimeType);
        // 画出的原图（缓存里的 PNG）：同高宽比，更大
        File[] drawn = new File(post.getCacheDir(), "images").listFiles((d, n) -> n.endsWith(".png"));
        // The PNG listed last is taken as the drawn original; its pixel size and byte length are
        // what the poster is measured against.
        File source = drawn[drawn.length - 1];
        BitmapFactory.Options full = new BitmapFactory.Options();
        full.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), full);
        // A picture at least 10 times taller than it is wide targets 750 px, at least 5 times
        // targets 900 px, and anything else targets the screen width. For example, 1080x12000 is
        // about 11.1 times taller than wide, so the target is 750.
        int width = full.outHeight >= full.outWidth * 10 ? 750 : full.outHeight >= full.outWidth * 5 ? 900 : DeviceUtils.getScreenWidth(post);
        // The poster is never scaled up: a 600 px wide source with a 750 target stays 600 wide.
        assertEquals(Math.min(width, full.outWidth), size.outWidth);
        // The height scales with the width, so the ratio must match within 0.01; 1080x12000 scaled
        // to 750 wide comes out at about 8333 high.
        assertEquals((double) full.outHeight / full.outWidth, (double) size.outHeight / size.outWidth, 0.01);
        // If the check fails, the message shows both byte counts.
        assertTrue(poster.length() + " < " + source.length(), poster.length() < source.length());
        // The gallery insert must carry the poster's own path in the DATA column.
        assertEquals(poster.getPath(), gallery.added.getAsString(MediaStore.Images.ImageColumns.DATA));
    }

    /**
     * A minimal provider that keeps only the last ContentValues passed to insert; query and
     * getType return null, and delete and update report no rows.
     */
    public static class Gallery extends ContentProvider {
        ContentValues added;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            added = values;
            // Returns the given URI with "1" appended as the new row's URI.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as successfully created.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
