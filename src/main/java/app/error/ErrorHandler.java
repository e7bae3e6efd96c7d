/*
 * Maps a Throwable from the networking layer to an ApiException carrying an error code and a fixed
 * user-facing message, testing the exception type in a set order. HTTP failures, other runtime
 * errors, parse failures, refused connections, SSL handshake failures, timeouts and unknown hosts
 * each get their own branch. Anything else falls to a generic code. An unknown host also posts a
 * sticky UNKNOWN_HOST event.
 */
package app.error;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import app.event.AppEvent;

public class ErrorHandler {

    private static final int HTTP_UNAUTHORIZED = 401;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_TIMEOUT =  408;
    private static final int HTTP_INTERNAL_ERROR =  500;
    private static final int HTTP_BAD_GATEWAY =  502;
    private static final int HTTP_UNAVAILABLE =  503;
    private static final int HTTP_GATEWAY_TIMEOUT = 504;

    public static ApiException handleException(Throwable e){
        // Branch order matters. Any RuntimeException other than Gson's JsonParseException is
        // caught by the second branch with code 0 and the exception's own message.
        if( e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            ApiException apiException = new ApiException(e,ErrorCode.HTTP_ERROR);
            switch(httpException.code()){
                case HTTP_NOT_FOUND:
                    break;
            }
            apiException.message = "网络错误";
            return apiException;
        }else if(e instanceof RuntimeException && !(e instanceof JsonParseException)){
            // Only this branch logs a stack trace, and its message is whatever the runtime
            // exception carried, which may be null.
            e.printStackTrace();
            ApiException apiException = new ApiException(e,0);
            apiException.message = e.getMessage();
            return apiException;
        }else if(e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // JsonParseException is a RuntimeException, so it reaches this branch only because the
            // previous branch excludes it. JSONException and ParseException are checked
            // exceptions.
            ApiException apiException = new ApiException(e,ErrorCode.PARSE_ERROR);
            apiException.message = "解析错误";
            return apiException;
        }else if( e instanceof ConnectException){
            ApiException apiException = new ApiException(e,ErrorCode.CONNECT_FAILED);
            apiException.message = "连接失败";
            return apiException;
        }else if( e instanceof SSLHandshakeException){
            ApiException apiException = new ApiException(e,ErrorCode.SSL_ERROR);
            apiException.message = "证书验证失败";
            return apiException;
        }else if( e instanceof ConnectTimeoutException){
            // Apache's ConnectTimeoutException and, in the next branch, SocketTimeoutException
            // both map to TIMEOUT.
            ApiException apiException = new ApiException(e,ErrorCode.TIMEOUT
            );
            apiException.message = "连接超时";
            return apiException;
        }else if(e instanceof SocketTimeoutException){
            ApiException apiException = new ApiException(e,ErrorCode.TIMEOUT
            );
            apiException.message = "连接超时";
            return apiException;
        }
        else if(e instanceof UnknownHostException){
            ApiException apiException = new ApiException(e,ErrorCode.UNKNOWN_HOST);
            apiException.message = "连接超时";
            // The event is posted sticky, so a subscriber that registers later still receives the
            // most recent UNKNOWN_HOST event.
            EventBus.getDefault().postSticky(new AppEvent(
                    AppEvent.EventType.UNKNOWN_HOST,0));
            return apiException;
        }
        else{
            // Fallback for everything not matched above, including other IOExceptions and Errors.
            ApiException apiException = new ApiException(e,ErrorCode.GENERIC_ERROR);
            apiException.message = "网络开小差了哦";
            return apiException;
        }
    }
    /**
     * This is a non-static inner class, so an instance can only be created through an ErrorHandler
     * instance.
     */
    public class ApiRuntimeException extends RuntimeException{
        public int code;
        public String message;
    }

    /**
     * Checked exception that keeps the original Throwable as its cause. The two-argument
     * constructor leaves message null, and handleException then fills it in.
     */
    public static class ApiException extends Exception{
        public int code;
        public String message;

        public ApiException(Throwable cause, int code) {
            super(cause);
            this.code = code;
        }

        public ApiException(Throwable cause, int code,String message){
            super(cause);
            this.code = code;
            this.message = message;
        }
    }


    /**
     * These are the values stored in ApiException.code. The runtime-error branch uses 0 instead of
     * any of them.
     */
    public class ErrorCode{
        public static final int GENERIC_ERROR = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int CONNECT_FAILED = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT = 1006;
        public static final int UNKNOWN_HOST = 1007;
    }
}
