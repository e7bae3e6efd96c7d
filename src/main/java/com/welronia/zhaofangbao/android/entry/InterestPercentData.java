/*
 * Wraps a list of rate entries, each holding a city code, a title, a numeric id and sort value,
 * and the rate itself as text. The outer list starts null and item fields start null or zero until
 * set. Nothing here parses the rate string or orders the list by sort.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 描述:公用利率封装
 */
public class InterestPercentData {

    private List<InterestPercentItem> interestPercent;

    public List<InterestPercentItem> getInterestPercent() {
        return interestPercent;
    }

    public void setInterestPercent(List<InterestPercentItem> interestPercent) {
        this.interestPercent = interestPercent;
    }

    public static class InterestPercentItem {
        private String cityCode;
        /**
         * id and sort are doubles, so whole numbers turned into text come out as, for example, 3.0
         * rather than 3. Compare them as numbers, not as strings.
         */
        private double id;
        /**
         * The rate is stored as a String, so any arithmetic needs the caller to parse it. Null or
         * non-numeric text passes through here unchecked.
         */
        private String interestPercent;
        private double sort;
        private String title;

        public String getCityCode() {
            return cityCode;
        }

        public double getId() {
            return id;
        }

        public String getInterestPercent() {
            return interestPercent;
        }

        public double getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setId(double id) {
            this.id = id;
        }

        public void setInterestPercent(String interestPercent) {
            this.interestPercent = interestPercent;
        }

        public void setSort(double sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
