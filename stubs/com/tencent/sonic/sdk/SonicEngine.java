// Stand-in for VasSonic: SonicEngine (sessions per URL, no cache).
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicEngine {
    private static SonicEngine instance;

    private final SonicRuntime runtime;
    private final SonicConfig config;
    /** 预创建的会话, 按地址 */
    private final Map<String, SonicSession> preloaded = new HashMap<>();

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) instance = new SonicEngine(runtime, config);
        return instance;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        return instance;
    }

    /**
     * This stub accepts any number of preloaded sessions, while VasSonic caps the pool at the
     * limit set in SonicConfig.
     */
    public synchronized boolean preCreateSession(String url, SonicSessionConfig config) {
        if (url == null || preloaded.containsKey(url)) return false;
        preloaded.put(url, new SonicSession(url, config));
        return true;
    }

    public synchronized SonicSession createSession(String url, SonicSessionConfig config) {
        if (url == null) return null;
        SonicSession session = preloaded.remove(url);
        return session != null ? session : new SonicSession(url, config);
    }

    synchronized void removeSession(SonicSession session) {
        if (preloaded.get(session.getUrl()) == session) preloaded.remove(session.getUrl());
    }

    /** 没有缓存可清 */
    public boolean cleanCache() {
        return true;
    }
}
