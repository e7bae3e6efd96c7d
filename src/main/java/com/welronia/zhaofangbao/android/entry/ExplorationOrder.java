/*
 * Wraps a single order id with value semantics. Two instances are equal exactly when their ids are
 * equal or both null, and hashCode is derived from the same id.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class ExplorationOrder implements Serializable {
    private String orderId;

    protected boolean canEqual(Object obj) {
        return obj instanceof ExplorationOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExplorationOrder)) {
            return false;
        }
        ExplorationOrder explorationOrder = (ExplorationOrder) obj;
        // The reverse canEqual check lets a subclass opt out of equality with this type.
        if (!explorationOrder.canEqual(this)) {
            return false;
        }
        String orderId = getOrderId();
        String otherOrderId = explorationOrder.getOrderId();
        return orderId == null ? otherOrderId == null : orderId.equals(otherOrderId);
    }

    public String getOrderId() {
        return this.orderId;
    }

    @Override
    public int hashCode() {
        String orderId = getOrderId();
        // A null id hashes to 59 + 43 = 102. Otherwise the result is 59 plus the string's own
        // hash.
        return 59 + (orderId == null ? 43 : orderId.hashCode());
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "ExplorationBean(orderId=" + getOrderId() + ")";
    }
}
