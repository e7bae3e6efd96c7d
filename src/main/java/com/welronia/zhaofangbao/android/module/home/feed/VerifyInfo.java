/*
 * Holds two verification results as Strings rather than booleans, so callers compare text; both
 * are null until set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class VerifyInfo implements Serializable {

   private String isAddress;
   private String isIdCard;

   public String getIsAddress() {
      return isAddress;
   }

   public String getIsIdCard() {
      return isIdCard;
   }

   public void setIsAddress(String isAddress) {
      this.isAddress = isAddress;
   }

   public void setIsIdCard(String isIdCard) {
      this.isIdCard = isIdCard;
   }
}
