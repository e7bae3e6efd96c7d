/*
 * Holds the success and state flags plus a msg string; both flags read false until they are set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import lombok.Data;

@Data
public class RedPacketResult {
    private boolean success;
    private boolean state;
    private String msg;
}
