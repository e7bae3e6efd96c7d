package com.welronia.zhaofangbao.android.module.home.feed;

/**
 * An empty class: no fields and no methods, so instances hold no data.
 */
public class SpecialCouponStatus {
}
