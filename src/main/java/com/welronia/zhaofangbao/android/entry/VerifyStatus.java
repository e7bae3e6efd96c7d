/*
 * Wraps one public verifyStatus string, which stays null until assigned.
 */
package com.welronia.zhaofangbao.android.entry;

public class VerifyStatus {

    public String verifyStatus;
}
