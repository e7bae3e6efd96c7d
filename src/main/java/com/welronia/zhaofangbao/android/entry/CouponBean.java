/*
 * Wraps a list of coupon records in val. Each record keeps its amounts, thresholds and validity
 * dates as strings and adds three boolean check flags.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class CouponBean {
    private List<Coupon> val;

    @Data
    public static class Coupon {
        private String id;
        private String title;
        private String couponType;
        private String couponDescribe;
        private String status;
        private String reduceMoney;
        private String getExplain;
        private String getThreshold;
        private String useThreshold;
        private String exchangeUseThreshold;
        private String discountExplain;
        private String useNotice;
        private String useStart;
        private String useEnd;
        /**
         * Lombok exposes these flags as isCheckIdCard(), isCheckName() and isCheckPhone(), not as
         * get-prefixed getters.
         */
        private boolean checkIdCard;
        private boolean checkName;
        private boolean checkPhone;
    }
}
