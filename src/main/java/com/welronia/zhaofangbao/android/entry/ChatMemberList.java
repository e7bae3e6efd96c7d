/*
 * Serializable holder for a titled list of ChatMember entries. Each member is a set of String
 * fields, such as accountId, chatAccount, linkMicAccountId and linkStatus, with plain accessors.
 * Both levels implement Serializable; whether the whole object serializes also depends on the List
 * implementation stored in list.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class ChatMemberList implements Serializable {
    private List<ChatMember> list;
    private String title;

    /**
     * ChatMember must be Serializable because its instances sit inside the outer object's list;
     * without it, serializing a non-empty list would throw NotSerializableException.
     */
    public static class ChatMember implements Serializable {

        private String accountId;
        private String chatAccount;
        private String headPic;
        private String linkMicAccountId;
        private String linkStatus;
        private String nickName;
        private String sort;

        public String getAccountId() {
            return accountId;
        }

        public String getChatAccount() {
            return chatAccount;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getLinkMicAccountId() {
            return linkMicAccountId;
        }

        public String getLinkStatus() {
            return linkStatus;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * sort is a String, so ordering members by it compares text: "10" comes before "9" unless
         * the caller parses it to a number first.
         */
        public String getSort() {
            return sort;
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

        public void setLinkMicAccountId(String linkMicAccountId) {
            this.linkMicAccountId = linkMicAccountId;
        }

        public void setLinkStatus(String linkStatus) {
            this.linkStatus = linkStatus;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    /**
     * Returns the stored list itself, not a copy, or null if setList was never called.
     */
    public List<ChatMember> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<ChatMember> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
