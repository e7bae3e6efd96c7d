/*
 * Hosts the news page in a web view and keeps it current. The news path is loaded when the view is
 * created, when the fragment is shown and when the city changes. Each load sets needsReload, so
 * the next visited-history callback from the page clears the web view's back history once. Hiding
 * or pausing runs a script in the page; showing also reopens the chat session if the city data is
 * ready and the chat client is not connected.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.utils.ChatUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.ExtWebView;
import com.welronia.zhaofangbao.android.webview.WebViewManager;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;

import app.prefs.CityManager;
import app.prefs.EmptyCityCodeListener;
import app.prefs.GlobalSPUtils;

public class InfoFragment extends BaseFragment {

    @BindView(R.id.frag_info_webview)
    ExtWebView infoWebView;

    @BindView(R.id.frag_root_info_ll)
    LinearLayout rootLl;

    @BindView(R.id.status_bar_fix)
    View statusBarFix;

    private WebViewManager webViewController;

    private static final String PLAY_START_SCRIPT = "javascript:s2j_onPlayStart()";
    /**
     * True from a load of the news path until the first doUpdateVisitedHistory callback after it.
     */
    private boolean needsReload = false;

    /**
     * Registered in onCreate and removed in onDestroy, so it can fire while no view exists. The
     * null check skips the reload then, and onViewCreated loads the page anyway.
     */
    private final EmptyCityCodeListener historyListener = new EmptyCityCodeListener() {
        @Override
        public void onCityCodeChanged(String cityCode, String cityName) {
            if (webViewController != null) {
                webViewController.loadFormattedUrl("/news");
                needsReload = true;
            }
        }
    };

    @Override
    public boolean onWebTouch2(JsParams params) {
        if ("doUpdateVisitedHistory".equals(params.getKey()) && needsReload) {
            if (webViewController != null) {
                needsReload = false;
                // Clearing here, once the new page is in history, drops the entries from before
                // the reload. The flag is reset first, so later navigation keeps its history.
                webViewController.clearHistory(infoWebView);
            }
        }
        return super.onWebTouch2(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CityManager.getInstance().addListener(historyListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CityManager.getInstance().removeListener(historyListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Relies on onViewCreated having built the controller.
        webViewController.destroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (infoWebView != null) {
                infoWebView.loadUrl(PLAY_START_SCRIPT);
            }
        } else {
            if (webViewController != null) {
                webViewController.loadFormattedUrl("/news");
                needsReload = true;
            }
            if (CityManager.getInstance().initialized) {
                if (!EMClient.getInstance().isConnected()) {
                    ChatUtil.startChatSession(GlobalSPUtils.getString("sessionId"));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (infoWebView != null) {
            infoWebView.loadUrl(PLAY_START_SCRIPT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.transparent).init();
        webViewController = WebViewManager.getBuilder(activity).setWebView(
                infoWebView).build();
        webViewController.loadFormattedUrl("/news");
        needsReload = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_main_rec;
    }
}
