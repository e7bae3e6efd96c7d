/*
 * Holds one area's inspection summary as six text fields plus a list of InspectionStatus entries,
 * filled through setters with no logic of its own.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class InspectionSummary implements Serializable {

   private String areaName;
   /**
    * Every scalar field here is a String, so any counting or arithmetic must parse the text first;
    * an unset field stays null.
    */
   private String haveInspect;
   private String number;
   private String plan;
   private String todo;
   private String waitInspect;
   private List<InspectionStatus> wellList;

   public String getAreaName() {
      return areaName;
   }

   public String getHaveInspect() {
      return haveInspect;
   }

   public String getNumber() {
      return number;
   }

   public String getPlan() {
      return plan;
   }

   public String getTodo() {
      return todo;
   }

   public String getWaitInspect() {
      return waitInspect;
   }

   public List<InspectionStatus> getWellList() {
      return wellList;
   }

   public void setAreaName(String areaName) {
      this.areaName = areaName;
   }

   public void setHaveInspect(String haveInspect) {
      this.haveInspect = haveInspect;
   }

   public void setNumber(String number) {
      this.number = number;
   }

   public void setPlan(String plan) {
      this.plan = plan;
   }

   public void setTodo(String todo) {
      this.todo = todo;
   }

   public void setWaitInspect(String waitInspect) {
      this.waitInspect = waitInspect;
   }

   /**
    * The list is stored by reference, so later changes to the caller's list show through
    * getWellList.
    */
   public void setWellList(List<InspectionStatus> wellList) {
      this.wellList = wellList;
   }
}
