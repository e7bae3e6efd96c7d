/*
 * OkHttp interceptor that lets the request proceed unchanged, then returns a copy of the response
 * whose body is wrapped, so reading it reports progress to the listener given at construction.
 */
package app.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 把下载响应体换成 ProgressResponseBody，读取时向监听器报告进度。
 */
public class ProgressInterceptor implements Interceptor {
    private final DownloadProgressListener progressListener;

    public ProgressInterceptor(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only the body is swapped; status and headers carry over through newBuilder.
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), progressListener))
                .build();
    }
}
