/*
 * Replaces any stream error with a new error stream holding the ApiException that ExceptionHandler
 * builds from it.
 */
package com.welronia.zhaofangbao.base.network.error;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ErrorMapper<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandler.toApiException(throwable));
    }

}
