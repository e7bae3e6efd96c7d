/*
 * Holds a red packet's id, title and name as strings with plain accessors; it does not implement
 * Serializable.
 */
package com.welronia.zhaofangbao.android.entry;

public class RedpackEntry {
    private String redpackId;
    private String redpackTitle;
    private String name;

    public String getRedpackId() {
        return redpackId;
    }

    public void setRedpackId(String redpackId) {
        this.redpackId = redpackId;
    }

    public String getRedpackTitle() {
        return redpackTitle;
    }

    public void setRedpackTitle(String redpackTitle) {
        this.redpackTitle = redpackTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
