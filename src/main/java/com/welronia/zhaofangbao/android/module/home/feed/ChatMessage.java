/*
 * Holds one chat line as three strings, all given together through the only constructor and
 * replaceable later by setters; Serializable lets it be passed whole.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class ChatMessage implements Serializable {

   private String content;
   private String time;
   private String headPictureUrl;

   /**
    * Every instance starts with all three values supplied, and null is stored as given.
    */
   public ChatMessage(String content, String time, String headPictureUrl) {
      this.content = content;
      this.time = time;
      this.headPictureUrl = headPictureUrl;
   }

   public String getContent() {
      return content;
   }

   public String getHeadPictureUrl() {
      return headPictureUrl;
   }

   public String getTime() {
      return time;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setHeadPictureUrl(String headPictureUrl) {
      this.headPictureUrl = headPictureUrl;
   }

   public void setTime(String time) {
      this.time = time;
   }
}
