/*
 * A fixed table pairing each name with a string code. Lookups run in both directions by a linear
 * scan over values() in declaration order.
 */
package com.welronia.common.utils;

import java.util.ArrayList;

public enum ChangchunDistrict {

    CASE1("220112","双阳区"),
    CASE2("220106","绿园区"),
    CASE3("220105","二道区"),
    CASE4("220103","宽城区"),
    CASE5("220102","南关区"),
    CASE6("220122","农安县"),
    CASE7("220104","朝阳区"),
    CASE8("220136","长德新区"),
    CASE9("220137","空港经济开发区"),
    CASE10("220135","高新北区"),
    CASE11("220107","净月旅游开发区"),
    CASE12("220108","高新技术产业开发区"),
    CASE13("220109","经济技术开发区"),
    CASE14("220110","汽车贸易区");

    private String code;
    private String name;

    ChangchunDistrict(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    //根据名称去code码
    public static String getCode(String name) {
        for (ChangchunDistrict changchunDistrict :
                ChangchunDistrict.values()) {
            if (name.equals(changchunDistrict.getName())) {
                return changchunDistrict.getCode();
            }
        }
        return null;
    }

    /**
     * Mirror of the name lookup: it matches the code exactly, returns null when nothing matches,
     * and needs a non-null code.
     */
    public static String getName(String code){
        for (ChangchunDistrict name:ChangchunDistrict.values()){
            if (code.equals(name.getCode())){
                return name.getName();
            }
        }
        return null;
    }
    /**
     * Builds a new list on each call, in declaration order, so callers may modify it freely.
     */
    public static ArrayList<String> getNames(){
        ArrayList<String> list = new ArrayList<>();
        for (ChangchunDistrict name:ChangchunDistrict.values()) {
            list.add(name.getName());
        }
        return list;
    }

}
