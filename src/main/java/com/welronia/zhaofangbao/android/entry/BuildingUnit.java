package com.welronia.zhaofangbao.android.entry;

/**
 * Floor range and name codes are stored as given. startFloor is not checked against endFloor, nor
 * uitNameStart against unitNameEnd.
 */
public class BuildingUnit {
	
	/**
	 * 创建时间 
	 */
	public String createTime;
	/**
	 * 所属栋号id
	 */
	public int loudongId;	
	/**
	 * 起始层数
	 */
	public int startFloor;
	/**
	 * 电梯数量
	 */
	public int elevatorNum;
	/**
	 * 结束层数
	 */
	public int endFloor;
	/**
	 *单元id
	 */
	public int id;
	/**
	 * 户型数量
	 */
	public int householdNum;
	/**
	 * 单元的前缀字符
	 */
	public String unitPreName;
	/**
	 * 单元编码集
	 */
	public String unitNameCodeType;
	/**
	 * 开始编码
	 */
	public String uitNameStart;
	/**
	 * 结束编码
	 */
	public String unitNameEnd;	
	/**
	 * 排序
	 */
	public int sort;	
	/**
	 * 单元名
	 */
	public String unitName;
	/**
	 * 最后一次更新日期
	 */
	public String updateTime;
}
