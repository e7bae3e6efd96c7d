/*
 * Holds one ranking list entry as a plain bean of private fields with getters and setters. Three
 * flags are booleans that default to false. Every other value, including id, sort, createTime and
 * listNumber, is a String that stays null until set. Nothing here validates or converts any value.
 */
package com.welronia.zhaofangbao.android.entry;

public class RankingList {
    private boolean haveRanking;
    private boolean online;
    private String remake;
    private boolean delete;
    private String house;
    private String areaName;
    private String nameOfList;
    private String id;
    /**
     * sort and listNumber are Strings, so numeric ordering needs parsing; compared as text, "10"
     * comes before "9".
     */
    private String sort;
    private String houseType;
    private String listImg;
    private String listCoverImg;
    private String createTime;
    private String listNumber;

    public boolean isHaveRanking() {
        return haveRanking;
    }

    public void setHaveRanking(boolean haveRanking) {
        this.haveRanking = haveRanking;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Returns the stored house String, not a boolean, and gives null until setHouse is called.
     */
    public String isHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getNameOfList() {
        return nameOfList;
    }

    public void setNameOfList(String nameOfList) {
        this.nameOfList = nameOfList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getListCoverImg() {
        return listCoverImg;
    }

    public void setListCoverImg(String listCoverImg) {
        this.listCoverImg = listCoverImg;
    }

    /**
     * createTime is kept as text, exactly as it was set; no date parsing or formatting happens
     * here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getListNumber() {
        return listNumber;
    }

    public void setListNumber(String listNumber) {
        this.listNumber = listNumber;
    }
}
