/*
 * Holds three separate int message counters, one per category. Each defaults to 0 when never set.
 * No total across categories is computed here, so callers add them themselves.
 */
package com.welronia.zhaofangbao.android.entry;

public class MessageCountInfo {

    private int countInquery;
    private int countInteraction;
    private int countSystem;

    public int getCountInquery() {
        return countInquery;
    }

    public int getCountInteraction() {
        return countInteraction;
    }

    public int getCountSystem() {
        return countSystem;
    }

    public void setCountInquery(int countInquery) {
        this.countInquery = countInquery;
    }

    public void setCountInteraction(int countInteraction) {
        this.countInteraction = countInteraction;
    }

    public void setCountSystem(int countSystem) {
        this.countSystem = countSystem;
    }
}
