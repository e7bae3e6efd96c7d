/*
 * Builds Retrofit service proxies for two fixed hosts through one lazily created shared client,
 * and adds session, app version, OS, platform and city headers to every request. createApi and
 * createH5Api only pick the base URL. createService takes the singleton, asks the inherited
 * getRetrofit for a Retrofit bound to that URL and creates the proxy from it. The interceptor and
 * the ErrorCheckFunction result mapper override hooks of the base client.
 */
package com.welronia.zhaofangbao.android.common.net;

import com.welronia.zhaofangbao.android.App;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppUtils;

import io.reactivex.functions.Function;

import okhttp3.Interceptor;
import okhttp3.Request;

public class ApiClient extends com.welronia.zhaofangbao.base.network.ApiClient {
    /**
     * volatile makes the fully built instance visible to other threads once the field is set,
     * which the double check in getInstance relies on.
     */
    private static volatile ApiClient instance;

    public static <T> T createApi(Class<T> clazz) {
        return ApiClient.createService("https://mini.property-app.example", clazz);
    }

    public static <T> T createH5Api(Class<T> clazz) {
        return ApiClient.createService("https://mini-h5.property-app.example", clazz);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // The second check stops two threads that both saw null from each creating a
                // client.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected Interceptor createInterceptor() {
        // Header values are read again for each request, so a changed session or city applies to
        // the next call without rebuilding the client.
        return (Interceptor.Chain chain) -> {
            Request.Builder builder = chain.request().newBuilder();
            // OkHttp rejects a null header value, so each value source here must return non-null.
            builder.addHeader("sessionId", GlobalSPUtils.getString("sessionId"))
                    .addHeader("version", AppUtils.getVersionName(App.getInstance()))
                    .addHeader("versionCode", AppUtils.getVersionCodeString(App.getInstance()))
                    .addHeader("osType", "ANDROID")
                    .addHeader("platform", "android")
                    .addHeader("cityCode", CityManager.getInstance().getCityCode());
            return chain.proceed(builder.build());
        };
    }

    /**
     * 创建一个服务
     *
     * @param baseUrl base url
     * @param clazz   class
     * @param <T>     类型
     * @return Service服务
     */
    public static <T> T createService(String baseUrl, Class<T> clazz) {
        return getInstance().getRetrofit(baseUrl, clazz).create(clazz);
    }

    @Override
    protected <T> Function<T, T> createResultMapper() {
        return ErrorCheckFunction.INSTANCE;
    }
}
