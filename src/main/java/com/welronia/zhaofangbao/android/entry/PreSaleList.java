/*
 * The outer class holds only a nested Lombok data class with four string fields.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

public class PreSaleList {

    @Data
    public static class PreSaleItem {
        private String name;
        private String logoPic;
        private String presaleLicenseNumber;
        private String licenseate;
    }
}
