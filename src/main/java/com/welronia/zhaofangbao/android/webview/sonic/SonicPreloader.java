/*
 * Keeps one app-wide current Sonic session and its client in static fields. initEngine must run
 * first, because preload, createSession and clearCache all go through SonicEngine.getInstance.
 * createSession builds a session config, stores the new session and binds a fresh SonicClient.
 * Callers read these through getSession and getClient, and destroySession releases the session.
 */
package com.welronia.zhaofangbao.android.webview.sonic;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;

/**
 * @Description: 预拉取
 */
public class SonicPreloader {
    /**
     * Shared by all callers; only createSession sets it and destroySession clears it.
     */
    private static SonicSession session;

    /**
     * Lint is suppressed because the client can hold a WebView, and so a Context, in a static
     * field. Each successful createSession replaces it, and destroySession leaves it set.
     */
    @SuppressLint("StaticFieldLeak")
    private static SonicClient client;

    /**
     * Call initEngine first so SonicEngine.getInstance has an instance. This pre-creates a session
     * inside the engine, but leaves session and client unchanged.
     */
    public static void preload(String sessionUrl) {
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);
        // pre-create the sonic session for this url
        boolean success = SonicEngine.getInstance().preCreateSession(sessionUrl, sessionConfigBuilder.build());
        if (success) {
            Logger.logInfo("Preload start up success!");
        } else {
            Logger.logInfo("Preload start up fail!");
        }

    }

    public static void destroySession() {
        // destroy sonic session
        if (null != session) {
            // Destroys only the session; the client and its WebView are left to the caller.
            session.destroy();
            session = null;
        }
    }

    public static SonicSession getSession() {
        return session;
    }

    public static SonicClient getClient() {
        return client;
    }

    public static void initEngine() {
        // init sonic engine if necessary
        if (!SonicEngine.isGetInstanceAllowed()) {
            // Uses the default config and a runtime on the application instance; skipped when an
            // engine already exists, so repeated calls create only one.
            SonicEngine.createInstance(new SonicRuntimeImpl(App.getInstance()), new SonicConfig.Builder().build());
        }
    }

    /**
     * With MODE_NONE nothing is created; session and client keep their earlier values.
     */
    public static void createSession(int sonicMode, String sessionUrl) {
        if (SonicMode.MODE_NONE != sonicMode) {

            SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
            sessionConfigBuilder.setSupportLocalServer(true);

            if (SonicMode.MODE_WITH_CACHE == sonicMode) {
                // getCacheData returns null for every session, so this interceptor supplies no
                // cached page data.
                sessionConfigBuilder.setCacheInterceptor(new SonicCacheInterceptor(null) {
                    @Override
                    public String getCacheData(SonicSession session) {
                        return null;
                    }
                });
                sessionConfigBuilder.setConnectionInterceptor(new SonicSessionConnectionInterceptor() {
                    @Override
                    public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
                        // Each session gets its own SonicNetConnection, built on the application
                        // instance and the request intent.
                        return new SonicNetConnection(App.getInstance(), session, intent);
                    }
                });
            }

            // create SonicSession
            session = SonicEngine.getInstance().createSession(sessionUrl, sessionConfigBuilder.build());
            // When creation fails, the static session becomes null while client keeps its earlier
            // value.
            if (null != session) {
                // Its WebView is still unset here, so it must be attached through getClient before
                // the session loads.
                client = new SonicClient();
                session.bindClient(client);
            } else {
                Logger.logDebug("create sonic session fail!");
            }
        }
    }


    /**
     * 清除缓存
     */
    public static void clearCache() {
        SonicEngine.getInstance().cleanCache();
    }


    public static void placeholder() {

    }
}
