/*
 * Adds an Accept header asking for JSON to every request; header() replaces any Accept value
 * already present.
 */
package com.welronia.zhaofangbao.base.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 所有请求的公共头：接口都返回 JSON
 */
public class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
