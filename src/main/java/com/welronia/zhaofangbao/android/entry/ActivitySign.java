/*
 * Holds one sign-up record as two strings, an activity name and a sign id, with plain getters and
 * setters and no other logic.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class ActivitySign implements Serializable {
    private String activityName;
    private String signId;

    public String getActivityName() {
        return this.activityName;
    }

    public String getSignId() {
        return this.signId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }
}
