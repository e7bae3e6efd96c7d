/*
 * Holds a result code, a result message and an untyped info payload.
 */
package com.welronia.zhaofangbao.android.entry;

public class ApiResult3 {
    public String resultCode;
    public String resultInfo;
    public Object info;
}
