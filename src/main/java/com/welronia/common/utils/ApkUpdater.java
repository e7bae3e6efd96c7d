/*
 * Downloads an update APK into a fixed folder on external storage, checks that it declares this
 * app's package name and carries the same signing certificates as the installed app, then hands it
 * to the system installer. downloadApk builds the target path, deletes stale copies, reports
 * progress to a notification and an optional dialog, and starts the download. The observer's
 * onNext runs the signature check, stores the saved path in preferences and calls installApk. The
 * caller hears the outcome through a Handler that passes message code 4 (error or mismatch) or 5
 * (ready) as the 'which' argument of the supplied click listener.
 */
package com.welronia.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.welronia.zhaofangbao.android.widget.DownloadNotification;
import com.welronia.zhaofangbao.android.widget.DownloadProgressDialog;

import app.download.DownloadProgressListener;
import app.download.FileDownloader;
import app.prefs.GlobalSPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class ApkUpdater {

    private static final String apkDir ="/SmartEstateHouse/updateApk/";
    private static final String apkFileBaseName="SmartEstateHouse";
    /**
     * Overwritten on every downloadApk call; the download callback reads it again when it stores
     * the finished path in preferences.
     */
    private static String apkFilePath="";


    private static void  installApk(Context context,File file) {
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri apkUri=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri= FileProvider.getUriForFile(context, "com.welronia.zhaofangbao.android.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
             apkUri = Uri.fromFile(file);
        }
        intent.setDataAndType(apkUri,
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Returns true only when the archive parses, has at least one signature, declares the running
     * app's package name, and its signatures equal the installed app's as unordered sets, so order
     * and duplicates are ignored. A parse failure or a failed lookup of the installed package
     * gives false.
     */
    private static boolean hasSameSignature(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName))
            return false;
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * newVersion becomes part of the file name: "2.1" gives SmartEstateHouse_2.1.apk under
     * /SmartEstateHouse/updateApk/ on external storage. showDialog picks a progress dialog over a
     * toast, and onClickListener may be null.
     */
    public static void downloadApk(final Context context, String apkUrl,final String newVersion,boolean showDialog,final DialogInterface.OnClickListener onClickListener){

        // The Handler binds to the calling thread's Looper, so this method must run on a thread
        // that has one. The listener gets a null dialog and the message code as 'which'.
        final Handler handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (onClickListener!=null)
                    onClickListener.onClick(null,msg.what);
                return false;
            }
        });

        apkFilePath = apkDir+apkFileBaseName+"_"+newVersion+".apk";

       String oldUrl= GlobalSPUtils.getString("UPDATE_APK_URL_KEY");
        // If an earlier successful download stored this same path, that file is removed before the
        // new download starts.
        if (TextUtils.equals(apkFilePath,oldUrl)){
            File file=new File(Environment.getExternalStorageDirectory(), apkFilePath);
            if (file.exists())
                file.delete();
        }

        final DownloadProgressDialog dialog;
        if (showDialog)
             dialog = new DownloadProgressDialog(context);
        else {
            Toast.makeText(context,"正在下载更新",Toast.LENGTH_LONG).show();
            dialog=null;
        }

        final DownloadNotification notification = new DownloadNotification(context);
        DownloadProgressListener progressListener = new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesRead, long contentLength, boolean done) {
                // Integer percent: 512000 of 1024000 bytes gives 50. Updates at 0 percent are
                // skipped, so nothing moves until the first full percent arrives.
                int progress = (int) (bytesRead * 100 / contentLength);
                Logger.logInfo("progress---" + progress);
                if (progress > 0) {
                    if (notification != null) {
                        notification.updateProgress(progress);
                    }
                    if (dialog != null) {
                        dialog.updateProgress(progress);
                    }
                }
            }
        };
        // The directory is created before the download so the target file can be written.
        File dir = new File(Environment.getExternalStorageDirectory(), apkDir);
        if (!dir.exists())
            dir.mkdirs();
        final File apkFile = new File(Environment.getExternalStorageDirectory(), apkFilePath);
        // Any existing file at the target path is deleted so the download starts from an empty
        // file.
        if (apkFile.exists())
            apkFile.delete();
        String host = StorageUtils.getUrlHost(apkUrl);
        FileDownloader fileDownloadService = new FileDownloader(host, progressListener);
        fileDownloadService.download(apkUrl, apkFile, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // onNext is treated as the finished download. On a signature mismatch the file is
                // deleted and the dialog dismissed, code 4 is sent, nothing is stored and nothing
                // is installed.
                if (!hasSameSignature(context, apkFile)) {
                    apkFile.delete();
                    Logger.logError("progress---: package signature mismatch");
                    if (dialog != null)
                        dialog.dismiss();
                    handler.sendEmptyMessage(4);
                    return;
                }
                if (notification != null) {
                    notification.postInstallReady(apkFile.getPath());
                }
                if (dialog != null) {
                    dialog.postCompleted(apkFile.getPath());
                }
                // Code 5 is sent and the path is stored before the installer starts, so both
                // happen even if the installer screen is cancelled.
                handler.sendEmptyMessage(5);
                GlobalSPUtils.setString("UPDATE_APK_URL_KEY",apkFilePath);
                installApk(context,apkFile);

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Logger.logError("progress---:" + e.getMessage());
                if (dialog != null)
                    dialog.dismiss();
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
