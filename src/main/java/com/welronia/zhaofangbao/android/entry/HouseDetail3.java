/*
 * Gson fills this house detail record from JSON, matching each key named in @SerializedName to its
 * field; the code reads the values back through getters and can change them through setters. Keys
 * are mixed snake_case and camelCase, and the annotation string, not the Java field name, is what
 * must match the payload. Nothing is derived or validated, so a key missing from the payload
 * leaves its field at the Java default: 0.0, 0, false or null.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

/**
 * 房子详情3
 */

public class HouseDetail3 {

    /**
     * Renaming a field is harmless to parsing because Gson reads the annotation; changing the
     * annotation string stops that key from being read, and the field silently keeps its default.
     */
    @SerializedName("balcony_area")
    private double balconyArea;
    @SerializedName("balcony_type")
    private String balconyType;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("building_area")
    private double buildingArea;
    /**
     * This is an int despite its name, so Gson must be able to read the value as a whole number; a
     * non-numeric string or a fraction such as 3.5 makes parsing fail instead of being kept as
     * text.
     */
    @SerializedName("floorName")
    private int floorName;
    @SerializedName("house_declared_usage")
    private String houseDeclaredUsage;
    @SerializedName("house_planned_usage")
    private String housePlannedUsage;
    @SerializedName("house_status")
    private String houseStatus;
    @SerializedName("house_structure")
    private String houseStructure;
    @SerializedName("house_type")
    private String houseType;
    /**
     * With no matching key the flag stays false, so an absent value reads the same as an explicit
     * false.
     */
    @SerializedName("is_mortgage")
    private boolean isMortgage;
    @SerializedName("is_seal_up")
    private boolean isSealUp;
    @SerializedName("pool_area")
    private double poolArea;
    /**
     * Stored as a double, so a whole-number price from JSON such as 8000 is read back as 8000.0.
     */
    @SerializedName("presale_price")
    private double presalePrice;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("room_area")
    private double roomArea;
    @SerializedName("roomName")
    private String roomName;
    /**
     * Kept as a String, unlike the numeric areas, so any units or formatting in the payload pass
     * through unchanged.
     */
    @SerializedName("storey_height")
    private String storey_height;
    @SerializedName("uintName")
    private String uintName;

    public double getBalconyArea() {
        return balconyArea;
    }

    public String getBalconyType() {
        return balconyType;
    }

    public String getBuildName() {
        return buildName;
    }

    public double getBuildingArea() {
        return buildingArea;
    }

    public int getFloorName() {
        return floorName;
    }

    public String getHouseDeclaredUsage() {
        return houseDeclaredUsage;
    }

    public String getHousePlannedUsage() {
        return housePlannedUsage;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public String getHouseStructure() {
        return houseStructure;
    }

    public String getHouseType() {
        return houseType;
    }

    public double getPoolArea() {
        return poolArea;
    }

    public double getPresalePrice() {
        return presalePrice;
    }

    public String getProjectName() {
        return projectName;
    }

    public double getRoomArea() {
        return roomArea;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStorey_height() {
        return storey_height;
    }

    public String getUintName() {
        return uintName;
    }

    /**
     * The boolean accessors drop the "is" from the field name, giving the pair isMortgage() and
     * setMortgage(boolean); isSealUp() and setSealUp(boolean) follow the same pattern.
     */
    public boolean isMortgage() {
        return isMortgage;
    }

    public boolean isSealUp() {
        return isSealUp;
    }

    public void setBalconyArea(double balconyArea) {
        this.balconyArea = balconyArea;
    }

    public void setBalconyType(String balconyType) {
        this.balconyType = balconyType;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setBuildingArea(double buildingArea) {
        this.buildingArea = buildingArea;
    }

    public void setFloorName(int floorName) {
        this.floorName = floorName;
    }

    public void setHouseDeclaredUsage(String houseDeclaredUsage) {
        this.houseDeclaredUsage = houseDeclaredUsage;
    }

    public void setHousePlannedUsage(String housePlannedUsage) {
        this.housePlannedUsage = housePlannedUsage;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public void setHouseStructure(String houseStructure) {
        this.houseStructure = houseStructure;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setMortgage(boolean isMortgage) {
        this.isMortgage = isMortgage;
    }

    public void setPoolArea(double poolArea) {
        this.poolArea = poolArea;
    }

    public void setPresalePrice(double presalePrice) {
        this.presalePrice = presalePrice;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRoomArea(double roomArea) {
        this.roomArea = roomArea;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSealUp(boolean isSealUp) {
        this.isSealUp = isSealUp;
    }

    public void setStorey_height(String storey_height) {
        this.storey_height = storey_height;
    }

    public void setUintName(String uintName) {
        this.uintName = uintName;
    }

    /**
     * An int overload that writes the same double field; Java widens the value, so
     * setPresalePrice(5000) stores 5000.0. Which overload runs depends on the argument's static
     * type at the call, not on the result.
     */
    public void setPresalePrice(int presalePrice) {
        this.presalePrice = presalePrice;
    }
}
