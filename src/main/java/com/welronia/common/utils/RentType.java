/*
 * Two rent types, each with a code and a display name. Static lookups convert between the two, and
 * getNames lists the names in declaration order.
 */
package com.welronia.common.utils;

import java.util.ArrayList;

/**
 * 租赁方式，编号与常量名相同。
 */
public enum RentType {
    WHOLE("WHOLE", "整租"),
    SHARED("SHARED", "合租");

    private String code;
    private String name;

    RentType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** 名称查编号，找不到返回 null */
    public static String getCode(String name) {
        // A linear search. A null name matches nothing and returns null.
        for (RentType type : RentType.values()) {
            if (type.getName().equals(name)) {
                return type.getCode();
            }
        }
        return null;
    }

    /** 编号查名称，找不到返回 null */
    public static String getName(String code) {
        for (RentType type : RentType.values()) {
            if (type.getCode().equals(code)) {
                return type.getName();
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, ordered "整租", "合租", so each index equals the constant's
     * ordinal.
     */
    public static ArrayList<String> getNames() {
        ArrayList<String> list = new ArrayList<>();
        for (RentType type : RentType.values()) {
            list.add(type.getName());
        }
        return list;
    }
}
