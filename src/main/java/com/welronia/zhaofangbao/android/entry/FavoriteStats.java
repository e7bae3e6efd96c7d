/*
 * Carries five counts as strings; Lombok's @Data generates their getters and setters plus equals
 * and hashCode over all five fields.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

import lombok.Data;

@Data
public class FavoriteStats implements Serializable {

	private String countCollect;   		 	//收藏总数量
	private String countNewHouse;			//新房
	private String countRentalHouse;		//租房
	private String countSecondHandHouse;	//二手房
	private String countLayouts; 			//户型

	/**
	 * Lombok generates no toString when one is written, so this one is used. Its output is
	 * labelled MyFavoriteNumber, not the class name.
	 */
	@Override
	public String toString() {
		return "MyFavoriteNumber(countCollect=" + getCountCollect() + ", countNewHouse=" + getCountNewHouse()
				+ ", countRentalHouse=" + getCountRentalHouse() + ", countSecondHandHouse=" + getCountSecondHandHouse()
				+ ", countLayouts=" + getCountLayouts() + ")";
	}
}
