// Stand-in for PictureSelector 2.x: there is no gallery here; the selection is asked of the system picker and read back from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: 0 all, 1 image, 2 video, 3 audio. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The selection in a result Intent: the media list extra, else the single Uri a system picker returns. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<LocalMedia> list = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (list != null) {
            result.addAll(list);
        } else if (data.getData() != null) {
            result.add(fromUri(data.getData()));
        }
        return result;
    }

    /** A picked file: its path, and the size of a picture or the length of a video. */
    private static LocalMedia fromUri(Uri uri) {
        boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
        String path = isFile ? uri.getPath() : uri.toString();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        long duration = 0;
        if (isFile) {
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = value == null ? 0 : Long.parseLong(value);
                    retriever.release();
                } catch (Exception e) {
                    duration = 0;
                }
            }
        }
        return new LocalMedia(path, duration, Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }

    Activity getActivity() {
        return mActivity.get();
    }
}
