/*
 * Three payment periods, each with a code and a display label. Static lookups convert in either
 * direction, and getNames lists the labels in declaration order: month, season, year.
 */
package com.welronia.common.utils;

import java.util.ArrayList;

public enum  PayType {
    PAY_MONTH("PAY_MONTH","月付"),
    PAY_SEASON("PAY_SEASON","季付"),
    PAY_YEAR("PAY_YEAR","年付");

    private String code;
    private String name;

    PayType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Linear search over the values. Returns null when no label matches; name must not be null.
     */
    public static String getCode(String name){
        for(PayType type :PayType.values()){
            if(name.equals(type.getName())){
                return type.getCode();
            }
        }
        return null;
    }

    /**
     * Returns null for an unknown code; code must not be null.
     */
    public static String getName(String code){
        for(PayType type :PayType.values()){
            if(code.equals(type.getCode())){
                return type.getName();
            }
        }
        return null;
    }

    public static  ArrayList<String> getNames(){
        ArrayList<String> names = new ArrayList<>();
        for(PayType type :PayType.values()){
            names.add(type.getName());
        }
        return names;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
