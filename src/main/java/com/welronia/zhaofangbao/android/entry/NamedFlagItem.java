/*
 * Pairs a name with a boolean flag that starts false and is read through isFlag().
 */
package com.welronia.zhaofangbao.android.entry;

public class NamedFlagItem {
	private String name;
	private boolean isFlag;
	public String getName() {
		return name;
	}
	public boolean isFlag() {
		return isFlag;
	}
	public void setFlag(boolean isFlag) {
		this.isFlag = isFlag;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
