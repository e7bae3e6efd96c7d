/*
 * Mutable record of a home loan calculation. It holds the property details (project, building,
 * unit, room, floor and area), the bank and payment mode, and the money figures from total price
 * down to monthly payment, along with fees, commission and taxes. Every field except rate is kept
 * as a String, so callers format and parse numbers themselves. Getters return what was set, with
 * two defaults: the loan term starts as 30 years in 360 monthly periods, and the deed tax reads as
 * "0" when it is unset.
 */
package com.welronia.zhaofangbao.android.module.builds;

public class LoanParams {

    /**
     * This is the only numeric field; it is separate from interestRate, which is stored as text.
     */
    private double rate;
    private String bankName;
    private String projectName;
    private String buildingName;
    private String unitName;
    private String roomNo;
    private String floor;
    private String paymentMode;
    private String area;
    /**
     * Default term text: 30 years × 12 = 360 periods. It stays until setLoanTerm replaces it;
     * setting null makes getLoanTerm return null.
     */
    private String loanTerm ="30年(360期)";
    private String totalPrice;
    private String unitPrice;
    private String downPayment;
    private String loanAmount;
    private String monthlyPayment;
    private String remark;
    private String deedTax;
    private String fee;
    private String firstPayment;
    private String lastPayment;
    private String interestRate;
    private String commission;

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getFloor() {
        return floor;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getArea() {
        return area;
    }

    public double getRate() {
        return rate;
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public String getUnitPrice() {
        return this.unitPrice;
    }

    public String getDownPayment() {
        return this.downPayment;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public String getFirstPayment() {
        return firstPayment;
    }
    public String getLastPayment() {
        return lastPayment;
    }

    public String getDeedTax() {
        // Null and "" both read as "0", so callers always get text back. Any other value,
        // including whitespace such as " ", is returned as is.
        if (deedTax != null && !deedTax.equals("")) {
            return deedTax;
        } else {
            return "0";
        }
    }

    /**
     * Unlike getDeedTax, this has no default and returns null until it is set.
     */
    public String getCommission() {
        return this.commission;
    }

    public String getFee() {
        return this.fee;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }


    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setLastPayment(String lastPayment) {
        this.lastPayment = lastPayment;
    }

    /**
     * Null and "" may be stored here; getDeedTax turns both into "0".
     */
    public void setDeedTax(String deedTax) {
        this.deedTax = deedTax;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

}
