/*
 * Bridges WebView chrome events for one keyed page to the host through CallbackRegistry: the keyed
 * constructor registers this instance, and requests go out as JsParams dispatched under that key.
 * Picking a file takes two steps. A chooser request stores the WebView's pending callback and
 * dispatches "show_file_chooser". The host then returns the activity result through onWebTouch,
 * which delivers the URIs and clears the callback. Progress and fullscreen video events go to
 * listeners set through the chainable setters, and onReceivedTitle keeps the current page title in
 * the public title field.
 */
package com.welronia.zhaofangbao.android.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.welronia.common.base.WebTouchListener;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.webview.callback.CallbackRegistry;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.welronia.zhaofangbao.android.webview.jsbridge.CustomViewListener;
import com.welronia.zhaofangbao.android.webview.jsbridge.ProgressListener;

import app.util.AppConstants;

public class ExtWebChromeClient extends WebChromeClient implements WebTouchListener {

	private ProgressListener progressListener;

	private volatile ValueCallback<Uri> uploadMessage;
	private volatile ValueCallback<Uri[]> filePathCallback;

	public String title;

	private volatile CustomViewListener videoListener;

	public ExtWebChromeClient() {
		super();
		Logger.info("ExtWebChromeClient--->:create:" + "id = " + toString());
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// 只给本站H5页面定位
		callback.invoke(origin, Uri.parse(AppConstants.H5_BASE_URL).getHost().equalsIgnoreCase(Uri.parse(origin).getHost()), false);
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public void onHideCustomView() {
		Logger.info("ExtWebChromeClient--->:onHideCustomView:" + "id = " + toString());
		// Listener failures are caught and logged so an error in the video UI does not propagate
		// out of the WebView callback.
		try {
			if (videoListener != null) {
				videoListener.onHideCustomView();
			}
		} catch (Exception e) {
			Logger.info("-=-," + "onHideCustomView:" + "id = " + e.getMessage());
		}
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (progressListener != null) {
			progressListener.onProgressChanged(view, newProgress);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// The title is read from the current back-forward entry rather than the title argument,
		// and stays unchanged when the list has no current item.
		WebHistoryItem item = view.copyBackForwardList().getCurrentItem();
		if (item != null) {
			this.title = item.getTitle();
			Logger.info("onReceivedTitle---------" + item.getTitle());
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
					 WebChromeClient.FileChooserParams fileChooserParams) {
		Logger.debug("onShowFileChooser called ");
		// A callback that is still pending is answered with null before the new request, so the
		// earlier chooser is closed and no callback is left unanswered.
		if (this.filePathCallback != null) {
			this.filePathCallback.onReceiveValue(null);
			this.filePathCallback = null;
		}

		// The callback is stored on the main thread inside ChromeCallbackTask, not here; returning
		// true tells the WebView the app will answer the callback later.
		postMessage(new JsParams("show_file_chooser"), filePathCallback);
		return true;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
		Logger.info("ExtWebChromeClient--->:onShowCustomView:" + "id = " + toString() + " call id = "
				+ customViewCallback.toString());
		try {
			if (videoListener != null) {
				videoListener.onShowCustomView(view, customViewCallback);
			}
		} catch (Exception e) {
			Logger.info("-=-," + "onShowCustomView:" + "id = " + e.getMessage());
		}
	}

	/**
	 * Runs on the main looper; a null message becomes JsParams.EMPTY so run can read its key
	 * without a null check.
	 */
	private class ChromeCallbackTask implements Runnable {

		JsParams message;
		Object payload;

		public ChromeCallbackTask(JsParams message) {
			this.message = resolveMessage(message);
		}

		public ChromeCallbackTask(JsParams message, Object payload) {
			this.message = resolveMessage(message);
			this.payload = payload;
		}

		private JsParams resolveMessage(JsParams jsParams) {
			if (null == jsParams) {
				return JsParams.EMPTY;
			}
			return jsParams;
		}

		@Override
		public void run() {
			// A file chooser request keeps the callback until the result comes back through onWebTouch
			if ("show_file_chooser".equals(message.getKey())) {
				filePathCallback = (ValueCallback<Uri[]>) payload;
				requestFileChooser();
			} else {
				// Any message other than the file chooser request is dispatched as is under this
				// client's key.
				CallbackRegistry.getInstance().dispatchCallback(key, message);
			}
		}
	}

	/**
	 * Registry key used by every dispatch; only the keyed constructor sets it and registers this
	 * instance, so with the no-argument constructor it stays null.
	 */
	private volatile String key;

	public ExtWebChromeClient(String key) {
		super();
		Logger.info("ExtWebChromeClient--->:create:" + "id = " + toString() + " key = " + key);
		this.key = key;
		CallbackRegistry.getInstance().registerWebChromeClient(key, this);
	}

	private Handler handler = new Handler(Looper.getMainLooper());

	public ExtWebChromeClient setProgressListener(ProgressListener listener) {
		this.progressListener = listener;
		return this;
	}

	public ExtWebChromeClient setVideoListener(CustomViewListener listener) {
		Logger.info("ExtWebChromeClient--->:addExtWebViewVideo:" + "id = " + listener.toString());
		this.videoListener = listener;
		return this;
	}

	@Override
	public boolean onWebTouch(JsParams message) {

		String key = message.getKey();
		Logger.debug("callback = " + message.getKey());
		if ("show_file_chooser".equals(key)) {
			Intent intent = (Intent) message.getParcelable();
			int resultCode = message.getFirstInt();

			// On Lollipop and later a result with no pending callback is ignored, for example a
			// second delivery after the first one cleared it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && filePathCallback == null) {
				return false;
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// parseResult turns the result code and intent into URIs; a cancelled result
				// yields null, which still closes the WebView's request before the callback is
				// cleared.
				Uri[] uris = FileChooserParams.parseResult(resultCode, intent);
				filePathCallback.onReceiveValue(uris);
				filePathCallback = null;
			} else if (uploadMessage == null) {
				return false;
			} else {
				// Pre-Lollipop path: only an OK result that carries an intent passes on its data
				// URI; anything else sends null.
				Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
				uploadMessage.onReceiveValue(result);
				uploadMessage = null;
			}
		} else if ("hide_custom_view".equals(key)) {
			onHideCustomView();
		}
		// Every path, handled or not, returns false.
		return false;
	}

	/**
	 * Pre-Lollipop entry points: unlike onShowFileChooser they store the callback and dispatch at
	 * once on the calling thread, first answering any pending callback with null.
	 */
	protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
		if (uploadMessage != null) {
			uploadMessage.onReceiveValue(null);
			uploadMessage = null;
		}
		uploadMessage = uploadMsg;
		CallbackRegistry.getInstance().dispatchCallback(key, new JsParams("show_file_chooser"));
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		if (uploadMessage != null) {
			uploadMessage.onReceiveValue(null);
			uploadMessage = null;
		}
		uploadMessage = uploadMsg;
		CallbackRegistry.getInstance().dispatchCallback(key, new JsParams("show_file_chooser"));
	}

	/**
	 * Sends the chooser request to the host under this client's key; the result is always true.
	 */
	private boolean requestFileChooser() {
		CallbackRegistry.getInstance().dispatchCallback(key, new JsParams("show_file_chooser"));
		return true;
	}

	private void postMessage(JsParams msg) {
		handler.post(new ChromeCallbackTask(msg));
	}

	private void postMessage(JsParams msg, Object payload) {
		handler.post(new ChromeCallbackTask(msg, payload));
	}

}
