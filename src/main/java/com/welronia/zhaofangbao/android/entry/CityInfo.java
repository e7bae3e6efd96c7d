/*
 * Public-field record of one city: a numeric id plus code, name and zip code strings.
 */
package com.welronia.zhaofangbao.android.entry;

public class CityInfo {
    public int id;
    public String cityCode;
    public String cityName;
    public String cityZipCode;
}
