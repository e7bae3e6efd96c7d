/*
 * Serializable data holder for one person's profile: identity, contact, certificate, status and
 * payment-account fields, all kept as strings behind plain getters and setters with no checks.
 * Lombok's @ToString and @EqualsAndHashCode generate toString, equals and hashCode from the
 * declared fields, so two instances with the same values compare equal and hash alike.
 * Serializable lets an instance be passed where Java serialization is expected, such as an Intent
 * extra.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The generated toString lists every field, the id-card, bank card and payment-account values
 * among them, so logging an instance prints them.
 */
@ToString
@EqualsAndHashCode
public class HouseKeeper implements Serializable{
    /**
     * Each field stays null until its setter runs; the generated equals treats two nulls in the
     * same field as equal.
     */
    private String id;
    private String code;
    private String type;
    private String icon;
    private String name;
    private String phone;
    private String des;
    private String idCardUp;
    private String idCardDown;
    private String idCardNum;
    private String brokerCertificate;
    /**
     * Held as a free string; nothing in this class restricts or interprets its values.
     */
    private String status;
    private String bankName;
    private String bankCardNum;
    private String alipayAccount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIdCardUp() {
        return idCardUp;
    }

    public void setIdCardUp(String idCardUp) {
        this.idCardUp = idCardUp;
    }

    public String getIdCardDown() {
        return idCardDown;
    }

    public void setIdCardDown(String idCardDown) {
        this.idCardDown = idCardDown;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getBrokerCertificate() {
        return brokerCertificate;
    }

    public void setBrokerCertificate(String brokerCertificate) {
        this.brokerCertificate = brokerCertificate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }
}
