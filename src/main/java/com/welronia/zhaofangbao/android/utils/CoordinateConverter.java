/*
 * Shifts a coordinate pair by turning it into a radius and an angle, nudging both with small sine
 * and cosine terms, then adding fixed offsets and returning both results as one comma-joined
 * string.
 */
package com.welronia.zhaofangbao.android.utils;

public class CoordinateConverter {

    public static String offsetCoordinate(double lat, double lon) {
        double d = Math.sqrt((lon * lon) + (lat * lat)) + (0.00002d * Math.sin(Math.PI * lat));
        double c = Math.atan2(lat, lon) + (3.0E-6d * Math.cos(Math.PI * lon));
        // The first output value is d·cos(c) and the second is d·sin(c), each plus its own
        // constant.
        lat = d * Math.cos(c) + 0.0065d;
        lon = d * Math.sin(c) + 0.006d;
        return lat + "," + lon;
    }

    /**
     * Runs exactly the same steps as offsetCoordinate, so both give the same string for the same
     * input.
     */
    public static String offsetCoordinateAlt(double lat, double lon) {
        double d = Math.sqrt((lon * lon) + (lat * lat)) + (0.00002d * Math.sin(Math.PI * lat));
        double c = Math.atan2(lat, lon) + (3.0E-6d * Math.cos(Math.PI * lon));
        lat = d * Math.cos(c) + 0.0065d;
        lon = d * Math.sin(c) + 0.006d;
        return lat + "," + lon;
    }

    /**
     * Prints the converted string for one sample pair.
     */
    public static void main(String[] args) {
        double lat = 43.84018;// 纬度
        double lon = 125.38677;// 经度
        System.out.println(CoordinateConverter.offsetCoordinate(lat, lon));
    }

}
