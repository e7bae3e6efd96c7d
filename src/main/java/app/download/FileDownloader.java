/*
 * Downloads a URL to a file using Retrofit and RxJava. The constructor builds an OkHttp client
 * that carries a ProgressInterceptor fed by the given listener. download fetches the body on an
 * I/O thread and turns it into a byte stream. It then writes the stream to the file on a
 * computation thread and delivers the result to the observer on the main thread.
 */
package app.download;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.welronia.common.utils.StorageUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class FileDownloader {
    private static final int CONNECT_TIMEOUT_SECONDS = 10;
    public Retrofit retrofit;
    /**
     * baseUrl must be accepted by Retrofit as a base URL, and an absolute url passed to download
     * overrides it. No converter factory is needed because Retrofit can return a ResponseBody
     * itself.
     */
    public FileDownloader(String baseUrl,DownloadProgressListener progressListener){
        ProgressInterceptor interceptor = new ProgressInterceptor(progressListener);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The observer's onNext runs only after writeStreamToFile has returned, and an exception
     * thrown while writing reaches onError instead. Each call creates a new DownloadService proxy.
     */
    public void download(String url,final File file,Observer observer){
        retrofit.create(DownloadService.class)
                .fetchStream(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(@NonNull ResponseBody responseBody) throws Exception {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(@NonNull InputStream inputStream) throws Exception {
                        StorageUtils.writeStreamToFile(inputStream,file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
