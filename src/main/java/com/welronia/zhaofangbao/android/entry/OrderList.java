/*
 * Wraps a single list of ShopItemGroup entries; the list is null until setOrderArr runs and is
 * returned as the same object.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class OrderList implements Serializable {

    private List<ShopItemGroup> orderArr;

    public List<ShopItemGroup> getOrderArr() {
        return orderArr;
    }

    public void setOrderArr(List<ShopItemGroup> orderArr) {
        this.orderArr = orderArr;
    }
}
