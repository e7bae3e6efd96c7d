/*
 * Plain building record with public mutable fields and no methods or checks.
 */
package com.welronia.zhaofangbao.android.entry;

public class BuildingInfo {
    public String address;
    public String buildingId;
    public String guoxindaId;
    public int id;
    public String name;
    public int nameId;
    public String type;
}
