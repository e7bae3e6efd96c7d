/*
 * Converts between filter shapes: FilterOption lists to FilterItem lists, a second-hand config's
 * four location groups to a RentFilterPosition, key lookups for display text, and FilterItem lists
 * back to FilterOption lists for FilterDialog.
 */
package com.welronia.common.utils;

import com.welronia.zhaofangbao.android.entry.FilterItem;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.RentFilterConfig.RentFilterPosition;
import com.welronia.zhaofangbao.android.entry.SecondHandFilterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房/租房列表的筛选数据转换。
 */
public class FilterConverter {

    /** FilterOption 列表转为 FilterItem 列表（key、value 不变），null 得到空列表 */
    public static List<FilterItem> convert(List<FilterOption> options) {
        List<FilterItem> items = new ArrayList<>();
        // An empty result rather than null, so each RentFilterPosition group built below is a
        // usable list even when the config lacks it.
        if (options == null) return items;
        for (FilterOption option : options) {
            FilterItem item = new FilterItem();
            item.key = option.key;
            item.value = option.value;
            items.add(item);
        }
        return items;
    }

    /** 二手房筛选配置中的区域部分，转为与租房相同的区域数据 */
    public static RentFilterPosition convert(SecondHandFilterConfig config) {
        // config itself must be non-null; only the lists inside it may be missing.
        RentFilterPosition position = new RentFilterPosition();
        position.cantons = convert(config.cantonsList);
        position.metros = convert(config.metrosList);
        position.loopLines = convert(config.loopLinesList);
        position.nearBy = convert(config.nearbyList);
        return position;
    }

    /** 按 key 找显示文字，找不到为 "" */
    public static String convert(List<FilterItem> items, String key) {
        if (items == null || key == null) return "";
        for (FilterItem item : items) {
            // Called as key.equals, so items with a null key are skipped; with duplicate keys the
            // first wins, and a matched null value is returned as null, not "".
            if (key.equals(item.key)) {
                return item.value;
            }
        }
        return "";
    }

    static List<FilterOption> toOptions(List<FilterItem> items) {
        // Unlike convert, null stays null here, so FilterDialog can pass a null group on to the
        // popup.
        if (items == null) return null;
        List<FilterOption> options = new ArrayList<>();
        for (FilterItem item : items) {
            options.add(new FilterOption(item.key, item.value));
        }
        return options;
    }
}
