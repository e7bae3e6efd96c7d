/*
 * Pairs a title with a list of LiveMember entries; both are null until set, and the list is kept
 * by reference.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class LiveListSection implements Serializable {

   private List<LiveMember> list;

   private String title;

   public List<LiveMember> getList() {
      return list;
   }

   public String getTitle() {
      return title;
   }

   public void setList(List<LiveMember> list) {
      this.list = list;
   }

   public void setTitle(String title) {
      this.title = title;
   }
}
