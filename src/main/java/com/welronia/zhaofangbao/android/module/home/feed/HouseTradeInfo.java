/*
 * Holds trade details for a house as nine String fields, with getters and setters that store and
 * return values unchanged. Nothing is parsed, so an amount such as a contract cost stays text
 * until a caller converts it. Every field is null until set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class HouseTradeInfo implements Serializable {

    /**
     * contractCost, deedTax and maintenanceFund are Strings, so an empty or non-numeric value is
     * accepted and kept as is. A caller doing arithmetic must parse the value and handle failures
     * itself.
     */
    private String contractCost;
    private String deedTax;
    private String editConsultantId;
    private String editConsultantName;
    /**
     * hasSelling is text rather than a boolean, so any string value is stored unchanged.
     */
    private String hasSelling;
    private String maintenanceFund;
    private String ownership;
    private String sellingPath;
    private String unitType;

    public String getContractCost() {
        return contractCost;
    }

    public String getDeedTax() {
        return deedTax;
    }

    public String getEditConsultantId() {
        return editConsultantId;
    }

    public String getEditConsultantName() {
        return editConsultantName;
    }

    public String getHasSelling() {
        return hasSelling;
    }

    public String getMaintenanceFund() {
        return maintenanceFund;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getSellingPath() {
        return sellingPath;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setContractCost(String contractCost) {
        this.contractCost = contractCost;
    }

    public void setDeedTax(String deedTax) {
        this.deedTax = deedTax;
    }

    public void setEditConsultantId(String editConsultantId) {
        this.editConsultantId = editConsultantId;
    }

    public void setEditConsultantName(String editConsultantName) {
        this.editConsultantName = editConsultantName;
    }

    public void setHasSelling(String hasSelling) {
        this.hasSelling = hasSelling;
    }

    public void setMaintenanceFund(String maintenanceFund) {
        this.maintenanceFund = maintenanceFund;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public void setSellingPath(String sellingPath) {
        this.sellingPath = sellingPath;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
