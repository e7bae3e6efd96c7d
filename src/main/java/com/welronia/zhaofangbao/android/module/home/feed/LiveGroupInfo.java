/*
 * Describes a group with its own title, image and introduction, plus a list of LiveGroupItem
 * entries that carry the same kind of fields along with a groupType. All values are set and read
 * through plain accessors with no checks or derived values. The nested item class is static, so it
 * serializes on its own.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class LiveGroupInfo implements Serializable {
   /**
    * buildingId is a String here, unlike the int buildingId in LiveSecondHandDetail, so matching
    * the two needs a conversion.
    */
   private String buildingId;
   /**
    * bulid_address and logo_pic keep their underscores, and their accessors getBulid_address and
    * getLogo_pic follow them exactly; renaming the field without its accessors, or the reverse,
    * changes which name bean tools see.
    */
   private String bulid_address;
   private List<String> featureArr;
   private String groupId;
   private String groupImg;
   private String groupIntroduce;
   private String groupTitle;
   private String hmfPosterPic;
   private List<LiveGroupItem> listGroup;
   private String logo_pic;
   private String name;
   private String pushId;
   /**
    * speak is an int here but a String in LiveSecondHandDetail; an unset value reads as 0.
    */
   private int speak;

   public String getBuildingId() {
      return buildingId;
   }

   public String getBulid_address() {
      return bulid_address;
   }

   public List<String> getFeatureArr() {
      return featureArr;
   }

   public String getGroupId() {
      return groupId;
   }

   public String getGroupImg() {
      return groupImg;
   }

   public String getGroupIntroduce() {
      return groupIntroduce;
   }

   public String getGroupTitle() {
      return groupTitle;
   }

   public String getHmfPosterPic() {
      return hmfPosterPic;
   }

   public List<LiveGroupItem> getListGroup() {
      return listGroup;
   }

   public String getLogo_pic() {
      return logo_pic;
   }

   public String getName() {
      return name;
   }

   public String getPushId() {
      return pushId;
   }

   public int getSpeak() {
      return speak;
   }

   public void setBuildingId(String buildingId) {
      this.buildingId = buildingId;
   }

   public void setBulid_address(String bulid_address) {
      this.bulid_address = bulid_address;
   }

   public void setFeatureArr(List<String> featureArr) {
      this.featureArr = featureArr;
   }

   public void setGroupId(String groupId) {
      this.groupId = groupId;
   }

   public void setGroupImg(String groupImg) {
      this.groupImg = groupImg;
   }

   public void setGroupIntroduce(String groupIntroduce) {
      this.groupIntroduce = groupIntroduce;
   }

   public void setGroupTitle(String groupTitle) {
      this.groupTitle = groupTitle;
   }

   public void setHmfPosterPic(String hmfPosterPic) {
      this.hmfPosterPic = hmfPosterPic;
   }

   /**
    * The list is stored by reference, and nothing links the outer groupId, groupTitle or groupImg
    * to any entry in it, so they can disagree.
    */
   public void setListGroup(List<LiveGroupItem> listGroup) {
      this.listGroup = listGroup;
   }

   public void setLogo_pic(String logo_pic) {
      this.logo_pic = logo_pic;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPushId(String pushId) {
      this.pushId = pushId;
   }

   public void setSpeak(int speak) {
      this.speak = speak;
   }

   public static class LiveGroupItem implements Serializable {

      private String groupId;

      private String groupImg;
      private String groupIntroduce;
      private String groupTitle;
      /**
       * groupType is kept as free text; no set of allowed values is checked here.
       */
      private String groupType;

      public String getGroupId() {
         return groupId;
      }

      public String getGroupImg() {
         return groupImg;
      }

      public String getGroupIntroduce() {
         return groupIntroduce;
      }

      public String getGroupTitle() {
         return groupTitle;
      }

      public String getGroupType() {
         return groupType;
      }

      public void setGroupId(String groupId) {
         this.groupId = groupId;
      }

      public void setGroupImg(String groupImg) {
         this.groupImg = groupImg;
      }

      public void setGroupIntroduce(String groupIntroduce) {
         this.groupIntroduce = groupIntroduce;
      }

      public void setGroupTitle(String groupTitle) {
         this.groupTitle = groupTitle;
      }

      public void setGroupType(String groupType) {
         this.groupType = groupType;
      }
   }
}
