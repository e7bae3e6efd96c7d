/*
 * Serializable coupon entry holding an id, a list cover image address, a title and a visibility
 * flag, each behind a plain getter and setter.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class CouponCard implements Serializable{
    private String couponId;
    private String listCoverImg;
    private String title;
    /**
     * Defaults to false; its accessors are isShow and setShow, so the property name differs from
     * the field name.
     */
    private boolean isShow;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getListCoverImg() {
        return listCoverImg;
    }

    public void setListCoverImg(String listCoverImg) {
        this.listCoverImg = listCoverImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
