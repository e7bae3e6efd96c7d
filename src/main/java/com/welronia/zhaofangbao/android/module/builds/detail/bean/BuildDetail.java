/*
 * Holds the detail record of one building listing as a mutable bean: address, district, areas,
 * several price strings, two coordinate pairs, group-buy data, display colors and a list of
 * GroupItem groups. Each property is a private field with a plain getter and setter, with no
 * validation, conversion or derived value, so a getter returns exactly what was last stored. Unset
 * references stay null, booleans stay false and groupBuyEndTime stays 0. The class and its nested
 * GroupItem implement Serializable, so a whole instance, lists included, can go through Java
 * serialization as long as the list objects stored in it are serializable themselves.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before such a change no longer
 * deserialize.
 */
public class BuildDetail implements Serializable {
	// 地址
	private String buildAddress;
	private String buildingNameColor;
	// 建筑结构
	private String buildingStructure;
	// 行政区id
	private String cantonId;
	// 行政区
	private String cantonName;
	// 建筑面积
	private String coverArea;
	// 装修情况
	private String decorationTypes;
	// 产权年限
	private String  equityYears;
	// 楼盘卖点
	private String features;
	//团购结束时间戳
	private long groupBuyEndTime;
	//团购楼盘id
	private String groupBuyId;
	//团购标签
	private String groupBuyTip;
	/**
	 * groupId, groupImg, groupIntroduce and groupTitle reuse GroupItem's field names, but nothing
	 * in this class ties them to any entry of listGroup; they are set and read independently.
	 */
	private String groupId;
	// 楼盘图片
	private String groupImg;
	// 楼盘简介
	private String groupIntroduce;
	// 楼盘标题
	private String groupTitle;
	private String hmfPosterPic;
	// 楼盘id
	private String id;
	// 是否收藏过
	private boolean isFavorite;
	/**
	 * isFavoriteState and isFavorite are two independent flags; setting one never changes the
	 * other.
	 */
	private boolean isFavoriteState;
	// 参考单价 string
	private String price;
	private String itemScoring;
	/**
	 * Coordinates are kept as text, so any numeric use needs parsing by the caller, who must also
	 * handle null or non-numeric values; the tengXun pair below is a second, separate pair with
	 * its own accessors.
	 */
	private String latitude;
	private String launchDate;
	private String launchDateForNew;
	/**
	 * launchDate, launchDateForNew and launchDateList are three unrelated fields; nothing here
	 * derives one from another.
	 */
	private List<String> launchDateList;
	private String layout;
	/**
	 * The getter returns this same list object, so adding to or removing from it changes this
	 * BuildDetail.
	 */
	private List<GroupItem> listGroup;
	private String logoPic;
	private String longitude;
	private String managerTypeSep;
	/**
	 * Prices are strings with no ordering check, so minPrice is not guaranteed to be at most
	 * maxPrice; callers that compare them must parse first.
	 */
	private String maxPrice;
	private String merchantId;
	// 参考最低单价
	private String minPrice;
	private String name;
	private String openDate;
	private String partnerTel;
	private String plotRate;
	/**
	 * The underscore carries into getPrice_type and setPrice_type, so renaming the field without
	 * the accessors, or the reverse, splits the property name.
	 */
	private String price_type;
	private String priorPrice;
	private String referenceArea;
	private String referencePrice;
	/**
	 * Primitive boolean, so false both when never set and when set false.
	 */
	private boolean referencePriceStatus;
	private String salesStatus;

	public String getAfforestationRate() {
		return afforestationRate;
	}

	public String getBuildAddress() {
		return buildAddress;
	}

	public String getBuildingNameColor(){
		return buildingNameColor;
	}

	public String getBuildingStructure() {
		return buildingStructure;
	}

	public String getCantonId() {
		return cantonId;
	}

	public String getCantonName() {
		return cantonName;
	}

	public String getCoverArea() {
		return coverArea;
	}

	public String getDecorationTypes() {
		return decorationTypes;
	}

	public String getEquityYears() {
		return equityYears;
	}

	public String getFeatures() {
		return features;
	}

	/**
	 * Primitive long, so a BuildDetail with no group-buy end time reads 0, the same as an explicit
	 * 0; this class fixes no time unit.
	 */
	public long getGroupBuyEndTime() {
		return groupBuyEndTime;
	}

	public String getGroupBuyId() {
		return groupBuyId;
	}

	public String getGroupBuyTip() {
		return groupBuyTip;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupImg() {
		return groupImg;
	}

	public String getGroupIntroduce() {
		return groupIntroduce;
	}

	public String getGroupTitle() {
		return groupTitle;
	}

	public String getHmfPosterPic() {
		return hmfPosterPic;
	}

	public String getId() {
		return id;
	}

	public String getItemScoring() {
		return itemScoring;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLaunchDate() {
		return launchDate;
	}

	public String getLaunchDateForNew() {
		return launchDateForNew;
	}

	public List<String> getLaunchDateList() {
		return launchDateList;
	}

	public String getLayout() {
		return layout;
	}

	public List<GroupItem> getListGroup() {
		return listGroup;
	}

	public String getLogoPic() {
		return logoPic;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getManagerTypeSep() {
		return managerTypeSep;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public String getName() {
		return name;
	}

	public String getOpenDate() {
		return openDate;
	}

	public String getPartnerTel() {
		return partnerTel;
	}

	public String getPlotRate() {
		return plotRate;
	}

	public String getPrice() {
		return price;
	}

	public String getPrice_type() {
		return price_type;
	}

	public String getPriorPrice() {
		return priorPrice;
	}

	public String getReferenceArea() {
		return referenceArea;
	}

	public String getReferencePrice() {
		return referencePrice;
	}

	public String getSalesStatus() {
		return salesStatus;
	}

	/**
	 * The accessor pair is isFavorite and setFavorite, so bean-property tools see a property named
	 * favorite while the field is named isFavorite; the same holds for isFavoriteState and
	 * setFavoriteState below.
	 */
	public boolean isFavorite() {
		return isFavorite;
	}

	public boolean isFavoriteState() {
		return isFavoriteState;
	}

	public boolean isReferencePriceStatus() {
		return referencePriceStatus;
	}

	public void setAfforestationRate(String afforestationRate) {
		this.afforestationRate = afforestationRate;
	}

	public void setBuildAddress(String buildAddress) {
		this.buildAddress = buildAddress;
	}

	public void setBuildingNameColor(String buildingNameColor){
		this.buildingNameColor = buildingNameColor;
	}

	public void setBuildingStructure(String buildingStructure) {
		this.buildingStructure = buildingStructure;
	}

	public void setCantonId(String cantonId) {
		this.cantonId = cantonId;
	}

	public void setCantonName(String cantonName) {
		this.cantonName = cantonName;
	}

	public void setCoverArea(String coverArea) {
		this.coverArea = coverArea;
	}

	public void setDecorationTypes(String decorationTypes) {
		this.decorationTypes = decorationTypes;
	}

	public void setEquityYears(String equityYears) {
		this.equityYears = equityYears;
	}

	public void setFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setFavoriteState(boolean isFavoriteState) {
		this.isFavoriteState = isFavoriteState;
	}

	public void setFeatures(String features) {
		this.features = features;
	}

	public void setGroupBuyEndTime(long groupBuyEndTime) {
		this.groupBuyEndTime = groupBuyEndTime;
	}

	public void setGroupBuyId(String groupBuyId) {
		this.groupBuyId = groupBuyId;
	}

	public void setGroupBuyTip(String groupBuyTip) {
		this.groupBuyTip = groupBuyTip;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupImg(String groupImg) {
		this.groupImg = groupImg;
	}

	public void setGroupIntroduce(String groupIntroduce) {
		this.groupIntroduce = groupIntroduce;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	public void setHmfPosterPic(String hmfPosterPic) {
		this.hmfPosterPic = hmfPosterPic;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemScoring(String itemScoring) {
		this.itemScoring = itemScoring;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLaunchDate(String launchDate) {
		this.launchDate = launchDate;
	}

	public void setLaunchDateForNew(String launchDateForNew) {
		this.launchDateForNew = launchDateForNew;
	}

	public void setLaunchDateList(List<String> launchDateList) {
		this.launchDateList = launchDateList;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setListGroup(List<GroupItem> listGroup) {
		this.listGroup = listGroup;
	}

	public void setLogoPic(String logoPic) {
		this.logoPic = logoPic;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setManagerTypeSep(String managerTypeSep) {
		this.managerTypeSep = managerTypeSep;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpenDate(String openDate) {
		this.openDate = openDate;
	}

	public void setPartnerTel(String partnerTel) {
		this.partnerTel = partnerTel;
	}

	public void setPlotRate(String plotRate) {
		this.plotRate = plotRate;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPrice_type(String price_type) {
		this.price_type = price_type;
	}

	public void setPriorPrice(String priorPrice) {
		this.priorPrice = priorPrice;
	}

	public void setReferenceArea(String referenceArea) {
		this.referenceArea = referenceArea;
	}

	public void setReferencePrice(String referencePrice) {
		this.referencePrice = referencePrice;
	}

	public void setReferencePriceStatus(boolean referencePriceStatus) {
		this.referencePriceStatus = referencePriceStatus;
	}

	public void setSalesStatus(String salesStatus) {
		this.salesStatus = salesStatus;
	}

	public String getSwipeColor() {
		return swipeColor;
	}

	public void setSwipeColor(String swipeColor) {
		this.swipeColor = swipeColor;
	}

	public String getMsgColor() {
		return msgColor;
	}

	public void setMsgColor(String msgColor) {
		this.msgColor = msgColor;
	}

	public String getPriceColor() {
		return priceColor;
	}

	public void setPriceColor(String priceColor) {
		this.priceColor = priceColor;
	}

	/**
	 * These fields sit after the accessors; where a field is declared has no effect on how it is
	 * read, written or serialized.
	 */
	private String afforestationRate;
	private String swipeColor;
	private String msgColor;
	private String priceColor;

	private String tengXunLatitude;

	private String tengXunLongitude;

	public String getTengXunLatitude() {
		return tengXunLatitude;
	}

	public void setTengXunLatitude(String tengXunLatitude) {
		this.tengXunLatitude = tengXunLatitude;
	}

	public String getTengXunLongitude() {
		return tengXunLongitude;
	}

	public void setTengXunLongitude(String tengXunLongitude) {
		this.tengXunLongitude = tengXunLongitude;
	}

	/**
	 * Static nested, so a GroupItem needs no enclosing BuildDetail and serializes on its own.
	 */
	public static class GroupItem implements Serializable {
		private String groupId;
		private String groupImg;
		private String groupIntroduce;
		private String groupTitle;
		/**
		 * groupType is free text; this class defines no allowed values.
		 */
		private String groupType;

		public String getGroupId() {
			return groupId;
		}

		public String getGroupImg() {
			return groupImg;
		}

		public String getGroupIntroduce() {
			return groupIntroduce;
		}

		public String getGroupTitle() {
			return groupTitle;
		}

		public String getGroupType() {
			return groupType;
		}

		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}

		public void setGroupImg(String groupImg) {
			this.groupImg = groupImg;
		}

		public void setGroupIntroduce(String groupIntroduce) {
			this.groupIntroduce = groupIntroduce;
		}

		public void setGroupTitle(String groupTitle) {
			this.groupTitle = groupTitle;
		}

		public void setGroupType(String groupType) {
			this.groupType = groupType;
		}

	}
}
