/*
 * A Serializable value object around one order id. Equality, hash code and string form all depend
 * on that id alone. Two instances are equal when both ids are null or both are equal strings, and
 * toString embeds the id or the word null.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class PropertyVerifyBean implements Serializable {
    private String orderId;

    /**
     * Lets a subclass refuse equality with this type. equals asks the other object's canEqual,
     * which keeps the comparison symmetric across a class hierarchy.
     */
    protected boolean canEqual(Object o) {
        return o instanceof PropertyVerifyBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PropertyVerifyBean)) {
            return false;
        } else {
            PropertyVerifyBean other = (PropertyVerifyBean)o;
            // This check runs after the instanceof test, so a subclass that overrides canEqual to
            // reject plain PropertyVerifyBean instances is never equal to one.
            if (!other.canEqual(this)) {
                return false;
            } else {
                label31: {
                    Object thisOrderId = this.getOrderId();
                    Object otherOrderId = other.getOrderId();
                    if (thisOrderId == null) {
                        if (otherOrderId == null) {
                            break label31;
                        }
                    } else if (thisOrderId.equals(otherOrderId)) {
                        break label31;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    public String getOrderId() {
        return this.orderId;
    }

    @Override
    public int hashCode() {
        Object orderId = this.getOrderId();
        // A null id hashes to 59 + 43 = 102, which is consistent with equals treating two null ids
        // as equal. A non-null id gives 59 plus the String hash.
        int result = 59 + (orderId == null?43:orderId.hashCode());
        return result;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "PropertyVerifyBean(orderId=" + this.getOrderId() + ")";
    }
}
