package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class OfflineFlag implements Serializable {
    /**
     * offLine is plain text and null until set. No value is interpreted here.
     */
    private String offLine;

    public String getOffLine() {
        return this.offLine;
    }

    public void setOffLine(String offLine) {
        this.offLine = offLine;
    }
}
