/*
 * Plain model with a public int id and a String loudongName.
 */
package com.welronia.zhaofangbao.android.entry;

public class BuildingUnit2 {
    public int id;
    public String loudongName;
}
