/*
 * Maps ten orientations between a code string, equal to the constant's own name, and a Chinese
 * display name. getCode and getName scan values() in declaration order and return null when
 * nothing matches. getNames lists the display names in that order, starting with the four single
 * directions.
 */
package com.welronia.common.utils;

import java.util.ArrayList;

/**
 * 朝向字典
 */
public enum Orientation {
	EAST("EAST", "东"),
    SOUTH("SOUTH", "南"),
    WEST("WEST", "西"),
    NORTH("NORTH", "北"),
    EAST_WEST("EAST_WEST", "东西"),
    EAST_SOUTH("EAST_SOUTH", "东南"),
    EAST_NORTH("EAST_NORTH", "东北"),
    WEST_SOUTH("WEST_SOUTH", "西南"),
    WEST_NORTH("WEST_NORTH", "西北"),
    SOUTH_NORTH("SOUTH_NORTH", "南北");


    private String code;
    private String name;

    Orientation(String code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * 根据方位中文名得到方位编号
     *
     * @param name 方位中文名
     * @return 方位编号
     */
    public static String getCode(String name) {
        // Exact match on the display name: 东南 returns EAST_SOUTH, and 南东 returns null. A null name
        // throws NullPointerException.
        for (Orientation orientation : Orientation.values()) {
            if (name.equals(orientation.getName())) {
                return orientation.getCode();
            }
        }
        return null;
    }

    /**
     * 根据方位编号得到方位中文名
     *
     * @param code 方位编号
     * @return 方位中文名
     */
    public static String getName(String code) {
        // Exact, case-sensitive match on the code. A null code throws NullPointerException.
        for (Orientation orientation : Orientation.values()) {
            if (code.equals(orientation.getCode())) {
                return orientation.getName();
            }
        }
        return null;
    }

    /**
     * 获取所有方位中文名
     *
     * @return 所有方位中文名
     */
    public static ArrayList<String> getNames() {
        // A new list is built on each call, so callers may change it.
        ArrayList<String> names = new ArrayList<>();
        Orientation[] orientations = Orientation.values();
        for (Orientation orientation : orientations) {
            names.add(orientation.getName());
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
