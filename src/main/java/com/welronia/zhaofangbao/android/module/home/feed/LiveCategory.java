/*
 * Describes one category of listings, with its id, name, sort and liveId, and a list of
 * LiveSecondHandDetail entries, each of which may hold HouseFeature entries. Data nests top-down:
 * a LiveCategory owns its detail list and each detail owns its feature list, all set by setters
 * and read back by getters. The nested classes are static, so each can be created and serialized
 * without a LiveCategory instance.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class LiveCategory implements Serializable {
   /**
    * classiifyId and sort are ints, so an unset value reads as 0 rather than null; nothing here
    * orders categories by sort.
    */
   private int classiifyId;
   private String liveId;
   private List<LiveSecondHandDetail> liveSecondHandDetailList;
   private String name;
   private int sort;

   public int getClassiifyId() {
      return classiifyId;
   }

   public String getLiveId() {
      return liveId;
   }

   public List<LiveSecondHandDetail> getLiveSecondHandDetailList() {
      return liveSecondHandDetailList;
   }

   public String getName() {
      return name;
   }

   public int getSort() {
      return sort;
   }

   public void setClassiifyId(int classiifyId) {
      this.classiifyId = classiifyId;
   }

   public void setLiveId(String liveId) {
      this.liveId = liveId;
   }

   /**
    * Stores the given list as is, without copying or a null check; getLiveSecondHandDetailList
    * returns the same reference, so changes through either side are shared.
    */
   public void setLiveSecondHandDetailList(List<LiveSecondHandDetail> liveSecondHandDetailList) {
      this.liveSecondHandDetailList = liveSecondHandDetailList;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSort(int sort) {
      this.sort = sort;
   }


   /**
    * Flat record of one listing; int fields default to 0 and the String and List fields to null
    * until set.
    */
   public static class LiveSecondHandDetail implements Serializable {
      private int bedroom;
      private int buildingId;
      private String cantonName;
      private String estateName;
      /**
       * featureList keeps features as plain strings while features keeps them as HouseFeature
       * objects; nothing here keeps the two in step, so code that sets one must not assume the
       * other is filled.
       */
      private List<String> featureList;
      private List<HouseFeature> features;
      private int hall;
      private String houseArea;
      private String houseImageUrl;
      private String houseName;
      /**
       * houseUnitPrice is an int while salePrice and houseArea are Strings, so combining them
       * needs the text parsed first; a value above 2147483647 cannot be held in this int.
       */
      private int houseUnitPrice;
      /**
       * The field is named isBoutique but its accessors are isBoutique() and setBoutique(), so by
       * JavaBeans rules the property name is boutique; a tool that maps by accessors and one that
       * maps by field name see different keys.
       */
      private boolean isBoutique;
      private int midtableId;
      private String orientation;
      private String orientationName;
      private String pushId;
      private int releaseSource;
      private String salePrice;
      private String secondHandId;
      private String secondHandNo;
      private String speak;
      private int toilet;
      /**
       * verifyStatus is a primitive boolean, so an unset value reads as false.
       */
      private boolean verifyStatus;

      public int getBedroom() {
         return bedroom;
      }

      public int getBuildingId() {
         return buildingId;
      }

      public String getCantonName() {
         return cantonName;
      }

      public String getEstateName() {
         return estateName;
      }

      public List<String> getFeatureList() {
         return featureList;
      }

      public List<HouseFeature> getFeatures() {
         return features;
      }

      public int getHall() {
         return hall;
      }

      public String getHouseArea() {
         return houseArea;
      }

      public String getHouseImageUrl() {
         return houseImageUrl;
      }

      public String getHouseName() {
         return houseName;
      }

      public int getHouseUnitPrice() {
         return houseUnitPrice;
      }

      public int getMidtableId() {
         return midtableId;
      }

      public String getOrientation() {
         return orientation;
      }

      public String getOrientationName() {
         return orientationName;
      }

      public String getPushId() {
         return pushId;
      }

      public int getReleaseSource() {
         return releaseSource;
      }

      /**
       * Returns the price text exactly as stored, with no formatting or default; null if never
       * set.
       */
      public String getSalePrice() {

         return salePrice;
      }

      public String getSecondHandId() {
         return secondHandId;
      }

      public String getSecondHandNo() {
         return secondHandNo;
      }

      public String getSpeak() {
         return speak;
      }

      public int getToilet() {
         return toilet;
      }

      public boolean isBoutique() {
         return isBoutique;
      }

      public boolean isVerifyStatus() {
         return verifyStatus;
      }

      /**
       * No range check is made here: negative or zero room counts are stored as given.
       */
      public void setBedroom(int bedroom) {
         this.bedroom = bedroom;
      }

      public void setBoutique(boolean boutique) {
         isBoutique = boutique;
      }

      public void setBuildingId(int buildingId) {
         this.buildingId = buildingId;
      }

      public void setCantonName(String cantonName) {
         this.cantonName = cantonName;
      }

      public void setEstateName(String estateName) {
         this.estateName = estateName;
      }

      public void setFeatureList(List<String> featureList) {
         this.featureList = featureList;
      }

      public void setFeatures(List<HouseFeature> features) {
         this.features = features;
      }

      public void setHall(int hall) {
         this.hall = hall;
      }

      public void setHouseArea(String houseArea) {
         this.houseArea = houseArea;
      }

      public void setHouseImageUrl(String houseImageUrl) {
         this.houseImageUrl = houseImageUrl;
      }

      public void setHouseName(String houseName) {
         this.houseName = houseName;
      }

      public void setHouseUnitPrice(int houseUnitPrice) {
         this.houseUnitPrice = houseUnitPrice;
      }

      public void setMidtableId(int midtableId) {
         this.midtableId = midtableId;
      }

      public void setOrientation(String orientation) {
         this.orientation = orientation;
      }

      public void setOrientationName(String orientationName) {
         this.orientationName = orientationName;
      }

      public void setPushId(String pushId) {
         this.pushId = pushId;
      }

      public void setReleaseSource(int releaseSource) {
         this.releaseSource = releaseSource;
      }

      public void setSalePrice(String salePrice) {
         this.salePrice = salePrice;
      }

      public void setSecondHandId(String secondHandId) {
         this.secondHandId = secondHandId;
      }

      public void setSecondHandNo(String secondHandNo) {
         this.secondHandNo = secondHandNo;
      }

      public void setSpeak(String speak) {
         this.speak = speak;
      }

      public void setToilet(int toilet) {
         this.toilet = toilet;
      }

      public void setVerifyStatus(boolean verifyStatus) {
         this.verifyStatus = verifyStatus;
      }

      /**
       * Wraps a single feature string and is the element type of the features list above.
       */
      public static class HouseFeature implements Serializable {
         private String feature;

         public String getFeature() {
            return feature;
         }

         public void setFeature(String feature) {
            this.feature = feature;
         }
      }
   }

}
