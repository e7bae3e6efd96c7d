/*
 * Adds session, app version, OS, platform and city headers to every request. Each value is read
 * afresh from preferences, the app and CityManager, so changes apply from the next request on. A
 * single shared instance is used.
 */
package app.interceptor;

import com.welronia.zhaofangbao.android.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppUtils;

public class HeaderInterceptor implements Interceptor {
    private static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    public static HeaderInterceptor getInstance(){
        return INSTANCE;
    }

    private HeaderInterceptor(){}

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        request = request.newBuilder()
                .addHeader("sessionId", GlobalSPUtils.getString("sessionId"))
                .addHeader("version", "" + AppUtils.getVersionName(App.getInstance()))
                .addHeader("versionCode", AppUtils.getVersionCodeString(App.getInstance()))
                .addHeader("osType", "ANDROID")
                .addHeader("platform", "android")
                .addHeader("cityCode", CityManager.getInstance().getCityCode())
                .build();
        return chain.proceed(request);
    }
}
