// Stand-in for VasSonic: SonicRuntime (the app's SonicRuntimeImpl extends it).
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }
}
