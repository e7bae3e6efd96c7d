/*
 * Serializable pair of coupon id and title, both Strings set and read unchanged through plain
 * accessors.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class CouponInfo implements Serializable{
    private String couponId;
    private String title;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
