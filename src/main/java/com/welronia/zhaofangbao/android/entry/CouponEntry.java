/*
 * Carries one coupon as strings with Lombok getters and setters. A few hand-written getters format
 * text for display and derive a status from stock and purchase counts.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponEntry implements Serializable {
    private String couponDescribe;

    private String couponPrice;

    private String couponType;

    private String id;

    private String numSort;

    private String reduceMoney;

    private String showSales;

    private String showTotal;

    private String title;

    private String useEnd;

    private String useStart;

    private String useThreshold;//使用门槛

    private String exchangeUseThreshold;

    private String boughtNum = "0";

    private String limitNum = "";//限购数量

    private int isSaleOut;
    private int activeStatus;

    /**
     * Sets 4 when sold out or the sold count equals the total, then 3 when bought equals the
     * limit, which wins; limit "2", bought "2" gives 3. The field keeps the result.
     */
    public int getActiveStatus() {
        if (isSaleOut == 1 || (showTotal != null && showTotal.equals(showSales))) {
            activeStatus = 4;
        }
        if (limitNum.equals(boughtNum)) {
            activeStatus = 3;
        }
        return activeStatus;
    }

    public String getCouponPrice() {
        return "￥" + couponPrice;
    }

    public String getReduceMoney() {
        if (reduceMoney == null) {
            return "";
        }
        return reduceMoney;
    }

    /**
     * Adds the sheet unit; getActiveStatus compares the raw field, not this text.
     */
    public String getShowTotal() {
        return showTotal+"张";
    }

    /**
     * Turns every hyphen in both ends into a dot.
     */
    public String getValidDate() {
        return "有效期:" + getUseStart().replace("-", ".") + " - " + getUseEnd().replace("-", ".");
    }
}
