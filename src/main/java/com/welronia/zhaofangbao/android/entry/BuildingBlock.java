package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 栋号信息
 * 
 */
public class BuildingBlock {
	
	/**
	 * 户型详情
	 * 
	 */
	public static class RoomDetail {		
		/**
		 * 所属栋号名
		 */
		public String loudongName;		
		/**
		 * 销售价格
		 */
		public double salePrice;
		/**
		 * 出租价格
		 */
		public double rentPrice;		
		/**
		 * 所属单元名
		 */
		public String unitName;		
		/**
		 * 卧室数量
		 */
		public int bedroomNum;		
		/**
		 * 卫生间数量
		 */
		public int bathroomNum;		
		/**
		 * 户型id
		 */
		public int id;		
		/**
		 * 所属楼层id
		 */
		public int floorId;		
		/**
		 * 建筑面积
		 */
		public double buildingArea;		
		/**
		 * 装修类型
		 */
		public String decoration;	
		/**
		 * 管理状态类型
		 */
		public String managerType;

		/**
		 * 所属朝向的名字
		 */		
		public String orientationName;		
		/**
		 * 所属单元id
		 */
		public int unitId;		
		/**
		 * 客厅数量
		 */
		public int hallNum;		
		/**
		 * 户型名
		 */
		public String roomName;		
		/**
		 * 室内面积
		 */
		public double houseArea;		
		/**
		 * 所属栋号id
		 */
		public int loudongId;		
		/**
		 * 所属朝向
		 */
		public String orientation;		
		/**
		 * 移交面积
		 */
		public double handselArea;
		/**
		 * 所属楼层名
		 */
		public String floorName;
		/**
		 * 使用面积
		 */
		public double usableArea;
		/**
		 * 装修类型名
		 */
		public String decorationName;
	}

	/**
	 * 创建时间 
	 */
	public String createTime;
	/**
	 * 栋号所属的楼盘id
	 */
	public int loudongId;
	/**
	 * 栋号名
	 */
	public String name;
	/**
	 * 栋号id
	 */
	public int id;
	/**
	 * 最后一次更新时间
	 */
	public String updateTime;
	/**
	 * 户型列表
	 */
	public List<RoomDetail> roomList;
	/**
	 * 所属栋号单元id
	 */
	public int unitId;
}
