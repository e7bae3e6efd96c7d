package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 房源摘要
 * 
 */
public class HouseSummary2 {
	/**
	 * 房源id
	 */
	public int id;
	/**
	 * 封面URL
	 */
	public String cover;
	/**
	 * 房屋名字
	 */
	public String houseName;
	/**
	 * 出租价格
	 */
	public int rentPrice;
	/**
	 * 卧房数目
	 */
	public String houseTypeRoom;
	/**
	 * 厅数
	 */
	public String houseTypeHall;
	/**
	 * 卫生间数
	 */
	public String houseTypeWei;
	/**
	 * 厨房数
	 */
	public String houseTypeChu;
	/**
	 * 房屋面积
	 */
	public String area;
	/**
	 * 装修类型（如：精装修）
	 */
	public String fitment;
	/**
	 * 房屋特征
	 */
	public List<String> featureList;
	/**
	 * 发布时间
	 */
	public long onlineTime;
	/**
	 * 房屋朝向
	 */
	public String orientation;
	/**
	 * 楼盘名
	 */
	public String buildingName;
	/**
	 * 出租方式
	 */
	public String rentalMode;
	/**
	 * 地址
	 */
	public String address;
	/**
	 * 区域名
	 */
	public String canton;
}
