/*
 * Holds a member's profile strings plus an optional nested BuildingInfo, all behind plain
 * accessors. The member keeps its own buildingId and buildingName next to the building object, and
 * no method keeps the two in step. Neither type implements Serializable, unlike UserProfile3,
 * which shares several of these field names.
 */
package com.welronia.zhaofangbao.android.entry;

public class MemberInfo {

	private String daySum;
	private String headPic;
	private String chatAccount;
	private String id;
	private String nickName;
	private String phone;
	private String wechat;
	/**
	 * daySum and sumIntegral are kept as text, so a caller needing numbers must parse them and
	 * handle null.
	 */
	private String sumIntegral;
	private String accountId;
	/**
	 * Set separately from building, so buildingId may differ from building.getId(), or be set
	 * while building is null. Callers should pick one source and use it consistently.
	 */
	private String buildingId;
	private String buildingName;
	/**
	 * Null until setBuilding runs, so callers must check it before reading its fields.
	 */
	private BuildingInfo building;

	public BuildingInfo getBuilding() {
		return building;
	}

	public void setBuilding(BuildingInfo building) {
		this.building = building;
	}

	public void setDaySum(String daySum) {
		this.daySum = daySum;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public void setChatAccount(String chatAccount) {
		this.chatAccount = chatAccount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public void setSumIntegral(String sumIntegral) {
		this.sumIntegral = sumIntegral;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getDaySum() {
		return daySum;
	}

	public String getHeadPic() {
		return headPic;
	}

	public String getChatAccount() {
		return chatAccount;
	}

	public String getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPhone() {
		return phone;
	}

	public String getWechat() {
		return wechat;
	}

	public String getSumIntegral() {
		return sumIntegral;
	}

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Static nested, so it can be built without a MemberInfo. Its price is also a String, not a
	 * number.
	 */
	public static class BuildingInfo {

		private String bulid_address;
		private String features;
		private String id;
		private String logo_pic;
		private String name;
		private String price;

		public void setBulid_address(String bulid_address) {
			this.bulid_address = bulid_address;
		}

		public void setFeatures(String features) {
			this.features = features;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setLogo_pic(String logo_pic) {
			this.logo_pic = logo_pic;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getBulid_address() {
			return bulid_address;
		}

		public String getFeatures() {
			return features;
		}

		public String getId() {
			return id;
		}

		public String getLogo_pic() {
			return logo_pic;
		}

		public String getName() {
			return name;
		}

		public String getPrice() {
			return price;
		}
	}
}
