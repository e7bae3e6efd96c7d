/*
 * Holds one page of coupon records for Java serialization: paging counters plus the records in
 * val. Each record is a flat set of strings with Lombok-made accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponRecordPage implements Serializable{

    private int offset;
    private int page;
    private int pageCount;
    private int currentPage;
    private int pageSize;
    private int skip;
    private int rows;
    private int totalCount;

    private List<CouponRecord> val;

    @Getter
    @Setter
    public static class CouponRecord implements Serializable {

        private String couponDescribe;
        private String couponId;
        private String couponType;
        private String exchangeUseThreshold;
        private String heXiaoTime;

        /**
         * Lombok still generates getHeXiaoType and setHeXiaoType for this capitalised name.
         */
        private String HeXiaoType;
        private String id;
        private String nickName;
        private String phone;
        private String reduceMoney;
        private String reduceMoneyUnit;
        private String subCouponCode;
        private String title;
        private String useEnd;
        private String useStart;
        private String useThreshold;
        private String useThresholdUnit;
    }
}
