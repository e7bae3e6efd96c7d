// Stand-in for the Hyphenate (Easemob) IM SDK: EMConnectionListener.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
