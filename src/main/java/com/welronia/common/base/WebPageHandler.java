/*
 * Contract for page fragments: layout id, setup hooks, web touch callbacks, lookup of values by
 * key and whether to use EventBus, plus shared string keys.
 */
package com.welronia.common.base;

import android.os.Bundle;

import com.welronia.zhaofangbao.android.webview.callback.JsParams;

public interface WebPageHandler {


    /**
     * Returned by resolveValue when there is no value for a key.
     */
    public static final String NULL_VALUE = "_NULL";
    public static final String ACTION_TOUCH_EVENT = "action_touch_event";
    public static final String KEY_TOUCH_EVENT = "key_touch_event";
    public static final String KEY_WEB_POS = "key_web_pos";
    public static final String KEY_LOCATION_DATA = "key_location_data";

    /**
     * 获取页面布局文件id
     */
    int getLayoutId();

    /**
     * 初始化控件
     */
    void initViews();

    /**
     * 初始化数据
     */
    void initData(Bundle savedInstanceState);

    /**
     * The base fragment returns false from both touch callbacks.
     */
    boolean onWebTouch2(JsParams jsParams);

    boolean onWebTouchUp(JsParams jsParams);

    String resolveValue(String key);




    /**
     * 是否使用EventBus机制
     */
    boolean needsEventBus();




}
