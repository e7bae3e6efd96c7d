/*
 * Holds public latitude and longitude doubles along with name, address and image strings.
 */
package com.welronia.zhaofangbao.android.entry;

public class LocationData {
    public double lat;
    public double lng;
    public String name;
    public String address;
    public String imgSrc;
}
