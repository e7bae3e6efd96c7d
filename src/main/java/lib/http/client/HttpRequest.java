/*
 * Builds one GET request with an optional tag and an optional whole-call timeout, then sends it
 * asynchronously through one shared OkHttpClient whose HostInterceptor rewrites the address.
 * OkHttp's worker thread reads the response body. Each outcome is then posted to the main thread,
 * where StringCallback receives it. A success is a 2xx status with a readable body. A connection
 * failure, a failed read or a non-2xx status goes to onError.
 */
package lib.http.client;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.interceptor.HostInterceptor;
import lib.http.client.cache.CacheMode;
import lib.http.client.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 单个 GET 请求：get(url) 后链式设置，execute 异步发出。地址经 HostInterceptor 按当前的主机设置改写，
 * 结果在主线程交给 StringCallback
 */
public class HttpRequest {

    /**
     * One client serves every request, so all requests share its connection pool and
     * HostInterceptor. A client derived from it in execute keeps the interceptor, because
     * newBuilder copies the configuration.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(HostInterceptor.getInstance())
            .build();
    /**
     * Every callback is posted through this handler, so StringCallback runs on the main thread
     * rather than on OkHttp's dispatcher thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request.Builder builder;
    /**
     * Stays 0 unless timeout is called, and 0 means no per-request timeout.
     */
    private long timeoutMillis;

    private HttpRequest(String url) {
        builder = new Request.Builder().url(url).get();
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url);
    }

    public HttpRequest tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    /** 整个请求的超时，毫秒 */
    public HttpRequest timeout(long millis) {
        timeoutMillis = millis;
        return this;
    }

    public HttpRequest cacheMode(CacheMode cacheMode) {
        // 只有 DEFAULT：缓存交给 OkHttp 按 HTTP 协议处理
        return this;
    }

    public void execute(final StringCallback callback) {
        // Only a positive value derives a client. For example, timeout(3000) gives a 3-second call
        // timeout that covers connect, write and read together. A value of 0 or below reuses
        // CLIENT's settings as they are.
        OkHttpClient client = timeoutMillis > 0
                ? CLIENT.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build() : CLIENT;
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // No response exists on a connection failure, so null is passed as the response.
                MAIN.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final String body;
                try {
                    // The body is read here, on OkHttp's thread, because string() does I/O and
                    // closes the body. Only the resulting String crosses to the main thread.
                    body = response.body().string();
                } catch (final IOException e) {
                    MAIN.post(() -> callback.onError(call, response, e));
                    return;
                }
                // Only codes 200 to 299 count as success. Any other code, such as 404, has its
                // body read and dropped, and reaches onError as an IOException with the message
                // "HTTP 404".
                if (response.isSuccessful()) {
                    MAIN.post(() -> callback.onSuccess(body, call, response));
                } else {
                    final IOException e = new IOException("HTTP " + response.code());
                    MAIN.post(() -> callback.onError(call, response, e));
                }
            }
        });
    }
}
