/*
 * Wraps a list of LiveCategory under the single field val, which stays null until setVal is
 * called.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class LiveCategoryWrapper implements Serializable {
   private List<LiveCategory> val;

   public List<LiveCategory> getVal() {
      return val;
   }

   public void setVal(List<LiveCategory> val) {
      this.val = val;
   }
}
