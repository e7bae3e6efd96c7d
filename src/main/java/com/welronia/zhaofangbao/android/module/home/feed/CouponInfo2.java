/*
 * Holds one coupon's display and eligibility data. Most values are stored as strings and returned
 * unchanged. Two getters build text instead: getSendNumber appends a count suffix, and
 * getValidDate joins the start and end dates into one range string. The three check flags default
 * to false until they are set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class CouponInfo2 implements Serializable {
    //说明优惠券
    private String couponDescribe;
    //优惠券Id
    private String couponId;
    //优惠券状态
    private int couponStatus;
    /**
     * A free-form string. Nothing in this class tests or restricts its value.
     */
    private String couponType;
    //兑换优惠券兑换门槛
    private String exchangeUseThreshold;
    //限领张数
    private String limitGetNumber;
    //已领张数
    private String receivedNumber;
    //减去金额
    private String reduceMoney;
    //发放张数
    private String sendNumber;
    //优惠券状态
    private String status;
    //优惠券说明
    private String title;
    //使用结束日期
    private String useEnd;
    //使用开始日期
    private String useStart;
    //使用门槛
    private String useThreshold;

    /**
     * Reported through isCheckPhone. It is false unless it has been set.
     */
    private boolean checkPhone;
    //是否验证姓名
    private boolean checkName;
    //是否验证身份证
    private boolean checkIdCard;

    /**
     * isGetThreshold and setGetThreshold both map to the bean property getThreshold, not
     * isGetThreshold. A bean-based mapper therefore sees it under that name.
     */
    private boolean isGetThreshold;

    public String getCouponDescribe() {
        return couponDescribe;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * An int that is separate from the string field status. Setting one does not change the other.
     */
    public int getCouponStatus() {
        return couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getExchangeUseThreshold() {
        return exchangeUseThreshold;
    }

    public String getLimitGetNumber() {
        return limitGetNumber;
    }

    public String getReceivedNumber() {
        return receivedNumber;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    /**
     * Appends the count suffix on every call, so a stored "100" is returned as "100张". A null
     * value gives "null张". Passing this result back into setSendNumber would add the suffix a
     * second time.
     */
    public String getSendNumber() {
        return sendNumber + "张";
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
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

    public boolean isCheckIdCard() {
        return checkIdCard;
    }

    public boolean isCheckName() {
        return checkName;
    }

    public boolean isCheckPhone() {
        return checkPhone;
    }

    public boolean isGetThreshold() {
        return isGetThreshold;
    }

    public void setCheckIdCard(boolean checkIdCard) {
        this.checkIdCard = checkIdCard;
    }

    public void setCheckName(boolean checkName) {
        this.checkName = checkName;
    }

    public void setCheckPhone(boolean checkPhone) {
        this.checkPhone = checkPhone;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setExchangeUseThreshold(String exchangeUseThreshold) {
        this.exchangeUseThreshold = exchangeUseThreshold;
    }

    public void setGetThreshold(boolean getThreshold) {
        isGetThreshold = getThreshold;
    }

    public void setLimitGetNumber(String limitGetNumber) {
        this.limitGetNumber = limitGetNumber;
    }

    public void setReceivedNumber(String receivedNumber) {
        this.receivedNumber = receivedNumber;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public void setSendNumber(String sendNumber) {
        this.sendNumber = sendNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Replaces every "-" with "." in each date and joins the two with " 至 ". A start of "A-B-C"
     * and an end of "D-E-F" give "A.B.C 至 D.E.F". A null useStart or useEnd throws
     * NullPointerException, because replace is called on it.
     */
    public String getValidDate() {
        return getUseStart().replace("-", ".") + " 至 " + getUseEnd().replace("-", ".");
    }
}
