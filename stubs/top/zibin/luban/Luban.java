// Stand-in for Luban (top.zibin.luban): decodes an image at a reduced sample size and writes it as a smaller JPEG.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_cache";

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files up to this many KB are returned as they are. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        /** Compresses one path at once; path names the file to compress. */
        public File get(String path) throws IOException {
            return compress(new File(path));
        }

        private File compress(File source) throws IOException {
            if (!source.exists()) {
                throw new IOException("file not found: " + source);
            }
            if (source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            options.inSampleSize = computeSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + source);
            }
            File dir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            FileOutputStream out = new FileOutputStream(target);
            try {
                // Quality 75 is used here, whereas Luban writes at 60 and also turns JPEGs upright
                // from their EXIF orientation.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
            } finally {
                out.close();
                bitmap.recycle();
            }
            // nothing gained: keep the original
            if (target.length() >= source.length()) {
                target.delete();
                return source;
            }
            return target;
        }

        /** Halves the size until the long side is under 1600 px. */
        private static int computeSize(int width, int height) {
            // This differs from Luban, which returns 1 below 1664 px, 2 below 4990 px, 4 below
            // 10240 px and otherwise the long side divided by 1280.
            int longSide = Math.max(width, height);
            int sampleSize = 1;
            while (longSide / sampleSize > 1600) {
                sampleSize *= 2;
            }
            return sampleSize;
        }
    }
}
