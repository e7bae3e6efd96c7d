/*
 * Holds a mortgage quote as raw strings and turns them into display text or numbers on demand.
 * Money values are parsed with Double.parseDouble on each call, so a null field throws
 * NullPointerException and a non-numeric one throws NumberFormatException. Display getters append
 * a unit suffix, while the double getters return the parsed value unscaled, except
 * getDoubleTotalMoney. getMonthSupply and getUnitPrice rewrite their fields, so calling them
 * changes what later reads of those fields see.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.Locale;

public class MortgageInfo implements Serializable {

    private String area;
    private String baseBuildingType;
    private String buildingName;
    private String downPaymentMoney;//至少首付
    private String loanAmount;
    private String loanTerm;
    private String monthSupply;//每月还款
    private String roomArea;
    private String roomId;
    private String titleName;//标题
    private String totalMoney;
    private String unitPrice;

    public String getArea() {
        return area + "㎡";
    }

    public String getAreaParam() {
        return area;
    }

    public String getBaseBuildingType() {
        return baseBuildingType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public double getDoubleArea() {
        return Double.parseDouble(area);
    }

    public double getDoubleMonthSupply() {
        return Double.parseDouble(monthSupply);
    }

    public double getDoubleUnitPrice() {
        return Double.parseDouble(unitPrice);
    }

    // Amounts are stored in yuan and shown in units of ten thousand
    public String getDownPaymentMoney() {
        // The format uses the default locale, so the decimal separator can be a comma; for example
        // 450000 gives 45.00万.
        return String.format("%.2f", ((Double.parseDouble(downPaymentMoney)) / 10000)) + "万";
    }

    public double getTotalDownPaymentMoney() {
        return Double.parseDouble(downPaymentMoney);
    }

    public String getLoanAmount() {
        // The loan is derived as total minus down payment; for example 1500000 and 450000 give
        // 1050000, shown as 105.00万.
        return String.format("%.2f", (Double.parseDouble(totalMoney) - Double.parseDouble(downPaymentMoney)) / 10000) + "万";
    }

    public String getDoubleLoanAmount() {
        // Locale.US fixes the separator to a dot, so the numeric text stays parseable whatever the
        // device locale.
        return String.format(Locale.US, "%.2f", ((Double.parseDouble(totalMoney) - Double.parseDouble(downPaymentMoney)) / 10000));

    }

    public String getLoanTerm() {
        return loanTerm;
    }

    // Drops the fractional part of the stored value
    public String getMonthSupply() {
        // For example 3456.78 becomes 3456元, and the field keeps 3456, so getDoubleMonthSupply
        // afterwards returns 3456.0.
        if (monthSupply.contains(".")) {
            monthSupply = monthSupply.split("\\.")[0];
        }
        return monthSupply + "元";
    }

    public double getParseTotalMoney() {
        return Double.parseDouble(totalMoney);
    }

    public String getRoomArea() {
        return roomArea;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTotalMoney() {
        return String.format("%.2f", ((Double.parseDouble(totalMoney)) / 10000)) + "万";
    }

    public double getDoubleTotalMoney() {
        // Rounds to two decimals by formatting and then reparsing, with Locale.US keeping the dot
        // that parseDouble needs; for example 1234567 gives 123.46.
        return Double.parseDouble(String.format(Locale.US, "%.2f", (Double.parseDouble(totalMoney)) / 10000));
    }

    public String getUnitPrice() {
        // Every .00 substring is removed and the field is overwritten, so 12000.00 becomes 12000元
        // here and a later getDoubleUnitPrice reads 12000.
        if (unitPrice.contains(".00")) {
            unitPrice = unitPrice.replace(".00", "");
        }
        return unitPrice + "元";
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBaseBuildingType(String baseBuildingType) {
        this.baseBuildingType = baseBuildingType;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setDownPaymentMoney(String downPaymentMoney) {
        this.downPaymentMoney = downPaymentMoney;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setMonthSupply(String monthSupply) {
        this.monthSupply = monthSupply;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
