/*
 * Serializable holder for one blacklist entry: the blacklisted user's id, the group id and a
 * nickname, all strings with plain getters and setters.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;

public class BlackMember implements Serializable {
    private String blackUserId;
    private String groupId;
    private String nickName;

    public String getBlackUserId() {
        return blackUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
