/*
 * Routes each emitted value through onSuccess to onResult, so subclasses override whichever hook
 * they need; completion and subscription are ignored, and errors are only printed unless
 * overridden.
 */
package com.welronia.zhaofangbao.base.network.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 配合 ApiClient.applySchedulers() 使用：结果交给 onSuccess（默认转给 onResult），失败时 onError 收到的是
 * ExceptionHandler.ApiException
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {
    }
}
