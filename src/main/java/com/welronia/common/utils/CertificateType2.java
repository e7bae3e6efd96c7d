/*
 * Maps certificate codes to display names in both directions by scanning values(); getNames lists
 * the names in declaration order, HOUSE_OWNERSHIP first.
 */
package com.welronia.common.utils;

import java.util.ArrayList;

/**
 * 产权证类型，编号与产权核验页一致："01" 房屋所有权证，"02" 不动产权证。
 */
public enum CertificateType2 {
    HOUSE_OWNERSHIP("01", "房屋所有权证"),
    REAL_ESTATE("02", "不动产权证");

    private String code;
    private String name;

    CertificateType2(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    /**
     * 名称查编号，找不到返回 null。
     */
    public static String getCode(String name) {
        for (CertificateType2 c : CertificateType2.values()) {
            // Called as c.getName().equals(name), so a null argument matches nothing and yields
            // null instead of throwing; matching is exact and case-sensitive.
            if (c.getName().equals(name)) {
                return c.getCode();
            }
        }
        return null;
    }

    /**
     * 编号查名称，找不到返回 null。
     */
    public static String getName(String code) {
        for (CertificateType2 c : CertificateType2.values()) {
            // Codes compare as strings, so "1" does not match "01".
            if (c.getCode().equals(code)) {
                return c.getName();
            }
        }
        return null;
    }

    public static ArrayList<String> getNames() {
        // A new list on each call, so callers may change it without touching the enum.
        ArrayList<String> list = new ArrayList<>();
        for (CertificateType2 c : CertificateType2.values()) {
            list.add(c.getName());
        }
        return list;
    }
}
