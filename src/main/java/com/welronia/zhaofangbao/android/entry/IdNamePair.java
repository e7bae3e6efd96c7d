/*
 * Plain holder pairing a string id with a display name.
 */
package com.welronia.zhaofangbao.android.entry;

public class IdNamePair {
  public String id;
  public String name;

  public IdNamePair(String id, String name) {
    this.id = id;
    this.name = name;
  }
}
