/*
 * Ends the current call when run: the activity plays its close sound, turns off speakerphone, ends
 * the call, then sends the end-voice-chat message, in that order.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;

class ContactsCallActivityListener implements ActionCallback {

    private final ContactsCallActivity activity;

    ContactsCallActivityListener(ContactsCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playCloseSound();
        activity.disableSpeakerphone();
        activity.endCall();
        activity.sendEndVoiceChatMessage();
    }
}
