/*
 * Carries one activity's texts, button label, count and id as a serializable value object; each
 * field is a String that stays null until its setter runs, and no accessor checks or converts it.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, adding, removing or retyping a field changes the computed
 * one, so earlier serialized copies no longer read back.
 */
public class ActivityInfo implements Serializable {


    private String activityLanguage;

    private String activityTopic;

    private String buttonName;

    /**
     * Held as text, so any arithmetic on it needs parsing first.
     */
    private String count;

    private String id;

    private String participatePromot;

    public String getActivityLanguage() {
        return activityLanguage;
    }

    public String getActivityTopic() {
        return activityTopic;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getParticipatePromot() {
        return participatePromot;
    }

    public void setActivityLanguage(String activityLanguage) {
        this.activityLanguage = activityLanguage;
    }

    public void setActivityTopic(String activityTopic) {
        this.activityTopic = activityTopic;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParticipatePromot(String participatePromot) {
        this.participatePromot = participatePromot;
    }
}
