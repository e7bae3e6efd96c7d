/*
 * Holds one nested Lombok data class for a single coupon record. Every field is a string except
 * the boolean haveExplain, and the outer class itself declares no fields.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

public class ConsumptionCouponBean {

    @Data
    public static class ConsumptionCoupon {
        private String id;
        private String title;
        private String couponType;
        private String status;
        private String houseType;
        private String section;
        private String guard;
        private String office;
        private String roomNumber;
        private String roomSquare;
        private String unitPrice;
        private String totalPrice;
        private String purchaseAmount;
        private String reduceMoney;
        private String showType;
        private String getExplain;
        private String discountExplain;
        private String useNotice;
        private String useStart;
        private String useEnd;
        private boolean haveExplain;
    }
}
