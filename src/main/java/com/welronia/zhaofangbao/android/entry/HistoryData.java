/*
 * Carries an int total count next to one list of history entries. Each entry mixes strings with a
 * numeric price, bedroom and hall counts and area, all in public fields with no accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HistoryData {
    public int totalCount;
    public List<HistoryItem> val;

    public static class HistoryItem {
        public String id;
        public String type;
        public String title;
        public String coverImage;
        public double salePrice;
        public int bedroom;
        public int hall;
        public double houseArea;
        public String cantonName;
        public String businessName;
        public String rentalMode;
    }
}
