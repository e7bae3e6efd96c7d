/*
 * Reward summary: a total reward and order count held as strings, plus a list of reward orders.
 * Each order may nest another order in son. Lombok @Data supplies the accessors.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import java.util.List;

import lombok.Data;

@Data
public class RewardProfit {
    private String countReward;
    private String countOrderNum;
    private List<RewardOrder> data;

    @Data
    public static class RewardOrder {
        private Integer orderType;
        private String customerName;
        private String createTime;
        private String orderPrice;
        private String rewardRatio;
        private String orderStatus;
        private String overResult;
        /**
         * Same type as its parent, so nesting can go any depth; null ends it.
         */
        private RewardOrder son;
    }
}
