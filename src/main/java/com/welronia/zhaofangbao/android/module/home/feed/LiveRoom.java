/*
 * Serializable description of one live room, with text, counters and a tag list, each field set
 * and read through plain accessors that store and return values as given.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class LiveRoom implements Serializable {
    private String chatRoom;
    private int clickStatus;
    /**
     * Kept as a String, unlike the int fields, so its value is passed on exactly as set.
     */
    private String customerNumber;
    private String headUrl;
    private int id;
    private String introduction;
    private String liveId;
    private String name;
    /**
     * An int, so an unset password reads 0 and any value must fit in the signed 32-bit range.
     */
    private int password;
    private String serving;
    private int sort;
    /**
     * The setter keeps the caller's list and the getter hands back that same list, so changes made
     * through either side show in the other.
     */
    private List<String> tagName;
    private String title;
    /**
     * Capitalized unlike every other field; getLiveStatus and setLiveStatus reach it, so the field
     * name and the accessor property differ in case.
     */
    private int LiveStatus;

    public String getChatRoom() {
        return chatRoom;
    }

    public int getClickStatus() {
        return clickStatus;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Numeric id, separate from the String liveId; both are kept and returned unchanged.
     */
    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public String getName() {
        return name;
    }

    public int getPassword() {
        return password;
    }

    public String getServing() {
        return serving;
    }

    public int getSort() {
        return sort;
    }

    public List<String> getTagName() {
        return tagName;
    }

    public String getTitle() {
        return title;
    }

    public void setChatRoom(String chatRoom) {
        this.chatRoom = chatRoom;
    }

    public void setClickStatus(int clickStatus) {
        this.clickStatus = clickStatus;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public void setServing(String serving) {
        this.serving = serving;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTagName(List<String> tagName) {
        this.tagName = tagName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
