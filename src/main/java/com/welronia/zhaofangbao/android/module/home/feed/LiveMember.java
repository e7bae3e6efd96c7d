/*
 * Holds one member's account ids, nickname, head picture, link status and sort position as plain
 * fields.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class LiveMember implements Serializable {
   private String accountId;
   private String chatAccount;
   private String headPic;
   private String linkMicAccountId;
   /**
    * linkStatus is a primitive int, so an unset value reads as 0 and cannot be told apart from a 0
    * that was actually set.
    */
   private int linkStatus;
   private String nickName;
   private int sort;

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

   public int getLinkStatus() {
      return linkStatus;
   }

   public String getNickName() {
      return nickName;
   }

   /**
    * Subtraction runs before concatenation, so sort 3 gives "2", sort 1 gives "0" and an unset
    * sort of 0 gives "-1"; Integer.MIN_VALUE wraps to "2147483647".
    */
   public String getShowSort() {
      return sort - 1 + "";
   }

   public int getSort() {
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

   public void setLinkStatus(int linkStatus) {
      this.linkStatus = linkStatus;
   }

   public void setNickName(String nickName) {
      this.nickName = nickName;
   }

   public void setSort(int sort) {
      this.sort = sort;
   }
}
