/*
 * Builds a Retrofit ApiService and hands it to ApiClient when an instance is constructed. Requests
 * pass through the host-rewriting interceptor, then the header interceptor, then body-level
 * logging, with a 30-second read timeout. Calls use RxJava2 adapters and Gson conversion against a
 * fixed base URL.
 */
package api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.interceptor.HeaderInterceptor;
import app.interceptor.HostInterceptor;
import app.util.AppConstants;

public class ApiClient2 {
    /**
     * Building happens in the constructor, so creating an instance is the whole side effect.
     */
    private ApiClient2(){
        buildService();
    }

    private void buildService(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(HostInterceptor.getInstance())
                .addInterceptor(HeaderInterceptor.getInstance())
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(AppConstants.XCX_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        ApiService serviceImpl = retrofit.create(ApiService.class);
        ApiClient.bindApiService(serviceImpl);
    }
    /**
     * Each call builds a fresh client and service and binds it again, because no instance is
     * cached.
     */
    public static ApiClient2 getInstance(){
        return new ApiClient2();
    }
}
