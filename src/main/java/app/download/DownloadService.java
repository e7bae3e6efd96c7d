/*
 * Retrofit endpoint that GETs a URL given at call time and streams the raw body without buffering
 * it in memory.
 */
package app.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> fetchStream(@Url String url);
}
