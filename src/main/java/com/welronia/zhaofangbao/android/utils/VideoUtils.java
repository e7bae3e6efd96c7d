/*
 * Gets a cover frame from a video and saves it as a JPEG in the cache, and copies a picked video
 * into the cache as the upload file. The copy runs on a background thread and reports each step,
 * completion and failure through a main-looper Handler.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 视频工具：取封面帧、准备上传文件。
 */
public class VideoUtils {

    public interface ProgressListener {
        /**
         * 进行中 path 为 null，progress 为 0 到 1；完成时 path 为输出文件。
         */
        void onProgress(float progress, String path);

        /** 读不出视频或写不了缓存：不再有进度和完成 */
        void onFailure();
    }

    /** 取 intent.getData() 指向的视频第一帧存为 JPEG，返回路径；取不到返回 null */
    public static String saveVideoFrameFromIntent(Context context, Intent intent) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = intent.getData();
            if (uri == null) return null;
            // Without a scheme the URI is read as a plain path; other URIs go through the
            // context's content resolver.
            if (uri.getScheme() == null) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            // A null frame gives a null result through saveFrame, and so does any exception from
            // the retriever.
            return saveFrame(context, retriever.getFrameAtTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The retriever is released on every path, including the early return when the intent
            // has no data.
            release(retriever);
        }
    }

    public static String saveVideoFrame(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return saveFrame(context, retriever.getFrameAtTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            release(retriever);
        }
    }

    public static void release(MediaMetadataRetriever retriever) {
        try {
            // Any exception from release is swallowed so it cannot replace the result already
            // returned from the caller's try block.
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    private static String saveFrame(Context context, Bitmap frame) throws Exception {
        if (frame == null) return null;
        // The name uses the current milliseconds and goes straight into the cache root, with no
        // subfolder.
        File file = new File(context.getCacheDir(), "video_cover_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            // Quality 80 trades some detail for a smaller cover file; the stream is closed even if
            // compress throws.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * 把选择页返回的视频复制到缓存目录作为上传文件（没有转码器，按原尺寸），
     * 复制中在主线程报告进度，完成后回调输出路径；失败时删掉复制了一半的文件，回调 onFailure。
     */
    public static void scaleVideo(final Activity activity, Intent data, final ProgressListener listener) {
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        // The picker's first selected item wins; the intent's data path is used only when the
        // picker returned nothing.
        final String source = medias != null && !medias.isEmpty() ? medias.get(0).getPath()
                : (data.getData() != null ? data.getData().getPath() : null);
        final Handler handler = new Handler(Looper.getMainLooper());
        if (source == null) {
            // With no source, failure is reported at once on the calling thread, and no thread is
            // started.
            listener.onFailure();
            return;
        }
        new Thread(() -> {
            File in = new File(source);
            File out = new File(activity.getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
            try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                // Clamping to 1 avoids division by zero: an empty file reads nothing and goes
                // straight to completion.
                long total = Math.max(in.length(), 1);
                long copied = 0;
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                    copied += len;
                    // For example, a 200 KB file in 64 KB chunks reports 0.32, 0.64, 0.96 and then
                    // 1.0 before the completion call.
                    final float progress = (float) copied / total;
                    // Each post is queued on the main looper in order, so progress always comes
                    // before the final callback.
                    handler.post(() -> listener.onProgress(progress, null));
                }
                // Completion repeats progress 1 but is the only call with a non-null path.
                handler.post(() -> listener.onProgress(1f, out.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
                // Try-with-resources has already closed both streams when this runs, so the
                // partial file is deleted after it is closed.
                out.delete();
                handler.post(listener::onFailure);
            }
        }).start();
    }
}
