package com.welronia.zhaofangbao.android.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 上传前把位图压成 JPEG 字节：从质量90开始，每次降10，直到不超过 MAX_KB 或质量到10。
 */
public class BitmapUtils {
    /**
     * Integer division by 1024 lets sizes up to 513023 bytes pass, since 513023 / 1024 is 500.
     */
    static final int MAX_KB = 500;

    public static byte[] compressToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // At most nine encodes, at quality 90 down to 10. If quality 10 is still too large, that
        // result is returned anyway.
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            // Clears the previous attempt so only the last encoding is returned.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * compressBitmap and bitmapToBytes are plain aliases of compressToBytes.
     */
    public static byte[] compressBitmap(Bitmap bitmap) {
        return compressToBytes(bitmap);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return compressToBytes(bitmap);
    }
}
