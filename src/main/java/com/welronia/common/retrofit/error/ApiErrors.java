/*
 * Converts any Throwable to an ApiException: one that already is one is reused, otherwise code and
 * message are copied from ErrorHandler.handleException and the original Throwable is kept as the
 * cause.
 */
package com.welronia.common.retrofit.error;

import app.error.ErrorHandler;

/**
 * ResponseCallback 用的错误类型，code 和 message 取自 app.error.ErrorHandler
 */
public class ApiErrors {

    public static ApiException from(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ErrorHandler.ApiException apiException = ErrorHandler.handleException(e);
        return new ApiException(e, apiException.code, apiException.message);
    }

    public static class ApiError extends Exception {
        public int code;
        public String message;

        public ApiError(Throwable cause, int code, String message) {
            // The public message field is separate from getMessage(), which with this constructor
            // returns the cause's toString().
            super(cause);
            this.code = code;
            this.message = message;
        }
    }

    public static class ApiException extends ApiError {
        public ApiException(Throwable cause, int code, String message) {
            super(cause, code, message);
        }
    }
}
