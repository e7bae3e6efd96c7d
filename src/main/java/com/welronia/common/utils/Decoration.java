/*
 * Maps five decoration levels between a code string and a Chinese display name. getCode and
 * getName scan values() in declaration order and return null when nothing matches. getNames lists
 * the display names in that same order.
 */
package com.welronia.common.utils;

import java.util.ArrayList;

/**
 * 装修字典
 */
public enum Decoration {
	ROUGH("ROUGH", "毛坯"),
    PAPERBACK("PAPERBACK", "简装"),
    PACK("PACK", "中装"),
    HARDCOVER("HARDCOVER", "精装"),
    LUXURY_DECOR("LUXURY_DECOR", "豪装");

    private String code;
    private String name;

    Decoration(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据装修级别中文名得到装修级别编号
     *
     * @param name 装修级别中文名
     * @return 装修级别编号
     */
    public static String getCode(String name) {
        // Exact match on the display name: 精装 returns HARDCOVER. A null name throws
        // NullPointerException.
        for (Decoration decoration : Decoration.values()) {
            if (name.equals(decoration.getName())) {
                return decoration.getCode();
            }
        }
        return null;
    }

    /**
     * 根据装修级别编号得到装修级别中文名
     *
     * @param code 装修级别编号
     * @return 装修级别中文名
     */
    public static String getName(String code) {
        // Exact, case-sensitive match on the code, so rough returns null. A null code throws
        // NullPointerException.
        for (Decoration decoration : Decoration.values()) {
            if (code.equals(decoration.getCode())) {
                return decoration.getName();
            }
        }
        return null;
    }

    /**
     * 获取所有装修级别中文名
     *
     * @return 所有装修级别中文名
     */
    public static ArrayList<String> getNames() {
        // A new list is built on each call, so callers may change it without affecting the enum.
        ArrayList<String> names = new ArrayList<>();
        Decoration[] decorations = Decoration.values();
        for (Decoration decoration : decorations) {
            names.add(decoration.getName());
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
