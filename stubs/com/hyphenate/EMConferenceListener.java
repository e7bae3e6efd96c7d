// Stand-in for the Hyphenate (Easemob) IM SDK: EMConferenceListener.
package com.hyphenate;

import com.hyphenate.chat.EMConferenceAttribute;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceMember;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMLiveConfig;
import com.hyphenate.chat.EMStreamStatistics;

import java.util.List;

public interface EMConferenceListener {
    enum ConferenceState {
        STATE_NORMAL, STATE_DISCONNECTION, STATE_RECONNECTION, STATE_POOR_QUALITY, STATE_PUBLISH_SETUP,
        STATE_SUBSCRIBE_SETUP, STATE_TAKE_CAMERA_PICTURE, STATE_AUDIO_TALKER, STATE_OPEN_CAMERA_FAIL,
        STATE_OPEN_MIC_FAIL
    }

    void onMemberJoined(EMConferenceMember member);

    void onMemberExited(EMConferenceMember member);

    void onStreamAdded(EMConferenceStream stream);

    void onStreamRemoved(EMConferenceStream stream);

    void onStreamUpdate(EMConferenceStream stream);

    void onPassiveLeave(int error, String message);

    void onConferenceState(ConferenceState state);

    void onStreamStatistics(EMStreamStatistics statistics);

    void onStreamSetup(String streamId);

    void onSpeakers(List<String> speakers);

    void onReceiveInvite(String confId, String password, String extension);

    void onRoleChanged(EMConferenceManager.EMConferenceRole role);

    void onAttributesUpdated(EMConferenceAttribute[] attributes);

    void onGetLivecfg(EMLiveConfig liveConfig);
}
