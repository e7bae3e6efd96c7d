/*
 * Models one page of property listings. The outer class holds paging counters and the val list of
 * records. Val is the Parcelable record for one listing, and it nests a Parcelable
 * SecDynamicInfoBean. The outer class is not Parcelable, so only Val and SecDynamicInfoBean
 * objects move through a Parcel. Each Parcelable pairs writeToParcel with a Parcel constructor
 * that must read in the same order.
 */
package com.welronia.zhaofangbao.android.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyPropertyBean {

    /**
     * The paging counters are plain ints with no checks between them, and each is 0 when unset.
     */
    public int currentPage;
    public int offset;
    public int page;
    public int pageCount;
    public int pageSize;
    public int rows;
    public int skip;
    public int totalCount;
    /**
     * val is null until it is assigned.
     */
    public List<Val> val;

    /**
     * One listing: mostly string fields, an int id, a feature list, a nested SecDynamicInfoBean
     * and three boolean flags.
     */
    public static class Val implements Parcelable {

        public String estateName;
        public String auditingStatus;
        public String houseStatus;
        public String houseType;
        public String newDynamicInfo;
        public String rentDynamicInfo;
        public String address;
        public String bedroom;
        public String buildingId;
        public String buildingName;
        public String buildingNo;
        public String cantonName;
        public String distinguish;
        public String doorNo;
        public String features;
        public String hall;
        public String houseArea;
        public String houseName;
        public String houseUnitPrice;
        public int id;
        public String imageUrl;
        public String orientation;
        public String publishTime;
        public String rentalMode;
        public String salePrice;
        public String toilet;
        public String unit;
        public String isOnline;
        public List<String> featureList;
        /**
         * This can be null. writeParcelable records a null marker for it and readParcelable
         * returns null.
         */
        public SecDynamicInfoBean secDynamicInfo;
        public boolean pushAgent;
        public boolean verifyStatus;
        public boolean isShowLessTv;

        /**
         * Nested Parcelable of four strings, written and read in the order agentUserName,
         * customerName, from, visitDate.
         */
        public static class SecDynamicInfoBean implements Parcelable {

            public String agentUserName;
            public String customerName;
            public String from;
            public String visitDate;

            public SecDynamicInfoBean() {
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.agentUserName);
                dest.writeString(this.customerName);
                dest.writeString(this.from);
                dest.writeString(this.visitDate);
            }

            /**
             * Reads mirror writeToParcel; reordering either side moves values between fields.
             */
            protected SecDynamicInfoBean(Parcel in) {
                this.agentUserName = in.readString();
                this.customerName = in.readString();
                this.from = in.readString();
                this.visitDate = in.readString();
            }

            /**
             * CREATOR lets readParcelable rebuild the nested bean once it has found the class by
             * name.
             */
            public static final Creator<SecDynamicInfoBean> CREATOR = new Creator<SecDynamicInfoBean>() {
                @Override
                public SecDynamicInfoBean createFromParcel(Parcel source) {
                    return new SecDynamicInfoBean(source);
                }

                @Override
                public SecDynamicInfoBean[] newArray(int size) {
                    return new SecDynamicInfoBean[size];
                }
            };
        }

        /**
         * The no-argument constructor leaves every field null, 0 or false.
         */
        public Val() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract that Val(Parcel) follows. Each string stays a
         * string, id goes in as an int, and the nested bean and the byte come last.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.auditingStatus);
            dest.writeString(this.houseStatus);
            dest.writeString(this.houseType);
            dest.writeString(this.newDynamicInfo);
            dest.writeString(this.rentDynamicInfo);
            dest.writeString(this.address);
            dest.writeString(this.bedroom);
            dest.writeString(this.buildingId);
            dest.writeString(this.buildingName);
            dest.writeString(this.buildingNo);
            dest.writeString(this.cantonName);
            dest.writeString(this.distinguish);
            dest.writeString(this.doorNo);
            dest.writeString(this.features);
            dest.writeString(this.hall);
            dest.writeString(this.houseArea);
            dest.writeString(this.houseName);
            dest.writeString(this.houseUnitPrice);
            // id is the one int among the leading fields, so it must be read with readInt at the
            // same position.
            dest.writeInt(this.id);
            dest.writeString(this.imageUrl);
            dest.writeString(this.orientation);
            dest.writeString(this.publishTime);
            dest.writeString(this.rentalMode);
            dest.writeString(this.salePrice);
            dest.writeString(this.toilet);
            dest.writeString(this.unit);
            dest.writeString(this.isOnline);
            // writeParcelable stores the class name before the bean's own fields and passes the
            // caller's flags through.
            dest.writeParcelable(this.secDynamicInfo, flags);
            // isShowLessTv travels as 1 or 0, and any non-zero byte reads back as true.
            dest.writeByte(this.isShowLessTv ? (byte) 1 : (byte) 0);
        }

        /**
         * Each read must line up with the matching write in writeToParcel. One missing or extra
         * read makes every later field wrong.
         */
        protected Val(Parcel in) {
            this.auditingStatus = in.readString();
            this.houseStatus = in.readString();
            this.houseType = in.readString();
            this.newDynamicInfo = in.readString();
            this.rentDynamicInfo = in.readString();
            this.address = in.readString();
            this.bedroom = in.readString();
            this.buildingId = in.readString();
            this.buildingName = in.readString();
            this.buildingNo = in.readString();
            this.cantonName = in.readString();
            this.distinguish = in.readString();
            this.doorNo = in.readString();
            this.features = in.readString();
            this.hall = in.readString();
            this.houseArea = in.readString();
            this.houseName = in.readString();
            this.houseUnitPrice = in.readString();
            this.id = in.readInt();
            this.imageUrl = in.readString();
            this.orientation = in.readString();
            this.publishTime = in.readString();
            this.rentalMode = in.readString();
            this.salePrice = in.readString();
            this.toilet = in.readString();
            this.unit = in.readString();
            this.isOnline = in.readString();
            // The class loader of SecDynamicInfoBean lets the Parcel resolve the class name that
            // writeParcelable recorded.
            this.secDynamicInfo = in.readParcelable(SecDynamicInfoBean.class.getClassLoader());
            this.isShowLessTv = in.readByte() != 0;
        }

        /**
         * CREATOR rebuilds Val items through the Parcel constructor, and newArray returns an array
         * whose slots are all null.
         */
        public static final Creator<Val> CREATOR = new Creator<Val>() {
            @Override
            public Val createFromParcel(Parcel source) {
                return new Val(source);
            }

            @Override
            public Val[] newArray(int size) {
                return new Val[size];
            }
        };
    }
}
