/*
 * Holds two public lists: CityInfo entries and CityZipCode entries.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class CityData {
    public List<CityInfo> cityList;
    public List<CityZipCode> cityZipCodeList;
}
