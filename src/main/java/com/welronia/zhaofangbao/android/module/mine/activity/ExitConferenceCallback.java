/*
 * Ignores both outcomes of the conference exit that SubscribeStreamCallback starts when a stream
 * subscription fails.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.hyphenate.EMValueCallBack;

class ExitConferenceCallback implements EMValueCallBack {
    private final SubscribeStreamCallback callback;

    ExitConferenceCallback(SubscribeStreamCallback callback) {
        this.callback = callback;
    }

    public void onSuccess(Object value) {
    }

    public void onError(int error, String errorMsg) {
    }
}
