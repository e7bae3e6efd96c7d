/*
 * Data holder for a map search response: paging counters, house listings, coordinate points with
 * totals and prices, and per-canton counts.
 */
package com.welronia.zhaofangbao.android.map.model;

import java.util.List;

public class MapSearchResult {
	
	
	public static class HousePoint {
		public int id;
		public int total;
		public double gd_lat;
		public double gd_lon;
		public int price;
		public String name;
		public String house_map_logo;
	}

	/**
	 * Its coordinates are named gpsx and gpsy, unlike the gd_lat and gd_lon fields of HousePoint.
	 */
	public static class CantonCount{
		public String cantonName;
		public int id;
		public int total;
		public double gpsx;
		public double gpsy;
	}
	
	public int totalPage;
	public int currentPage;
	public List<HouseInfo> details;
	public List<HousePoint> coordinate;
	public List<CantonCount> count;
	
}
