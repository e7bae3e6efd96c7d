/*
 * Serializable holder of filter choice lists for cantons, prices, area, layout and metros; cantons
 * and metros appear both as FilterItem name and id pairs and as FilterOption lists.
 */
package com.welronia.zhaofangbao.android.map.model;

import com.welronia.zhaofangbao.android.entry.FilterOption;

import java.io.Serializable;
import java.util.List;

public class FilterOptions implements Serializable{

	
	/**
	 * A name and id pair, with both kept as strings.
	 */
	public static class FilterItem implements Serializable{

		public String name;
		public String id;
	}
	
	
	public List<FilterOption> newCanton;
	public List<FilterItem> cantons;
	public List<FilterOption> cantonsAdapter;
	public List<FilterOption> prices;
	public List<FilterOption> area;
	public List<FilterOption> layout;
	public List<FilterItem> metros;
	public List<FilterOption> metrosAdapter;
	public List<FilterOption> usedCanton;
	

}
