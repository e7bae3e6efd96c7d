/*
 * Serializable member record used by the mention picker, with string fields for account, analyst,
 * chat account, avatar, nickname and user type, plus a selected flag.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;

public class ChatMember implements Serializable {
    private String accountId;
    private String analystId;
    private String chatAccount;
    private String headPic;
    private String nickName;
    private String userType;
    /**
     * Starts false; changeSelect toggles it, so two calls bring it back to false, while
     * setSelected sets it directly.
     */
    private boolean selected = false;

    public void changeSelect() {
        selected = !selected;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAnalystId() {
        return analystId;
    }

    /**
     * The mention picker compares this with the CHATID preference to leave one member out.
     */
    public String getChatAccount() {
        return chatAccount;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAnalystId(String analystId) {
        this.analystId = analystId;
    }

    public void setChatAccount(String chatAccount) {
        this.chatAccount = chatAccount;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
