/*
 * Maps two-digit identity-document type codes to their Chinese display names and back, and lists
 * every name for pickers. Lookups scan the constants in declaration order and return null when
 * nothing matches.
 */
package com.welronia.common.utils;

import java.util.ArrayList;

/**
 * 证件类型
 */
public enum CertificateType {
    CASE1("01", "身份证"),
    CASE2("02", "港澳台身份证"),
    CASE3("03", "护照"),
    CASE4("04", "户口簿"),
    CASE5("05", "军官证(士兵证)"),
    CASE6("06", "组织机构代码"),
    CASE7("07", "营业执照"),
    CASE8("08", "统一社会信用代码"),
    CASE9("09", "文职干部证"),
    CASE10("10", "港澳同胞回乡证"),
    CASE11("11", "台湾居民来往大陆通行证"),
    CASE12("12", "事业单位法人证书"),
    CASE13("13", "社会团体法人登记证书"),
    CASE14("14", "警官证"),
    /**
     * Catch-all type; its code "99" breaks the otherwise consecutive 01–14 sequence.
     */
    HARDCOVER("99", "其他");

    private String code;
    private String name;

    CertificateType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode(){
        return this.code;
    }
    public String getName(){
        return this.name;
    }

    /**
     * Reverse lookup by exact, case-sensitive name; a null name throws NullPointerException
     * because equals is called on it.
     */
    public static String getCode(String name) {
        for (CertificateType c : CertificateType.values()) {
            if (name.equals(c.getName())) {
                return c.getCode();
            }
        }
        return null;
    }

    /**
     * Same linear scan keyed on code, e.g. "03" returns "护照"; an unknown code returns null, and a
     * null code throws.
     */
    public static String getName(String code) {
        for (CertificateType c : CertificateType.values()) {
            if (code.equals(c.getCode())) {
                return c.getName();
            }
        }
        return null;
    }

    /**
     * Returns a new list of all 15 names in declaration order, so callers may modify it freely.
     */
    public static ArrayList<String> getNames() {
        ArrayList<String> list = new ArrayList<>();
        for (CertificateType c : CertificateType.values()) {
            list.add(c.getName());
        }
        return list;
    }
}
