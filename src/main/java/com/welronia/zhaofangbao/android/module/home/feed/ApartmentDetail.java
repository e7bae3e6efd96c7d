/*
 * Location data for a building: a Building with its name, its address and two coordinate pairs,
 * plus six lists of nearby places. The six item types declare the same seven fields but share no
 * supertype, so code written for one list has to be repeated for the others. Coordinates, distance
 * and minutes are strings and must be parsed before they are compared or sorted.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.util.List;

import lombok.Data;

@Data
public class ApartmentDetail {
    /**
     * Holds the building's name, address and both coordinate pairs.
     */
    private Building building;
    private List<SubwayItem> diTieList;
    private List<BusItem> goJiaoList;
    private List<SchoolItem> xueXiaoList;
    private List<HospitalItem> yiYuanList;
    private List<ShoppingItem> goWuList;
    private List<RestaurantItem> canYinList;

    /**
     * gps_x/gps_y and baiDuGps_x/baiDuGps_y are stored side by side; nothing here converts one
     * pair into the other.
     */
    @Data
    public static class Building {
        private String buildingName;
        private String bulid_address;
        private String gps_x;
        private String gps_y;
        private String baiDuGps_x;
        private String baiDuGps_y;
    }

    /**
     * A nearby place with a lat/lng position plus distance, minutes and route text. BusItem
     * through RestaurantItem repeat these seven fields exactly.
     */
    @Data
    public static class SubwayItem {
        private String name;
        private String address;
        private String lat;
        private String lng;
        private String distance;
        private String minutes;
        private String route;
    }

    @Data
    public static class BusItem {
        private String name;
        private String address;
        private String lat;
        private String lng;
        private String distance;
        private String minutes;
        private String route;
    }

    @Data
    public static class SchoolItem {
        private String name;
        private String address;
        private String lat;
        private String lng;
        private String distance;
        private String minutes;
        private String route;
    }

    @Data
    public static class HospitalItem {
        private String name;
        private String address;
        private String lat;
        private String lng;
        private String distance;
        private String minutes;
        private String route;
    }

    @Data
    public static class ShoppingItem {
        private String name;
        private String address;
        private String lat;
        private String lng;
        private String distance;
        private String minutes;
        private String route;
    }

    @Data
    public static class RestaurantItem {
        private String name;
        private String address;
        private String lat;
        private String lng;
        private String distance;
        private String minutes;
        private String route;
    }
}
