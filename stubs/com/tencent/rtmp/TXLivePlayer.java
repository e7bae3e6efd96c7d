// Stand-in for the Tencent LiteAV SDK: TXLivePlayer (keeps its settings; nothing is decoded or played).
package com.tencent.rtmp;

import android.content.Context;

public class TXLivePlayer {
    private int volume = 100;

    public TXLivePlayer(Context context) {
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
