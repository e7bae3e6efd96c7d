/*
 * Holds five String fields, with value-based equals, hashCode and toString over all five. equals
 * and hashCode use the same fields with the same null handling, so equal instances always share a
 * hash code. It implements Serializable, and since every field is a String the whole object can be
 * serialized.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class PublishSecondHouse implements Serializable {

    private String customerId;
    private String orderId;
    private String phone;
    private String name;
    private String secondHandHouseId;

    /**
     * Lets a subclass refuse equality with this class; equals calls it on the other object so the
     * result stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PublishSecondHouse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PublishSecondHouse)) return false;
        PublishSecondHouse other = (PublishSecondHouse) o;
        if (!other.canEqual(this)) return false;
        String thisCustomerId = this.getCustomerId();
        String otherCustomerId = other.getCustomerId();
        // Each field is compared null-safely: two nulls match, a null never matches a non-null
        // value, and otherwise String.equals decides, case-sensitively.
        if (thisCustomerId == null ? otherCustomerId != null : !thisCustomerId.equals(otherCustomerId))
            return false;
        String thisOrderId = this.getOrderId();
        String otherOrderId = other.getOrderId();
        if (thisOrderId == null ? otherOrderId != null : !thisOrderId.equals(otherOrderId))
            return false;
        String thisPhone = this.getPhone();
        String otherPhone = other.getPhone();
        if (thisPhone == null ? otherPhone != null : !thisPhone.equals(otherPhone)) return false;
        String thisName = this.getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) return false;
        String thisSecondHandHouseId = this.getSecondHandHouseId();
        String otherSecondHandHouseId = other.getSecondHandHouseId();
        if (thisSecondHandHouseId == null ? otherSecondHandHouseId != null : !thisSecondHandHouseId.equals(otherSecondHandHouseId))
            return false;
        return true;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getName() {
        return this.name;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSecondHandHouseId() {
        return this.secondHandHouseId;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds its hash, or 43 for null;
        // with all five fields null the steps give 102, 6061, 357642, 21100921 and finally
        // 1244954382.
        int PRIME = 59;
        int result = 1;
        String customerId = this.getCustomerId();
        result = result * PRIME + (customerId == null ? 43 : customerId.hashCode());
        String orderId = this.getOrderId();
        result = result * PRIME + (orderId == null ? 43 : orderId.hashCode());
        String phone = this.getPhone();
        result = result * PRIME + (phone == null ? 43 : phone.hashCode());
        String name = this.getName();
        result = result * PRIME + (name == null ? 43 : name.hashCode());
        String secondHandHouseId = this.getSecondHandHouseId();
        result = result * PRIME + (secondHandHouseId == null ? 43 : secondHandHouseId.hashCode());
        return result;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecondHandHouseId(String secondHandHouseId) {
        this.secondHandHouseId = secondHandHouseId;
    }

    @Override
    public String toString() {
        // The text begins with "PublishSecondHouseBean(", not the class name, and null fields
        // print as the word null.
        return "PublishSecondHouseBean(customerId=" + this.getCustomerId() + ", orderId=" + this.getOrderId() + ", phone=" + this.getPhone() + ", name=" + this.getName() + ", secondHandHouseId=" + this.getSecondHandHouseId() + ")";
    }
}
