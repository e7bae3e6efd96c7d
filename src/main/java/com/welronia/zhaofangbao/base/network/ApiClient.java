/*
 * Creates Retrofit instances on top of a lazily built OkHttp client. That client is assembled from
 * a subclass interceptor, the shared NetworkConfig, common headers and, in debug mode, body
 * logging. setConfig must be called before the first client is built, because ConfigInterceptor
 * receives the config reference at that moment. Subclasses supply the extra interceptor and a
 * mapper for each result. applySchedulers joins threading, that mapper and error conversion into
 * one transformer for service observables.
 */
package com.welronia.zhaofangbao.base.network;

import com.welronia.zhaofangbao.base.network.interceptor.CommonHeaderInterceptor;
import com.welronia.zhaofangbao.base.network.interceptor.ConfigInterceptor;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {

    /**
     * The config is static and shared by every subclass. A client built earlier keeps the
     * reference it was given.
     */
    private static NetworkConfig config;

    public static void setConfig(NetworkConfig config) {
        ApiClient.config = config;
    }

    /**
     * The client belongs to each ApiClient instance. It is built on first use and reused after
     * that.
     */
    private OkHttpClient okHttpClient;

    private OkHttpClient buildOkHttpClient() {
        if (okHttpClient == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // createInterceptor is called twice. The object returned by the second call is the one
            // added.
            if (createInterceptor() != null) {
                builder.addInterceptor(createInterceptor());
            }
            // Interceptors run in the order added, so the logger, added last, sees the request
            // after the config and header interceptors have changed it.
            builder.addInterceptor(new ConfigInterceptor(config));
            builder.addInterceptor(new CommonHeaderInterceptor());

            if (config != null && config.isDebug()) {

                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    private static HashMap<String, Retrofit> retrofitCache = new HashMap<>();

    public Retrofit getRetrofit(String baseUrl, Class service) {
        Retrofit retrofit = retrofitCache.get(baseUrl + service.getName());
        if (retrofit != null) {
            return retrofit;
        } else {

            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in "/".
            builder.baseUrl(baseUrl);
            builder.client(buildOkHttpClient());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            retrofit = builder.build();
            retrofitCache.put(baseUrl + service.getName(), retrofit);
            return retrofit;
        }
    }

    protected abstract <T> Function<T, T> createResultMapper();

    protected abstract Interceptor createInterceptor();


    public <T> ObservableTransformer<T, T> applySchedulers() {
        // Work is subscribed on the io scheduler and observed on the main thread, so the result
        // mapper runs on the main thread. Errors from upstream or from the mapper reach
        // ErrorMapper and are re-emitted as ApiException.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(createResultMapper())
                .onErrorResumeNext(new com.welronia.zhaofangbao.base.network.error.ErrorMapper<>());
    }
}
