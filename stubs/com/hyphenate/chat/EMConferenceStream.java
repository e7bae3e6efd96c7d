// Stand-in for the Hyphenate (Easemob) IM SDK: EMConferenceStream (other members' streams never come here).
package com.hyphenate.chat;

public class EMConferenceStream {

    public enum StreamType { NORMAL, DESKTOP }

    String streamId;
}
