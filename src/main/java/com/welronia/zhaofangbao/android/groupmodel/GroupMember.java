/*
 * Serializable member record used by the blacklist dialogs; it is like ChatMember but has no
 * analyst id.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;

public class GroupMember implements Serializable {
    private String accountId;
    private String chatAccount;
    private String headPic;
    private String nickName;
    private String userType;
    /**
     * Starts false; changeSelect flips it on each call, for example false, then true, then false,
     * and setSelected overrides it.
     */
    private boolean selected = false;

    public void changeSelect() {
        selected = !selected;
    }

    /**
     * The blacklist dialogs join these ids with commas to build their request.
     */
    public String getAccountId() {
        return accountId;
    }

    public String getChatAccount() {
        return chatAccount;
    }

    public String getHeadPic() {
        return headPic;
    }

    /**
     * The dialogs show the first member's nickname in their prompt.
     */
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
