/*
 * Subclasses SonicRuntime to give the Sonic SDK its runtime, built from a Context passed to the
 * base class.
 */
package com.welronia.zhaofangbao.android.webview.sonic;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * Sonic 运行环境, 由 SonicPreloader.initEngine 创建
 */
public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }
}
