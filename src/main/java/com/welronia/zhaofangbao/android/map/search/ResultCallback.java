/*
 * Two-way callback used across map search: a typed result or an error message.
 */
package com.welronia.zhaofangbao.android.map.search;

public interface ResultCallback<R> {
        void onSuccess(R result);

        void onError(String msg);
    }
