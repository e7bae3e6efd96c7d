// Stand-in for the Hyphenate (Easemob) IM SDK: EMLiveConfig (only passed to listener callbacks, which never fire here).
package com.hyphenate.chat;

public class EMLiveConfig {
}
