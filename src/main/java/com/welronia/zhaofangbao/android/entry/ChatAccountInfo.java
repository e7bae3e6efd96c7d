/*
 * Public-field model: chat account, user name, head image and int user id.
 */
package com.welronia.zhaofangbao.android.entry;

public class ChatAccountInfo {
    public String chatAccount;
    public String userName;
    public String headImg;
    public int userId;
}
