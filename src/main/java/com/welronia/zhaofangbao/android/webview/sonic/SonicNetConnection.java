/*
 * Subclasses Sonic's SessionConnection to provide a session's network connection, passing the
 * session and intent to the SDK base class.
 */
package com.welronia.zhaofangbao.android.webview.sonic;

import android.content.Context;
import android.content.Intent;

import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConnection;

/**
 * MODE_WITH_CACHE 下会话的网络连接
 */
public class SonicNetConnection extends SonicSessionConnection {
    public SonicNetConnection(Context context, SonicSession session, Intent intent) {
        super(session, intent);
    }
}
