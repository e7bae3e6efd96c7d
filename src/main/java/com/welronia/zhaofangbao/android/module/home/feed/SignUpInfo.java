/*
 * A serializable sign-up record holding an activity name, a sign-up id and an id-card flag. Every
 * field is a string returned unchanged.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class SignUpInfo implements Serializable {


    /**
     * activityName : 活动名称
     * signId : 报名信息Id
     */

    private String activityName;
    /**
     * This flag is a string, not a boolean. Its accessors are getIsIdCard and setIsIdCard, so a
     * caller must compare the text itself.
     */
    private String isIdCard;
    private String signId;

    public String getActivityName() {
        return activityName;
    }

    public String getIsIdCard() {
        return isIdCard;
    }

    public String getSignId() {
        return signId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setIsIdCard(String isIdCard) {
        this.isIdCard = isIdCard;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }
}
