/*
 * Model with one public info string field and no methods.
 */
package com.welronia.zhaofangbao.android.entry;

public class ApplyResult {
    public String info;
}
