// Stand-in for the Hyphenate (Easemob) IM SDK: EMCursorResult.
package com.hyphenate.chat;

public class EMCursorResult<T> {
    private String cursor;
    private java.util.List<T> data;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public java.util.List<T> getData() {
        return data;
    }

    public void setData(java.util.List<T> data) {
        this.data = data;
    }
}
