/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript on and caching off,
 * and keeps itself in the App activity stack from onCreate until onDestroy.
 */
package com.welronia.zhaofangbao.android.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

public class WebViewActivity extends AppCompatActivity {

    private WebView webView;

    private void loadDetailPage() {

        String url = getIntent().getStringExtra("url");

        webView.loadUrl(url);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added here and removed in onDestroy, so the stack holds this activity for its whole
        // lifetime.
        App.getActivityStack()
                .add(this);

        // setStatusBarColor is available from API 21.
        getWindow().setStatusBarColor(getResources().getColor(R.color.theme_color));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // LOAD_NO_CACHE loads from the network every time and ignores cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // Lets page script open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Both overrides only call super, so links keep loading inside this WebView, as with a
        // default WebViewClient.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        loadDetailPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
    }
}
