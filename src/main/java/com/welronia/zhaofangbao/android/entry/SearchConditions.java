/*
 * Groups the option lists for a page's filters, with the location-related lists and the sort items
 * nested in PositionFilter. Every field is public, has no default and stays null until assigned.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 页面过滤器选项
 * 
 */
public class SearchConditions {
	
	/* 位置过滤器 */
	public static class PositionFilter {
		public List<FilterOption> cantons;
		public List<FilterOption> metros;
		public List<FilterOption> loopLines;
		public List<FilterOption> nearBy;
		public List<IdNameItem> sort;
	}
	
	public PositionFilter position;
	public List<FilterOption> prices;
	public List<FilterOption> houseTypes;
	public List<FilterOption> rentalModes;
	public List<FilterOption> orientations;
	
}
