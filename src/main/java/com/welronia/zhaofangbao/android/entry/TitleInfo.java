/*
 * Serializable holder of three independent text values, a title and two ids, each read and written
 * through its own getter and setter with no checks.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class TitleInfo implements Serializable {
    private String title;

    public String getCountId() {
        return countId;
    }

    public String getDurationId() {
        return durationId;
    }

    public String getTitle() {
        return title;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setDurationId(String durationId) {
        this.durationId = durationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String countId;
    private String durationId;
}
