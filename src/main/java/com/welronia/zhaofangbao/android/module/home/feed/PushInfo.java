/*
 * Serializable holder of a show flag and two String identifiers, each set and read independently.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class PushInfo implements Serializable {

    private boolean isShow;

    private String accountId;

    private String pushId;

    public String getAccountId() {
        return accountId;
    }

    public String getPushId() {
        return pushId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /**
     * The setter is named setShow to pair with isShow; the flag defaults to false and both Strings
     * to null.
     */
    public void setShow(boolean show) {
        isShow = show;
    }
}
