/*
 * Holds a reward summary made of two totals kept as strings and a list of order entries. Each
 * entry may carry one nested son entry with the same fields. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for all three classes.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ExpandProfit implements Serializable {


    /**
     * countReward : 已获香币总数
     * countOrderNum : 累计成单总数
     */

    private String countReward;
    private String countOrderNum;
    private List<DataDTO> data;

    @Data
    public static class DataDTO implements Serializable {

        private Integer orderId;
        private String orderPrice;
        private String rewardRatio;
        private Integer orderType;
        private String orderStatus;
        private String overResult;
        private String customerName;
        private String createTime;
        /**
         * SonDTO has no son field of its own, so nesting stops at two levels.
         */
        private SonDTO son;

        @Data
        public static class SonDTO implements Serializable {

            private Integer orderId;
            private String orderPrice;
            private String rewardRatio;
            private Integer orderType;
            private String orderStatus;
            private String overResult;
            private String customerName;
            private String createTime;
        }
    }
}
