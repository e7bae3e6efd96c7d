/*
 * Public-field holder for payment parameters, all strings, filled through Gson.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

public class WxPayParams {
    public String partnerid;
    public String prepayid;
    @SerializedName("package") public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
