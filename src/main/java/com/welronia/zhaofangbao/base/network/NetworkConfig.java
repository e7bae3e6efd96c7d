package com.welronia.zhaofangbao.base.network;

/**
 * Passed to ApiClient.setConfig; isDebug turns on HTTP body logging.
 */
public interface NetworkConfig {
    String getBaseUrl();  //web host

    boolean isDebug(); //是否打印log

    String getToken(); //用户Token
}
