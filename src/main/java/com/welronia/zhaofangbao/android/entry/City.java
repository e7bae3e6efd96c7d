/*
 * Holds one city's settings: a code and a name, centre coordinates as strings, a distance, an int
 * id, and a set of boolean feature switches, each with a plain getter and setter. It implements
 * Serializable, so a City can go through Java serialization as a whole. The toString override
 * prints only a subset of these fields.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class City implements Serializable {

    /**
     * Coordinates are Strings, so any numeric use needs parsing by the caller, and a malformed
     * value is stored without complaint.
     */
    private String centerX;
    private String centerY;
    private String cityCode;
    private String cityName;
    /**
     * Stored as a double, while setDist takes an int that Java widens on assignment, so setDist(3)
     * makes getDist() return 3.0.
     */
    private double dist;
    /**
     * Each switch defaults to false until its setter runs, so a City built without setting them
     * reports every feature as off.
     */
    private boolean openConsultant;
    private boolean openHouseMap;
    private boolean openIntelligent;
    private boolean openNewHouse;
    private boolean openOffice;
    private boolean openRentalHouse;
    private boolean openSecondHouse;
    private boolean openSellerHouse;
    private boolean openService;
    private boolean openShop;
    private boolean openSpecialHouse;
    private boolean openToRental;
    private boolean openToSell;
    /**
     * Defaults to 0 when never set; it is an int, while cityCode is a String, and the two are
     * independent values.
     */
    private int id;

    public String getCenterX() {
        return centerX;
    }

    public String getCenterY() {
        return centerY;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public double getDist() {
        return dist;
    }

    public int getId() {
        return id;
    }

    public boolean isOpenConsultant() {
        return openConsultant;
    }

    public boolean isOpenHouseMap() {
        return openHouseMap;
    }

    public boolean isOpenIntelligent() {
        return openIntelligent;
    }

    public boolean isOpenNewHouse() {
        return openNewHouse;
    }

    public boolean isOpenOffice() {
        return openOffice;
    }

    public boolean isOpenRentalHouse() {
        return openRentalHouse;
    }

    public boolean isOpenSecondHouse() {
        return openSecondHouse;
    }

    public boolean isOpenSellerHouse() {
        return openSellerHouse;
    }

    public boolean isOpenService() {
        return openService;
    }

    public boolean isOpenShop() {
        return openShop;
    }

    public boolean isOpenSpecialHouse() {
        return openSpecialHouse;
    }

    public boolean isOpenToRental() {
        return openToRental;
    }

    public boolean isOpenToSell() {
        return openToSell;
    }

    public void setCenterX(String centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(String centerY) {
        this.centerY = centerY;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDist(int dist) {
        this.dist = dist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenConsultant(boolean openConsultant) {
        this.openConsultant = openConsultant;
    }

    public void setOpenHouseMap(boolean openHouseMap) {
        this.openHouseMap = openHouseMap;
    }

    public void setOpenIntelligent(boolean openIntelligent) {
        this.openIntelligent = openIntelligent;
    }

    public void setOpenNewHouse(boolean openNewHouse) {
        this.openNewHouse = openNewHouse;
    }

    public void setOpenOffice(boolean openOffice) {
        this.openOffice = openOffice;
    }

    public void setOpenRentalHouse(boolean openRentalHouse) {
        this.openRentalHouse = openRentalHouse;
    }

    public void setOpenSecondHouse(boolean openSecondHouse) {
        this.openSecondHouse = openSecondHouse;
    }

    public void setOpenSellerHouse(boolean openSellerHouse) {
        this.openSellerHouse = openSellerHouse;
    }

    public void setOpenService(boolean openService) {
        this.openService = openService;
    }

    public void setOpenShop(boolean openShop) {
        this.openShop = openShop;
    }

    public void setOpenSpecialHouse(boolean openSpecialHouse) {
        this.openSpecialHouse = openSpecialHouse;
    }

    public void setOpenToRental(boolean openToRental) {
        this.openToRental = openToRental;
    }

    public void setOpenToSell(boolean openToSell) {
        this.openToSell = openToSell;
    }

    /**
     * Builds the text from cityCode, cityName, dist, id and three of the switches
     * (openRentalHouse, openSecondHouse and openService). The coordinates and the other switches
     * are left out, and a null code or name prints as the word null.
     */
    @Override
    public String toString() {
        return "CityBean{" +
                "cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", dist=" + dist +
                ", id=" + id +
                ", openRentalHouse=" + openRentalHouse +
                ", openSecondHouse=" + openSecondHouse +
                ", openService=" + openService +
                '}';
    }
}
