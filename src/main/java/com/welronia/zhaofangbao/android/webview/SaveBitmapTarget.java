/*
 * Glide target that writes a loaded bitmap to a timestamp-named JPEG in a fixed folder under
 * external storage. It shows a success or failure alert through the owning WebViewManager's
 * context. It then asks the media scanner to index the file.
 */
package com.welronia.zhaofangbao.android.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import app.notice.AppMsgUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SaveBitmapTarget extends SimpleTarget<Bitmap> {

    final WebViewManager webViewManager;

    SaveBitmapTarget(WebViewManager webViewManager) {
        this.webViewManager = webViewManager;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        // The whole image is compressed into memory at quality 100 before the file is opened.
        resource.compress(Bitmap.CompressFormat.JPEG, 100, outstr);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        // Names have one-second resolution, so two saves within the same second target the same
        // file and the later one overwrites the earlier.
        String curtime = dateFormat.format(curDate);
        File descFile = new File(Environment.getExternalStorageDirectory
                ().toString() + "/tencent/MicroMsg/WeiXin/", curtime + ".jpg");
        descFile.getParentFile().mkdirs();

        //create file
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(descFile);
            fout.write(outstr.toByteArray());
            fout.flush();
            fout.close();
            // The cast needs the manager's context to be an Activity, and that context must not
            // yet have been nulled by release.
            AppMsgUtils.showAlert((Activity) webViewManager.context, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppMsgUtils.showAlert((Activity) webViewManager.context, "保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ignored) {
                }
            }
            AppMsgUtils.showAlert((Activity) webViewManager.context, "保存失败");
        }
        // The scan broadcast is sent whether or not the write succeeded.
        Uri uri = Uri.fromFile(descFile);
        webViewManager.context.sendBroadcast(new Intent(Intent
                .ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

}
