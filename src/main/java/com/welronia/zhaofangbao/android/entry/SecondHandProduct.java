/*
 * Public-field record pairing a text price and a secondHandHouseId with an int productType.
 */
package com.welronia.zhaofangbao.android.entry;

public class SecondHandProduct {

    public String price;
    public int productType;
    public String secondHandHouseId;
}
