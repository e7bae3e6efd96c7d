/*
 * A Runnable that ContactsCallActivity.subscribeStream posts to App's main handler. It subscribes
 * to one conference stream, and SubscribeStreamCallback later reads the activity and stream kept
 * here.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConferenceStream;

class SubscribeStreamTask implements Runnable {
    final ContactsCallActivity activity;
    final EMConferenceStream stream;

    SubscribeStreamTask(ContactsCallActivity activity, EMConferenceStream stream) {
        this.activity = activity;
        this.stream = stream;
    }

    public void run() {
        EMClient.getInstance().conferenceManager().subscribe(this.stream, null, new SubscribeStreamCallback(this));
    }
}
