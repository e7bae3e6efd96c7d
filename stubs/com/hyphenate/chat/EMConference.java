// Stand-in for the Hyphenate (Easemob) IM SDK: EMConference.
package com.hyphenate.chat;

public class EMConference {
    private final String conferenceId;
    private int published;

    EMConference(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    /**
     * Stream ids are made locally here.
     */
    synchronized String publish() {
        published++;
        return conferenceId + "_" + published;
    }
}
