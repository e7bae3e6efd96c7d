package com.welronia.zhaofangbao.android.entry;

/**
 * 直播间特价券，字段与 CouponEntry 相同
 */
public class LiveSpecialCoupon extends CouponEntry {
}
