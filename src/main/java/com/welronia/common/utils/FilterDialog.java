/*
 * Adapts the list pages' filter calls to FilterPopupHelper: each method reshapes its input
 * (FilterData, RentFilterPosition, FilterItem or FilterOption lists) into the form the helper
 * takes and hands the caller's listener on as a method reference, so selections reach the caller
 * unchanged. Area filters go through showPosition, which skips the popup when no location tags can
 * be built; single-choice filters use the price-or-rent popup, house type uses the layout popup,
 * and the "more" filters use the multi and multi-level popups.
 */
package com.welronia.common.utils;

import android.content.Context;
import android.view.View;

import com.welronia.zhaofangbao.android.entry.FilterData;
import com.welronia.zhaofangbao.android.entry.FilterItem;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.RentFilterConfig.RentFilterPosition;
import com.welronia.zhaofangbao.android.entry.SearchConditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版列表页的筛选弹窗，弹窗本身由 FilterPopupHelper 显示；anchor 须是 FilterTextView。
 */
public class FilterDialog {

    /**
     * Receives the grouping, value and display text that FilterPopupHelper.showAreaPopup reports
     * for the chosen location.
     */
    public interface AreaSelectListener {
        /** params 为 {分组key, 分组名}，如 {"cantons", "区域"} */
        void onSelected(String[] params, String value, String text);
    }

    /**
     * Key and value of the chosen option, as reported by the helper.
     */
    public interface FilterSingleCallback {
        void onSelected(String key, String value);
    }

    /**
     * Five id/name pairs, in the same order as list1 to list5 of showMoreFilter.
     */
    public interface MultiSelectListener {
        void onSelected(String id1, String name1, String id2, String name2, String id3, String name3,
                        String id4, String name4, String id5, String name5);
    }

    /**
     * Seven id/name pairs, one for each selectedN argument of showFull.
     */
    public interface FilterFullCallback {
        void onSelected(String id1, String name1, String id2, String name2, String id3, String name3,
                        String id4, String name4, String id5, String name5, String id6, String name6,
                        String id7, String name7);
    }

    /** 区域：区县、地铁、环线、附近两级选择 */
    public static void showAreaFilter(Context context, View anchor, FilterData data, String selected,
                                      String selectedType, AreaSelectListener listener) {
        SearchConditions.PositionFilter filter = new SearchConditions.PositionFilter();
        // The four lists are assigned by reference, not copied, so the popup sees the same
        // FilterData lists.
        filter.cantons = data.cantons;
        filter.metros = data.metros;
        filter.loopLines = data.loopLines;
        filter.nearBy = data.nearBy;
        showPosition(context, anchor, filter, selected, selectedType, listener);
    }

    public static void showArea(Context context, View anchor, RentFilterPosition position, String selected,
                                String selectedType, AreaSelectListener listener) {
        SearchConditions.PositionFilter filter = new SearchConditions.PositionFilter();
        // position must be non-null; a null group becomes a null field, since toOptions keeps
        // null.
        filter.cantons = FilterConverter.toOptions(position.cantons);
        filter.metros = FilterConverter.toOptions(position.metros);
        filter.loopLines = FilterConverter.toOptions(position.loopLines);
        filter.nearBy = FilterConverter.toOptions(position.nearBy);
        showPosition(context, anchor, filter, selected, selectedType, listener);
    }

    private static void showPosition(Context context, View anchor, SearchConditions.PositionFilter filter,
                                     String selected, String selectedType, AreaSelectListener listener) {
        // 没有任何区域数据时不弹出
        if (FilterUtils.buildPositionTags(filter).isEmpty()) return;
        // A null selectedType is replaced with "" before it reaches the helper; selected is passed
        // as is.
        FilterPopupHelper.showAreaPopup(context, anchor, filter, selected,
                selectedType == null ? "" : selectedType, listener::onSelected);
    }

    /** 单选列表；showAll 只为保持调用形式，弹窗总是显示全部选项 */
    public static void showOptionFilter(Context context, View anchor, List<FilterOption> items, String selected,
                                        boolean showAll, FilterSingleCallback callback) {
        // Always an empty title; show is the single-choice variant that takes one.
        FilterPopupHelper.showPriceOrRentPopup("", context, anchor, items, selected, callback::onSelected);
    }

    public static void showSingleFilter(Context context, View anchor, List<FilterOption> items, String selected,
                                        boolean showAll, FilterSingleCallback callback) {
        // showSingleFilter and showSortFilter both land in showOptionFilter, so all three open the
        // same price-or-rent popup.
        showOptionFilter(context, anchor, items, selected, showAll, callback);
    }

    public static void showSortFilter(Context context, View anchor, List<FilterOption> items, String selected,
                                      boolean showAll, FilterSingleCallback callback) {
        showOptionFilter(context, anchor, items, selected, showAll, callback);
    }

    public static void show(String title, Context context, View anchor, List<FilterItem> items, String selected,
                            boolean showAll, FilterSingleCallback callback) {
        // FilterItem lists are converted with toOptions, so a null items list reaches the helper
        // as null.
        FilterPopupHelper.showPriceOrRentPopup(title, context, anchor, FilterConverter.toOptions(items), selected,
                callback::onSelected);
    }

    /** 户型，选中的 key 在回调中传回 */
    public static void showHouseTypeFilter(Context context, View anchor, List<FilterOption> items, String selected,
                                           boolean showAll, FilterSingleCallback callback) {
        // Layout popup with an empty title; showAll is not passed on.
        FilterPopupHelper.showLayoutPopup("", context, anchor, items, selected, callback::onSelected);
    }

    /** 更多：五组条件 */
    public static void showMoreFilter(Context context, View anchor, List<FilterOption> list1, List<FilterOption> list2,
                                      List<FilterOption> list3, List<FilterOption> list4, List<FilterOption> list5,
                                      String selected1, String selected2, String selected3, String selected4,
                                      String selected5, MultiSelectListener listener) {
        // Each group goes through toIdNames, so a null list arrives as an empty list, with key as
        // id and value as name.
        FilterPopupHelper.showMultiFilterPopup(context, anchor, toIdNames(list1), toIdNames(list2), toIdNames(list3),
                toIdNames(list4), toIdNames(list5), selected1, selected2, selected3, selected4, selected5,
                listener::onSelected);
    }

    /** 二手房更多筛选：lists 至少九组，七个当前选择 */
    public static void showFull(Context context, View anchor, List<List<FilterItem>> lists, String selected1,
                                String selected2, String selected3, String selected4, String selected5,
                                String selected6, String selected7, FilterFullCallback callback) {
        // lists must be non-null; groups keep their order, so index i of options is index i of
        // lists, and a null group stays null.
        List<List<FilterOption>> options = new ArrayList<>();
        for (List<FilterItem> items : lists) {
            options.add(FilterConverter.toOptions(items));
        }
        FilterPopupHelper.showMultiLevelFilterPopup(context, anchor, options, selected1, selected2, selected3,
                selected4, selected5, selected6, selected7, callback::onSelected);
    }

    private static List<IdNameItem> toIdNames(List<FilterOption> options) {
        List<IdNameItem> items = new ArrayList<>();
        // Empty rather than null, the opposite of FilterConverter.toOptions, so the multi popup
        // always receives five lists.
        if (options == null) return items;
        for (FilterOption option : options) {
            items.add(new IdNameItem(option.key, option.value));
        }
        return items;
    }
}
