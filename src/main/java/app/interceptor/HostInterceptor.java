/*
 * Lets the API host and port change at runtime. setBaseUrl stores them, and each intercepted
 * request is rebuilt against them while keeping its scheme, path and query. A sticky CURRENT_HOST
 * event announces the host in use. Until a host is set, requests pass through unchanged.
 */
package app.interceptor;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import app.event.AppEvent;

public final class HostInterceptor implements Interceptor {

    private static HostInterceptor INSTANCE = new HostInterceptor();
    private volatile String host;
    private volatile int port;

    public static HostInterceptor getInstance(){
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // URI.getPort gives -1 when the URL names no port. In that case only the host is replaced
        // and the request keeps its own port.
        if(host != null){
            HttpUrl newUrl = port != -1 ? request.url().newBuilder().host(host)
                    .port(port)
                    .build() : request.url().newBuilder().host(host).build();
            request = request.newBuilder().url(newUrl).build();
            EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.CURRENT_HOST,host));
        }
        return chain.proceed(request);
    }

    public void setBaseUrl(String baseUrl){
        try{
            // A string without a scheme parses as a bare path with a null host, which leaves
            // rewriting off. An unparsable string clears both fields.
            URI uri = new URI(baseUrl);
            this.host = uri.getHost();
            this.port = uri.getPort();
        }catch(URISyntaxException e){
            e.printStackTrace();
            this.host = null;
            this.port = -1;
        }
    }
}
