// Stand-in for PictureSelector 2.x PictureSelectionModel: keeps the settings and asks the system picker for the media.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private int videoMaxSecond;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == 1 ? "image/*" : mimeType == 2 ? "video/*" : mimeType == 3 ? "audio/*" : "*/*");
        // The library's gallery leaves out longer videos; here the limit is only sent as a capture
        // extra.
        if (videoMaxSecond > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoMaxSecond);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
