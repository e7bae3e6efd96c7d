/*
 * Serializable record of one order and its customer, publisher, payment and status details;
 * Lombok's @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import java.io.Serializable;

import lombok.Data;

@Data
public class PackerOrder implements Serializable {
    private String id;
    private int status;
    private String customerId;
    private String customerName;
    private String customerPhone;
    private String publishName;
    private String publishPhone;
    private String frontMoney;
    private String payTime;
    private String price;
    private String productName;
    private String orderId;
    /**
     * Starts as an empty string rather than null.
     */
    private String publishStatus = "";
    private String orderNo;
    private String secondHandHouseId;
    private boolean practicalExploration;
}
