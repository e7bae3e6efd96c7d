/*
 * Pairs a list of names with one unit string; both are stored and returned by reference with no
 * checks.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class NameListUnit {

	private List<String> name;
	private String unit;
	
	public List<String> getName() {
		return name;
	}
	public String getUnit() {
		return unit;
	}
	public void setName(List<String> name) {
		this.name = name;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
}
