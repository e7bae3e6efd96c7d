/*
 * Hands WebView file-upload requests to a FileChooserListener. onShowFileChooser passes the
 * multi-file callback to launchMultiChooser, and the three openChooser overloads all end in
 * launchChooser with a single-file callback.
 */
package com.welronia.zhaofangbao.android.common;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class UploadChromeClient extends WebChromeClient {

    public interface FileChooserListener {
        void launchChooser(ValueCallback<Uri> filePathCallback, String acceptType);

        void launchMultiChooser(ValueCallback<Uri[]> filePathCallback);
    }

    private FileChooserListener listener;

    public UploadChromeClient(FileChooserListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        listener.launchMultiChooser(filePathCallback);
        // Returning true tells WebView the callback is being handled, so the listener must later
        // call onReceiveValue on it.
        return true;
    }

    public void openChooser(ValueCallback<Uri> filePathCallback) {
        // With no accept type given, an empty string is passed on.
        openChooser(filePathCallback, "");
    }

    public void openChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
        listener.launchChooser(filePathCallback, acceptType);
    }

    public void openChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        // capture is dropped; only acceptType reaches the listener.
        openChooser(filePathCallback, acceptType);
    }
}
