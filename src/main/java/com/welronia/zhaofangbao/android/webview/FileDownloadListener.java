/*
 * Turns each WebView download into a system DownloadManager request. The file is saved under the
 * app's external files Downloads folder, with a name guessed from the URL, Content-Disposition and
 * MIME type. One shared instance serves every WebView through getInstance.
 */
package com.welronia.zhaofangbao.android.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.welronia.zhaofangbao.android.App;

public class FileDownloadListener implements DownloadListener {

	private DownloadManager downloadManager;
	private static final DownloadListener INSTANCE = new FileDownloadListener();

	public static DownloadListener getInstance() {
		return INSTANCE;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
					String mimeType, long contentLength) {
		downloadManager = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setMimeType(mimeType);
		request.setVisibleInDownloadsUi(true);
		request.setDestinationInExternalFilesDir(App.getInstance(), Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
		// The notification shows while downloading and stays after completion.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		downloadManager.enqueue(request);
	}

}
