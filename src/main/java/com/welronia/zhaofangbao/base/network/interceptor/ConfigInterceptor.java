/*
 * Rewrites each request from a NetworkConfig that is read again on every call, so later changes to
 * the config apply to later requests.
 */
package com.welronia.zhaofangbao.base.network.interceptor;

import com.welronia.zhaofangbao.base.network.NetworkConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按 NetworkConfig 处理请求：getBaseUrl 是一个 http(s) 地址时把请求的协议、主机和端口换成它，getToken 不为空时加上
 * token 头；没有设置 config 时请求不变
 */
public class ConfigInterceptor implements Interceptor {

    private final NetworkConfig config;

    public ConfigInterceptor(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (config != null) {
            Request.Builder builder = request.newBuilder();
            // HttpUrl.parse returns null for anything that is not an http or https URL, and the
            // address is then left alone.
            HttpUrl baseUrl = config.getBaseUrl() == null ? null : HttpUrl.parse(config.getBaseUrl());
            if (baseUrl != null) {
                // Only scheme, host and port are swapped; the request's path and query are kept.
                builder.url(request.url().newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build());
            }
            String token = config.getToken();
            if (token != null && !token.isEmpty()) {
                // header() replaces an existing token header rather than adding a second one.
                builder.header("token", token);
            }
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
