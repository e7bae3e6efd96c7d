/*
 * Fragment that shows one web page chosen by an int type from its arguments; 4 and 5 are the
 * mapped types. The web view, its manager and the root view are built on the first onCreateView
 * and reused while rootView stays set. Touch events from the page go to the host activity, and the
 * page's scroll offset is exposed through resolveValue.
 */
package com.welronia.zhaofangbao.android.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.common.base.BaseFragment;
import com.welronia.common.base.WebTouchListener;
import com.welronia.zhaofangbao.android.webview.ExtWebView;
import com.welronia.zhaofangbao.android.webview.WebViewManager;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;

/**
 * 内嵌在页签里的网页; 网页事件交给所在的 activity 处理
 */
public class CommonWebViewFragment extends BaseFragment implements WebTouchListener {
    private static final String KEY_TYPE = "type";
    private static final String KEY_REFRESH = "refresh";
    /**
     * 页面类型对应的网页: 4 经纪人, 5 购房顾问
     */
    private static final SparseArray<String> PAGE_URLS = new SparseArray<>();

    static {
        PAGE_URLS.put(4, "/agent/agentCenter");
        PAGE_URLS.put(5, "/consultant/rankingList");
    }

    private WebViewManager webViewManager;

    /**
     * @param refresh 是否带下拉刷新
     */
    public static CommonWebViewFragment newInstance(int type, boolean refresh) {
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putBoolean(KEY_REFRESH, refresh);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only while rootView is null, so a recreated view reuses the same web view without
        // reloading.
        if (rootView == null) {
            webViewManager = WebViewManager.getBuilder(activity.getApplication(), this)
                    .setWebView(new ExtWebView(activity)).build();
            rootView = getArguments().getBoolean(KEY_REFRESH) ? webViewManager.getRefreshContainer()
                    : webViewManager.getContentView();
            // Types other than 4 and 5 look up to null.
            webViewManager.loadFormattedUrl(PAGE_URLS.get(getArguments().getInt(KEY_TYPE)));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean onWebTouch(JsParams jsParams) {
        // Returns false when the activity does not implement WebTouchListener.
        return activity instanceof WebTouchListener && ((WebTouchListener) activity).onWebTouch(jsParams);
    }

    /**
     * key_web_pos: 网页当前滚动到的位置
     */
    @Override
    public String resolveValue(String key) {
        if (KEY_WEB_POS.equals(key)) {
            // Reports "0" before the manager exists; otherwise returns the web view's vertical
            // scroll in pixels as a string.
            return webViewManager == null ? "0" : String.valueOf(webViewManager.getWebView().getScrollY());
        }
        return super.resolveValue(key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the view was never created.
        if (webViewManager != null) {
            webViewManager.destroy();
        }
    }
}
