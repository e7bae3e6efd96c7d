/*
 * Gives a Uri that another app can open for a file: a FileProvider content Uri from Android 7.0
 * (API 24), where shared file Uris throw, and a plain file Uri before that.
 */
package com.welronia.ui.menu;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 给相机等外部应用的文件 Uri: 7.0 起经由 FileProvider
 */
public class FileUriHelper {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.welronia.zhaofangbao.android.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
