// Stand-in for the Hyphenate (Easemob) IM SDK: EMMucSharedFile (group shared files are never made here).
package com.hyphenate.chat;

public class EMMucSharedFile {
}
