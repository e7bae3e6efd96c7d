/*
 * Holds two device identifier strings, phoneId and thirdId, as a plain pair with getters and
 * setters and no checks.
 */
package com.welronia.zhaofangbao.android.entry;

public class DeviceIds {
    private String phoneId;
    private String thirdId;

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }
}
