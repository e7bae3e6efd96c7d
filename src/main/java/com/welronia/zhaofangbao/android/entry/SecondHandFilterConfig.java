/*
 * Holds eleven public FilterOption lists, one per filter dimension, including construction time,
 * elevator and structure lists next to the area lists. Every field is null until it is filled.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class SecondHandFilterConfig {
    public List<FilterOption> pricesList;
    public List<FilterOption> houseTypesList;
    public List<FilterOption> roomAreasList;
    public List<FilterOption> featureList;
    public List<FilterOption> constructionTimeList;
    public List<FilterOption> hasElevatorList;
    public List<FilterOption> structureTypeList;
    public List<FilterOption> cantonsList;
    public List<FilterOption> metrosList;
    public List<FilterOption> loopLinesList;
    public List<FilterOption> nearbyList;
}
