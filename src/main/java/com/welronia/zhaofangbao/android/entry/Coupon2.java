/*
 * Holds one coupon record as mostly raw strings and flags, with a few getters that shape values
 * for display. getActiveStatus derives a status from the sale and purchase counts and writes it
 * back into activeStatus, so later reads see the override. getShowTotal, getSendNumber and
 * getCouponPrice add a unit symbol to the stored text, and getValidDate joins the two use dates.
 * Every field is a String, int or boolean, so the whole record goes along when the object is
 * serialized.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

/**
 * 卡券实体
 */

public class Coupon2 implements Serializable{

    private String couponId;
    private String title;
    private String receivedNumber;
    private String sendNumber;
    private String useEnd;
    private String useStart;
    private String couponPrice;
    private String couponType;
    private String useNotice;
    private String useThreshold;
    private String useThresholdUnit;
    private String couponDescribe;
    private String couponStatus;
    private String status;
    private String getExplain;
    private String discountExplain;
    private String exchangeUseThreshold;
    private String reduceMoney;
    private String reduceMoneyUnit;
    /**
     * isSaleOut equal to 1 is one of two conditions that make getActiveStatus set 4. Any other
     * value falls through to the showTotal check.
     */
    private int isSaleOut;
    /**
     * showSales and showTotal are compared as plain text in getActiveStatus, and a match marks the
     * coupon as 4.
     */
    private String showSales;
    private String showTotal;
    /**
     * limitNum starts as "" and boughtNum as "0", so a fresh object never meets the limit check in
     * getActiveStatus.
     */
    private String limitNum="";
    private boolean isGetThreshold;
    /**
     * setActiveStatus writes this field, and getActiveStatus overwrites it whenever either
     * override condition holds.
     */
    private int activeStatus;
    private String couponCode;
    private boolean checkName;
    private boolean checkPhone;
    private boolean checkIdCard;
    private String heXiaoName;
    private String heXiaoTime;
    private String orderCode;
    private String subOrderCode;
    private String subCouponCode;
    private String boughtNum="0";

    // 售罄或已达限购数量时覆盖状态
    public int getActiveStatus() {
        // This compares the raw showTotal field, not getShowTotal(). The getter appends 张, so its
        // result would never equal showSales. Equality is textual: "50" and "50" give 4, but "50"
        // and "050" do not. A null showTotal never matches.
        if (isSaleOut==1||(showTotal!=null&&showTotal.equals(showSales))){
            // This assigns the field itself, not a local, so the change outlasts this call.
            activeStatus=4;
        }
        // This check runs after the sold-out check, so it wins when both hold. isSaleOut 1 with
        // limitNum "2" and boughtNum "2" returns 3, not 4. limitNum must be non-null because
        // equals is called on it. The comparison is textual, so "2" and "02" do not match.
        if (limitNum.equals(boughtNum)){
            activeStatus=3;
        }
        // Nothing resets activeStatus once the conditions stop holding. After a call has returned
        // 4, setting isSaleOut to 0 still gives 4 until setActiveStatus writes a new value.
        return activeStatus;
    }

    public String getBoughtNum() {
        return boughtNum;
    }

    public String getSubCouponCode() {
        return subCouponCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getHeXiaoName() {
        return heXiaoName;
    }

    public String getHeXiaoTime() {
        return heXiaoTime;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getSubOrderCode() {
        return subOrderCode;
    }

    /**
     * This is the only way to clear an override that getActiveStatus left in the field.
     */
    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setBoughtNum(String boughtNum) {
        this.boughtNum = boughtNum;
    }

    public void setSubCouponCode(String subCouponCode) {
        this.subCouponCode = subCouponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setHeXiaoName(String heXiaoName) {
        this.heXiaoName = heXiaoName;
    }

    public void setHeXiaoTime(String heXiaoTime) {
        this.heXiaoTime = heXiaoTime;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public boolean isCheckPhone() {
        return checkPhone;
    }

    public boolean isCheckIdCard() {
        return checkIdCard;
    }

    public void setCheckIdCard(boolean checkIdCard) {
        this.checkIdCard = checkIdCard;
    }

    public boolean isCheckName() {
        return checkName;
    }

    public void setCheckName(boolean checkName) {
        this.checkName = checkName;
    }

    public void setCheckPhone(boolean checkPhone) {
        this.checkPhone = checkPhone;
    }

    public void setUseNotice(String useNotice) {
        this.useNotice = useNotice;
    }

    public String getUseNotice() {
        return useNotice;
    }

    public String getExchangeUseThreshold() {
        return exchangeUseThreshold;
    }

    public String getReceivedNumber() {
        return receivedNumber;
    }

    public boolean isGetThreshold() {
        return isGetThreshold;
    }

    public int getIsSaleOut() {
        return isSaleOut;
    }

    public String getGetExplain() {
        return getExplain;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public String getDiscountExplain() {
        return discountExplain;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public String getReduceMoneyUnit() {
        return reduceMoneyUnit;
    }

    /**
     * Appends 张 to the raw text, so "100" gives "100张". A null showTotal gives "null张" through
     * string concatenation.
     */
    public String getShowTotal() {
        return showTotal + "张";
    }

    public String getShowSales() {
        return showSales;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Prefixes ￥, so "9.9" gives "￥9.9" and null gives "￥null".
     */
    public String getCouponPrice() {
        return "￥"+couponPrice;
    }

    public String getUseThreshold() {
        return useThreshold;
    }

    public String getUseThresholdUnit() {
        return useThresholdUnit;
    }

    public String getUseStart() {
        return useStart;
    }

    public String getUseEnd() {
        return useEnd;
    }

    /**
     * Turns every hyphen in both ends into a dot and joins them with " - ", so "a-b" and "c-d"
     * give "a.b - c.d". Both useStart and useEnd must be set, since a null makes replace throw
     * NullPointerException.
     */
    public String getValidDate() {
        return getUseStart().replace("-", ".") + " - " + getUseEnd().replace("-", ".");
    }

    public String getCouponDescribe() {
        return couponDescribe;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    /**
     * Adds the same 张 suffix as getShowTotal, while setSendNumber stores the bare value.
     */
    public String getSendNumber() {
        return sendNumber + "张";
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setShowSales(String showSales) {
        this.showSales = showSales;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the bare count, which getActiveStatus compares verbatim to showSales.
     */
    public void setShowTotal(String showTotal) {
        this.showTotal = showTotal;
    }

    public void setIsSaleOut(int isSaleOut) {
        this.isSaleOut = isSaleOut;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public void setUseThreshold(String useThreshold) {
        this.useThreshold = useThreshold;
    }

    public void setUseThresholdUnit(String useThresholdUnit) {
        this.useThresholdUnit = useThresholdUnit;
    }

    public void setUseEnd(String useEnd) {
        this.useEnd = useEnd;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public void setUseStart(String useStart) {
        this.useStart = useStart;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDiscountExplain(String discountExplain) {
        this.discountExplain = discountExplain;
    }

    public void setReceivedNumber(String receivedNumber) {
        this.receivedNumber = receivedNumber;
    }

    public void setSendNumber(String sendNumber) {
        this.sendNumber = sendNumber;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public void setReduceMoneyUnit(String reduceMoneyUnit) {
        this.reduceMoneyUnit = reduceMoneyUnit;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setGetThreshold(boolean getThreshold) {
        isGetThreshold = getThreshold;
    }

    public void setExchangeUseThreshold(String exchangeUseThreshold) {
        this.exchangeUseThreshold = exchangeUseThreshold;
    }

    public void setGetExplain(String getExplain) {
        this.getExplain = getExplain;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
