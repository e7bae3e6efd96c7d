/*
 * Fixed network configuration: the base URL is the text "43000", debug is off, and the token is
 * the string "4.3.0".
 */
package com.welronia.zhaofangbao.android.common.net;

import com.welronia.zhaofangbao.base.network.NetworkConfig;

public class AppVersionInfo implements NetworkConfig {
    @Override
    public String getBaseUrl() {
        return String.valueOf(43000);
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getToken() {
        return "4.3.0";
    }

}
