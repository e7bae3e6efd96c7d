/*
 * Mutable holder for one label, its value and a long timestamp, with plain getters and setters and
 * no checks on what is stored.
 */
package com.welronia.zhaofangbao.android.module.builds;

public class LabelValueInfo {
    private String label;
    private String value;
    private long timestamp;

    public void setLabel(String label) { this.label = label; }

    public void setValue(String value) { this.value = value; }

    public String getValue() { return value; }

    public long getTimestamp() { return timestamp; }

    public String getLabel() { return label; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
