/*
 * Declares two private strings, firstValue and secondValue, with no constructor or accessors.
 */
package com.welronia.zhaofangbao.android.groupmodel;

public class StringPair {
    private String firstValue;
    private String secondValue;
}
