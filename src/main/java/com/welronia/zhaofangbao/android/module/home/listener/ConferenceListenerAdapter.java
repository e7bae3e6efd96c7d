/*
 * Gives each EMConferenceListener callback declared here an empty body, so a listener can extend
 * this class and override only the conference events it cares about while the rest are silently
 * ignored. Being concrete, it can also be registered as is, in which case no event has any effect.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.chat.EMConferenceAttribute;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceMember;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMLiveConfig;
import com.hyphenate.chat.EMStreamStatistics;

import java.util.List;

public class ConferenceListenerAdapter implements EMConferenceListener {
    @Override
    public void onStreamAdded(EMConferenceStream emConferenceStream) {

    }

    @Override
    public void onStreamRemoved(EMConferenceStream emConferenceStream) {

    }

    @Override
    public void onStreamUpdate(EMConferenceStream emConferenceStream) {

    }

    @Override
    public void onStreamSetup(String streamId) {

    }

    @Override
    public void onSpeakers(List<String> list) {

    }

    @Override
    public void onConferenceState(ConferenceState conferenceState) {

    }

    @Override
    public void onStreamStatistics(EMStreamStatistics emStreamStatistics) {

    }

    @Override
    public void onRoleChanged(EMConferenceManager.EMConferenceRole emConferenceRole) {

    }

    /**
     * Empty here, so the error code and message are dropped unless a subclass overrides this.
     */
    @Override
    public void onPassiveLeave(int error, String message) {

    }

    @Override
    public void onMemberExited(EMConferenceMember emConferenceMember) {

    }

    @Override
    public void onMemberJoined(EMConferenceMember emConferenceMember) {

    }

    /**
     * Empty, so an incoming invite with its conference id, password and extension is ignored
     * unless overridden.
     */
    @Override
    public void onReceiveInvite(String confId, String password, String extension) {

    }

    @Override
    public void onAttributesUpdated(EMConferenceAttribute[] emConferenceAttributes) {

    }

    @Override
    public void onGetLivecfg(EMLiveConfig emLiveConfig) {

    }
}
