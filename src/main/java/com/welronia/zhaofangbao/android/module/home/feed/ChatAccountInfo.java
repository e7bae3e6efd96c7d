/*
 * Holds a single chat account string, with getter and setter generated by Lombok.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import lombok.Data;

@Data
public class ChatAccountInfo {
    private String chatAccount;
}
