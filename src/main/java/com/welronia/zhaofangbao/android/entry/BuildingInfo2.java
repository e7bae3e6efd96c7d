/*
 * Mutable bean for a building entry: String fields for name, path, price, area, score, status and
 * unit type, plus one boolean flag, each with a getter and setter. Values are stored as given with
 * no parsing or checks, so numeric-looking fields such as referencePrice and totalScore stay text.
 */
package com.welronia.zhaofangbao.android.entry;

public class BuildingInfo2 {

    /**
     * flag is the only non-String field; it defaults to false and, following bean naming for
     * booleans, is read through isFlag rather than getFlag.
     */
    private boolean flag;
    private String attention;
    private String evaluatPublish;
    private String id;
    private String name;
    private String path;
    private String referencePrice;
    private String salesStatus;
    private String structureArea;
    private String totalScore;
    private String unitType;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getAttention() {
        return attention;
    }

    public String getEvaluatPublish() {
        return evaluatPublish;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getSalesStatus() {
        return salesStatus;
    }

    public String getStructureArea() {
        return structureArea;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setEvaluatPublish(String evaluatPublish) {
        this.evaluatPublish = evaluatPublish;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    public void setStructureArea(String structureArea) {
        this.structureArea = structureArea;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
