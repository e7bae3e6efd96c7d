/*
 * Serializable holder for five string values, stored and returned unchanged with no parsing or
 * validation.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class InspectionStatus implements Serializable {

  private String haveInspect;
  private String plan;
  private String todo;
  private String wellName;
  private String WaitInspect;


  public String getHaveInspect() {
    return haveInspect;
  }

  public String getPlan() {
    return plan;
  }

  public String getTodo() {
    return todo;
  }

  public String getWaitInspect() {
    return WaitInspect;
  }

  public String getWellName() {
    return wellName;
  }

  public void setHaveInspect(String haveInspect) {
    this.haveInspect = haveInspect;
  }

  public void setPlan(String plan) {
    this.plan = plan;
  }

  public void setTodo(String todo) {
    this.todo = todo;
  }

  public void setWaitInspect(String waitInspect) {
    // The field is spelled WaitInspect and differs from the parameter only in case, so this
    // assignment reaches it without a this qualifier.
    WaitInspect = waitInspect;
  }

  public void setWellName(String wellName) {
    this.wellName = wellName;
  }
}
