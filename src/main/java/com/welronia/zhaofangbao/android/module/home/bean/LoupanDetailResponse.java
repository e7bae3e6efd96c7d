/*
 * Holds a building's detail: a cover image plus four coupon lists and a special-room list, each
 * element a nested type whose fields get getters, setters, equals and toString from Lombok's
 * @Data. Prices, amounts and dates are all kept as strings, so any arithmetic or comparison needs
 * parsing first.
 */
package com.welronia.zhaofangbao.android.module.home.bean;

import java.util.List;

import lombok.Data;

/**
 * The outer class has no members of its own; only the nested LoupanDetail carries data.
 */
public class LoupanDetailResponse {

    @Data
    public static class LoupanDetail {
        private String coverImgUrl;
        private List<CashCouponInfo> cashCouponList;
        private List<GiftCouponInfo> giftCouponList;
        private List<DiscountCouponInfo> discountCouponList;
        private List<ConsumptionCouponInfo> consumptionCouponList;
        private List<SpecialRoomInfo> specialRoomList;

        /**
         * Shared coupon shape: the gift and discount coupon types subclass it without adding
         * anything, so a field added here appears in all three lists.
         */
        @Data
        public static class CashCouponInfo {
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
            private boolean checkIdCard;
            private boolean checkName;
            private boolean checkPhone;
        }

        public static class GiftCouponInfo extends CashCouponInfo {
        }

        public static class DiscountCouponInfo extends CashCouponInfo {
        }

        /**
         * A coupon bound to a room: besides the coupon fields it carries room, area and price
         * values (unitPrice, totalPrice, purchaseAmount, reduceMoney) as strings.
         */
        @Data
        public static class ConsumptionCouponInfo {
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

        /**
         * Maps only the sincerity price, which is the same single field as
         * SpecialHouseResult.SpecialHouse.
         */
        @Data
        public static class SpecialRoomInfo {
            private String specialHouseSincerityPrice;
        }
    }
}
