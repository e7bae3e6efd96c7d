/*
 * Holds four untyped filter values, each a public Object field that stays null until assigned.
 */
package com.welronia.zhaofangbao.android.entry;

public class HouseFilter {
    public Object area;
    public Object bedroomNum;
    public Object specialTag;
    public Object totalMoneyRange;
}
