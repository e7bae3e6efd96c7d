/*
 * Carries one public verifyStatus field, held as a string rather than a boolean.
 */
package com.welronia.zhaofangbao.android.entry;

public class VerifyStatusBean {
    public String verifyStatus;
}
