/*
 * Groups two lists of goods entries, showGoodsList of ShowGoods and specialList of SpecialItem,
 * behind plain getters and setters. Both element types are inner, non-static classes, so each
 * instance is tied to an enclosing GoodsHomeData and carries a hidden reference to it. Many fields
 * share names across the two types, but the classes have no common supertype beyond Serializable,
 * so code handling both lists must treat each type on its own. Prices, stock and sales figures are
 * kept as text, apart from SpecialItem's common_price.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class GoodsHomeData implements Serializable {

	/**
	 * Both lists are null until their setters run. The getters return the stored reference, so a
	 * caller editing a returned list edits this object's data.
	 */
	private List<ShowGoods> showGoodsList;
	private List<SpecialItem> specialList;

	public void setShowGoodsList(List<ShowGoods> showGoodsList) {
		this.showGoodsList = showGoodsList;
	}

	public void setSpecialList(List<SpecialItem> specialList) {
		this.specialList = specialList;
	}

	public List<ShowGoods> getShowGoodsList() {
		return showGoodsList;
	}

	public List<SpecialItem> getSpecialList() {
		return specialList;
	}

	/**
	 * As a non-static inner class, a SpecialItem can only be created through an existing outer
	 * object, as outer.new SpecialItem(). Serializing one also serializes that enclosing
	 * GoodsHomeData, with both of its lists.
	 */
	public class SpecialItem implements Serializable {

		/**
		 * area, bedroom, buildingName and toilet exist only in SpecialItem, so logic shared with
		 * ShowGoods cannot read them.
		 */
		private String area;
		private String bedroom;
		private String buildingName;
		private String common_id;
		private String common_image;
		/**
		 * common_market_price stays a String here while common_price is a float, so comparing the
		 * two needs a parse first.
		 */
		private String common_market_price;
		private String common_name;
		/**
		 * The only numeric price in either nested class. It is a float that reads 0.0 when unset,
		 * while ShowGoods keeps common_price as a String, so code reading both must convert
		 * differently. A float keeps about seven significant digits: a value such as 12345678.5
		 * comes back as 12345678.0.
		 */
		private float common_price;
		/**
		 * discountMoney and the stock, sales, count and limit fields below are Strings. An unset
		 * one is null, and nothing checks that a set one is numeric.
		 */
		private String discountMoney;
		private String goodsNum;
		private String goodsStock;
		private String goods_id;
		private String goods_spec;
		private String imgUrl;
		private String introduction;
		private String maxSale;
		private String mid;
		private String number;
		private String pushId;
		private String sales;
		private String shop_id;
		private String shop_name;
		private String speak;
		/**
		 * The special* fields have no counterpart in ShowGoods, so code working across both lists
		 * cannot rely on them.
		 */
		private String specialId;
		private String specialName;
		private String specialRoomFixedPrice;
		private String specialRoomLayout;
		private String specialRoomRecordPrice;
		private String toilet;

		public void setArea(String area) {
			this.area = area;
		}

		public void setBedroom(String bedroom) {
			this.bedroom = bedroom;
		}

		public void setBuildingName(String buildingName) {
			this.buildingName = buildingName;
		}

		public void setCommon_id(String common_id) {
			this.common_id = common_id;
		}

		public void setCommon_image(String common_image) {
			this.common_image = common_image;
		}

		public void setCommon_market_price(String common_market_price) {
			this.common_market_price = common_market_price;
		}

		public void setCommon_name(String common_name) {
			this.common_name = common_name;
		}

		public void setCommon_price(float common_price) {
			this.common_price = common_price;
		}

		public void setDiscountMoney(String discountMoney) {
			this.discountMoney = discountMoney;
		}

		public void setGoodsNum(String goodsNum) {
			this.goodsNum = goodsNum;
		}

		public void setGoodsStock(String goodsStock) {
			this.goodsStock = goodsStock;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public void setGoods_spec(String goods_spec) {
			this.goods_spec = goods_spec;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public void setIntroduction(String introduction) {
			this.introduction = introduction;
		}

		public void setMaxSale(String maxSale) {
			this.maxSale = maxSale;
		}

		public void setMid(String mid) {
			this.mid = mid;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setPushId(String pushId) {
			this.pushId = pushId;
		}

		public void setSales(String sales) {
			this.sales = sales;
		}

		public void setShop_id(String shop_id) {
			this.shop_id = shop_id;
		}

		public void setShop_name(String shop_name) {
			this.shop_name = shop_name;
		}

		public void setSpeak(String speak) {
			this.speak = speak;
		}

		public void setSpecialId(String specialId) {
			this.specialId = specialId;
		}

		public void setSpecialName(String specialName) {
			this.specialName = specialName;
		}

		public void setSpecialRoomFixedPrice(String specialRoomFixedPrice) {
			this.specialRoomFixedPrice = specialRoomFixedPrice;
		}

		public void setSpecialRoomLayout(String specialRoomLayout) {
			this.specialRoomLayout = specialRoomLayout;
		}

		public void setSpecialRoomRecordPrice(String specialRoomRecordPrice) {
			this.specialRoomRecordPrice = specialRoomRecordPrice;
		}

		public void setToilet(String toilet) {
			this.toilet = toilet;
		}

		public String getArea() {
			return area;
		}

		public String getBedroom() {
			return bedroom;
		}

		public String getBuildingName() {
			return buildingName;
		}

		public String getCommon_id() {
			return common_id;
		}

		public String getCommon_image() {
			return common_image;
		}

		public String getCommon_market_price() {
			return common_market_price;
		}

		public String getCommon_name() {
			return common_name;
		}

		public float getCommon_price() {
			return common_price;
		}

		public String getDiscountMoney() {
			return discountMoney;
		}

		public String getGoodsNum() {
			return goodsNum;
		}

		public String getGoodsStock() {
			return goodsStock;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public String getGoods_spec() {
			return goods_spec;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public String getIntroduction() {
			return introduction;
		}

		public String getMaxSale() {
			return maxSale;
		}

		public String getMid() {
			return mid;
		}

		public String getNumber() {
			return number;
		}

		public String getPushId() {
			return pushId;
		}

		public String getSales() {
			return sales;
		}

		public String getShop_id() {
			return shop_id;
		}

		public String getShop_name() {
			return shop_name;
		}

		public String getSpeak() {
			return speak;
		}

		public String getSpecialId() {
			return specialId;
		}

		public String getSpecialName() {
			return specialName;
		}

		public String getSpecialRoomFixedPrice() {
			return specialRoomFixedPrice;
		}

		public String getSpecialRoomLayout() {
			return specialRoomLayout;
		}

		public String getSpecialRoomRecordPrice() {
			return specialRoomRecordPrice;
		}

		public String getToilet() {
			return toilet;
		}
	}

	/**
	 * Also a non-static inner class, created only through an enclosing GoodsHomeData and
	 * serialized together with it. It has classifyName, which SpecialItem lacks, and none of the
	 * special*, room or imgUrl fields.
	 */
	public class ShowGoods implements Serializable {

		private String classifyName;
		private String common_id;
		private String common_image;
		private String common_market_price;
		private String common_name;
		/**
		 * A String here, unlike the float field of the same name in SpecialItem, so a caller
		 * moving a value between the two types must parse or format it.
		 */
		private String common_price;
		private String goodsNum;
		private String goodsStock;
		private String goods_id;
		private String goods_spec;
		private String maxSale;
		private String number;
		private String pushId;
		private String sales;
		private String shop_id;
		private String shop_name;
		private String speak;

		public void setClassifyName(String classifyName) {
			this.classifyName = classifyName;
		}

		public void setCommon_id(String common_id) {
			this.common_id = common_id;
		}

		public void setCommon_image(String common_image) {
			this.common_image = common_image;
		}

		public void setCommon_market_price(String common_market_price) {
			this.common_market_price = common_market_price;
		}

		public void setCommon_name(String common_name) {
			this.common_name = common_name;
		}

		public void setCommon_price(String common_price) {
			this.common_price = common_price;
		}

		public void setGoodsNum(String goodsNum) {
			this.goodsNum = goodsNum;
		}

		public void setGoodsStock(String goodsStock) {
			this.goodsStock = goodsStock;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public void setGoods_spec(String goods_spec) {
			this.goods_spec = goods_spec;
		}

		public void setMaxSale(String maxSale) {
			this.maxSale = maxSale;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setPushId(String pushId) {
			this.pushId = pushId;
		}

		public void setSales(String sales) {
			this.sales = sales;
		}

		public void setShop_id(String shop_id) {
			this.shop_id = shop_id;
		}

		public void setShop_name(String shop_name) {
			this.shop_name = shop_name;
		}

		public void setSpeak(String speak) {
			this.speak = speak;
		}

		public String getClassifyName() {
			return classifyName;
		}

		public String getCommon_id() {
			return common_id;
		}

		public String getCommon_image() {
			return common_image;
		}

		public String getCommon_market_price() {
			return common_market_price;
		}

		public String getCommon_name() {
			return common_name;
		}

		public String getCommon_price() {
			return common_price;
		}

		public String getGoodsNum() {
			return goodsNum;
		}

		public String getGoodsStock() {
			return goodsStock;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public String getGoods_spec() {
			return goods_spec;
		}

		public String getMaxSale() {
			return maxSale;
		}

		public String getNumber() {
			return number;
		}

		public String getPushId() {
			return pushId;
		}

		public String getSales() {
			return sales;
		}

		public String getShop_id() {
			return shop_id;
		}

		public String getShop_name() {
			return shop_name;
		}

		public String getSpeak() {
			return speak;
		}
	}
}
