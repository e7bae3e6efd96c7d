/*
 * Plain data holder for a canton: name, id, level, total, price, coordinates and its house
 * listings.
 */
package com.welronia.zhaofangbao.android.map.model;

import java.util.List;

public class CantonDetail {

	public List<HouseInfo> details;
	
	public double gd_lat;
	public double gd_lon;
	public int total;
	public String cantonName;
	public int id;
	public int price;
	public int canton_level;
}
