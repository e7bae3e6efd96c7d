/*
 * Serializable Lombok data class for one scanned order. Codes, coupon fields, room data and
 * validity dates are all strings. specialHouseInfo is a List of Object, so its elements have no
 * fixed type.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ScanOrderDetail implements Serializable {
    private String orderCode;
    private String subOrderCode;
    private String orderType;
    private String type;
    private String couponType;
    private String name;
    private String heXiaoName;
    private String reduceMoney;
    private String huxing;
    private String roomNumber;
    private String roomSquare;
    private String unitPrice;
    private String totalPrice;
    private String useStart;
    private String useEnd;
    private List<Object> specialHouseInfo;
}
