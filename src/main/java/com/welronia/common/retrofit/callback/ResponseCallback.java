/*
 * Same Observer adapter as ApiCallback, but errors become ApiErrors types and onSuccess does
 * nothing by default, so a subclass must override it to see the data.
 */
package com.welronia.common.retrofit.callback;

import com.welronia.common.retrofit.error.ApiErrors;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 与 ApiCallback 相同，失败时交给 ApiErrors 的错误类型：onError → onFailure → onFail
 */
public abstract class ResponseCallback<T> implements Observer<T> {

    /** 接口成功但 data 为空时没有 onNext，在 onComplete 里补一次 onSuccess(null) */
    private boolean received;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        received = true;
        onSuccess(t);
    }

    @Override
    public void onComplete() {
        if (!received) {
            onSuccess(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The cast cannot fail, because ApiErrors.from returns an ApiException, which is a
        // subclass of ApiError.
        onError((ApiErrors.ApiError) ApiErrors.from(e));
    }

    public void onSuccess(T t) {
    }

    public void onError(ApiErrors.ApiError e) {
        onFailure(e);
    }

    public void onFailure(ApiErrors.ApiError e) {
        // Routes to the ApiException overload; an ApiError that is not already an ApiException is
        // wrapped with the code and message from ErrorHandler.
        onFailure(ApiErrors.from(e));
    }

    public void onFailure(ApiErrors.ApiException e) {
        onFail(e);
    }

    public void onFail(ApiErrors.ApiException e) {
        e.printStackTrace();
    }
}
