/*
 * Lombok data class of presale details held as strings. The exception is remark, typed Object, so
 * Gson can store whatever JSON shape arrives there.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class PresaleInfo {
    private String name;
    private String address;
    private String developerName;
    private String presaleLicenseNumber;
    private String licenseDate;
    private String totalArea;
    private String housingArea;
    private String houseUsage;
    private String housingNumber;
    private String presaleRange;
    private Object remark;
}
