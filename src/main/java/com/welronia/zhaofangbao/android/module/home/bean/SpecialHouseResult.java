/*
 * Response wrapper whose val list holds special houses; each house maps only its sincerity price,
 * as a string.
 */
package com.welronia.zhaofangbao.android.module.home.bean;

import java.util.List;

import lombok.Data;

@Data
public class SpecialHouseResult {
    private List<SpecialHouse> val;

    @Data
    public static class SpecialHouse {
        private String specialHouseSincerityPrice;
    }
}
