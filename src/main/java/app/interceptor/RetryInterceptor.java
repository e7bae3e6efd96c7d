/*
 * While the response is unsuccessful (status outside 200–299), retries the request after a fixed
 * delay, up to a retry limit, and returns the last response. The Builder's defaults are 3 retries
 * and 1000 ms.
 */
package app.interceptor;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public int maxRetries;
    private long retryDelay;

    public static final class Builder{
        private int maxRetries = 3;
        private long retryDelay = 1000;

        public Builder setMaxRetries(int maxRetries){
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setRetryDelay(long retryDelay){
            this.retryDelay = retryDelay;
            return this;
        }

        public RetryInterceptor build(){
            return new RetryInterceptor(this);
        }
    }

    RetryInterceptor(Builder builder){
        this.maxRetries = builder.maxRetries;
        this.retryDelay = builder.retryDelay;
    }

    public long getRetryDelay(){
        return retryDelay;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int retryNumber = 0;
        Request request = chain.request();
        // IOExceptions from proceed are not caught, so network failures propagate at once without
        // any retry.
        Response response = chain.proceed(request);
        while(response == null || !response.isSuccessful()){
            // With maxRetries 3, the loop retries at retryNumber 0, 1, 2 and 3, so up to five
            // attempts are made. A value of 0 still gives one retry, and a negative value gives
            // none.
            if(retryNumber > maxRetries){
                break;
            }
            long delay = getRetryDelay();
            try{
                // Sleeps the thread running the call. An interrupt restores the flag and surfaces
                // as an IOException that OkHttp can handle.
                Thread.sleep(delay);
            }catch(InterruptedException e){
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            retryNumber++;
            if(response != null){
                // The previous response is closed before the next attempt so that its connection
                // is released.
                response.close();
            }
            response = chain.proceed(request);
        }
        return response;
    }
}
