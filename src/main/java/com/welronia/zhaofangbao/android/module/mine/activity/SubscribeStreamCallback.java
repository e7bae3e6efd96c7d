/*
 * Finishes a stream subscription started by SubscribeStreamTask, writing its results back into the
 * task's activity. Success and error code 808 take the same path: store the stream as
 * subscribedStream, turn the speaker on, call rejectCall, mark the call dialog connected when it
 * is showing, and dismiss loading. Any other error dismisses loading and exits the conference.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.welronia.common.utils.Logger;

class SubscribeStreamCallback implements EMValueCallBack<String> {
    private final SubscribeStreamTask task;

    SubscribeStreamCallback(SubscribeStreamTask task) {
        this.task = task;
    }

    public void onSuccess(String streamId) {
        this.task.activity.subscribedStream = this.task.stream;
        Logger.logError("-=-,订阅流,成功");
        this.task.activity.enableSpeakerphone();
        task.activity.rejectCall();
        // onCallConnected runs only while the dialog is showing, so a dialog that is already
        // dismissed is left alone.
        if ((task.activity.callDialog != null) && (task.activity.callDialog.getDialog() != null) && (task.activity.callDialog.getDialog().isShowing())) {
            task.activity.callDialog.onCallConnected();
        }
        task.activity.dismissLoading();
    }

    public void onError(int errCode, String errMsg) {
        if (errCode == 808) {
            this.task.activity.subscribedStream = this.task.stream;
            this.task.activity.enableSpeakerphone();
            task.activity.rejectCall();
            if ((task.activity.callDialog != null) && (task.activity.callDialog.getDialog() != null) && (task.activity.callDialog.getDialog().isShowing())) {
                task.activity.callDialog.onCallConnected();
            }
            this.task.activity.dismissLoading();
        } else {
            task.activity.dismissLoading();
            EMClient.getInstance().conferenceManager().exitConference(new ExitConferenceCallback(this));
        }
    }
}
