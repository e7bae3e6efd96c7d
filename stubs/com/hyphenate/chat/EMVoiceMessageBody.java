// Stand-in for the Hyphenate (Easemob) IM SDK: EMVoiceMessageBody.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int timeLength) {
        super(Uri.fromFile(voiceFile));
        this.length = timeLength;
    }

    public EMVoiceMessageBody(Uri voiceUri, int timeLength) {
        super(voiceUri);
        this.length = timeLength;
    }

    public int getLength() {
        return length;
    }
}
