/*
 * Holds a house listing's detail in three parts: a BaseHouseInfo with the listing's attributes, a
 * list of HousePicBean pictures, and a PropertyCertificate held under the key verifyContent. None
 * of these types has logic. Public fields are read and written directly, and private fields go
 * through a plain getter and setter. When Gson fills these objects, each field name is the JSON
 * key unless @SerializedName gives another, so renaming a field changes which key it reads. A key
 * missing from the input leaves the Java default: 0, 0.0, false or null.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseDetail2 {

	/**
	 * Stays null until it is set or filled, so code that reads baseHouseInfo's members has to
	 * check it first.
	 */
	public BaseHouseInfo baseHouseInfo;
	/**
	 * The list is kept by reference as it was given.
	 */
	public List<HousePicBean> housePic;
	/**
	 * The field name, not the type name, sets the JSON key, so the certificate data is read from
	 * verifyContent.
	 */
	public PropertyCertificate verifyContent;

	/**
	 * Public fields here are accessed directly, and private ones only through the accessors below.
	 * Switching a field between private and public means changing its call sites to match.
	 */
	public static class BaseHouseInfo {

		public int bedroom;
		public String houseName;
		public int currentFloor;
		public String constructionTime;
		/**
		 * houseUnitPrice is an int, while salePrice and houseArea are floats, so mixing them in
		 * arithmetic gives float results by Java promotion.
		 */
		public int houseUnitPrice;
		public String unit;
		/**
		 * kitchen is private while bedroom, hall and toilet are public, so room counts are read
		 * two ways: the fields directly, and kitchen through getKitchen.
		 */
		private int kitchen;
		public float salePrice;
		public float houseArea;
		public int canton;
		public String guarantyType;
		public int totalFloor;
		public int toilet;
		public String cantonName;
		public String orientation;
		public String decorationName;
		public String orientationName;
		public String videoCoverUrl;
		public String videoUrl;
		public String doorNo;
		public String hasParkingLot;
		public String hasElevator;
		public int equityYears;
		public String estateName;
		public String buildingNo;
		public String buildingId;
		public String guoxindaId;
		public String guarantyTypeName;
		public int hall;
		/**
		 * givenArea is a String, unlike houseArea, so it has to be parsed before any arithmetic.
		 */
		public String givenArea;
		public String landlordName;
		public String landlordPhone;
		/**
		 * Reached only through getEName and setEName, whose capital E differs from the field; the
		 * field name eName is what matching by name uses.
		 */
		private String eName;
		private List<HouseFeature> features;
		/**
		 * A selectable feature entry, where checked holds its selected state next to the id and
		 * text.
		 */
		public static class HouseFeature {
			public int id;
			public String feature;
			public boolean checked;
		}
		/**
		 * Through the annotation, Gson reads the key id into idX, so the Java field can be renamed
		 * without touching the JSON key; tag_name is matched by its own name.
		 */
		public static class AddressTag {

			@SerializedName("id") private int idX;
			private String tag_name;

			public int getIdX() {
				return idX;
			}

			public String getTag_name() {
				return tag_name;
			}

			public void setIdX(int idX) {
				this.idX = idX;
			}

			public void setTag_name(String tag_name) {
				this.tag_name = tag_name;
			}
		}

		private String mangeTypeList;
		/**
		 * The field starts with a capital letter, so the key matched by name is Heating, not
		 * heating.
		 */
		private String Heating;
		private String discretionaryStatus;
		public  String nameId;

		private String address;
		private String adressCode;
		private String adressName;
		private int balcony;
		private List<AddressTag> belongstoadress;
		private int compensation;
		private String dataSources;
		private String decoration;
		private double downPayment;
		private String houseFeature;
		private String houseStatus;
		private String houseUsageName;
		public int id;
		private boolean IsHmfCustomerPublishAndNotGrap;
		/**
		 * isMyselfPublish is an int, whereas isOnline is a boolean.
		 */
		private int isMyselfPublish;
		private boolean isOnline;
		private int publishCustomerId;
		private String seeHouseTimeName;
		private String userName;
		public String cityCode;
		private String equityOwnerName;
		private String transactionOwnershipName;
		private String auditingStatus;
		/**
		 * Holds KeyValueOption entries, which each carry a checked flag, unlike tradeProperties,
		 * which holds bare strings.
		 */
		private List<KeyValueOption> realHouseTag;
		private int needAssessment;
		private String manageTypeName;
		private String manageType;
		/**
		 * A long, so values beyond the int range are kept whole.
		 */
		private long publishTime;
		private List<String> tradeProperties;
		private boolean pushAgent;
		/**
		 * Both coordinates are doubles and default to 0.0 when absent, so a stored 0.0 cannot be
		 * told apart from a missing value.
		 */
		private double gpsY;
		private String coreSellingPoint;
		private String housingYearsName;
		private double gpsX;
		private boolean verifyStatus;

		/**
		 * A public list read directly, unlike the private lists features, belongstoadress and
		 * realHouseTag.
		 */
		public List<StructureType> structureTypeList;

		/**
		 * Same shape as KeyValueOption, but with public fields and no accessors.
		 */
		public static class StructureType {
			public boolean checked;
			public String key;
			public String value;
		}
		private String hasBasement;

		/**
		 * key, value and checked are private and reached only through the accessors below.
		 */
		public static class KeyValueOption {

			private String value;
			private String key;
			private boolean checked;

			public boolean isChecked() {
				return checked;
			}

			public void setChecked(boolean checked) {
				this.checked = checked;
			}

			public String getValue() {
				return value;
			}

			public String getKey() {
				return key;
			}

			public void setValue(String value) {
				this.value = value;
			}

			public void setKey(String key) {
				this.key = key;
			}
		}

		public String getAddress() {
			return address;
		}

		public int getCompensation() {
			return compensation;
		}

		public String getCoreSellingPoint() {
			return coreSellingPoint;
		}

		public String getDataSources() {
			return dataSources;
		}

		public String getDecoration() {
			return decoration;
		}

		public double getDownPayment() {
			return downPayment;
		}

		/**
		 * Returns the stored list itself, not a copy, so changes a caller makes show up in this
		 * object; the same holds for every list getter in this class.
		 */
		public List<HouseFeature> getFeatures() {
			return features;
		}

		public String getHouseFeature() {
			return houseFeature;
		}

		public String getHouseStatus() {
			return houseStatus;
		}

		public String getHouseUsageName() {
			return houseUsageName;
		}

		public int getBalcony() {
			return balcony;
		}

		public List<AddressTag> getBelongstoadress() {
			return belongstoadress;
		}

		public String getUserName() {
			return userName;
		}

		public boolean isIsHmfCustomerPublishAndNotGrap() {
			return IsHmfCustomerPublishAndNotGrap;
		}

		public int getIsMyselfPublish() {
			return isMyselfPublish;
		}

		public boolean isIsOnline() {
			return isOnline;
		}

		public String getAdressCode() {
			return adressCode;
		}

		public String getAdressName() {
			return adressName;
		}

		public String getManageType() {
			return manageType;
		}

		public String getManageTypeName() {
			return manageTypeName;
		}

		public int getPublishCustomerId() {
			return publishCustomerId;
		}

		public String getSeeHouseTimeName() {
			return seeHouseTimeName;
		}

		public List<KeyValueOption> getRealHouseTag() {
			return realHouseTag;
		}

		public List<String> getTradeProperties() {
			return tradeProperties;
		}

		public int getKitchen() {
			return kitchen;
		}

		public String getMangeTypeList() {
			return mangeTypeList;
		}

		public String getHeating() {
			return Heating;
		}

		public String getDiscretionaryStatus() {
			return discretionaryStatus;
		}

		public double getGpsY() {
			return gpsY;
		}

		public double getGpsX() {
			return gpsX;
		}

		public String getHasBasement() {
			return hasBasement;
		}

		public String getAuditingStatus() {
			return auditingStatus;
		}

		public long getPublishTime() {
			return publishTime;
		}

		public int getNeedAssessment() {
			return needAssessment;
		}

		/**
		 * Reads false both when the input says false and when the value was never set.
		 */
		public boolean isVerifyStatus() {
			return verifyStatus;
		}

		public void setAdressCode(String adressCode) {
			this.adressCode = adressCode;
		}

		public void setAdressName(String adressName) {
			this.adressName = adressName;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setAuditingStatus(String auditingStatus) {
			this.auditingStatus = auditingStatus;
		}

		public void setBalcony(int balcony) {
			this.balcony = balcony;
		}

		public void setBelongstoadress(List<AddressTag> belongstoadress) {
			this.belongstoadress = belongstoadress;
		}

		public void setCompensation(int compensation) {
			this.compensation = compensation;
		}

		public void setCoreSellingPoint(String coreSellingPoint) {
			this.coreSellingPoint = coreSellingPoint;
		}

		public void setDataSources(String dataSources) {
			this.dataSources = dataSources;
		}

		public void setDecoration(String decoration) {
			this.decoration = decoration;
		}

		public void setDiscretionaryStatus(String discretionaryStatus) {
			this.discretionaryStatus = discretionaryStatus;
		}

		public void setDownPayment(double downPayment) {
			this.downPayment = downPayment;
		}

		public void setFeatures(List<HouseFeature> features) {
			this.features = features;
		}

		public void setGpsX(double gpsX) {
			this.gpsX = gpsX;
		}

		public void setGpsY(double gpsY) {
			this.gpsY = gpsY;
		}

		public void setHasBasement(String hasBasement) {
			this.hasBasement = hasBasement;
		}

		/**
		 * Assigns without this because the parameter name differs from the field only in case.
		 */
		public void setHeating(String heating) {
			Heating = heating;
		}

		public void setHouseFeature(String houseFeature) {
			this.houseFeature = houseFeature;
		}

		public void setHouseStatus(String houseStatus) {
			this.houseStatus = houseStatus;
		}

		public void setHouseUsageName(String houseUsageName) {
			this.houseUsageName = houseUsageName;
		}

		public void setIsHmfCustomerPublishAndNotGrap(boolean isHmfCustomerPublishAndNotGrap) {
			IsHmfCustomerPublishAndNotGrap = isHmfCustomerPublishAndNotGrap;
		}

		public void setIsMyselfPublish(int isMyselfPublish) {
			this.isMyselfPublish = isMyselfPublish;
		}

		public void setIsOnline(boolean isOnline) {
			this.isOnline = isOnline;
		}

		public void setKitchen(int kitchen) {
			this.kitchen = kitchen;
		}

		public void setManageType(String manageType) {
			this.manageType = manageType;
		}

		public void setManageTypeName(String manageTypeName) {
			this.manageTypeName = manageTypeName;
		}

		public void setMangeTypeList(String mangeTypeList) {
			this.mangeTypeList = mangeTypeList;
		}

		public void setNeedAssessment(int needAssessment) {
			this.needAssessment = needAssessment;
		}

		public void setPublishCustomerId(int publishCustomerId) {
			this.publishCustomerId = publishCustomerId;
		}

		public void setPublishTime(long publishTime) {
			this.publishTime = publishTime;
		}

		public void setRealHouseTag(List<KeyValueOption> realHouseTag) {
			this.realHouseTag = realHouseTag;
		}

		public void setSeeHouseTimeName(String seeHouseTimeName) {
			this.seeHouseTimeName = seeHouseTimeName;
		}

		public void setTradeProperties(List<String> tradeProperties) {
			this.tradeProperties = tradeProperties;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setVerifyStatus(boolean verifyStatus) {
			this.verifyStatus = verifyStatus;
		}

		public boolean isPushAgent() {
			return pushAgent;
		}

		public void setPushAgent(boolean pushAgent) {
			this.pushAgent = pushAgent;
		}

		public String getHousingYearsName() {
			return housingYearsName;
		}

		public void setHousingYearsName(String housingYearsName) {
			this.housingYearsName = housingYearsName;
		}
		public String getEName(){
			return  eName;
		}
		public void setEName(String eName){
			this.eName=eName;
		}

		public String getTransactionOwnershipName() {
			return transactionOwnershipName;
		}

		public void setTransactionOwnershipName(String transactionOwnershipName) {
			this.transactionOwnershipName = transactionOwnershipName;
		}

		public String getEquityOwnerName() {
			return equityOwnerName;
		}

		public void setEquityOwnerName(String equityOwnerName) {
			this.equityOwnerName = equityOwnerName;
		}
	}

	/**
	 * Pairs two int ids, both 0 until set.
	 */
	public static class SecondHandRef {
		public int id;
		public int secondHandHouseId;
	}

	/**
	 * All fourteen values are Strings, each with a private field and a getter and setter. None is
	 * parsed or checked here, so even numeric-looking values stay text.
	 */
	public static class PropertyCertificate {

		private String cqrzjhm;
		private String cqrzjlx;
		private String cqrxm;
		private String cqzlx;
		private String cqzbh;
		private String fwyt;
		private String jzjg;
		private String scftmj;
		private String scjzmj;
		private String sctnmj;
		private String sfczcf;
		private String sfdj;
		private String sfgy;
		private String sfyydj;

		public String getCqrzjhm() {
			return cqrzjhm;
		}

		public void setCqrzjhm(String cqrzjhm) {
			this.cqrzjhm = cqrzjhm;
		}

		public String getCqrzjlx() {
			return cqrzjlx;
		}

		public void setCqrzjlx(String cqrzjlx) {
			this.cqrzjlx = cqrzjlx;
		}

		public String getCqrxm() {
			return cqrxm;
		}

		public void setCqrxm(String cqrxm) {
			this.cqrxm = cqrxm;
		}

		public String getCqzlx() {
			return cqzlx;
		}

		public void setCqzlx(String cqzlx) {
			this.cqzlx = cqzlx;
		}

		public String getFwyt() {
			return fwyt;
		}

		public void setFwyt(String fwyt) {
			this.fwyt = fwyt;
		}

		public String getJzjg() {
			return jzjg;
		}

		public void setJzjg(String jzjg) {
			this.jzjg = jzjg;
		}

		public String getScftmj() {
			return scftmj;
		}

		public void setScftmj(String scftmj) {
			this.scftmj = scftmj;
		}

		public String getScjzmj() {
			return scjzmj;
		}

		public void setScjzmj(String scjzmj) {
			this.scjzmj = scjzmj;
		}

		public String getSctnmj() {
			return sctnmj;
		}

		public void setSctnmj(String sctnmj) {
			this.sctnmj = sctnmj;
		}

		public String getSfczcf() {
			return sfczcf;
		}

		public void setSfczcf(String sfczcf) {
			this.sfczcf = sfczcf;
		}

		public String getSfdj() {
			return sfdj;
		}

		public void setSfdj(String sfdj) {
			this.sfdj = sfdj;
		}

		public String getSfgy() {
			return sfgy;
		}

		public void setSfgy(String sfgy) {
			this.sfgy = sfgy;
		}

		public String getSfyydj() {
			return sfyydj;
		}

		public void setSfyydj(String sfyydj) {
			this.sfyydj = sfyydj;
		}

		/**
		 * The getter and setter for cqzbh come last, although the field is declared fifth; member
		 * order does not affect matching by name.
		 */
		public String getCqzbh() {
			return cqzbh;
		}

		public void setCqzbh(String cqzbh) {
			this.cqzbh = cqzbh;
		}
	}
}
