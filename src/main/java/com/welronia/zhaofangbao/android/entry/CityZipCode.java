/*
 * Plain model holding a single public cityZipCode string, with no methods.
 */
package com.welronia.zhaofangbao.android.entry;

public class CityZipCode {
    public String cityZipCode;
}
