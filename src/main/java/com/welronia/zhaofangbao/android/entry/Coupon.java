/*
 * Carries one coupon record as a flat bean of string fields, read and written only through getters
 * and setters that store and return the raw reference with no parsing, defaulting or validation.
 * Amounts, thresholds and the use period stay as text, so any caller that compares or sums them
 * must convert them itself, and a field never set reads back as null.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

/**
 * Serializable, so every field must itself be serializable; all current fields are String, which
 * meets that, and any new field of another type must too.
 */
public class Coupon implements Serializable {
    private String couponCode;
    /**
     * Kept as text rather than a number; no unit or scale is attached here, so callers decide how
     * to format or parse it.
     */
    private String reduceMoney;
    /**
     * Start and end of the use period are separate strings with no check here that the start comes
     * before the end.
     */
    private String useStart;
    private String useEnd;
    private String orderCode;

    private String couponId;
    private String couponDescribe;
    /**
     * status and couponStatus exist side by side and nothing in this class links them, so setting
     * one leaves the other unchanged.
     */
    private String status;
    private String couponStatus;

    private String useThreshold;
    private String orderId;
    private String subCouponCode;
    private String couponType;

    private String subOrderCode;
    private String orderType;
    private String type;
    private String title;

    private String exchangeUseThreshold;
    private String heXiaoName;

    /**
     * Getters return the stored value unchanged, and setters overwrite it without checks, so
     * passing null simply clears a field.
     */
    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponDescribe() {
        return couponDescribe;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getExchangeUseThreshold() {
        return exchangeUseThreshold;
    }

    public String getHeXiaoName() {
        return heXiaoName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public String getStatus() {
        return status;
    }

    public String getSubCouponCode() {
        return subCouponCode;
    }

    public String getSubOrderCode() {
        return subOrderCode;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUseEnd() {
        return useEnd;
    }

    public String getUseStart() {
        return useStart;
    }

    public String getUseThreshold() {
        return useThreshold;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setExchangeUseThreshold(String exchangeUseThreshold) {
        this.exchangeUseThreshold = exchangeUseThreshold;
    }

    public void setHeXiaoName(String heXiaoName) {
        this.heXiaoName = heXiaoName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubCouponCode(String subCouponCode) {
        this.subCouponCode = subCouponCode;
    }

    public void setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseEnd(String useEnd) {
        this.useEnd = useEnd;
    }

    public void setUseStart(String useStart) {
        this.useStart = useStart;
    }

    public void setUseThreshold(String useThreshold) {
        this.useThreshold = useThreshold;
    }
}
