// Stand-in for VasSonic: SonicCacheInterceptor.
package com.tencent.sonic.sdk;

public abstract class SonicCacheInterceptor {
    /**
     * Unlike VasSonic, this stub never consults next.
     */
    private final SonicCacheInterceptor next;

    public SonicCacheInterceptor(SonicCacheInterceptor next) {
        this.next = next;
    }

    public abstract String getCacheData(SonicSession session);
}
