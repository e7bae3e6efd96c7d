/*
 * Handles page navigation for a keyed WebView. URLs using the mailto, geo, tel and smsto schemes,
 * along with the listed app schemes, are sent to external activities instead of loading, and other
 * URLs fall through to the default handling. Page start and finish update the optional
 * CommonWebViewActivity (title bar and current URL). Page finish and request interception are
 * handed to SonicWebHelper. Visited-history updates are posted to the main looper and dispatched
 * through CallbackRegistry under the key given to the keyed constructor.
 */
package com.welronia.zhaofangbao.android.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welronia.common.base.WebTouchListener;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.webview.callback.CallbackRegistry;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.welronia.zhaofangbao.android.webview.sonic.SonicWebHelper;

public class ExtWebViewClient extends WebViewClient implements WebTouchListener {

	private static final String TAG = "ExtWebViewClient";
	private String key;

	public ExtWebViewClient() {
		super();
	}

	private void postMessage(JsParams message) {
		handler.post(new ClientCallbackTask(message));
	}

	private void postMessage(JsParams message, Object payload) {
		handler.post(new ClientCallbackTask(message, payload));
	}

	@Override
	public boolean onWebTouch(JsParams message) {
		return false;
	}

	@Override
	public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		Logger.debug("-=-," + "doUpdateVisitedHistory-->:" + "url = " + url);
		super.doUpdateVisitedHistory(view, url, isReload);
		// Posting through the main-looper handler delivers the event on the main thread; the
		// message carries the URL as its first value.
		this.postMessage(new JsParams("doUpdateVisitedHistory").setFirstValue(url));
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Logger.debug("-=-," + "onPageFinished--" + "url = " + url);

		// The activity is optional; without one the finished URL is not recorded.
		if (activity != null) {
			activity.currentUrl = url;
		}

		SonicWebHelper.notifyPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Logger.debug("-=-," + "onPageStarted-" + "-url = " + url);

		// Pages outside these two fixed prefixes get an empty title with only a back icon; when no
		// activity is set, such pages return before super.onPageStarted runs.
		if (!url.startsWith("http://203.0.113.10:19000") && !url.startsWith("https://h5.app.example")) {
			if (activity == null) {
				return;
			}
			activity.setTitleBarText(null, "", null, activity.getResources().getDrawable(R.drawable.nav_back), null);
		}

		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// A null response from the helper lets the WebView fetch the resource itself.
		WebResourceResponse response = SonicWebHelper.interceptRequest(view, request);
		if (null == request) {
			return super.shouldInterceptRequest(view, request);
		}

		return response;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// These schemes are handled by another app; returning true stops the WebView from trying
		// to load them.
		if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") || url.startsWith("smsto:")) {
			openExternalUrl(url);
			return true;
		}

		try {
			if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://")
					|| url.startsWith("tel://")) {
				// FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
				// application context, not from an activity.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				App.getInstance().startActivity(intent);
				return true;
			}
		} catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
			e.printStackTrace();
			// Returning false hands the URL back to the WebView.
			return false;
		}

		return super.shouldOverrideUrlLoading(view, url);
	}

	/**
	 * Last URL seen by the request-based overload; the string overload does not update it.
	 */
	public String url;

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		Uri uri = request.getUrl();
		// Same routing as the string overload, which older WebViews call instead of this one.
		url = uri.toString();

		Logger.debug("-=-," + "shouldOverrideUrlLoading---" + url);
		if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") || url.startsWith("smsto:")) {
			openExternalUrl(url);
			return true;
		}

		try {
			if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://")
					|| url.startsWith("tel://")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				App.getInstance().startActivity(intent);
				return true;
			}
		} catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
			e.printStackTrace();
			return false;
		}

		return super.shouldOverrideUrlLoading(view, request);
	}

	private class ClientCallbackTask implements Runnable {

		JsParams message;

		Object payload;

		public ClientCallbackTask(JsParams message) {
			this.message = resolveMessage(message);
		}

		public ClientCallbackTask(JsParams message, Object payload) {
			this.message = resolveMessage(message);
			this.payload = payload;
		}

		private JsParams resolveMessage(JsParams message) {
			if (null == message) {
				return JsParams.EMPTY;
			}
			return message;
		}

		@Override
		public void run() {
			// Each message, including JsParams.EMPTY for a null input, is dispatched under the
			// outer client's key.
			CallbackRegistry.getInstance().dispatchCallback(key, message);
		}
	}

	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Registers this instance so the registry can reach it by key; the no-argument constructor
	 * skips registration and leaves key null.
	 */
	public ExtWebViewClient(String key) {
		this.key = key;
		CallbackRegistry.getInstance().registerWebViewClient(key, this);
	}

	public void setActivity(CommonWebViewActivity activity) {
		this.activity = activity;
	}

	private CommonWebViewActivity activity;

	private void openExternalUrl(String url) {
		// Any URL containing the text "null", such as tel:null, is dropped without opening
		// anything.
		if (url.contains("null")) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			// When no installed app handles the URL, startActivity throws
			// ActivityNotFoundException, which is logged so the caller still returns true.
			App.getInstance().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
