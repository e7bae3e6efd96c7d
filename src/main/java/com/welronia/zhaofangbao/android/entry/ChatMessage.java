/*
 * Holds one chat message as five independent string fields with plain getters and setters; nothing
 * is checked or derived, so each field stays null until its setter is called.
 */
package com.welronia.zhaofangbao.android.entry;

public class ChatMessage {

    private String content;
    /**
     * The type is free text: no fixed set of values is enforced here, so any comparison against it
     * must match the exact string stored.
     */
    private String type;
    private String huanXinAccount;
    private String msgId;
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHuanXinAccount() {
        return huanXinAccount;
    }

    public void setHuanXinAccount(String huanXinAccount) {
        this.huanXinAccount = huanXinAccount;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
