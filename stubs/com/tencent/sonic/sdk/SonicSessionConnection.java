// Stand-in for VasSonic: SonicSessionConnection (the app's SonicNetConnection extends it).
package com.tencent.sonic.sdk;

import android.content.Intent;

public abstract class SonicSessionConnection {
    protected final SonicSession session;
    protected final Intent intent;

    public SonicSessionConnection(SonicSession session, Intent intent) {
        this.session = session;
        this.intent = intent;
    }
}
