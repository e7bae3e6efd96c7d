/*
 * Carries three per-type house counts, set together through the one constructor; the fields are
 * public and mutable, and negative values are not rejected.
 */
package com.welronia.zhaofangbao.android.entry;

/**
 * 各个类型房源数量
 */
public class HouseCount {

    public int newHouseCount;
    public int rentalHouseCount;
    public int secondhandHouseCount;

    public HouseCount(int newHouseCount, int rentalHouseCount, int secondhandHouseCount) {
        this.newHouseCount = newHouseCount;
        this.rentalHouseCount = rentalHouseCount;
        this.secondhandHouseCount = secondhandHouseCount;
    }
}
