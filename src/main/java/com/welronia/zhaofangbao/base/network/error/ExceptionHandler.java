/*
 * Converts a failure from the network, parsing or a server result into an ApiException that
 * carries a numeric code and a Chinese user message. ErrorMapper calls it for every stream error.
 * The instanceof checks run in order, and the first match decides the code. Anything unmatched
 * becomes code 404 with the unknown-error message. The nested exception types carry a code and
 * message in public fields, which is how the server-result path passes its values through.
 */
package com.welronia.zhaofangbao.base.network.error;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    /**
     * 转换错误数据
     */
    public static ApiException toApiException(Throwable e) {
        if (e instanceof HttpException) {//服务器返回的错误
            HttpException exception = (HttpException) e;
            // Every HttpException gets code 404, whatever its status. Every case falls through to
            // default, so a 500 also ends as 404 with "网络错误". The constants only label those
            // cases.
            ApiException apiException = new ApiException(e, 404);
            switch (exception.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    apiException.message = "网络错误";  //均视为网络错误
                    break;
            }
            return apiException;
        } else if (e instanceof ResultException) {    //服务器返回的错误
            ResultException resultException = (ResultException) e;
            // The code and message are copied from the ResultException's fields. They are 0 and
            // null if the thrower left them unset.
            ApiException apiException = new ApiException(resultException, resultException.code);
            apiException.message = resultException.message;
            return apiException;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                ) {
            // All three parse failure types share code 417.
            ApiException apiException = new ApiException(e, 417);
            apiException.message = "解析错误";//均视为解析错误
            return apiException;
        } else if (e instanceof SSLHandshakeException) {
            // An SSL handshake failure gets code 401.
            ApiException apiException = new ApiException(e, 401);
            apiException.message = "证书验证失败";//均视为证书错误
            return apiException;
        } else if (e instanceof ConnectException) {
            // A refused or failed connection gets code 404.
            ApiException apiException = new ApiException(e, 404);
            apiException.message = "连接失败";
            return apiException;
        } else if (e instanceof ConnectTimeoutException) {
            // The Apache timeout and the socket timeout below both map to 408 with the same
            // message.
            ApiException apiException = new ApiException(e, 408);
            apiException.message = "连接超时";
            return apiException;
        } else if (e instanceof SocketTimeoutException) {
            ApiException apiException = new ApiException(e, 408);
            apiException.message = "连接超时";
            return apiException;
        } else {
            // Any other throwable gets code 404.
            ApiException apiException = new ApiException(e, 404);
            apiException.message = "未知错误";//未知错误
            return apiException;
        }
    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static class ApiException extends Exception {
        /**
         * The fields are public and mutable. message is assigned after construction by
         * toApiException.
         */
        public int code;
        public String message;

        public ApiException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        /**
         * This returns this class's own message field, not the cause's message. It stays null
         * until that field is assigned.
         */
        @Override
        public String getMessage() {
            return message;
        }

    }

    /**
     * There is no constructor, so whoever throws it sets code and message on the fields
     * afterwards.
     */
    public static class ResultException extends RuntimeException {
        public int code;
        public String message;
    }

    /**
     * code and message are given at construction and kept in its own public fields.
     */
    public static class ServerException extends Exception {
        public int code;
        public String message;

        public ServerException(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

}
