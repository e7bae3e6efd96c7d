/*
 * Holds fourteen String fields for one certificate record. Each field has a plain getter and
 * setter, with no validation, defaulting or derived values. Getters return exactly what was last
 * set, null included, so every consumer handles missing values itself.
 */
package com.welronia.zhaofangbao.android.entry;

/**
 * Field names are short codes and the accessors follow them letter for letter, so renaming a field
 * means renaming its getter and setter with it.
 */
public class PropertyCertificate {

    private String cqrxm;
    private String cqrzjhm;
    private String cqrzjlx;
    private String cqzbh;
    private String cqzlx;
    private String fwyt;
    private String jzjg;
    private String scftmj;
    /**
     * Stored as text like every other field here. Converting it to a number is left to callers,
     * who must cope with null or malformed input.
     */
    private String scjzmj;
    private String sctnmj;
    private String sfczcf;
    private String sfdy;
    private String sfgy;
    private String sfyydj;

    public String getCqrxm() {
        return cqrxm;
    }

    public String getCqrzjhm() {
        return cqrzjhm;
    }

    public String getCqrzjlx() {
        return cqrzjlx;
    }

    public String getCqzbh() {
        return cqzbh;
    }

    public String getCqzlx() {
        return cqzlx;
    }

    public String getFwyt() {
        return fwyt;
    }

    public String getJzjg() {
        return jzjg;
    }

    public String getScftmj() {
        return scftmj;
    }

    public String getScjzmj() {
        return scjzmj;
    }

    public String getSctnmj() {
        return sctnmj;
    }

    public String getSfczcf() {
        return sfczcf;
    }

    public String getSfdy() {
        return sfdy;
    }

    public String getSfgy() {
        return sfgy;
    }

    public String getSfyydj() {
        return sfyydj;
    }

    public void setCqrxm(String cqrxm) {
        this.cqrxm = cqrxm;
    }

    public void setCqrzjhm(String cqrzjhm) {
        this.cqrzjhm = cqrzjhm;
    }

    public void setCqrzjlx(String cqrzjlx) {
        this.cqrzjlx = cqrzjlx;
    }

    public void setCqzbh(String cqzbh) {
        this.cqzbh = cqzbh;
    }

    public void setCqzlx(String cqzlx) {
        this.cqzlx = cqzlx;
    }

    public void setFwyt(String fwyt) {
        this.fwyt = fwyt;
    }

    public void setJzjg(String jzjg) {
        this.jzjg = jzjg;
    }

    public void setScftmj(String scftmj) {
        this.scftmj = scftmj;
    }

    public void setScjzmj(String scjzmj) {
        this.scjzmj = scjzmj;
    }

    public void setSctnmj(String sctnmj) {
        this.sctnmj = sctnmj;
    }

    public void setSfczcf(String sfczcf) {
        this.sfczcf = sfczcf;
    }

    public void setSfdy(String sfdy) {
        this.sfdy = sfdy;
    }

    public void setSfgy(String sfgy) {
        this.sfgy = sfgy;
    }

    public void setSfyydj(String sfyydj) {
        this.sfyydj = sfyydj;
    }
}
