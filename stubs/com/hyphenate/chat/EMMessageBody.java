// Stand-in for the Hyphenate (Easemob) IM SDK: EMMessageBody.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
