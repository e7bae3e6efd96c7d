/*
 * Groups the option lists for each filter dimension. Each list holds FilterOption key/value
 * entries with a flag. The fields are public and have no initializer, so any of them stays null
 * until it is filled.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class FilterData {
    public List<FilterOption> prices;
    public List<FilterOption> houseTypes;
    public List<FilterOption> roomAreas;
    public List<FilterOption> managerTypes;
    public List<FilterOption> salesStatus;
    public List<FilterOption> featureId;
    public List<FilterOption> openDateList;
    public List<FilterOption> sort;
    // 区域筛选：区县、地铁、环线、附近
    public List<FilterOption> cantons;
    public List<FilterOption> metros;
    public List<FilterOption> loopLines;
    public List<FilterOption> nearBy;
}
