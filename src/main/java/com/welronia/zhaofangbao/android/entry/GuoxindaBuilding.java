/*
 * Plain mutable holder pairing two string identifiers with a name. Fields start null, the setters
 * store whatever they are given without checks, and the getters return the stored values
 * unchanged.
 */
package com.welronia.zhaofangbao.android.entry;

public class GuoxindaBuilding {

    private String buildingId;
    private String guoxindaId;
    private String name;

    public String getBuildingId() {
        return buildingId;
    }

    public String getGuoxindaId() {
        return guoxindaId;
    }

    public String getName() {
        return name;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setGuoxindaId(String guoxindaId) {
        this.guoxindaId = guoxindaId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
