// Stand-in for the Hyphenate (Easemob) IM SDK: EMConferenceMember (only passed to listener callbacks, which never fire here).
package com.hyphenate.chat;

public class EMConferenceMember {
}
