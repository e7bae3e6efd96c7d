/*
 * Lombok data class for a purchase location. gpsX and gpsY are doubles, while every other
 * coordinate field, including the tengXun ones, is held as a string.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class ShowroomLocation {
    private String purchase_address;
    private double gpsX;
    private double gpsY;
    private String tengXunGpsX;
    private String tengXunGpsY;
    private String temporarySales;
    private String coordinatesTemporary;
    private String tengXuncoordinatesTemporary;
    private String showroom;
    private String showroomCoordinates;
}
