// Stand-in for the Hyphenate (Easemob) IM SDK: EMFileMessageBody (attachment kept as a local file).
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    private final Uri localUri;
    /**
     * This stays empty until store() finds the local file, and nothing is uploaded here.
     */
    private String remoteUrl = "";

    EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalUrl() {
        return localUri == null ? "" : localUri.getPath();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** 没有文件服务器: 附件留在本地, 其地址即本地文件的 URI */
    void store() {
        String path = localUri == null ? null : localUri.getPath();
        if (remoteUrl.isEmpty() && path != null && new File(path).exists()) {
            remoteUrl = Uri.fromFile(new File(path)).toString();
        }
    }

    boolean hasLocalFile() {
        String path = localUri == null ? null : localUri.getPath();
        return path != null && new File(path).exists();
    }
}
