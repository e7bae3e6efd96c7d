/*
 * Lombok data class for one room cell in PanelAdapter. Every field is a string, and an empty
 * thisPrice marks a placeholder cell.
 */
package com.welronia.zhaofangbao.android.module.build;

import lombok.Data;

@Data
public class HouseItem {
    private String roomId;
    private String unitName;
    private String num;
    private String thisPrice;
    private String buildingArea;
    private String premium;
    private String downPayment;
    private String downPaymentRatio;
    private String monthlyPayments;
    private String houseStatus;
}
