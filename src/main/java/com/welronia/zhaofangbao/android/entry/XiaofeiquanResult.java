/*
 * Lombok wrapper around a list of XiaofeiquanItem.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class XiaofeiquanResult {
    /**
     * Each element inherits every field and accessor of ConsumptionCoupon and adds none of its
     * own.
     */
    private List<XiaofeiquanItem> val;

    /**
     * 消费券列表项，字段与楼盘页的消费券相同
     */
    public static class XiaofeiquanItem extends ConsumptionCouponBean.ConsumptionCoupon {
    }
}
