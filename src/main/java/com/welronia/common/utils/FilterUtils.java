/*
 * Converts server and filter data into the shapes the UI lists use. It copies IdNamePair entries
 * into FilterOption tags or IdNameItem rows, and message and picture entries into their result
 * beans. The category builders add keys in a fixed order (cantons, metros, loopLines, nearBy),
 * each with a label. getCategoryPositions and getCategoryItems switch on those same labels to
 * return the matching list, so the labels in both places must stay identical. In the city
 * variants, the nearBy category appears only when the "same_city" preference is "1".
 */
package com.welronia.common.utils;

import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.HouseDetail;
import com.welronia.zhaofangbao.android.entry.HouseFilterOptions;
import com.welronia.zhaofangbao.android.entry.HouseFilterOptions2;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.IdNamePair;
import com.welronia.zhaofangbao.android.entry.MessagePage;
import com.welronia.zhaofangbao.android.entry.MessagePageResult;
import com.welronia.zhaofangbao.android.entry.SearchConditions;

import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterUtils {

    /**
     * Linear scan that returns the first matching option's value, or "" when none match. A missing
     * key and an empty value therefore look the same.
     */
    public static String findValueByKey(List<FilterOption> filterOptions, String key) {
        for (FilterOption filterOption : filterOptions) {
            if (filterOption.key.equals(key))
                return filterOption.value;
        }
        return "";
    }

    /**
     * Parses text such as "{a=1,b=2}": the first and last characters are dropped, then the rest is
     * split on commas and on "=", giving options (a,1) and (b,2). Every piece must contain "="
     * followed by text, or indexing the split result throws.
     */
    public static List<FilterOption> parseKeyValueList(String str) {
        List<FilterOption> data = new ArrayList<>();
        str = str.substring(1, str.length() - 1);
        String[] idPairs = str.split(",");
        for (String pair : idPairs) {
            String[] splitPair = pair.split("=");
            data.add(new FilterOption(splitPair[0], splitPair[1]));
        }
        return data;
    }

    public static List<IdNameItem> toIdNameList(List<IdNamePair> data) {
        List<IdNameItem> filterDatas = new ArrayList<>();
        // A null list gives an empty result rather than null.
        if (data != null) {
            for (IdNamePair property : data) {
                filterDatas.add(new IdNameItem(property.id, property.name));
            }
        }
        return filterDatas;
    }


    public static List<MessagePageResult.MessageItem> toMessageItems(List<MessagePage.MessageItem> data) {
        List<MessagePageResult.MessageItem> filterDatas = new ArrayList<>();
        for (MessagePage.MessageItem message : data) {
            // A field-by-field copy in which the sixth constructor argument is always "". data
            // must not be null.
            filterDatas.add(new MessagePageResult.MessageItem(message.content, message.id, message.startTime,
                    message.theme, message.isRead, "", message.type, message.relatId, message.orderType));
        }
        return filterDatas;
    }

    /**
     * One tag per non-empty category, in fixed order. For example, non-empty cantons and nearBy
     * give [cantons, nearBy]. Null or empty lists are skipped.
     */
    public static List<FilterOption> buildPositionTags(SearchConditions.PositionFilter positionFilter) {
        List<FilterOption> filterTags = new ArrayList<>();
        if (positionFilter.cantons != null && positionFilter.cantons.size() > 0) {
            filterTags.add(new FilterOption("cantons", "区域"));
        }
        if (positionFilter.metros != null && positionFilter.metros.size() > 0) {
            filterTags.add(new FilterOption("metros", "地铁"));
        }
        if (positionFilter.loopLines != null && positionFilter.loopLines.size() > 0) {
            filterTags.add(new FilterOption("loopLines", "环线"));
        }
        if (positionFilter.nearBy != null && positionFilter.nearBy.size() > 0) {
            filterTags.add(new FilterOption("nearBy", "附近"));
        }
        return filterTags;
    }

    /**
     * Same as buildPositionTags, except that nearBy is added only when the "same_city" preference
     * is exactly "1".
     */
    public static List<FilterOption> buildSameCityPositionTags(SearchConditions.PositionFilter positionFilter) {
        List<FilterOption> filterTags = new ArrayList<>();

        if ("1".equals(GlobalSPUtils.getString("same_city"))) {

            if (positionFilter.cantons != null && positionFilter.cantons.size() > 0) {
                filterTags.add(new FilterOption("cantons", "区域"));
            }
            if (positionFilter.metros != null && positionFilter.metros.size() > 0) {
                filterTags.add(new FilterOption("metros", "地铁"));
            }
            if (positionFilter.loopLines != null && positionFilter.loopLines.size() > 0) {
                filterTags.add(new FilterOption("loopLines", "环线"));
            }
            if (positionFilter.nearBy != null && positionFilter.nearBy.size() > 0) {
                filterTags.add(new FilterOption("nearBy", "附近"));
            }
        } else {

            if (positionFilter.cantons != null && positionFilter.cantons.size() > 0) {
                filterTags.add(new FilterOption("cantons", "区域"));
            }
            if (positionFilter.metros != null && positionFilter.metros.size() > 0) {
                filterTags.add(new FilterOption("metros", "地铁"));
            }
            if (positionFilter.loopLines != null && positionFilter.loopLines.size() > 0) {
                filterTags.add(new FilterOption("loopLines", "环线"));
            }
        }

        return filterTags;
    }

    /**
     * Builds the same category list as buildPositionTags, but as IdNameItem rows taken from
     * FilterOptions.
     */
    public static List<IdNameItem> buildFilterItems(FilterOptions filterOptions) {
        List<IdNameItem> filterItems = new ArrayList<>();
        if (filterOptions.cantons != null && filterOptions.cantons.size() > 0) {
            filterItems.add(new IdNameItem("cantons", "区域"));
        }
        if (filterOptions.metros != null && filterOptions.metros.size() > 0) {
            filterItems.add(new IdNameItem("metros", "地铁"));
        }
        if (filterOptions.loopLines != null && filterOptions.loopLines.size() > 0) {
            filterItems.add(new IdNameItem("loopLines", "环线"));
        }
        if (filterOptions.nearBy != null && filterOptions.nearBy.size() > 0) {
            filterItems.add(new IdNameItem("nearBy", "附近"));
        }
        return filterItems;
    }

    /**
     * The label must not be null. A known label returns the filter's own list field, which may be
     * null if that category was never set, and changes to it change the filter. An unknown label
     * returns a new empty list.
     */
    public static List<FilterOption> getCategoryPositions(SearchConditions.PositionFilter positionFilter, String category) {
        List<FilterOption> positions = new ArrayList<>();
        switch (category) {
            case "区域":
                positions = positionFilter.cantons;
                break;
            case "地铁":
                positions = positionFilter.metros;
                break;
            case "环线":
                positions = positionFilter.loopLines;
                break;
            case "附近":
                positions = positionFilter.nearBy;
                break;
        }
        return positions;
    }

    public static List<IdNameItem> buildCityFilterItems(FilterOptions filterOptions) {
        List<IdNameItem> filterItems = new ArrayList<>();

        if ("1".equals(GlobalSPUtils.getString("same_city"))) {
            // Logs which branch ran.
            Logger.logError("-=-,getLevel1Beans2IsSameCity,if");
            if (filterOptions.cantons != null && filterOptions.cantons.size() > 0) {
                filterItems.add(new IdNameItem("cantons", "区域"));
            }
            if (filterOptions.metros != null && filterOptions.metros.size() > 0) {
                filterItems.add(new IdNameItem("metros", "地铁"));
            }
            if (filterOptions.loopLines != null && filterOptions.loopLines.size() > 0) {
                filterItems.add(new IdNameItem("loopLines", "环线"));
            }
            if (filterOptions.nearBy != null && filterOptions.nearBy.size() > 0) {
                filterItems.add(new IdNameItem("nearBy", "附近"));
            }
        } else {
            Logger.logError("-=-,getLevel1Beans2IsSameCity,else");
            if (filterOptions.cantons != null && filterOptions.cantons.size() > 0) {
                filterItems.add(new IdNameItem("cantons", "区域"));
            }
            if (filterOptions.metros != null && filterOptions.metros.size() > 0) {
                filterItems.add(new IdNameItem("metros", "地铁"));
            }
            if (filterOptions.loopLines != null && filterOptions.loopLines.size() > 0) {
                filterItems.add(new IdNameItem("loopLines", "环线"));
            }
        }
        return filterItems;
    }

    /**
     * Same label-to-list mapping as getCategoryPositions, applied to FilterOptions.
     */
    public static List<IdNameItem> getCategoryItems(FilterOptions filterOptions, String category) {
        List<IdNameItem> positions = new ArrayList<>();
        switch (category) {
            case "区域":
                positions = filterOptions.cantons;
                break;
            case "地铁":
                positions = filterOptions.metros;
                break;
            case "环线":
                positions = filterOptions.loopLines;
                break;
            case "附近":
                positions = filterOptions.nearBy;
                break;
        }
        return positions;
    }


    /**
     * Each non-empty source list is converted to tags. A null or empty source leaves that field as
     * the new PositionFilter set it.
     */
    public static SearchConditions.PositionFilter toFilterData(HouseFilterOptions houseFilterOptions) {
        SearchConditions.PositionFilter positionFilterData = new SearchConditions.PositionFilter();
        if (houseFilterOptions.cantonsList != null && houseFilterOptions.cantonsList.size() > 0) {
            positionFilterData.cantons = toTagList(houseFilterOptions.cantonsList);
        }
        if (houseFilterOptions.metrosList != null && houseFilterOptions.metrosList.size() > 0) {
            positionFilterData.metros = toTagList(houseFilterOptions.metrosList);
        }
        if (houseFilterOptions.loopLinesList != null && houseFilterOptions.loopLinesList.size() > 0) {
            positionFilterData.loopLines = toTagList(houseFilterOptions.loopLinesList);
        }
        if (houseFilterOptions.nearbyList != null && houseFilterOptions.nearbyList.size() > 0) {
            positionFilterData.nearBy = toTagList(houseFilterOptions.nearbyList);
        }
        return positionFilterData;
    }

    /**
     * A null list gives an empty result.
     */
    public static List<FilterOption> toTagList(List<IdNamePair> filterPairs) {
        List<FilterOption> filterDatas = new ArrayList<>();
        if (filterPairs != null) {
            for (IdNamePair property : filterPairs) {
                filterDatas.add(new FilterOption(property.id, property.name));
            }
        }
        return filterDatas;
    }

    /**
     * Returns "" whatever the argument.
     */
    public static String toEmptyString(String str) {
        return "";
    }


    /**
     * Same conversion as toFilterData, reading the field names of HouseFilterOptions2.
     */
    public static SearchConditions.PositionFilter toFilterDataFromResponse(HouseFilterOptions2 houseFilterOptions2) {
        SearchConditions.PositionFilter filterData = new SearchConditions.PositionFilter();
        if (houseFilterOptions2.cantons != null && houseFilterOptions2.cantons.size() > 0) {
            filterData.cantons = toTagList(houseFilterOptions2.cantons);
        }
        if (houseFilterOptions2.metros != null && houseFilterOptions2.metros.size() > 0) {
            filterData.metros = toTagList(houseFilterOptions2.metros);
        }
        if (houseFilterOptions2.nearBy != null && houseFilterOptions2.nearBy.size() > 0) {
            filterData.nearBy = toTagList(houseFilterOptions2.nearBy);
        }
        if (houseFilterOptions2.loopLines != null && houseFilterOptions2.loopLines.size() > 0) {
            filterData.loopLines = toTagList(houseFilterOptions2.loopLines);
        }
        return filterData;
    }

    public static List<HousePicBean> toHousePicBeans(List<HouseDetail.HousePic> picData) {
        List<HousePicBean> picBeans = new ArrayList<>();
        // picData must not be null. Each picture keeps its id, path and sort type.
        for (HouseDetail.HousePic picBean : picData) {
            picBeans.add(new HousePicBean(picBean.id, picBean.path, picBean.sortType));
        }
        return picBeans;
    }

}
