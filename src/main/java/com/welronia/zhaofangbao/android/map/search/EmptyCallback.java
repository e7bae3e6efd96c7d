/*
 * A ResultCallback whose success and error handlers both ignore their input.
 */
package com.welronia.zhaofangbao.android.map.search;

public class EmptyCallback<R> implements ResultCallback<R> {
    @Override
    public void onSuccess(R result) {

    }

    @Override
    public void onError(String msg) {
    }
}
