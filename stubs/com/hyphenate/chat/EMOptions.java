// Stand-in for the Hyphenate (Easemob) IM SDK: EMOptions (settings are kept, nothing reads a server).
package com.hyphenate.chat;

public class EMOptions {
}
