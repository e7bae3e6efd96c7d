/*
 * Holds a building reference: a name, a string id, a numeric buildingId and a title, exposed
 * through plain getters and setters.
 */
package com.welronia.zhaofangbao.android.entry;

public class BuildingRef {

    private String buildingName;
    private String id;
    /**
     * buildingId is a double, so a whole id such as 42 is held as 42.0 and prints that way through
     * String.valueOf.
     */
    private double buildingId;
    private String title;

    public String getBuildingName() {
        return buildingName;
    }

    public String getId() {
        return id;
    }

    public double getBuildingId() {
        return buildingId;
    }

    public String getTitle() {
        return title;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBuildingId(double buildingId) {
        this.buildingId = buildingId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
