/*
 * Stateless raw RxJava function that passes values through unchanged unless they are ApiResponse
 * objects carrying an error code, which it turns into a thrown ExceptionHandler.ResultException.
 */
package com.welronia.zhaofangbao.android.common.net;

import com.welronia.zhaofangbao.base.network.error.ExceptionHandler;

import io.reactivex.functions.Function;

/**
 * Throws a ResultException for every ApiResponse whose code is not 1.
 */
public final class ErrorCheckFunction implements Function {
    /**
     * The private constructor makes this the only instance, and ApiClient shares it.
     */
    public static final ErrorCheckFunction INSTANCE = new ErrorCheckFunction();

    private ErrorCheckFunction() {
    }

    @Override
    public final Object apply(Object result) throws Exception {
        // Values that are not ApiResponse pass through untouched, and code 1 is the only value
        // that counts as success.
        if (result instanceof ApiResponse && ((ApiResponse) result).getCode() != 1) {
            final ExceptionHandler.ResultException exception = new ExceptionHandler.ResultException();
            exception.code = ((ApiResponse) result).getCode();
            // A null info becomes "", so the exception message is never null.
            exception.message = ((ApiResponse) result).getInfo() == null ? "" : ((ApiResponse) result).getInfo();
            throw exception;
        }
        return result;
    }
}
