/*
 * Reads image dimensions without decoding pixels, saves bitmaps as PNG files in an images folder
 * under the app cache, scales bitmaps to a target width, and turns file or media-store URIs into
 * filesystem paths. getImageRatio builds on getImageSize; the other methods work on their own.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.welronia.zhaofangbao.android.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件工具
 */
public class ImageFileUtils {

    /** 只读文件头得到 {宽, 高}，读不到为 {0, 0} */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is parsed, so no pixel memory is allocated. decodeFile returns null, and
        // the size is written into outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A failed decode leaves the sizes negative, so they are clamped to 0, which getImageRatio
        // treats as a missing image.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** 高宽比，如 1000x5000 得到 5.0；宽为0时为0 */
    public static float getImageRatio(String path) {
        int[] size = getImageSize(path);
        return size[0] == 0 ? 0 : (float) size[1] / size[0];
    }

    /**
     * 保存为缓存目录下的 PNG，返回路径。
     */
    public static String saveBitmap(Bitmap bitmap) throws IOException {
        File dir = new File(App.getInstance().getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current time in milliseconds, so each call normally gets a new file in
        // the shared images folder.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            // Closing in finally releases the file even when compress or flush throws; the
            // exception still reaches the caller.
            out.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * 等比缩放到 newWidth 宽，height 是原图高度。
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int height) {
        if (bitmap.getWidth() == newWidth) return bitmap;
        // The product is computed in long so large sizes cannot overflow int. For example, height
        // 800 with bitmap width 400 and newWidth 200 gives 800 × 200 / 400 = 400; the result is
        // never below 1.
        int newHeight = Math.max(1, (int) ((long) height * newWidth / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * file:// 直接取路径；content:// 查询媒体库的 DATA 列，查不到返回 null。
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return inside the try block.
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
