/*
 * Groups order goods items under one shop id and name, held as plain fields whose getters and
 * setters store and return values unchanged.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class ShopItemGroup implements Serializable {
    private String shop_id;
    private String shop_name;

    /**
     * Null until setItemsList runs; serializing a group also serializes this list, so its elements
     * must be serializable at that point.
     */
    private List<OrderGoodsItem> itemsList;

    public List<OrderGoodsItem> getItemsList() {
        return itemsList;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }


    public void setItemsList(List<OrderGoodsItem> itemsList) {
        this.itemsList = itemsList;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
