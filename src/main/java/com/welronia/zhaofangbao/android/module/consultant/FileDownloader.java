/*
 * Downloads one URL through the system DownloadManager into the app's external Downloads folder
 * and reports the outcome to an optional DownloadCallback. The calls go in this order: construct,
 * optionally setCallback (which returns this for chaining), then start(). start() enqueues the
 * request, records downloadId and filePath, and registers a receiver for completion broadcasts.
 * The receiver reads the status for that id from the same fields, then calls onSuccess with
 * filePath or onError.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class FileDownloader {
    private String url;
    private DownloadManager downloadManager;
    private Context context;
    private long downloadId;
    private DownloadCallback callback;
    private String fileName;
    private String filePath;

    public FileDownloader(Context context, String url) {
        // The name is the URL's last path segment without its query, so "a/b/report.pdf?x=1" gives
        // "report.pdf".
        this(context, url, fileNameFromUrl(url));
    }

    public FileDownloader(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    public FileDownloader setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        //在通知栏中显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(fileName);
        request.setDescription("文件正在下载中......");
        request.setVisibleInDownloadsUi(true);
        // getExternalFilesDir is app-specific storage, so on API 19 and later no storage
        // permission is needed to write there.
        File outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        request.setDestinationUri(Uri.fromFile(outputFile));
        // filePath is kept so the receiver can pass it to onSuccess.
        filePath = outputFile.getAbsolutePath();
        // 获取下载任务id
        if(downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            if(callback != null) {
                // onPrepare runs before enqueue, and only when a DownloadManager was obtained.
                callback.onPrepare();
            }
            // A later start() overwrites downloadId, so the receiver then follows only the newest
            // download.
            downloadId = downloadManager.enqueue(request);
        }
        //注册广播接收者，监听下载状态
        context.registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    /**
     * Runs on any completed download, looks up only this instance's id, and unregisters once
     * it reaches SUCCESSFUL or FAILED or its row is gone. Paused, pending or running leave it registered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            //获取下载信息
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            // An empty cursor, such as for a removed download, unregisters the receiver.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (callback != null) {
                            // filePath is the destination set in start(), not a path read from the
                            // cursor.
                            callback.onSuccess(filePath);
                        }
                        cursor.close();
                        context.unregisterReceiver(receiver);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        if (callback != null) {
                            // On failure the callback receives a generic Exception; the reason
                            // column of the download is not read.
                            callback.onError(new Exception("下载失败"));
                        }
                        cursor.close();
                        context.unregisterReceiver(receiver);
                        break;
                }
            } else {
                context.unregisterReceiver(receiver);
            }
            cursor.close();
        }
    };

    private static final String fileNameFromUrl(String url) {
        // With no slash, lastIndexOf returns -1 and the whole URL is kept. A URL ending in "/"
        // yields an empty name.
        String tempPath = url.substring(url.lastIndexOf("/") + 1);
        // Cuts the segment at the first "?" if there is one, otherwise keeps it whole.
        return tempPath.substring(0,tempPath.indexOf("?") == -1 ? tempPath.length() : tempPath.indexOf("?"));
    }

    public interface DownloadCallback {
        void onPrepare();
        void onSuccess(String filePath);
        void onError(Throwable error);
    }
}
