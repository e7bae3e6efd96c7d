/*
 * Adapts an RxJava Observer to plain callbacks: each onNext goes to onSuccess and then onResult,
 * and any error becomes an ErrorHandler.ApiException before passing through onError, onFailure,
 * onFail and onApiError, whose default prints the stack trace.
 */
package com.welronia.common.retrofit.callback;

import app.error.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * api.ApiClient 请求的回调：成功时 onSuccess(data)，失败时经 ErrorHandler 转成 ApiException 后依次交给
 * onError → onFailure → onFail → onApiError，子类重写其中任意一个即可
 */
public abstract class ApiCallback<T> implements Observer<T> {

    /** 接口成功但 data 为空时没有 onNext，在 onComplete 里补一次 onSuccess(null) */
    private boolean received;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Set before onSuccess and never cleared, so once one onNext has arrived this instance
        // never sends the onSuccess(null) from onComplete again.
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
        // An ApiException passes through unchanged; any other Throwable is converted by
        // ErrorHandler.handleException.
        onError(e instanceof ErrorHandler.ApiException ? (ErrorHandler.ApiException) e : ErrorHandler.handleException(e));
    }

    public void onSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {
    }

    public void onError(ErrorHandler.ApiException e) {
        onFailure(e);
    }

    public void onFailure(ErrorHandler.ApiException e) {
        onFail(e);
    }

    public void onFail(ErrorHandler.ApiException e) {
        onApiError(e);
    }

    public void onApiError(ErrorHandler.ApiException e) {
        e.printStackTrace();
    }
}
