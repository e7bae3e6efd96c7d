/*
 * Abstract RxJava transformer that keeps the element type unchanged and declares package-private
 * prepare and release hooks for subclasses.
 */
package com.welronia.zhaofangbao.android.common.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public abstract class BaseTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return null;
    }

    abstract void prepare();

    abstract void release();
}
