// Stand-in for the AMap location SDK: AMapLocationClient (no positioning here: every request fails).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 没有 GPS、WiFi 与基站信息可用: 每次 startLocation 都在主线程回调一次失败的定位
 * (错误码 13, 定位类型 0, 没有坐标)。
 */
public class AMapLocationClient {
    /** AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP */
    private static final int ERROR_NO_WIFI_AND_CELL = 13;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliverFailure;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    /**
     * Gives one failure per call even when the option asks for repeated locating, where the SDK
     * keeps calling back at the option's interval until stopLocation.
     */
    public void startLocation() {
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** H5 辅助定位: 网页的定位请求同样得不到结果 */
    public void startAssistantLocation() {
    }

    private void deliverFailure() {
        AMapLocationListener l = listener;
        if (l == null) return;
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(ERROR_NO_WIFI_AND_CELL);
        location.setErrorInfo("定位失败，没有可用的GPS、WiFi与基站信息");
        l.onLocationChanged(location);
    }
}
