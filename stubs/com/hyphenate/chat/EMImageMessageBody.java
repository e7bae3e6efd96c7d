// Stand-in for the Hyphenate (Easemob) IM SDK: EMImageMessageBody.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
    }

    /** 不另做缩略图: 缩略图地址即原图地址 */
    public String getThumbnailUrl() {
        return getRemoteUrl();
    }
}
