/*
 * Single callback that takes web touch parameters and returns a boolean.
 */
package com.welronia.common.base;

import com.welronia.zhaofangbao.android.webview.callback.JsParams;

public interface WebTouchListener {
     boolean onWebTouch(JsParams jsParams);
}
