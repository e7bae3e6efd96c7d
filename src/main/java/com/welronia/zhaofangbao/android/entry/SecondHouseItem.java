package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 二手房details返回结果
 * 
 */
public class SecondHouseItem {
	/**
	 * 二手房id
	 */
	public int secondHouseId;
	/**
	 * 楼盘名
	 */
	public String estateName;
	/**
	 * 房屋名
	 */
	public String houseName;
	/**
	 * 区域名
	 */
	public String cantonName;
	/**
	 * 经纪人名字
	 */
	public String agentName;
	/**
	 * 房屋特征
	 */
	public List<String> features;
	/**
	 * 经纪人id
	 */
	public int agentId;
	/**
	 * 公司名字
	 */
	public String companyName;
	/**
	 * 看房时间
	 */
	public String LookAroundTime;
	/**
	 * 销售价格
	 */
	public int salePrice;
	/**
	 * 房屋单价
	 */
	public int houseUnitPrice;
	/**
	 * 卧房数
	 */
	public int bedroom;
	/**
	 * 客厅数
	 */
	public int hall;
	/**
	 * 房屋面积
	 */
	public int houseArea;
	/**
	 * 房屋图片
	 */
	public String houseImageUrl;
}
