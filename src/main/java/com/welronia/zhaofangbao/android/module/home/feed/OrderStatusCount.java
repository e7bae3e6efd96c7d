/*
 * Serializable holder for five order-stage values, from awaiting payment through after-sales, each
 * kept as the exact string it was set with.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

/**
 * Nothing here parses or defaults these values, so a caller that needs a number must parse the
 * string itself and handle null for any stage never set.
 */
public class OrderStatusCount implements Serializable {
    private String waitingPayment; //待付款
    private String waitingSendGoods; //待发货
    private String waitForReceivingGoods; //待收货
    private String waitingEvaluation; // 待评价
    private String afterSales; // 售后

    public String getAfterSales() {
        return afterSales;
    }

    public String getWaitForReceivingGoods() {
        return waitForReceivingGoods;
    }

    public String getWaitingEvaluation() {
        return waitingEvaluation;
    }

    public String getWaitingPayment() {
        return waitingPayment;
    }

    public String getWaitingSendGoods() {
        return waitingSendGoods;
    }

    public void setAfterSales(String afterSales) {
        this.afterSales = afterSales;
    }

    public void setWaitForReceivingGoods(String waitForReceivingGoods) {
        this.waitForReceivingGoods = waitForReceivingGoods;
    }

    public void setWaitingEvaluation(String waitingEvaluation) {
        this.waitingEvaluation = waitingEvaluation;
    }

    public void setWaitingPayment(String waitingPayment) {
        this.waitingPayment = waitingPayment;
    }

    public void setWaitingSendGoods(String waitingSendGoods) {
        this.waitingSendGoods = waitingSendGoods;
    }
}
