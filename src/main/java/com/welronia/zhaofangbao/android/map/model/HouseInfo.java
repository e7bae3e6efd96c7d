/*
 * Data holder for one house listing; its coordinates and price are kept as strings rather than
 * numbers.
 */
package com.welronia.zhaofangbao.android.map.model;

public class HouseInfo {

	public int id;
	public String title;
	public String picture;
	public String latitude;
	public String longitude;
	public String totalPrice;
	public String layout;
	public String area;
	public String marks;
	public String detailURL;
}
