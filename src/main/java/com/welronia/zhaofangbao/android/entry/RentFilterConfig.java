/*
 * Groups rent filter lists of FilterItem pairs. The four area lists sit in a separate nested
 * position object, which stays null until it is filled, like every field here.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class RentFilterConfig {
    public RentFilterPosition position;
    public List<FilterItem> prices;
    public List<FilterItem> houseTypes;
    public List<FilterItem> rentalModes;

    public static class RentFilterPosition {
        public List<FilterItem> cantons;
        public List<FilterItem> metros;
        public List<FilterItem> loopLines;
        public List<FilterItem> nearBy;
    }
}
