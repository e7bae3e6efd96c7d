/*
 * One coupon's detail: order and sub-order codes, an int status, room and price fields, heXiaoName
 * and heXiaoTime, and the use window with its notice, all other fields being strings.
 */
package com.welronia.zhaofangbao.android.module.home.model;

import lombok.Data;

/**
 * The outer class has no members; only the nested CouponDetail carries data.
 */
public class CouponDetailRes {

    @Data
    public static class CouponDetail {
        private String name;
        private String orderCode;
        private String subOrderCode;
        private int status;
        private String roomNumber;
        private String unitPrice;
        private String roomSquare;
        private String huxing;
        private String totalPrice;
        private String purchaseAmount;
        private String reduceMoney;
        private String heXiaoName;
        private String heXiaoTime;
        private String useStart;
        private String useEnd;
        private String useNotice;
    }
}
