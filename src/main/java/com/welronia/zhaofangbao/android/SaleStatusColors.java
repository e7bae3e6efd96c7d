/*
 * Maps each Chinese sale-status label to a color resource. Unknown labels fall back to the "不可售"
 * color.
 */
package com.welronia.zhaofangbao.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class SaleStatusColors {
    /**
     * Builds a new LinkedHashMap on each call, so insertion order is kept for callers that iterate
     * it, and a caller's edits never reach later calls.
     */
    public static Map<String, Integer> getStatusColorMap() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("可售", R.color.color_state_0);
        map.put("已售", R.color.color_state_1);
        map.put("已抵押", R.color.color_state_2);
        map.put("不可售", R.color.color_state_3);
        map.put("已备案", R.color.color_state_4);
        map.put("回迁房", R.color.color_state_5);
        map.put("正在受理", R.color.color_state_6);
        map.put("自留", R.color.color_state_7);
        map.put("已预告", R.color.color_state_8);
        map.put("已办产权", R.color.color_state_9);
        map.put("已预告抵押", R.color.color_state_10);
        map.put("已查封、已冻结、已限制", R.color.color_state_11);
        return map;
    }

    /**
     * Example: "已查封/已冻结/已限制" is rewritten to its 、 form and resolves to color_state_11. A null or
     * unlisted status finds no entry and returns color_state_3.
     */
    public static int getStatusColor(String status) {
        Map<String, Integer> map = SaleStatusColors.getStatusColorMap();
        //以斜杠分隔的写法按顿号分隔的状态处理
        String normalizedStatus;
        if ("已查封/已冻结/已限制".equals(status)) {
            normalizedStatus = "已查封、已冻结、已限制";
        } else {
            normalizedStatus = status;
        }
        Integer colorResId = map.get(normalizedStatus);
        if (colorResId == null) {
            colorResId = map.get("不可售");
        }
        return colorResId;
    }
}
