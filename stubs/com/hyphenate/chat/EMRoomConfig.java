// Stand-in for the Hyphenate (Easemob) IM SDK: EMRoomConfig.
package com.hyphenate.chat;

public class EMRoomConfig {
    private int maxAudienceCount;
    private int maxTalkerCount;
    private EMConferenceManager.EMConferenceType confrTyp;
    private boolean supportMiniProgram;

    public void setMaxAudienceCount(int maxAudienceCount) {
        this.maxAudienceCount = maxAudienceCount;
    }

    public void setMaxTalkerCount(int maxTalkerCount) {
        this.maxTalkerCount = maxTalkerCount;
    }

    public void setConfrTyp(EMConferenceManager.EMConferenceType confrTyp) {
        this.confrTyp = confrTyp;
    }

    public void setSupportMiniProgram(boolean supportMiniProgram) {
        this.supportMiniProgram = supportMiniProgram;
    }
}
