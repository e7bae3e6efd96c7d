// Stand-in for VasSonic: SonicDiffDataCallback.
package com.tencent.sonic.sdk;

public interface SonicDiffDataCallback {
    void callback(String resultData);
}
