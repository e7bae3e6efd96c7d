package com.welronia.zhaofangbao.android.entry;

/**
 * 城市信息
 * 
 */
public class CityInfo2 {

	/**
	 * 城市编码
	 */
	public String cityZipCode;
}
