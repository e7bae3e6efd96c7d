/*
 * Shows an ongoing notification with a custom progress bar during an update download, then turns
 * it into a tap-to-install notification. updateProgress and postInstallReady only post messages to
 * a Handler on the constructing thread's Looper. That Handler then calls showProgress or
 * showInstallNotification, so the calls may come from a worker thread. Every notify reuses one id,
 * replacing the same entry.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.RemoteViews;

import com.welronia.zhaofangbao.android.R;

import java.io.File;

public class DownloadNotification {

    private Context context;

    private NotificationManager notificationManager;

    private Notification notification;

    /**
     * A single id, so each notify replaces the same entry and cancelNotification removes it.
     */
    private int notificationId = 9907;

    private int maxProgress = 100;

    private int lastProgress = 0;

    /**
     * Message 1 carries the percent in arg1; message 2 carries the APK path in obj.
     */
    private final Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1: {// 更新进度条
                showProgress(msg.arg1);
                break;
            }
            case 2: {// 下载完成显示安装
                showInstallNotification((String) msg.obj);
                break;
            }
            default:
                break;
        }
        return false;
    });

    public DownloadNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.down_notification);
        contentView.setProgressBar(R.id.down_progress, 100, 0, false);
        contentView.setTextViewText(R.id.down_text_instructions, "更新下载中...");

        notification = new Notification(R.drawable.app_icon, "", System.currentTimeMillis());
        notification.contentView = contentView;
        // FLAG_NO_CLEAR keeps the user from swiping the notification away while downloading.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, notification);
    }

    public void updateProgress(int progress) {
        // Scales raw progress to a percent; for example, maxProgress 2048 and progress 512 give
        // 25. Only increases are posted, so setMaxProgress must come before the first update.
        int p = (int) (((double) progress / maxProgress) * 100D);
        if (lastProgress < p) {
            lastProgress = p;
            handler.sendMessage(handler.obtainMessage(1, p, 100));
        }
    }

    public void showProgress(int progress) {
        notification.contentView.setProgressBar(R.id.down_progress, 100, progress, false);
        notification.contentView.setTextViewText(R.id.down_text_instructions, "更新下载中...");
        notification.contentView.setTextViewText(R.id.down_text_progress, progress + "%");
        notificationManager.notify(notificationId, notification);
    }

    public void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void showInstallNotification(String installPath) {
        notification.contentView.setProgressBar(R.id.down_progress, 100, 100, false);
        notification.contentView.setTextViewText(R.id.down_text_instructions, "点击安装应用");
        notification.contentView.setTextViewText(R.id.down_text_progress, "100%");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Points an ACTION_VIEW intent at the APK file with the package-archive MIME type, and the
        // tap launches it.
        intent.setDataAndType(Uri.fromFile(new File(installPath)), "application/vnd.android.package-archive");
        notification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Assignment replaces the earlier flags, dropping FLAG_NO_CLEAR, so the finished
        // notification clears when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, notification);
    }

    public void postInstallReady(String path) {
        handler.sendMessage(handler.obtainMessage(2, path));
    }

}
