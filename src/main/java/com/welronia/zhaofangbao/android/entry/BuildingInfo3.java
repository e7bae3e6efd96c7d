/*
 * Holds one property listing's display data (name, sales and management status, address, images,
 * average price, feature tags and attention, comment and favorite counts) behind getters and
 * setters. It is Serializable, so a listing can be passed whole wherever Java serialization is
 * used. Only getPrice does more than read a field: it swaps a zero price string for the
 * placeholder text and stores the result back.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘信息
 * 
 */
public class BuildingInfo3 implements Serializable{

	private String managerType; //管理状态
	
	private int id; //楼盘id
	private String name; //楼盘名
	private String salesStatus; //销售状态
	private String logoPic; // logo图标
	private String bulid_address; //楼盘地址
	private String price; //楼盘销售均价
	private String haveVideo; //是否有视频
	/**
	 * Feature tags; the list reference is stored and returned as given with no copy, so changes a
	 * caller makes to that list show up here.
	 */
	private List<String> buildingFeatures; //楼盘特征
	
	private String showPic; //详情页楼盘图片
	private String hmfPosterPic; //楼盘分享图片
	private int attentionCount; //关注人数
	private int commentCount; //楼盘点评数
	private int favoriteCount; //楼盘收藏数
	
	/**
	 * String form of a property id, kept apart from the int id; setting one never changes the
	 * other, and nothing in this class links the two.
	 */
	private String buildingId; //楼盘id
	
	public int getAttentionCount() {
		return attentionCount;
	}
	public List<String> getBuildingFeatures() {
		return buildingFeatures;
	}
	public String getBuildingId() {
		return buildingId;
	}
	public String getBulid_address() {
		return bulid_address;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public int getFavoriteCount() {
		return favoriteCount;
	}
	public String getHaveVideo() {
		return haveVideo;
	}
	public String getHmfPosterPic() {
		return hmfPosterPic;
	}
	public int getId() {
		return id;
	}
	public String getLogoPic() {
		return logoPic;
	}
	public String getManagerType() {
		return managerType;
	}
	public String getName() {
		return name;
	}
	
	// 价格为零时显示为待定
	public String getPrice() {
		// Only the exact strings "0", "0.0" and "0.00" match, so "0.000" or " 0" pass through
		// unchanged, and a null price matches none and comes back as null. A match overwrites the
		// field itself, so every later call, and any serialized copy, carries "待定" rather than the
		// number.
		if ("0".equals(price) || "0.0".equals(price) || "0.00".equals(price)) {
			price = "待定";
		}
		return price;
	}
	public String getSalesStatus() {
		return salesStatus;
	}
	public String getShowPic() {
		return showPic;
	}
	public void setAttentionCount(int attentionCount) {
		this.attentionCount = attentionCount;
	}
	public void setBuildingFeatures(List<String> buildingFeatures) {
		this.buildingFeatures = buildingFeatures;
	}
	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}
	public void setBulid_address(String bulid_address) {
		this.bulid_address = bulid_address;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	public void setFavoriteCount(int favoriteCount) {
		this.favoriteCount = favoriteCount;
	}
	public void setHaveVideo(String haveVideo) {
		this.haveVideo = haveVideo;
	}
	public void setHmfPosterPic(String hmfPosterPic) {
		this.hmfPosterPic = hmfPosterPic;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLogoPic(String logoPic) {
		this.logoPic = logoPic;
	}
	public void setManagerType(String managerType) {
		this.managerType = managerType;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSalesStatus(String salesStatus) {
		this.salesStatus = salesStatus;
	}
	public void setShowPic(String showPic) {
		this.showPic = showPic;
	}
	
}
