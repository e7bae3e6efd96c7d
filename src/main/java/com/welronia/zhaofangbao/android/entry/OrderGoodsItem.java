/*
 * Serializable Lombok data class for one goods line. goodsPrice is a float, while quantity, stock
 * and maximum sale are kept as strings.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderGoodsItem implements Serializable {
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    private float goodsPrice;
    private String goodsSpecChineseValue;
    private String commonId;
    private String goodsNum;
    private String goodsStock;
    private String maxSale;
}
